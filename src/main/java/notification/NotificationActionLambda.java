/*
 * Serves as a no-argument callback for the notification screen, picking its action by kind: kind 0
 * returns the progress container bound from the activity's root view, kind 1 reloads the list
 * through the view model, kind 2 forwards a back press, and every other kind builds and shows the
 * options bottom sheet. Choices made in that sheet are routed to a NotificationObserver of kind 3,
 * which handles the resulting menu action.
 */
package notification;

import app.veldevio.exchange.databinding.BottomSheetNotificationBinding;
import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.notification.NotificationActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import ui.AnalyticsEvent;
import ui.BottomSheetChoiceListener;
import ui.DismissAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.support.AppHelpers;
import app.support.ViewStyler;

public final class NotificationActionLambda implements Function0 {
    /**
     * Selects the branch in invoke; any value other than 0, 1 or 2 falls through to the options
     * sheet.
     */
    public final int kind;
    public final NotificationActivity activity;

    public NotificationActionLambda(final NotificationActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        final NotificationActivity activity = this.activity;
        switch (kind) {
            case 0: {
                final int defaultCode = NotificationActivity.defaultCode;
                // Returns the view instead of Unit, so a kind 0 caller receives the progress
                // container itself.
                return VeldevioProgressBinding.bind(activity.getBinding().rootView).progressContainer;
            }
            case 1: {
                final int defaultCode = NotificationActivity.defaultCode;
                activity.getViewModel().refresh();
                return unit;
            }
            case 2: {
                final int defaultCode = NotificationActivity.defaultCode;
                activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            }
        }
        // bottom sheet ui
        final VeldevioLocalization localization = activity.localization;
        // Kind 3 lands in the observer's default branch, which expects a MenuAction and throws for
        // anything but the two shared instances.
        final NotificationObserver menuCallback = new NotificationObserver(activity, 3);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity);
        final BottomSheetNotificationBinding binding = BottomSheetNotificationBinding.inflate(activity.getLayoutInflater(), null, false);
        bottomSheetDialog.setContentView(binding.rootView);
        binding.text3.setText(localization.getSettings());
        binding.text4.setText(localization.getNotificationSettingsDesc());
        binding.text1.setText(localization.getMarkAllRead());
        binding.text2.setText(localization.getMarkAllReadDesc());
        binding.text5.setText(localization.getNotification());
        // Each option's title row and description row get their own listener index, 0 to 3, and
        // all four share this dialog and the one menu callback.
        binding.text3.setOnClickListener(new BottomSheetChoiceListener(bottomSheetDialog, menuCallback, 0));
        binding.text4.setOnClickListener(new BottomSheetChoiceListener(bottomSheetDialog, menuCallback, 1));
        binding.text1.setOnClickListener(new BottomSheetChoiceListener(bottomSheetDialog, menuCallback, 2));
        binding.text2.setOnClickListener(new BottomSheetChoiceListener(bottomSheetDialog, menuCallback, 3));
        ViewStyler.setOnClickAction(new DismissAction(bottomSheetDialog, 0), binding.image);
        bottomSheetDialog.show();
        AppHelpers.logClickEvent(AnalyticsEvent.NotificationOptions.getValue(), "");
        return unit;
    }
}
