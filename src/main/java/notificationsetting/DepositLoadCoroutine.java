/*
 * Saves one topic's changed subscribe flag as a coroutine body run through Kotlin's suspend-lambda
 * machinery. invoke makes a fresh copy with create, bound to the caller's continuation, and runs
 * invokeSuspend once; that body never suspends. It reads the view model's shown topics and merges
 * in the new topic. It then writes the merged list to preferences as JSON and posts that same list
 * as a Success to pending, so the stored list and the reported list match.
 */
package notificationsetting;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import com.google.gson.Gson;

import app.veldevio.exchange.models.PushTopic;
import app.veldevio.exchange.models.Resource;

import java.util.ArrayList;
import java.util.List;

/**
 * Saves a topic's new subscribe flag after the Pushy call: the shown topic list (the tapped topic
 * replaced by [topic]) is stored under PREFS_PUSH_TOPICS, and the pending result reports Success,
 * on which the screen reloads the list.
 */
public final class DepositLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationSettingViewModel viewModel;
    public final PushTopic topic;

    public DepositLoadCoroutine(NotificationSettingViewModel viewModel, PushTopic topic, Continuation continuation) {
        // The 2 is the lambda's argument count, matching Function2's two parameters.
        super(2, continuation);
        this.viewModel = viewModel;
        this.topic = topic;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DepositLoadCoroutine(this.viewModel, this.topic, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DepositLoadCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List shown = (List) viewModel.topics.getValue();
        ArrayList<PushTopic> saved = new ArrayList<>();
        if (shown != null) {
            for (Object item : shown) {
                PushTopic pushTopic = (PushTopic) item;
                // Topics match by name, so any entry with the same name is replaced and the others
                // keep their old flags.
                saved.add(pushTopic.getTopic().equals(topic.getTopic()) ? topic : pushTopic);
            }
        } else {
            // With no list shown yet, the saved list holds only this topic.
            saved.add(topic);
        }
        viewModel.preferences.getPrefs().edit().putString("PREFS_PUSH_TOPICS", new Gson().toJson(saved)).apply();
        viewModel.pending.postValue(new Resource.Success(saved));
        return Unit.INSTANCE;
    }
}
