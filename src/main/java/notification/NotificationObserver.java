/*
 * Acts as a one-argument callback for the notification screen, where the kind decides how the
 * argument is read: a ToastMsg shown as a toast, a PagingData page handed to the list adapter, a
 * VeldevioLocalization applied to the screen's texts, or, for any other kind, a MenuAction
 * answered by opening notification settings or marking everything read. Each branch works on the
 * shared activity and returns Unit.
 */
package notification;

import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import android.content.Intent;

import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.databinding.ActivityNotificationBinding;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.notification.NotificationActivity;
import app.veldevio.exchange.ui.notification_setting.NotificationSettingActivity;

import ui.AnalyticsEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.support.AppHelpers;
import app.support.UiUtils;

public final class NotificationObserver implements Function1 {
    /**
     * 0 is toast, 1 is paging data, 2 is localization; every other value, such as the 3 used by
     * the options sheet, takes the menu branch.
     */
    public final int kind;
    public final NotificationActivity activity;

    public NotificationObserver(final NotificationActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke(final Object o) {
        final Unit unit = Unit.INSTANCE;
        final NotificationActivity activity = this.activity;
        switch (this.kind) {
            case 0: {
                final ToastMsg toastMsg = (ToastMsg) o;
                final int defaultCode = NotificationActivity.defaultCode;
                UiUtils.showToast(activity.getBinding().rootView, toastMsg.getMessage(), toastMsg.getType());
                return unit;
            }
            case 1: {
                final PagingData loadingState = (PagingData) o;
                final int defaultCode = NotificationActivity.defaultCode;
                // Stops the pull-to-refresh indicator as soon as a new page arrives, before the
                // page is submitted.
                activity.getBinding().refreshLayout.setRefreshing(false);
                final PagingDataAdapter adapter = activity.adapter;
                // With no adapter yet, the page is dropped instead of submitted.
                if (adapter != null) {
                    adapter.submitData(activity.getLifecycle(), loadingState);
                }
                return unit;
            }
            case 2: {
                final VeldevioLocalization localization = (VeldevioLocalization) o;
                // Saved on the activity first, so later readers such as the options sheet get the
                // new strings.
                activity.localization = localization;
                final ActivityNotificationBinding binding = activity.getBinding();
                final VeldevioLocalization localization2 = activity.localization;
                binding.titleText.setText(localization2.getNotification());
                binding.noRecordLayout.noRecordText.setText(localization2.getNoRecord());
                return unit;
            }
            default: {
                final MenuAction menuAction = (MenuAction)o;
                final int defaultCode = NotificationActivity.defaultCode;
                if (menuAction.equals(NotificationMenuAction.notificationSettings)) {
                    final Intent intent = new Intent(activity, NotificationSettingActivity.class);
                    // A negative request code means Android delivers no result for this launch.
                    activity.startActivityForResult(intent, -1, null);
                    AppHelpers.logClickEvent(AnalyticsEvent.NotificationSettings.getValue(), "");
                } else {
                    if (!menuAction.equals(NotificationMenuAction.markAllRead)) {
                        // Any MenuAction other than the two shared instances is rejected with this
                        // exception.
                        throw new kotlin.NoWhenBranchMatchedException();
                    }
                    final NotificationViewModel viewModel = activity.getViewModel();
                    // Passes ReadNotificationJob the id 0 here, whereas a single tapped
                    // notification passes its own id.
                    coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new ReadNotificationJob(viewModel, 0, null), 3);
                    AppHelpers.logClickEvent(AnalyticsEvent.MarkAllRead.getValue(), "");
                }
                return unit;
            }
        }
    }
}
