/*
 * Reacts to a radio selection in a quiz question. The checked button's tag becomes the question's
 * result and marks the question selected. A first pass sets selected only on the answer whose
 * value equals that tag. After the list is redrawn and the quiz listener notified, a second pass
 * also sets that answer's showAction and rightAnswer and clears both flags on every other answer.
 */
package adapters2;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.veldevio.exchange.models.DerivativeAnswer;
import app.veldevio.exchange.models.DerivativeQuizQuestions;

import java.util.Iterator;
import java.util.List;

public final class DerivativeQuizRadioListener implements RadioGroup.OnCheckedChangeListener {
    public final DerivativeQuizAdapter adapter;
    public final DerivativeQuizQuestions question;
    public final int position;

    public DerivativeQuizRadioListener(final DerivativeQuizQuestions question, final DerivativeQuizAdapter adapter, final int position) {
        this.question = question;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // The button is looked up inside its group by checkedId; its tag holds the answer value
        // matched in both passes below.
        RadioButton selectedRadioButton = radioGroup.findViewById(checkedId);
        DerivativeQuizQuestions question = this.question;
        question.setSelected(true);
        question.setResult(selectedRadioButton.getTag().toString());
        String selectedValue = selectedRadioButton.getTag().toString();
        DerivativeQuizAdapter adapter = this.adapter;
        List<DerivativeAnswer> answerList = question.getAnswerList();
        if (answerList != null) {
            Iterator iterator = answerList.iterator();
            while (iterator.hasNext()) {
                DerivativeAnswer answer = (DerivativeAnswer) iterator.next();
                answer.setSelected(answer.getValue().equals(selectedValue));
            }
        }
        // The listener runs before the second pass, so it sees the new selected flags but the old
        // showAction and rightAnswer values.
        adapter.notifyDataSetChanged();
        adapter.quizListener.invoke(question);

        List<DerivativeAnswer> answerList2 = question.getAnswerList();
        if (answerList2 != null) {
            Iterator iterator = answerList2.iterator();
            while (iterator.hasNext()) {
                DerivativeAnswer answer = (DerivativeAnswer) iterator.next();
                if (answer.getValue().equals(selectedRadioButton.getTag().toString())) {
                    answer.setShowAction(Boolean.TRUE);
                    answer.setSelected(true);
                    answer.setRightAnswer(true);
                } else {
                    answer.setSelected(false);
                    answer.setShowAction(Boolean.FALSE);
                    answer.setRightAnswer(false);
                }
                // notifyItemChanged runs once per answer, each time for the same stored row
                // position.
                adapter.notifyItemChanged(position);
            }
        }
    }
}
