[
  {"content_type": "text", "question_text": "Choose the right word", "question": "의자", "option1": "Table", "option2": "Chair", "option3": "Window", "option4": "Bed", "answer": "Chair"},
  {"content_type": "text", "question_text": "Choose the right meaning", "question": "안녕하세요", "option1": "Hello", "option2": "Thank you", "option3": "Yes", "option4": "No", "answer": "Hello"}
]
