/*
 * Reacts to values the survey screen receives, with kind choosing one behaviour per instance: show
 * a toast or error dialog, build the question pages, apply localized labels, or close the screen.
 * The page-building branch fills these activity fields: completedSteps with the questions,
 * pendingSteps with lists of up to eight questions, skippedSteps with one fragment per list, and
 * totalSteps. SurveyNavClickListener later reads those same fields, and the view model's
 * currentStep, to move between pages. Labels come from the activity's localization field, which
 * the kind 2 branch sets.
 */
package app.survey;

import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.veldevio.exchange.databinding.ActivitySurveyBinding;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.user_survey.SurveyFormActivity;

import ui.StatusType;

import kotlin.Unit;
import kotlin.NoWhenBranchMatchedException;


import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import nointernet.ActivityInitializer;

import app.quiz.ui.QuizPagerAdapter;

import app.support.DialogHelper;
import app.support.UiUtils;
import app.support.ViewStyler;

/**
 * kind is fixed at construction and picks the branch of invoke, so the argument passed must match
 * that branch's cast.
 */
public final class SurveyFormHandler implements Function1 {
    public final int kind;
    public final SurveyFormActivity activity;

    public SurveyFormHandler(SurveyFormActivity surveyFormActivity, int i) {
        this.kind = i;
        this.activity = surveyFormActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        SurveyFormActivity surveyFormActivity = this.activity;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                ToastMsg msg = (ToastMsg) obj;
                int defaultState = SurveyFormActivity.DEFAULT_STATE;
                SurveyFormActivity hostActivity = this.activity;
                // The loading overlay is hidden whatever the message type is.
                FrameLayout loadingContainer = hostActivity.loadingContainerLazy.getValue();
                ViewStyler.hide(loadingContainer);
                // Errors get a modal warning dialog with an OK button, and every other type gets a
                // toast on the root view.
                if (msg.getType().equals(ToastType.Error)) {
                    ActivityInitializer okTapped = new ActivityInitializer(11);
                    DialogHelper.showWarningDialog(hostActivity, "", msg.getMessage(), hostActivity.localization.getOk(), StatusType.Error, () -> { okTapped.invoke(); return Unit.INSTANCE; });
                } else {
                    UiUtils.showToast(hostActivity.getBinding().rootView, msg.getMessage(), msg.getType());
                }
                return unit;
            }
            case 1: {
                // A null list changes nothing and just returns Unit.
                List list = (List) obj;
                if (list != null) {
                    // Questions are appended, not replaced, so a second delivery adds to the
                    // earlier ones and every count below covers both.
                    surveyFormActivity.completedSteps.addAll((Collection) list);
                    ArrayList questions = surveyFormActivity.completedSteps;
                    // One step per page of eight, rounded up: 20 questions give ceil(20 / 8.0) = 3
                    // steps, and the progress bar's maximum becomes 3.
                    surveyFormActivity.totalSteps = (int) Math.ceil((double) questions.size() / 8);
                    surveyFormActivity.getViewModel();
                    surveyFormActivity.getBinding().progressBar.setMax(surveyFormActivity.totalSteps);
                    // split the questions into pages of eight
                    ArrayList sections = new ArrayList();
                    int end;
                    // With 20 questions the loop takes 0-8 and 8-16 in the first branch, then
                    // 16-20 in the second because 24 is past the end. Each sublist is copied into
                    // its own ArrayList.
                    for (int start = 0; start < questions.size(); start = end) {
                        end = start + 8;
                        if (end < questions.size()) {
                            sections.add(new ArrayList(questions.subList(start, end)));
                        } else {
                            sections.add(new ArrayList(questions.subList(start, questions.size())));
                        }
                    }
                    surveyFormActivity.pendingSteps = sections;
                    SurveyViewModel viewModel = surveyFormActivity.getViewModel();
                    ArrayList pendingSteps = surveyFormActivity.pendingSteps;
                    viewModel.getClass();
                    int size = pendingSteps.size();
                    // One SurveyFormFragment per page, each given its own question list under the
                    // section key. They are added in pendingSteps order, so a pager position
                    // indexes both lists.
                    for (int index = 0; index < size; index++) {
                        SurveyFormFragment.Companion companion = SurveyFormFragment.Companion;
                        ArrayList section = (ArrayList) surveyFormActivity.pendingSteps.get(index);
                        companion.getClass();
                        Fragment fragment = new SurveyFormFragment();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("section", section);
                        fragment.setArguments(bundle);
                        surveyFormActivity.skippedSteps.add(fragment);
                    }
                    surveyFormActivity.surveyCallback = new QuizPagerAdapter(surveyFormActivity.getSupportFragmentManager(), surveyFormActivity.getLifecycle(), surveyFormActivity.pendingSteps, surveyFormActivity.skippedSteps);
                    ActivitySurveyBinding surveyBinding = surveyFormActivity.getBinding();
                    // Swiping is off, so pages change only through the setCurrentItem calls made
                    // by the next and back buttons.
                    surveyBinding.viewPager.setUserInputEnabled(false);
                    ViewPager2 viewPager2 = surveyBinding.viewPager;
                    viewPager2.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
                    QuizPagerAdapter quizPagerAdapter = surveyFormActivity.surveyCallback;
                    if (quizPagerAdapter == null) {
                        quizPagerAdapter = null;
                    }
                    viewPager2.setAdapter(quizPagerAdapter);
                    FrameLayout loadingContainer = surveyFormActivity.loadingContainerLazy.getValue();
                    ViewStyler.hide(loadingContainer);
                    // The counter reads currentStep/totalSteps followed by the localized word, for
                    // example 1/3 on a fresh view model with three pages.
                    surveyFormActivity.getBinding().stepCounter.setText(surveyFormActivity.getViewModel().currentStep + "/" + surveyFormActivity.totalSteps + " " + surveyFormActivity.localization.getSteps());
                    return unit;
                }
                int defaultState = SurveyFormActivity.DEFAULT_STATE;
                return unit;
            }
            case 2: {
                // The localization is stored on the activity first; the toast, counter and button
                // code here and in the click listener reads it from there.
                surveyFormActivity.localization = (VeldevioLocalization) obj;
                ActivitySurveyBinding surveyBinding = surveyFormActivity.getBinding();
                surveyBinding.titleText.setText(surveyFormActivity.localization.getIndividualQuestionaire());
                surveyBinding.stepCounter.setText(surveyFormActivity.getViewModel().currentStep + "/" + surveyFormActivity.totalSteps + " " + surveyFormActivity.localization.getSteps());
                surveyBinding.nextButton.setText(surveyFormActivity.localization.getNext());
                surveyBinding.backButton.setText(surveyFormActivity.localization.getBack());
                return unit;
            }
            default: {
                // A non-null value of any other type fails at this cast with ClassCastException. A
                // null passes the cast but fails the instanceof check, so it throws
                // NoWhenBranchMatchedException.
                CoinListViewHolder type = (CoinListViewHolder) obj;
                int defaultState = SurveyFormActivity.DEFAULT_STATE;
                if (type instanceof CoinListViewHolder) {
                    surveyFormActivity.finish();
                } else {
                    throw new NoWhenBranchMatchedException();
                }
                return unit;
            }
        }
    }
}
