/*
 * Uses the same index mapping for the form fragment, so its QuizViewModel is shared with a bottom
 * sheet in the same activity.
 */
package app.quiz.ui

class FormFragmentViewModelProvider(
    private val fragment: DerivativeQuizFormFragment,
    private val index: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.requireActivity().defaultViewModelProviderFactory
        }
    }
}
