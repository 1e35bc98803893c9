[
  {"content_type": "text", "question_text": "Choose the right word", "question": "학교", "option1": "Hospital", "option2": "School", "option3": "Market", "option4": "Station", "answer": "School"},
  {"content_type": "text", "question_text": "Choose the right word", "question": "책", "option1": "Pen", "option2": "Chair", "option3": "Book", "option4": "Door", "answer": "Book"},
  {"content_type": "text", "question_text": "Choose the right meaning", "question": "고맙습니다", "option1": "Hello", "option2": "Sorry", "option3": "Goodbye", "option4": "Thank you", "answer": "Thank you"}
]
