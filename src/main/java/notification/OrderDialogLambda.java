/*
 * Bundles a deferred action with two captured objects and an int, choosing its behavior by kind.
 * Kind 0 marks a tapped notification read in memory, redraws its row and asks the view model to
 * record it. Every other kind acts only when the int equals a fixed value for that kind: it then
 * opens a cancel-order sheet for an order on a spot or futures screen, or, for kind 3, a yes/no
 * sheet for deleting an alert. The screen object supplies the activity and localization, and the
 * captured order or alert goes to the confirm callback.
 */
package notification;

import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.BottomSheetDeleteAlertBinding;
import app.veldevio.exchange.models.Alert;
import app.veldevio.exchange.models.FutureOpenOrderHistory;
import app.veldevio.exchange.models.Notification;
import app.veldevio.exchange.models.OpenOrder;
import app.veldevio.exchange.models.SlOrder;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.create_alert.CreateAlertActivity;
import app.veldevio.exchange.ui.main.spot.SpotTradeFragment;
import app.veldevio.exchange.ui.notification.NotificationActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textview.MaterialTextView;

import ui.BottomSheetToggleListener;

import futures.FutureOpenOrderFragment;
import futures.FutureOpenOrderQuickTradeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import orders.OpenOrderFragment;

import signup.UiCallback;

import app.referral.summary.SwitchCallback;

import zaltarix.ConfirmOrderDialog;

import app.support.BottomSheetDialogs;
import app.support.ViewStyler;

