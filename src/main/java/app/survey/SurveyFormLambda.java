/*
 * Zero-argument callbacks for the survey screen, with the branch fixed by kind. One starts the
 * survey fetch in the view model's coroutine scope, one returns the progress overlay container
 * found in the activity's root view, and the rest finish the activity.
 */
package app.survey;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.ui.user_survey.SurveyFormActivity;

import kotlin.Unit;

import coroutines.CoroutineLauncher;

import kotlin.jvm.functions.Function0;

public final class SurveyFormLambda implements Function0 {
    public final int kind;
    public final SurveyFormActivity activity;

    public SurveyFormLambda(SurveyFormActivity surveyFormActivity, int i) {
        this.kind = i;
        this.activity = surveyFormActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SurveyFormActivity surveyFormActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int defaultState = SurveyFormActivity.DEFAULT_STATE;
                SurveyViewModel viewModel = surveyFormActivity.getViewModel();
                // The fetch runs in viewModelScope, so it is cancelled when the view model is
                // cleared, not when the activity is recreated.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, (Function2<Object, Object, Object>) (scope, continuation) -> FetchSurveysCoroutineKt.fetchSurveys(viewModel, (Continuation) continuation), 3);
                return unit;
            }
            case 1: {
                int defaultState = SurveyFormActivity.DEFAULT_STATE;
                // Returns a view rather than Unit, binding the progress layout inside the
                // activity's root each time it is invoked.
                return VeldevioProgressBinding.bind(surveyFormActivity.getBinding().rootView).progressContainer;
            }
            case 2: {
                int defaultState = SurveyFormActivity.DEFAULT_STATE;
                // Kind 2 and every other kind both close the screen.
                surveyFormActivity.finish();
                return unit;
            }
            default: {
                int defaultState = SurveyFormActivity.DEFAULT_STATE;
                surveyFormActivity.finish();
                return unit;
            }
        }
    }
}
