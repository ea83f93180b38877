/*
 * Handles every LiveData value the quiz bottom sheet observes. Index 0 covers the finish state, 1
 * the question response, 2 toast messages, 3 localization, 4 next-button enablement, and any other
 * index the answer-validation result. Each branch casts the raw value to the type its LiveData
 * carries, so pairing an index with a different LiveData fails with a ClassCastException. The
 * branches read the sheet's binding with !!, and they rely on being registered against
 * viewLifecycleOwner so that they run only while the view exists.
 */
package app.quiz.ui

import adapters2.DerivativeQuizAnswerType
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.viewpager2.widget.ViewPager2
import app.support.DialogHelper
import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.models.DerivativeQuizResponse
import app.veldevio.exchange.models.DerivativeQuizValidateQuestion
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.VeldevioLocalization
import kotlinx.coroutines.launch
import kyc.verification.FuturesUiState
import kyc.verification.LoadingState
import kyc.verification.SuccessState

// The index selects which of the bottom sheet's observed values this instance handles.
class QuizStateObserver(
    private val fragment: DerivativeQuizBottomSheet,
    private val index: Int
) : (Any?) -> Unit {

    override fun invoke(value: Any?) {
        when (index) {
            // A null state does nothing. SuccessState hides the loading bar. LoadingState closes
            // the sheet and opens the completion dialog, whose button runs QuizDismissAction index
            // 1. Any other state shows the loading bar.
            0 -> {
                val state = value as FuturesUiState?
                if (state != null) {
                    if (state is SuccessState) {
                        ViewStyler.hide(fragment.binding!!.loadingBar)
                        return
                    }
                    if (state is LoadingState) {
                        fragment.dismiss()
                        DialogHelper.showDerivativeErrorDialog(
                            fragment = fragment,
                            title = fragment.localization.congratulations,
                            message = fragment.localization.derivativeQuizSubmit,
                            actionText = fragment.localization.startTrading,
                            isCancelable = true,
                            onClick = QuizDismissAction(fragment, 1)
                        )
                        return
                    }
                    ViewStyler.show(fragment.binding!!.loadingBar)
                }
            }
            1 -> {
                val response = value as DerivativeQuizResponse?
                if (response != null) {
                    // A null list leaves the pager without an adapter and questionCount unchanged.
                    val list = response.questionsList
                    if (list != null) {
                        fragment.questionCount = list.size
                        // Each question becomes a new form fragment with a 1-based position, so
                        // three questions get positions 1, 2 and 3. fragments is appended to and
                        // not cleared, so a second response adds its pages after the first set.
                        for (i in 0 until list.size) {
                            val question = list[i]
                            val newInstance = DerivativeQuizFormFragment()
                            val bundle = Bundle()
                            bundle.putParcelable("question", question)
                            bundle.putInt("position", i + 1)
                            newInstance.arguments = bundle
                            fragment.fragments.add(newInstance)
                        }
                        val adapter = QuizPagerAdapter(
                            fragment.childFragmentManager,
                            fragment.lifecycle,
                            fragment.fragments
                        )
                        fragment.pagerAdapter = adapter

                        val binding = fragment.binding!!
                        val viewPager = binding.pager
                        // With swiping off, pages change only programmatically, as in the
                        // validation branch.
                        viewPager.isUserInputEnabled = false
                        viewPager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
                        viewPager.adapter = fragment.pagerAdapter

                        // The counter and progress start at the first page: with 5 questions the
                        // label reads 1/5 and progress is 1 of a maximum of 5.
                        val indexStr = "${viewPager.currentItem + 1}/${list.size}"
                        binding.text1.text = indexStr

                        val size = list.size
                        binding.progressIndicator.max = size
                        binding.progressIndicator.progress = viewPager.currentItem + 1

                        fragment.binding!!.pager.registerOnPageChangeCallback(
                            QuizPageListener(0, fragment, list)
                        )
                    }
                }
            }
            2 -> {
                val msg = value as ToastMsg
                // The toast is anchored to the dialog window's decor view. If the sheet has no
                // dialog or window, the message is dropped.
                val dialogWindow = fragment.dialog?.window
                val decorView = dialogWindow?.decorView
                if (decorView != null) {
                    UiUtils.showToast(decorView, msg.message, msg.type)
                }
            }
            3 -> {
                val localization = value as VeldevioLocalization?
                if (localization != null) {
                    // Stored on the sheet so that the completion dialog in index 0 uses the
                    // current texts.
                    fragment.localization = localization
                    val binding = fragment.binding!!
                    binding.text2.text = localization.derivativeQuiz
                    binding.text3.text = localization.next
                    binding.text4.text = localization.back
                }
            }
            4 -> {
                val isValid = value as Boolean?
                val binding = fragment.binding!!
                // false and null both disable next and dim it to half opacity.
                if (isValid == true) {
                    binding.text3.isEnabled = true
                    binding.text3.isClickable = true
                    binding.text3.alpha = 1.0f
                } else {
                    binding.text3.isEnabled = false
                    binding.text3.alpha = 0.5f
                    binding.text3.isClickable = false
                }
            }
            else -> {
                val question = value as DerivativeQuizValidateQuestion?
                if (question != null) {
                    // A passing answer advances one page with animation. Clearing pendingResult
                    // calls this observer again with null, which the null check ignores.
                    if (question.isValid) {
                        val binding = fragment.binding!!
                        val newIndex = binding.pager.currentItem + 1
                        binding.pager.setCurrentItem(newIndex, true)
                        fragment.viewModel.quizQuestions.value = null
                        fragment.viewModel.pendingResult.value = null
                        // newIndex is the checked page's 1-based number. With 5 questions this
                        // fires when the last page's answer passes (4 + 1 == 5), and only once the
                        // view model is initialized.
                        if (newIndex == fragment.questionCount &&
                            fragment.viewModel.initialized
                        ) {
                            // The submission runs in viewModelScope, so it lives as long as the
                            // activity-scoped view model, not the sheet.
                            fragment.viewModel.viewModelScope.launch(
                                block = SubmitQuizCoroutine(fragment.viewModel)
                            )
                        }
                    } else {
                        // A failed answer marks selected answers as wrong. For checkbox questions
                        // only selected answers whose value appears in errors are marked; for any
                        // other type every selected answer is. loading is then set to true.
                        // Nothing happens if no current question is set.
                        val viewModel = fragment.viewModel
                        val errors = question.errors
                        val current = viewModel.quizQuestions.value
                        if (current != null) {
                            val answers = current.answerList
                            if (answers != null) {
                                for (i in 0 until answers.size) {
                                    if (current.field == DerivativeQuizAnswerType.CheckBox.value) {
                                        if (errors != null) {
                                            for (j in 0 until errors.size) {
                                                // Example: with values A and C selected and errors
                                                // holding only C, only C gets isRightAnswer false.
                                                if (answers[i].value == errors[j] && answers[i].isSelected) {
                                                    answers[i].isRightAnswer = false
                                                }
                                            }
                                        }
                                    } else if (answers[i].isSelected) {
                                        answers[i].isRightAnswer = false
                                    }
                                }
                            }
                            viewModel.loading.value = true
                        }
                    }
                }
            }
        }
    }
}
