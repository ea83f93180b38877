/*
 * Handles three kinds of input for the derivative quiz form, chosen by kind, and always returns
 * Unit. Kind 0 takes DerivativeQuizQuestions, logs and tracks the event, then stores the questions
 * in the fragment's view model. Kind 1 takes a Boolean and refreshes the form's adapter rows when
 * it is true. Any other kind takes a VeldevioLocalization and builds the question list. It creates
 * a DerivativeQuizAdapter from the fragment's question, position and localization, and attaches it
 * to the quiz RecyclerView. The adapter is given a new kind-0 handler, so the questions it hands
 * back end up in the view model.
 */
package app.quiz.ui;

import kotlin.Unit;

import X9.l_2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters2.DerivativeQuizAdapter;

import analytics.AnalyticsTracker;
import kotlin.reflect.KProperty;
import logging.Logger2;
import app.veldevio.exchange.models.DerivativeQuizQuestions;
import app.veldevio.exchange.models.VeldevioLocalization;

public final class QuizInitHandler implements l_2 {
    public final int kind;
    public final DerivativeQuizFormFragment fragment;

    public QuizInitHandler(DerivativeQuizFormFragment derivativeQuizFormFragment, int i10) {
        this.kind = i10;
        this.fragment = derivativeQuizFormFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        DerivativeQuizFormFragment formFragment = this.fragment;
        switch (kind) {
            case 0:
                {
                    DerivativeQuizQuestions questions = (DerivativeQuizQuestions) obj;
                    DerivativeQuizFormFragment.Companion companion = DerivativeQuizFormFragment.Companion;
                    Logger2.LogTree.tag(formFragment.tag);
                    questions.toString();
                    AnalyticsTracker.track();
                    // Reading viewModelLazy here means that storing the first answer is what
                    // creates the view model, if nothing else has touched it yet.
                    formFragment.viewModelLazy.getValue().quizQuestions.setValue(questions);
                    return unit;
                }
            case 1:
                {
                    Boolean changed = (Boolean) obj;
                    DerivativeQuizFormFragment.Companion companion = DerivativeQuizFormFragment.Companion;
                    // A null Boolean counts as false. quizHelper stays null until the localization
                    // branch has built it, so a true value that arrives earlier has nothing to
                    // refresh.
                    if (changed != null && changed && formFragment.quizHelper != null) {
                        formFragment.quizHelper.notifyDataSetChanged();
                    }
                    return unit;
                }
            default:
                {
                    VeldevioLocalization localization = (VeldevioLocalization) obj;
                    // With a null localization, or with no question set on the fragment, nothing
                    // is built and quizHelper keeps its earlier value.
                    if (localization != null) {
                        DerivativeQuizQuestions questions = formFragment.question;
                        if (questions != null) {
                            int position = formFragment.position;
                            // The new handler is bound to the same fragment, so answer callbacks
                            // from the adapter write to that fragment's view model.
                            QuizInitHandler questionHandler = new QuizInitHandler(formFragment, 0);
                            formFragment.quizHelper = new DerivativeQuizAdapter(questions, position, localization, questionHandler);
                            formFragment.requireContext();
                            // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the
                            // items in normal order. requireContext throws if the fragment is not
                            // attached to a context.
                            LinearLayoutManager manager = new LinearLayoutManager(formFragment.requireContext(), 1, false);
                            KProperty property = DerivativeQuizFormFragment.properties[0];
                            RecyclerView recyclerView = formFragment.bindingDelegate.getValue(formFragment, property).quizRecyclerView;
                            recyclerView.setLayoutManager(manager);
                            recyclerView.setAdapter(formFragment.quizHelper);
                            // Nested scrolling is turned off so the list does not run its own
                            // scrolling.
                            recyclerView.setNestedScrollingEnabled(false);
                        }
                    } else {
                        DerivativeQuizFormFragment.Companion companion = DerivativeQuizFormFragment.Companion;
                    }
                    return unit;
                }
        }
    }
}
