/*
 * Handles the survey's next and back buttons: kind 0 is next and any other kind is back. Both use
 * the view model's currentStep, which counts from 1, while the pager counts pages from 0, so step
 * n shows page n - 1. Next checks the visible page with SurveyViewModel.isSectionComplete before
 * moving. On the last step it gathers every answer from pendingSteps into one request, which it
 * hands to the activity. After each move the counter, progress bar and button labels are refreshed
 * from the activity's localization.
 */
package app.survey;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.veldevio.exchange.databinding.ActivitySurveyBinding;
import app.veldevio.exchange.models.Answer;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.models.UserSurvey;
import app.veldevio.exchange.models.request.SurveyRequest;
import app.veldevio.exchange.models.request.userSurveyRequest;
import app.veldevio.exchange.ui.user_survey.SurveyFormActivity;

import com.google.android.material.textview.MaterialTextView;

import ui.AnalyticsEvent;

import futures.ActionDispatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.support.AppHelpers;
import app.support.UiUtils;
import app.support.ViewStyler;

public final class SurveyNavClickListener implements View.OnClickListener {
    public final int kind;
    public final SurveyFormActivity activity;
    public final ActivitySurveyBinding binding;

    public SurveyNavClickListener(SurveyFormActivity surveyFormActivity, ActivitySurveyBinding activitySurveyBinding, int i) {
        this.kind = i;
        this.activity = surveyFormActivity;
        this.binding = activitySurveyBinding;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivitySurveyBinding activitySurveyBinding = this.binding;
        SurveyFormActivity surveyFormActivity = this.activity;
        switch (this.kind) {
            case 0:
                // With no pages built yet, a tap does nothing.
                if (surveyFormActivity.pendingSteps.size() > 0) {
                    int currentStep = surveyFormActivity.getViewModel().currentStep;
                    int totalSteps = surveyFormActivity.totalSteps;
                    // skippedSteps holds the page fragments in the same order as pendingSteps, so
                    // one pager position picks both the fragment and its questions.
                    ArrayList fragments = surveyFormActivity.skippedSteps;
                    ViewPager2 viewPager2 = activitySurveyBinding.viewPager;
                    // Steps before the last advance and the last step submits. A currentStep above
                    // totalSteps falls through both branches and does nothing.
                    if (currentStep < totalSteps) {
                        surveyFormActivity.getViewModel();
                        // The page checked is the one at the pager's current position, not one
                        // looked up from currentStep.
                        if (SurveyViewModel.isSectionComplete((ArrayList) surveyFormActivity.pendingSteps.get(viewPager2.getCurrentItem()))) {
                            // Example with 3 steps: on step 1 the pager moves to page 1 and the
                            // step becomes 2. Arriving at step 3 switches the next label to the
                            // localized submit text.
                            viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1, true);
                            surveyFormActivity.getViewModel().currentStep++;
                            ActivitySurveyBinding surveyBinding = surveyFormActivity.getBinding();
                            surveyBinding.stepCounter.setText(surveyFormActivity.getViewModel().currentStep + "/" + surveyFormActivity.totalSteps + " " + surveyFormActivity.localization.getSteps());
                            // The bar's maximum is totalSteps, so it fills one page at a time and
                            // is full on the last step.
                            surveyBinding.progressBar.setProgress(surveyFormActivity.getViewModel().currentStep);
                            MaterialTextView backButton = surveyBinding.backButton;
                            ViewStyler.show(backButton);
                            if (surveyFormActivity.getViewModel().currentStep == surveyFormActivity.totalSteps) {
                                surveyBinding.nextButton.setText(surveyFormActivity.localization.getSubmit());
                            }
                        } else {
                            View root = surveyFormActivity.getBinding().rootView;
                            // An incomplete page stays where it is: an error toast asks the user
                            // to fill the fields, and that page's fragment is marked as submitting
                            // and repopulated with the same questions.
                            UiUtils.showToast(root, surveyFormActivity.localization.getFillField(), ToastType.Error);
                            SurveyFormFragment surveyFormFragment = (SurveyFormFragment) fragments.get(viewPager2.getCurrentItem());
                            ArrayList section = (ArrayList) surveyFormActivity.pendingSteps.get(viewPager2.getCurrentItem());
                            surveyFormFragment.getClass();
                            SurveyFormFragment.Companion.getClass();
                            Fragment fragment = new SurveyFormFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("section", section);
                            fragment.setArguments(bundle);
                            surveyFormFragment.getViewModel().submitting.setValue(Boolean.TRUE);
                            surveyFormFragment.populateForm(section);
                        }
                    } else if (surveyFormActivity.getViewModel().currentStep == surveyFormActivity.totalSteps) {
                        surveyFormActivity.getViewModel();
                        if (SurveyViewModel.isSectionComplete((ArrayList) surveyFormActivity.pendingSteps.get(viewPager2.getCurrentItem()))) {
                            // The overlay stays up while the submission runs; the message branch
                            // of SurveyFormHandler hides it again.
                            FrameLayout loadingContainer = surveyFormActivity.loadingContainerLazy.getValue();
                            ViewStyler.show(loadingContainer);
                            surveyFormActivity.getViewModel();
                            ArrayList values = surveyFormActivity.pendingSteps;
                            ArrayList<userSurveyRequest> userSurveyRequestList = new ArrayList<>();
                            Iterator sectionIterator = values.iterator();
                            // Flattens every page in order. Each question adds one entry with its
                            // id and result. Then each of its answers that has an action adds the
                            // action's id and result, whether or not that answer was selected. A
                            // question with two answers carrying actions yields three entries.
                            while (sectionIterator.hasNext()) {
                                ArrayList<UserSurvey> section = (ArrayList<UserSurvey>) sectionIterator.next();
                                for (UserSurvey userSurvey : section) {
                                    // String.valueOf turns a null result into the text null rather
                                    // than failing.
                                    userSurveyRequestList.add(new userSurveyRequest(userSurvey.getId(), String.valueOf(userSurvey.getResult())));
                                    List<Answer> answerList = userSurvey.getAnswerList();
                                    if (answerList != null) {
                                        for (Answer answer : answerList) {
                                            if (answer.getAction() != null) {
                                                userSurveyRequestList.add(new userSurveyRequest(answer.getAction().getId(), String.valueOf(answer.getAction().getResult())));
                                            }
                                        }
                                    }
                                }
                            }
                            // Everything goes out as one request of type GENERAL, run through the
                            // activity. The analytics event is logged right after that hand-off,
                            // not after any reply.
                            SurveyRequest surveyRequest = new SurveyRequest("GENERAL", userSurveyRequestList);
                            ActionDispatcher callback = new ActionDispatcher(9, surveyFormActivity, surveyRequest);
                            surveyFormActivity.runAction(callback);
                            AppHelpers.logClickEvent(AnalyticsEvent.SubmitSurveyForm.getValue(), "");
                        } else {
                            View root = surveyFormActivity.getBinding().rootView;
                            // The final page is not submitted until its required fields are
                            // filled; it gets the same handling as an incomplete earlier page.
                            UiUtils.showToast(root, surveyFormActivity.localization.getFillField(), ToastType.Error);
                            SurveyFormFragment surveyFormFragment = (SurveyFormFragment) fragments.get(viewPager2.getCurrentItem());
                            ArrayList section = (ArrayList) surveyFormActivity.pendingSteps.get(viewPager2.getCurrentItem());
                            surveyFormFragment.getClass();
                            SurveyFormFragment.Companion.getClass();
                            Fragment fragment = new SurveyFormFragment();
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("section", section);
                            fragment.setArguments(bundle);
                            surveyFormFragment.getViewModel().submitting.setValue(Boolean.TRUE);
                            surveyFormFragment.populateForm(section);
                        }
                    }
                }
                return;
            default:
                int defaultState = SurveyFormActivity.DEFAULT_STATE;
                // Moving back to step 1 hides the back button, which keeps this button from taking
                // the step below 1; from any later step the button stays shown.
                if (surveyFormActivity.getViewModel().currentStep == 2) {
                    MaterialTextView backButton = activitySurveyBinding.backButton;
                    ViewStyler.hide(backButton);
                } else {
                    MaterialTextView backButton = activitySurveyBinding.backButton;
                    ViewStyler.show(backButton);
                }
                surveyFormActivity.getViewModel().currentStep--;
                // Pages count from 0: leaving step 3 sets the step to 2 and shows page 1.
                activitySurveyBinding.viewPager.setCurrentItem(surveyFormActivity.getViewModel().currentStep - 1, true);
                ActivitySurveyBinding surveyBinding = surveyFormActivity.getBinding();
                surveyBinding.stepCounter.setText(surveyFormActivity.getViewModel().currentStep + "/" + surveyFormActivity.totalSteps + " " + surveyFormActivity.localization.getSteps());
                surveyBinding.progressBar.setProgress(surveyFormActivity.getViewModel().currentStep);
                // After a step back the current step is below the last, so the label changes from
                // submit back to next.
                surveyBinding.nextButton.setText(surveyFormActivity.localization.getNext());
                return;
        }
    }
}
