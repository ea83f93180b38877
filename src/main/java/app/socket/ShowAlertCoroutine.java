/*
 * A one-shot coroutine body that shows an error warning dialog with a given message on whichever
 * activity is current. It reads the current activity from the application object and the
 * localization from the view model's localeState. If either is null, it does nothing and returns
 * Unit.
 */
package app.socket;

import android.app.Activity;

import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.models.VeldevioLocalization;

import app.support.DialogHelper;
import app.support.FailureUnwrapper;
import app.support.UiUtils;

import futures.ActionDispatcher;

import ui.StatusType;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public final class ShowAlertCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;
    public final String message;

    public ShowAlertCoroutine(HomeViewModel homeViewModel, String str, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
        this.message = str;
    }


    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ShowAlertCoroutine(viewModel, message, continuation);
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((ShowAlertCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        FailureUnwrapper.unwrapFailure(obj);
        HomeViewModel homeViewModel = viewModel;
        // The cast throws ClassCastException if the application context is not a VeldevioApp.
        Activity currentActivity = ((VeldevioApp) homeViewModel.context.getApplicationContext()).activityCallbacks.currentActivity;
        Unit unit = Unit.INSTANCE;

        if (currentActivity != null) {
            final VeldevioLocalization localization = homeViewModel.localeState.getValue();
            if (localization != null) {
                String text = message;
                // shown is Unit when the dialog was shown and null when message was null. That
                // value goes to UiUtils.ifNull together with an ActionDispatcher built on the same
                // activity and localization.
                Unit shown;
                if (text != null) {
                    // The title comes from getOhSnap, the button from getTryAgain and the style
                    // from StatusType.Error; only the body text is the caller's message.
                    DialogHelper.showWarningDialogSimple(currentActivity, localization.getOhSnap(), text, localization.getTryAgain(), StatusType.Error);
                    shown = unit;
                } else {
                    shown = null;
                }
                UiUtils.ifNull(shown, new ActionDispatcher(8, currentActivity, localization));
            }
        }

        return unit;
    }


}
