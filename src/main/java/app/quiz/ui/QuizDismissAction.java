/*
 * A no-argument callback for the quiz bottom sheet whose branch depends on kind. Kind 0 closes the
 * sheet, clears the loaded questions and runs onDismissed. Any other kind clears the selected
 * answer and runs onReset without closing the sheet. Both branches return Unit.
 */
package app.quiz.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class QuizDismissAction implements Function0<Object> {
    public final int kind;
    public final DerivativeQuizBottomSheet sheet;

    public QuizDismissAction(DerivativeQuizBottomSheet derivativeQuizBottomSheet, int i10) {
        this.kind = i10;
        this.sheet = derivativeQuizBottomSheet;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    DerivativeQuizBottomSheet sheet = this.sheet;
                    sheet.dismiss();
                    // The questions are cleared after dismiss() and before onDismissed runs, so
                    // that callback already sees an empty quiz.
                    sheet.getViewModel().quizQuestions.setValue(null);
                    sheet.onDismissed.invoke();
                    return Unit.INSTANCE;
                }
            default:
                {
                    DerivativeQuizBottomSheet sheet = this.sheet;
                    sheet.getViewModel().selectedAnswer.setValue(null);
                    sheet.onReset.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
