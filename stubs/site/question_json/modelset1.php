[
  {"content_type": "text", "question_text": "Choose the right word", "question": "사과", "option1": "Apple", "option2": "Banana", "option3": "Water", "option4": "Book", "answer": "Apple"},
  {"content_type": "text", "question_text": "Choose the right meaning", "question": "물", "option1": "Fire", "option2": "Water", "option3": "Tree", "option4": "House", "answer": "Water"},
  {"content_type": "image", "question_text": "What is shown in the picture?", "question": "https://www.exam-questions.example/question_photo/set11/question1.png", "option1": "모자", "option2": "신발", "option3": "가방", "option4": "우산", "answer": "가방"}
]
