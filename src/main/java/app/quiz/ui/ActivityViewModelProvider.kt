/*
 * Hands the bottom sheet's view-model lazy the host activity's store (index 0), creation extras
 * (1) or factory (any other index), so QuizViewModel is scoped to the activity.
 */
package app.quiz.ui

class ActivityViewModelProvider(
    private val fragment: DerivativeQuizBottomSheet,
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
