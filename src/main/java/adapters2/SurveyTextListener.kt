/*
 * Called with the latest text, it copies the edit text's current contents into the survey's result
 * and marks the survey as answered; it reads the field, not the argument. The secondary
 * constructor wraps a plain survey in the Ref that the listener updates.
 */
package adapters2

import app.veldevio.exchange.models.UserSurvey
import com.google.android.material.textfield.TextInputEditText
import kotlin.jvm.internal.Ref

class SurveyTextListener(
    private val surveyRef: Ref.ObjectRef<*>,
    private val editText: TextInputEditText,
    private val mode: Int,
) : Function1<String?, Unit> {
    /** The adapter's form: the survey row itself, held as the captured reference the listener updates. */
    constructor(survey: UserSurvey, editText: TextInputEditText, mode: Int) :
        this(Ref.ObjectRef<UserSurvey>().apply { element = survey }, editText, mode)

    override fun invoke(text: String?) {
        // Every mode, including any value other than 0 or 1, stores the text and sets isSelected
        // in the same way.
        when (mode) {
            0 -> {
                (surveyRef.element as UserSurvey).result = editText.text.toString()
                (surveyRef.element as UserSurvey).isSelected = true
            }
            1 -> {
                (surveyRef.element as UserSurvey).result = editText.text.toString()
                (surveyRef.element as UserSurvey).isSelected = true
            }
            else -> {
                (surveyRef.element as UserSurvey).result = editText.text.toString()
                (surveyRef.element as UserSurvey).isSelected = true
            }
        }
    }
}
