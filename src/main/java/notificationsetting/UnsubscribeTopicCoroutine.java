/*
 * Coroutine body for turning a push topic off, the mirror of SubscribeTopicCoroutine. When the
 * device is registered with Pushy, it unsubscribes from the topic and then launches
 * DepositLoadCoroutine on the view model's scope with the topic; otherwise it shows the localized
 * enable-notification error. It finishes in one pass and always returns Unit, so failures stay
 * inside this body. They set the topic's flag back to true and are recorded.
 */
package notificationsetting;

import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.models.PushTopic;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.ui.notification_setting.NotificationSettingActivity;

import app.support.FailureUnwrapper;
import app.support.UiUtils;

import coroutines.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import analytics.AnalyticsTracker;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import me.pushy.sdk.Pushy;

import logging.Logger2;

public final class UnsubscribeTopicCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationSettingActivity activity;
    public final PushTopic topic;

    public UnsubscribeTopicCoroutine(NotificationSettingActivity notificationSettingActivity, PushTopic pushTopic, Continuation continuation) {
        super(2, continuation);
        this.activity = notificationSettingActivity;
        this.topic = pushTopic;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UnsubscribeTopicCoroutine(this.activity, this.topic, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each invocation builds a new instance bound to the given continuation and runs its body
        // once on the calling thread.
        UnsubscribeTopicCoroutine coroutine = (UnsubscribeTopicCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        FailureUnwrapper.unwrapFailure(obj);
        NotificationSettingActivity notificationSettingActivity = this.activity;
        PushTopic pushTopic = this.topic;
        try {
            if (Pushy.isRegistered(notificationSettingActivity)) {
                // The follow-up launch happens only after unsubscribe returns without throwing, so
                // DepositLoadCoroutine never runs for a failed call.
                Pushy.unsubscribe(pushTopic.getTopic(), notificationSettingActivity);
                int defaultCode = NotificationSettingActivity.defaultCode;
                NotificationSettingViewModel viewModel = notificationSettingActivity.getViewModel();
                CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new DepositLoadCoroutine(viewModel, pushTopic, null), 3);
            } else {
                UiUtils.showToast(notificationSettingActivity.getBinding().rootView, notificationSettingActivity.localization.getEnableNotification(), ToastType.Error);
            }
        } catch (IllegalStateException e) {
            pushTopic.setSubscribed(true);
            Logger2.LogTree.getClass();
            AnalyticsTracker.recordFailure();
        } catch (Throwable th) {
            pushTopic.setSubscribed(true);
            UiUtils.unwrapHttpException(th);
            Logger2.LogTree.tag("withTry");
            AnalyticsTracker.recordFailure();
        }
        return Unit.INSTANCE;
    }
}
