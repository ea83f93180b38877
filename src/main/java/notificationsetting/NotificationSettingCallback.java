/*
 * Handles four kinds of result for the notification settings screen, chosen by the action code
 * fixed at construction: new localization, a new topic list, a tap on a topic, and a toast
 * message. Localization and list updates reach the activity's adapter only if it already exists;
 * while the adapter is null, those calls leave it untouched. Taps hand the Pushy work to a
 * coroutine on the activity's lifecycle scope, which is cancelled when that lifecycle is
 * destroyed.
 */
package notificationsetting;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import androidx.lifecycle.LifecycleKt;

import app.veldevio.exchange.models.PushTopic;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.notification_setting.NotificationSettingActivity;

import app.socket.MultiTypeAdapter;
import app.support.UiUtils;

import coroutines.CoroutineLauncher;
import coroutines.CoroutineScopes;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class NotificationSettingCallback implements Function1 {
    public final int action;
    public final NotificationSettingActivity activity;

    public NotificationSettingCallback(NotificationSettingActivity notificationSettingActivity, int action) {
        this.action = action;
        this.activity = notificationSettingActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        NotificationSettingActivity notificationSettingActivity = this.activity;
        switch (this.action) {
            case 0:
                // The cast fails with ClassCastException if the value is of another type, and the
                // same holds for each case below.
                VeldevioLocalization veldevioLocalization = (VeldevioLocalization) obj;
                notificationSettingActivity.localization = veldevioLocalization;
                notificationSettingActivity.getBinding().titleText.setText(notificationSettingActivity.localization.getNotificationSettings());
                MultiTypeAdapter multiTypeAdapter = notificationSettingActivity.adapter;
                if (multiTypeAdapter != null) {
                    // notifyDataSetChanged redraws every row, so all rows pick up the new extra.
                    multiTypeAdapter.extra = veldevioLocalization;
                    multiTypeAdapter.notifyDataSetChanged();
                }
                break;
            case 1:
                List list = (List) obj;
                MultiTypeAdapter listAdapter = notificationSettingActivity.adapter;
                if (listAdapter != null) {
                    // The adapter's items are cleared and refilled in place, so the adapter keeps
                    // the same list object. This requires that list to be an ArrayList.
                    ArrayList items = (ArrayList) listAdapter.items;
                    items.clear();
                    items.addAll((Collection) list);
                    listAdapter.notifyDataSetChanged();
                }
                break;
            case 2:
                PushTopic topic = (PushTopic) obj;
                int defaultCode = NotificationSettingActivity.defaultCode;
                // Flipped before choosing the job, so the new state decides it: now subscribed
                // runs subscribe, otherwise unsubscribe. A job whose Pushy call fails sets the flag
                // back in its catch.
                topic.setSubscribed(!topic.isSubscribed());
                if (topic.isSubscribed()) {
                    // The job runs on the io dispatcher, so the Pushy calls in it stay off the
                    // main thread.
                    CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(notificationSettingActivity.getLifecycle()), CoroutineScopes.io, null,
                            new SubscribeTopicCoroutine(notificationSettingActivity, topic, null), 2);
                } else {
                    CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(notificationSettingActivity.getLifecycle()), CoroutineScopes.io, null,
                            new UnsubscribeTopicCoroutine(notificationSettingActivity, topic, null), 2);
                }
                break;
            default:
                ToastMsg toastMsg = (ToastMsg) obj;
                int code = NotificationSettingActivity.defaultCode;
                // Any action code other than 0, 1 and 2 ends here and expects a ToastMsg.
                UiUtils.showToast(notificationSettingActivity.getBinding().rootView, toastMsg.getMessage(), toastMsg.getType());
                break;
        }
        return unit;
    }
}
