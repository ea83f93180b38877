/*
 * Coroutine body that subscribes the device to Pushy push topics for MainActivity. It maps each
 * PushTopic in the list to its topic string and hands the whole array to Pushy in one call, but
 * only once Pushy reports the device as registered. Failures are logged, not rethrown, so the body
 * always returns Unit.
 */
package p2;

import android.content.Context;

import app.veldevio.exchange.models.PushTopic;
import app.veldevio.exchange.ui.main.MainActivity;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

import logging.Logger2;

import me.pushy.sdk.Pushy;

import app.support.FailureUnwrapper;
import app.support.UiUtils;

import analytics.AnalyticsTracker;

public final class PushTopicSubscribeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final List topics;

    public PushTopicSubscribeCoroutine(MainActivity activity, List topics, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.topics = topics;
    }

    @Override
    public final Continuation create(Object o, Continuation continuation) {
        return new PushTopicSubscribeCoroutine(activity, topics, continuation);
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each invoke makes a fresh instance through create and runs its body right away; the body
        // never suspends.
        PushTopicSubscribeCoroutine coroutine = (PushTopicSubscribeCoroutine) create((CoroutineScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        FailureUnwrapper.unwrapFailure(o);
        Context context = this.activity;
        List topics = this.topics;
        try {
            // If Pushy has no registration yet, nothing is subscribed and the coroutine still
            // finishes normally.
            if (Pushy.isRegistered(context.getApplicationContext())) {
                Iterable iterable = topics;
                // Sizes the list from the input's size, or uses 10 if the input is not a
                // Collection.
                ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (PushTopic topic : (Iterable<PushTopic>) iterable) {
                    names.add(topic.getTopic());
                }
                // An empty topic list still leads to one subscribe call with an empty array.
                Pushy.subscribe((String[]) names.toArray(new String[0]), context.getApplicationContext());
            }
        } catch (IllegalStateException e) {
            // IllegalStateException gets a plain error log. Any other throwable first goes through
            // UiUtils.unwrapHttpException and is then logged under the "withTry" tag.
            Logger2.LogTree.getClass();
            AnalyticsTracker.logError();
        } catch (Throwable e) {
            UiUtils.unwrapHttpException(e);
            Logger2.LogTree.tag("withTry");
            AnalyticsTracker.logError();
        }
        return Unit.INSTANCE;
    }
}
