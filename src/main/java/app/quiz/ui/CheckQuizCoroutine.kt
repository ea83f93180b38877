package app.quiz.ui

internal suspend fun QuizViewModel.checkQuiz(){
    // A failed result becomes null; this function changes no UI state.
    val call = repository.checkQuiz().getOrNull()
    call?.statusCode
}
