/*
 * Keeps a UserSurvey in step with its checkbox answers. Each toggle marks the answer, updates the
 * shared list of checked values, decides whether enough answers are checked, and rebuilds the
 * result as the values joined with "&". The whole adapter then redraws. The survey and the list
 * sit in Ref wrappers, and the secondary constructor wraps plain objects for the adapter.
 */
package adapters2

import android.widget.CheckBox
import android.widget.CompoundButton
import app.veldevio.exchange.models.Answer
import app.veldevio.exchange.models.UserSurvey
import adapters.ExchangeListAdapter
import kotlin.jvm.internal.Ref

class SurveyCheckListener(
    private val surveyRef: Ref.ObjectRef<*>,
    private val answer: Answer,
    private val checkBox: CheckBox,
    private val selectedValues: Ref.ObjectRef<*>,
    private val adapter: ExchangeListAdapter
) : CompoundButton.OnCheckedChangeListener {
    /** The adapter's form: the survey row and the list of checked values, held as the captured references the listener updates. */
    constructor(survey: UserSurvey, answer: Answer, checkBox: CheckBox, selectedValues: MutableList<String>, adapter: ExchangeListAdapter) :
        this(Ref.ObjectRef<UserSurvey>().apply { element = survey }, answer, checkBox,
            Ref.ObjectRef<MutableList<String>>().apply { element = selectedValues }, adapter)

    /**
     * The result is cleared first so the join starts empty, and it stays empty when
     * numberOfCheckedRequired is null.
     */
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        (surveyRef.element as UserSurvey).result = ""
        answer.isSelected = isChecked
        // It adds the checkbox tag but removes answer.value, so both sides line up only when the
        // tag holds the answer's value.
        if (checkBox.isChecked) {
            (selectedValues.element as MutableList<Any?>).add(checkBox.tag.toString())
        } else if ((selectedValues.element as MutableList<Any?>).contains(answer.value)) {
            (selectedValues.element as MutableList<Any?>).remove(answer.value)
        }
        // With 2 required and the list ["a","b"], isSelected becomes true and the result becomes
        // "a&b"; with only ["a"], isSelected is false and the result is "a".
        if ((surveyRef.element as UserSurvey).numberOfCheckedRequired != null) {
            (surveyRef.element as UserSurvey).isSelected =
                (selectedValues.element as MutableList<Any?>).size >= (surveyRef.element as UserSurvey).numberOfCheckedRequired!!
            // Joins the selected values with "&"
            for (i in 0 until (selectedValues.element as MutableList<Any?>).size) {
                if (i == (selectedValues.element as MutableList<Any?>).size - 1)
                    (surveyRef.element as UserSurvey).result =
                        "${(surveyRef.element as UserSurvey).result}${(selectedValues.element as MutableList<Any?>)[i]}"
                else
                    (surveyRef.element as UserSurvey).result =
                        "${(surveyRef.element as UserSurvey).result}${(selectedValues.element as MutableList<Any?>)[i]}&"
            }
        }
        // A full refresh redraws every row, including the hint that depends on the count.
        adapter.notifyDataSetChanged()
    }
}
