/*
 * Handles a radio choice in a survey row. It records the checked button's tag as the survey's
 * result and marks only the matching answer as selected. When the matching answer has an action
 * whose field is Text, it shows that action and writes the action's question and result into the
 * row's binding. The action of every other answer is hidden.
 */
package adapters2

import android.widget.RadioButton
import android.widget.RadioGroup
import app.veldevio.exchange.databinding.ItemSurveyBinding
import app.veldevio.exchange.models.UserSurvey
import adapters.ExchangeListAdapter
import kotlin.jvm.internal.Ref

class SurveyRadioListener(
    private val surveyRef: Ref.ObjectRef<*>,
    private val adapter: ExchangeListAdapter,
    private val position: Int,
    private val binding: ItemSurveyBinding
) : RadioGroup.OnCheckedChangeListener {
    /** The adapter's form: the survey row itself, held as the captured reference the listener updates. */
    constructor(survey: UserSurvey, adapter: ExchangeListAdapter, position: Int, binding: ItemSurveyBinding) :
        this(Ref.ObjectRef<UserSurvey>().apply { element = survey }, adapter, position, binding)

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val radio: RadioButton = group.findViewById<RadioButton>(checkedId)!!
        (surveyRef.element as UserSurvey).isSelected = true
        (surveyRef.element as UserSurvey).result = radio.tag.toString()

        // Only the answer matching the checked button stays selected
        val survey = surveyRef.element as UserSurvey
        val selectedValue = radio.tag.toString()
        // With tag "b" and answers a, b, c, only b ends up selected.
        survey.answerList?.forEach { answer ->
            answer.isSelected = answer.value == selectedValue
        }
        adapter.notifyDataSetChanged()
        (surveyRef.element as UserSurvey).answerList?.forEach { answer ->
            if (answer.value == radio.tag.toString() && answer.action != null) {
                val action = answer.action!!
                // A matching answer whose action is not Text keeps its previous showAction value.
                if (action.field == DerivativeQuizQuestionType.Text.value) {
                    answer.showAction = true
                    binding.actionQuestionText.text = action.question
                    binding.actionResultText.text = action.result
                    adapter.notifyItemChanged(position)
                }
            } else {
                // Every non-matching answer hides its action, and each one asks the row to redraw.
                answer.showAction = false
                adapter.notifyItemChanged(position)
            }
        }
    }
}
