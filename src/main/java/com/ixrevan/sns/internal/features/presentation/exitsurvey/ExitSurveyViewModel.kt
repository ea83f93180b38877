/*
 * Runs an exit survey screen. loadOptions takes option ids from ExitSurveyUseCase, builds one form
 * item whose title and option texts come from the dynamic data, and returns viewState as the
 * screen's flow. The form reports checkbox changes through onOptionChanged, which edits the
 * selectedOptions set (held through SavedStateProperty under "KEY_OPTIONS") and refreshes the
 * button's enabled flag. Continue shows a thanks state and then finishes after a delay, while skip
 * finishes at once. loadOptions must run first, because option changes only change the view state
 * while it is Showing.
 */
package com.ixrevan.sns.internal.features.presentation.exitsurvey

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.presentation.base.BaseViewModel
import com.ixrevan.sns.internal.core.common.CloseReason
import com.ixrevan.sns.internal.core.presentation.form.FieldValueProvider
import com.ixrevan.sns.internal.core.presentation.form.FormHandler
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import com.ixrevan.sns.internal.core.presentation.screen.base.SavedStateProperty
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.repository.dynamic.DynamicRepository
import com.ixrevan.sns.internal.features.domain.ExitSurveyUseCase
import com.ixrevan.sns.internal.log.SNSLog
import com.ixrevan.sns.internal.log.logTag
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

internal class ExitSurveyViewModel(
    savedStateHandle: SavedStateHandle,
    commonRepository: CommonRepository,
    dynamicRepository: DynamicRepository,
    private val surveyUseCase: ExitSurveyUseCase
) : BaseViewModel<ExitSurveyViewModel.ExitSurveyState, ExitSurveyViewModel.ExitSurveyAction>(
    commonRepository, dynamicRepository
), FormHandler {

    /**
     * Holds the pending continue coroutine, so a second continue tap cancels the first and leaves
     * only one delayed finish queued.
     */
    private var continueJob: Job? = null

    private val selectedOptionsState = SavedStateProperty(savedStateHandle, "KEY_OPTIONS", mutableSetOf<String>())

    private val selectedOptions: MutableSet<String> by selectedOptionsState

    override val formState: MutableStateFlow<FormHandler.State> = MutableStateFlow(
        FormHandler.State(0, emptyList(), null, FormHandler.Extras())
    )

    // A checkbox field is "true" when its option is currently selected
    override val fieldValueProvider: FieldValueProvider = object : FieldValueProvider {
        override fun getFieldValue(key: String, type: String): String? {
            // The key is ignored. The option id is looked up through type, so the result is always
            // the string "true" or "false" and never null.
            return selectedOptions.contains(type).toString()
        }
    }

    private val viewState: MutableStateFlow<ExitSurveyState> = MutableStateFlow(ExitSurveyState.IdleState)

    override fun loadOptions(params: Params): Flow<ExitSurveyState> {
        val options = surveyUseCase.getOptions()
        // With no options, the error is logged and passed to throwError, and an empty flow is
        // returned, so the screen gets no state at all.
        if (options.isEmpty()) {
            val exception = IllegalArgumentException("Exit Survey is enabled but doesn't have any options.")
            SNSLog.e(logTag, exception.message ?: "", exception)
            throwError(exception, "TYPE_UNKNOWN")
            return emptyFlow()
        }

        SNSLog.d("ExitSurvey", "Loaded options: ${options.joinToString()}")

        // Options with no matching text in the dynamic data are dropped. For example, options [a,
        // b] with only "sns_exit_survey_option_a" present give the single pair (a, text). If
        // dynamicData is null, every option is dropped and the title is null.
        formState.update {
            FormHandler.State(
                0,
                listOf(surveyUseCase.createItem(
                    params.dynamicData?.get("sns_exit_survey_title"),
                    options.mapNotNull { option ->
                        params.dynamicData?.get("sns_exit_survey_option_$option")?.let { text ->
                            option to text
                        }
                    }
                )),
                null,
                FormHandler.Extras()
            )
        }

        // buttonEnabled comes from the current selection, so a selection already present in saved
        // state enables continue right away.
        viewState.update {
            SNSLog.d("ExitSurvey", "Initial state, selected options: ${selectedOptions.joinToString()}")
            ExitSurveyState.Showing(
                continueText = params.dynamicData?.get("sns_exit_survey_action_continue"),
                skipText = params.dynamicData?.get("sns_exit_survey_action_skip"),
                buttonEnabled = selectedOptions.isNotEmpty()
            )
        }

        return viewState
    }

    override fun onAction(action: ExitSurveyAction) {
        return when (action) {
            ExitSurveyAction.ContinueAction -> onContinue()
            ExitSurveyAction.SkipAction -> onSkip()
        }
    }

    override fun onOptionChanged(item: FormItem, value: String?) {
        // Items without an id, and null values, are ignored without any change.
        val option = item.item.id ?: return
        value?.let { isValid ->
            if (isValid.toBoolean()) {
                selectedOptions.add(option)
            } else {
                selectedOptions.remove(option)
            }

            (viewState.value as? ExitSurveyState.Showing)
                ?.copy(buttonEnabled = selectedOptions.isNotEmpty())
                ?.let { newState ->
                    SNSLog.d("ExitSurvey", "Updated selected options: ${selectedOptions.joinToString()}")
                    // The set is updated even when the state is not Showing (Idle or Success), but
                    // then no new state is emitted.
                    viewState.update { newState }
                }
        }
    }

    private fun onContinue() {
        SNSLog.d("ExitSurvey", "Clicked continue, selected options: ${selectedOptions.joinToString()}")
        continueJob?.cancel()
        continueJob = viewModelScope.launch {
            viewState.update {
                val thanks = getString("sns_exit_survey_thanks")
                ExitSurveyState.Success(thanks, selectedOptions)
            }

            val closeReason = CloseReason.UserClose()
            // Two seconds (2000 ms), during which the Success state with the thanks text stays on
            // screen before finish closes the screen.
            val duration = TimeUnit.SECONDS.toMillis(2)
            finish(closeReason, delayMillis = duration)
        }
    }

    private fun onSkip() {
        SNSLog.d("ExitSurvey", "Clicked skip…")
        // Skip emits no Success state and finishes without a delay.
        finish(CloseReason.UserClose())
    }

    /**
     * IdleState is only the initial value before loadOptions. Showing drives the survey buttons,
     * and Success carries the thanks text and the chosen options.
     */
    sealed class ExitSurveyState : ViewState() {
        object IdleState : ExitSurveyState()
        data class Showing(val continueText: String?, val skipText: String?, val buttonEnabled: Boolean) :
            ExitSurveyState()

        data class Success(val successText: String?, val selectedOptions: Set<String>) : ExitSurveyState()
    }

    /**
     * Both actions are routed by onAction to onContinue and onSkip.
     */
    sealed interface ExitSurveyAction : Action {
        object ContinueAction : ExitSurveyAction
        object SkipAction : ExitSurveyAction
    }
}
