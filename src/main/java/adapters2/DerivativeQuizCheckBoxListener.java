/*
 * Handles a checkbox toggle in a quiz question by marking the answer and keeping the shared
 * selectedValues list in step with the box. It then rebuilds the question's result string from
 * that list. The question counts as selected once the list holds at least the required number of
 * values. Finally it passes the question to the adapter's quiz listener and redraws the whole
 * list.
 */
package adapters2;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import app.veldevio.exchange.models.DerivativeAnswer;
import app.veldevio.exchange.models.DerivativeQuizQuestions;

import java.util.ArrayList;

public final class DerivativeQuizCheckBoxListener implements CompoundButton.OnCheckedChangeListener {
    public final DerivativeQuizAdapter adapter;
    public final DerivativeQuizQuestions question;
    public final DerivativeAnswer answer;
    public final CheckBox checkBox;
    public final ArrayList selectedValues;

    public DerivativeQuizCheckBoxListener(final DerivativeQuizQuestions question, final DerivativeAnswer answer, final CheckBox checkBox, final ArrayList selectedValues, final DerivativeQuizAdapter adapter) {
        this.question = question;
        this.answer = answer;
        this.checkBox = checkBox;
        this.selectedValues = selectedValues;
        this.adapter = adapter;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean isChecked) {
        DerivativeQuizQuestions question = this.question;
        // The result is cleared first so that the loop below appends from empty; if no required
        // count is set, the result stays empty.
        question.setResult("");
        DerivativeAnswer answer = this.answer;
        answer.setSelected(isChecked);
        answer.setRightAnswer(isChecked);
        CheckBox checkBox = this.checkBox;
        // Checking adds the box's tag string; unchecking removes one occurrence of the answer's
        // value, if present, so tag and value must hold the same text.
        if (checkBox.isChecked()) {
            selectedValues.add(checkBox.getTag().toString());
        } else if (selectedValues.contains(answer.getValue())) {
            selectedValues.remove(answer.getValue());
        }
        DerivativeQuizAdapter adapter = this.adapter;
        Number requiredNum = question.getNumberOfCheckedRequired();
        if (requiredNum != null) {
            int num = requiredNum.intValue();
            // With a required count of 2 and a list of "a","b", the question is selected and its
            // result becomes "a&b".
            question.setSelected(selectedValues.size() >= num);
            // Result is the selected values joined with "&"
            int i = 0;
            for (int size = selectedValues.size(); i < size; i++) {
                if (i == selectedValues.size() - 1) {
                    question.setResult(question.getResult() + selectedValues.get(i));
                } else {
                    question.setResult(question.getResult() + selectedValues.get(i) + "&");
                }
            }
        }

        // Invoked once the result is rebuilt, so the listener sees the joined result.
        adapter.quizListener.invoke(question);
        adapter.notifyDataSetChanged();
    }
}
