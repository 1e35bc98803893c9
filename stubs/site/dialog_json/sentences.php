[
  {"Korean": "저는 학생입니다", "Bengali": "আমি ছাত্র"},
  {"Korean": "이것은 책입니다", "Bengali": "এটা বই"}
]
