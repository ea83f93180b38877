/*
 * Renders one DerivativeQuizQuestions as a single list row with a number badge, title, question
 * text and a required suffix. It then rebuilds the answer controls from answerList on every bind,
 * as either one RadioGroup or a column of CheckBox rows, chosen by comparing the question's field
 * with DerivativeQuizAnswerType values. Answers that are selected but not right are colored with
 * the alert color. Changes go to DerivativeQuizRadioListener or DerivativeQuizCheckBoxListener,
 * which receive the question and this adapter. For checkboxes, all listeners share one
 * selectedOptions list, seeded from the answers selected at bind time.
 */
package adapters2

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.quiz.ui.QuizInitHandler
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.ItemDerivativeQuizBinding
import app.veldevio.exchange.models.DerivativeQuizQuestions
import app.veldevio.exchange.models.VeldevioLocalization

class DerivativeQuizAdapter(
    private val questions: DerivativeQuizQuestions,
    private val position: Int,
    private val localization: VeldevioLocalization,
    @JvmField val quizListener: QuizInitHandler
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The adapter always shows exactly one row: the question it was built with.
     */
    override fun getItemCount(): Int {
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as DerivativeQuizViewHolder) {
            // Keeps this holder with its dynamically built views out of the recycled pool.
            setIsRecyclable(false)
            with(binding) {
                with(questions) {
                    secondText.text = title
                    thirdText.text = question
                    if (!thirdText.isVisible && question.isNotEmpty())
                        thirdText.visibility = View.VISIBLE
                    ViewStyler.setTextColorResource(thirdText, R.color.text_color)
                    ViewStyler.setGradientBackground(
                        firstText,
                        R.color.primary_color,
                        R.color.primary_color
                    )
                    // The badge uses the constructor's position, not the bind position, which is
                    // always 0 here.
                    firstText.text = this@DerivativeQuizAdapter.position.toString()
                    if (!title.isNullOrEmpty())
                        ViewStyler.show(secondText)
                    else
                        ViewStyler.hide(secondText)
                    if (question.isNotEmpty())
                        ViewStyler.show(thirdText)
                    else
                        ViewStyler.hide(thirdText)

                    // The required marker goes after the question text when there is one,
                    // otherwise after the title.
                    if (this.isrequired) {
                        if (question.isEmpty()) {
                            ViewStyler.setSuffixText(
                                secondText,
                                title.toString(),
                                localization.requiredText
                            )
                        } else {
                            ViewStyler.setSuffixText(
                                thirdText,
                                question,
                                localization.requiredText
                            )
                        }
                    }
                    if (this.field == DerivativeQuizAnswerType.RadioButton.value) {
                        with(contentLayout) {
                            val radioGroup = RadioGroup(context)
                            val layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            layoutParams.setMargins(0, 0, 0, 0)
                            radioGroup.layoutParams = layoutParams
                            // Each answer becomes a RadioButton tagged with its value, so the
                            // radio listener can map the checked button back to an answer.
                            answerList.orEmpty().forEachIndexed { _, answers ->
                                val item = RadioButton(context)
                                item.layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )

                                // LinearLayout.LayoutParams is a MarginLayoutParams, so the cast
                                // succeeds and only the top margin becomes 10 px.
                                val margin = item.layoutParams as? ViewGroup.MarginLayoutParams
                                margin?.let {
                                    it.setMargins(it.leftMargin, 10, it.rightMargin, it.bottomMargin)
                                    item.layoutParams = it
                                }
                                item.tag = answers.value
                                item.text = answers.label
                                // The checked state is restored before the group listener is
                                // attached at the end, so restoring it does not trigger the
                                // listener.
                                item.isChecked = answers.isSelected
                                UiUtils.tintRadioButton(item, R.color.primary_color)
                                if (answers.isSelected && !answers.isRightAnswer) {
                                    ViewStyler.setTextColorResource(item, R.color.alert_color)
                                    UiUtils.tintRadioButton(item, R.color.alert_color)
                                }
                                radioGroup.addView(item)
                            }
                            // Clearing first keeps a rebind from stacking a second group under the
                            // old one.
                            removeAllViews()
                            addView(radioGroup)
                            // The listener gets the bind position, which is 0 for this single-item
                            // adapter.
                            radioGroup.setOnCheckedChangeListener(
                                DerivativeQuizRadioListener(
                                    questions, this@DerivativeQuizAdapter, position
                                )
                            )
                        }
                    } else if (this.field == DerivativeQuizAnswerType.CheckBox.value) {
                        with(contentLayout) {
                            orientation = LinearLayout.VERTICAL
                            // Old checkbox rows are removed so each bind builds the list once.
                            removeAllViews()
                            val selectedOptions = arrayListOf<String>()
                            // The hint reads the localized minimum-required text followed by the
                            // required count.
                            var text = "${localization.minimumRequired}"
                            text = "$text ${questions.numberOfCheckedRequired}"
                            fourthText.text = text
                            ViewStyler.setTextColorResource(fourthText, R.color.alert_color)
                            // Counts the answers already selected to decide whether the hint
                            // shows.
                            var number = 0
                            answerList.orEmpty().forEach {
                                if (it.isSelected)
                                    number++
                            }
                            // The hint stays hidden once exactly the required number of answers is selected
                            if (numberOfCheckedRequired != null && number == numberOfCheckedRequired) {
                                fourthText.visibility = View.INVISIBLE
                            } else if (number > 0) {
                                ViewStyler.show(fourthText)
                            }
                            answerList.orEmpty().forEach { answers ->
                                val checkBox = CheckBox(contentLayout.context)
                                val label = TextView(contentLayout.context)
                                checkBox.text = ""
                                val actionLayout = LinearLayout(contentLayout.context)
                                actionLayout.orientation = LinearLayout.HORIZONTAL
                                actionLayout.addView(checkBox)
                                actionLayout.addView(label)
                                checkBox.isChecked = questions.isSelected
                                UiUtils.tintCheckBox(checkBox, R.color.primary_color)
                                checkBox.setPadding(1, 1, 1, 1)
                                // The tag carries the answer value that the selected list stores.
                                checkBox.tag = answers.value
                                label.text = answers.label
                                if (answers.isSelected && !answers.isRightAnswer) {
                                    ViewStyler.setTextColorResource(label, R.color.alert_color)
                                    UiUtils.tintCheckBox(checkBox, R.color.alert_color)
                                }
                                actionLayout.setVerticalGravity(Gravity.CENTER)
                                actionLayout.setPadding(0, 10, 0, 10)
                                addView(actionLayout)
                                // The final checked state comes from the answer and is set before
                                // the listener is attached, so it fires no callback.
                                checkBox.isChecked = answers.isSelected
                                if (checkBox.isChecked)
                                    // Pre-selected answers seed the shared list, so later toggles
                                    // add to or remove from the current selection.
                                    selectedOptions.add(checkBox.tag.toString())
                                checkBox.setOnCheckedChangeListener(
                                    DerivativeQuizCheckBoxListener(
                                        questions,
                                        answers,
                                        checkBox,
                                        selectedOptions,
                                        this@DerivativeQuizAdapter
                                    )
                                )
                            }
                        }
                    }
                }


            }

        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflates the quiz row without attaching it, since RecyclerView attaches it itself.
        return DerivativeQuizViewHolder(
            ItemDerivativeQuizBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
        )
    }
}