public final class OrderDialogLambda
implements Function0 {
    /**
     * Decides the branch in invoke and what first and second must hold: 0 Notification and
     * NotificationActivity, 1 OpenOrderFragment and OpenOrder, 2 OpenOrderFragment and SlOrder, 3
     * CreateAlertActivity and Alert, 4 FutureOpenOrderFragment and FutureOpenOrderHistory, 5
     * FutureOpenOrderQuickTradeFragment and FutureOpenOrderHistory, 6 SpotTradeFragment and
     * OpenOrder, any other SpotTradeFragment and SlOrder; a mismatch fails with ClassCastException
     * when invoked.
     */
    public final int kind;
    /**
     * An adapter row index for kind 0, but for every other kind a value compared against a fixed
     * constant that gates the action.
     */
    public final int position;
    public final Object first;
    public final Object second;

    /**
     * Typed entry for kind 0; overload resolution picks it over the Object version when the static
     * types match exactly.
     */
    public OrderDialogLambda(final Notification notification, final NotificationActivity activity, final int position) {
        this.kind = 0;
        this.first = notification;
        this.second = activity;
        this.position = position;
    }

    /** A tapped notification row: kind 0 with the notification first and its screen second. */
    public OrderDialogLambda(final Object notification, final Object activity, final int position) {
        this(notification, position, 0, activity);
    }

    /**
     * General form used for any kind; its argument order differs from the fields, with position
     * before kind.
     */
    public OrderDialogLambda(final Object first, final int position, final int kind, final Object second) {
        this.kind = kind;
        this.position = position;
        this.first = first;

        this.second = second;
    }

    @Override
    public final Object invoke() {
        final Unit unit = Unit.INSTANCE;
        final Object second = this.second;
        final Object first = this.first;
        final int position = this.position;
        switch (this.kind) {
            case 0: {
                final Notification notification = (Notification)first;
                // Updated locally first, so the row redraws as read without waiting for the view
                // model.
                notification.setRead(true);
                final NotificationActivity notificationActivity = (NotificationActivity)second;
                final RecyclerView.Adapter adapter = notificationActivity.adapter;
                // With no adapter the redraw is skipped, but the read request is still handed off.
                if (adapter != null) { adapter.notifyItemChanged(position); }
                final NotificationViewModel viewModel = notificationActivity.getViewModel();
                final int id = notification.getId();
                // Hands the view model scope and a ReadNotificationJob carrying this
                // notification's id to B_2.u.
                coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new ReadNotificationJob(viewModel, id, null), 3);
                return unit;
            }
            case 1: {
                // Any other value makes this branch a no-op that still returns Unit.
                if (position == 2131364168) {
                    final OpenOrderFragment openOrderFragment = (OpenOrderFragment)first;
                    // Passes false here, as do kinds 2, 6 and the default; only the futures kinds
                    // 4 and 5 pass true.
                    BottomSheetDialogs.showCancelOrderSheet(openOrderFragment.requireActivity(), openOrderFragment.localization, false, new SwitchCallback(5, (OpenOrder)second, openOrderFragment));
                }
                return unit;
            }
            case 2: {
                if (position == 2131364168) {
                    final OpenOrderFragment openOrderFragment = (OpenOrderFragment)first;
                    // Same as kind 1, but the callback gets the fragment first and an SlOrder
                    // second.
                    BottomSheetDialogs.showCancelOrderSheet(openOrderFragment.requireActivity(), openOrderFragment.localization, false, new SwitchCallback(4, openOrderFragment, (SlOrder)second));
                }
                return unit;
            }
            case 3: {
                if (position == 2131362675) {
                    final CreateAlertActivity createAlertActivity = (CreateAlertActivity)first;
                    final VeldevioLocalization localization = createAlertActivity.localization;
                    // Both sheet buttons share this callback and differ only by the index their
                    // listener passes: 0 for no, 1 for yes.
                    final SwitchCallback switchCallback = new SwitchCallback(11, createAlertActivity, (Alert)second);
                    final BottomSheetDialog deleteAlertConfirmation = new BottomSheetDialog(createAlertActivity);
                    final BottomSheetDeleteAlertBinding binding = BottomSheetDeleteAlertBinding.inflate(createAlertActivity.getLayoutInflater(), null, false);
                    deleteAlertConfirmation.setContentView(binding.rootView);
                    final MaterialTextView yesText = binding.fourthText;
                    // Yes and no get different background colors with the same radius of 50.
                    ViewStyler.setRoundedBackground(yesText, 2131099766, 2131099766, 50);
                    final MaterialTextView noText = binding.thirdText;
                    ViewStyler.setRoundedBackground(noText, 2131100724, 2131100724, 50);
                    // The title comes from a_2.k, given the delete text, a single space and the
                    // alert text.
                    final String title = androidx.camera.core.impl.a_2.k(localization.getDelete(), " ", localization.getAlert());
                    binding.secondText.setText(title);
                    binding.firstText.setText(localization.getSureCancel());
                    noText.setText(localization.getNo());
                    yesText.setText(localization.getYes());
                    noText.setOnClickListener(new BottomSheetToggleListener(deleteAlertConfirmation, switchCallback, 0));
                    yesText.setOnClickListener(new BottomSheetToggleListener(deleteAlertConfirmation, switchCallback, 1));
                    deleteAlertConfirmation.show();
                }
                return unit;
            }
            case 4: {
                if (position == 2131364168) {
                    final FutureOpenOrderFragment futureOpenOrderFragment = (FutureOpenOrderFragment)first;
                    // Futures cancellation goes through ConfirmOrderDialog with 20 instead of a
                    // SwitchCallback.
                    BottomSheetDialogs.showCancelOrderSheet(futureOpenOrderFragment.requireActivity(), futureOpenOrderFragment.localization, true, new ConfirmOrderDialog(20, futureOpenOrderFragment, (FutureOpenOrderHistory)second));
                }
                return unit;
            }
            case 5: {
                if (position == 2131364168) {
                    final FutureOpenOrderQuickTradeFragment quickTradeFragment = (FutureOpenOrderQuickTradeFragment)first;
                    // Same as kind 4 for the quick-trade screen, with ConfirmOrderDialog given 22.
                    BottomSheetDialogs.showCancelOrderSheet(quickTradeFragment.requireActivity(), quickTradeFragment.localization, true, new ConfirmOrderDialog(22, quickTradeFragment, (FutureOpenOrderHistory)second));
                }
                return unit;
            }
            case 6: {
                if (position == 2131364168) {
                    final SpotTradeFragment spotTradeFragment = (SpotTradeFragment)first;
                    // Spot screens route the confirmation through UiCallback with 3, passing the
                    // order first and the fragment second.
                    BottomSheetDialogs.showCancelOrderSheet(spotTradeFragment.requireActivity(), spotTradeFragment.localization, false, new UiCallback(3, (OpenOrder)second, spotTradeFragment));
                }
                return unit;
            }
            default: {
                // Reached for every kind not listed above, so second must be an SlOrder.
                if (position == 2131364168) {
                    final SpotTradeFragment spotTradeFragment = (SpotTradeFragment)first;
                    BottomSheetDialogs.showCancelOrderSheet(spotTradeFragment.requireActivity(), spotTradeFragment.localization, false, new UiCallback(4, spotTradeFragment, (SlOrder)second));
                }
                return unit;
            }
        }
    }
}
