package app.quiz.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal suspend fun QuizViewModel.checkQuiz(){
    // A failed result becomes null; this function changes no UI state.
    val call = repository.checkQuiz().getOrNull()
    call?.statusCode
}

/**
 * The coroutine that runs [checkQuiz], as its launchers build it (a completion passed here is not
 * used: the launch supplies its own).
 */
class CheckQuizCoroutine(private val viewModel: QuizViewModel, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.checkQuiz()
    }
}
