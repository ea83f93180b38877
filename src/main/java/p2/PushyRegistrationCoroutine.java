/*
 * Coroutine body that registers the device with Pushy and then spreads the resulting token. It
 * gets the token, subscribes MainActivity to a single SYSTEM topic, and saves the token under
 * "PREFS_DEVICE_TOKEN". For a logged-in user it then launches SyncDeviceTokenCoroutine in the view
 * model's scope to send the token as a "mobile" device token. Any failure, checked or not, is
 * rethrown to the caller rather than logged.
 */
package p2;

import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.models.PushTopic;
import app.veldevio.exchange.models.request.SyncDeviceTokenRequest;
import app.veldevio.exchange.ui.main.MainActivity;

import ui.SecurePrefs;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import logging.Logger2;

import me.pushy.sdk.Pushy;

import app.support.FailureUnwrapper;

import analytics.AnalyticsTracker;

public final class PushyRegistrationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public PushyRegistrationCoroutine(MainActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new PushyRegistrationCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Runs the body at once on a fresh instance; the result of invokeSuspend is discarded and
        // Unit is returned.
        PushyRegistrationCoroutine coroutine = (PushyRegistrationCoroutine) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        try {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            FailureUnwrapper.unwrapFailure(o);
            MainActivity activity = this.activity;
            // Registration comes first because every later step needs the token; if it throws,
            // nothing is subscribed or saved.
            String token = Pushy.register(activity);
            List topics = Collections.singletonList(new PushTopic("", "SYSTEM", true));
            int noRequest = MainActivity.NO_REQUEST;
            // Topic subscription runs whether or not the user is logged in.
            activity.subscribeTopics(topics);
            MainViewModel viewModel = activity.viewModel();
            SecurePrefs preferences = viewModel.preferences;
            // apply writes the preference asynchronously; the token is kept even for logged-out
            // users.
            preferences.getPrefs().edit().putString("PREFS_DEVICE_TOKEN", token).apply();
            if (preferences.isLoggedIn()) {
                preferences.getPrefs().edit().putString("PREFS_DEVICE_TOKEN", token).apply();
                SyncDeviceTokenRequest request = new SyncDeviceTokenRequest("mobile", token);
                // The sync runs in viewModelScope, so it lives and is cancelled with the view
                // model, not with this coroutine.
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new SyncDeviceTokenCoroutine(viewModel, request, null), 3);
            }
            Logger2.LogTree.tag("PushyToken");
            AnalyticsTracker.logInfo();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from Pushy without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets the compiler treat this throw as unchecked. The method
        // never returns; its RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
