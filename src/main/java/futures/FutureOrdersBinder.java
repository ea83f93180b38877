/*
 * An observer callback for the futures open-orders fragment, where mode picks the event. Mode 0
 * handles a cancel-all result by refetching orders and clearing positions, mode 1 shows a new
 * order list and its count, and mode 2 applies localization and rebuilds the list adapter. Mode 3
 * shows a toast, mode 4 shows the frame from bindingProperty only for an error state, and the
 * default hides that frame after a single cancel result. Every mode returns Unit.
 */
package futures;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.referral.ActionHandler;
import app.support.UiUtils;
import app.support.ViewStyler;
import app.veldevio.exchange.databinding.FragmentFutureOpenOrderBinding;
import app.veldevio.exchange.models.DerivativeOpenOrderCancelAll;
import app.veldevio.exchange.models.FutureCancelOpenOrder;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.VeldevioLocalization;
import adapters2.OrderAlertAdapter;
import analytics.AnalyticsTracker;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.functions.Function1;
import kyc.verification.ErrorState;
import kyc.verification.FuturesUiState;
import kyc.verification.SuccessState;
import logging.Logger2;
import openorders.FragmentCompanion;
import kotlin.Unit;

import java.util.List;

public final class FutureOrdersBinder implements Function1 {
    public final int mode;
    public final FutureOpenOrderFragment fragment;

    public FutureOrdersBinder(FutureOpenOrderFragment futureOpenOrderFragment, int i) {
        this.mode = i;
        this.fragment = futureOpenOrderFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FutureOpenOrderFragment futureOpenOrderFragment = this.fragment;
        switch (this.mode) {
            case 0:
                DerivativeOpenOrderCancelAll derivativeOpenOrderCancelAll = (DerivativeOpenOrderCancelAll) obj;
                FragmentCompanion companion = FutureOpenOrderFragment.companion;
                // A null result is ignored. Otherwise runWhenReady gets a mode-0
                // ViewModelLauncher, which starts the order fetch, and positions is set to null.
                if (derivativeOpenOrderCancelAll != null) {
                    futureOpenOrderFragment.runWhenReady(new ViewModelLauncher(futureOpenOrderFragment, 0));
                    futureOpenOrderFragment.getViewModel().positions.setValue(null);
                }
                return unit;
            case 1:
                List list = (List) obj;
                FragmentCompanion companion2 = FutureOpenOrderFragment.companion;
                // Logging and the screen-view tracking run on every list update, even a null one.
                Logger2.instance.info("FutureOpenOrderFragment");
                if (list != null) {
                    list.size();
                }
                AnalyticsTracker.trackScreenView();
                FutureOpenOrdersViewModel viewModel = futureOpenOrderFragment.getViewModel();
                SuccessState successState = SuccessState.INSTANCE;
                // closeRequests gets SuccessState before the list is handled, for null and
                // non-null lists alike.
                viewModel.closeRequests.setValue(successState);
                ViewModelLazy viewModelLazy = futureOpenOrderFragment.viewModelDelegateQuick;
                // The quick view model's loading value carries the order count, and a null list
                // counts as 0. Example: three orders set loading to 3 and hide the no-record view.
                if (list != null) {
                    ((FutureFeesViewModel) viewModelLazy.getValue()).loading.setValue(list.size());
                    if (list.isEmpty()) {
                        futureOpenOrderFragment.getBinding().noRecordFound.rootView.setVisibility(View.VISIBLE);
                    } else {
                        futureOpenOrderFragment.getBinding().noRecordFound.rootView.setVisibility(View.GONE);
                    }
                    ListAdapter listAdapter = futureOpenOrderFragment.adapter;
                    if (listAdapter != null) {
                        listAdapter.submitList(list);
                    }
                    // After a non-null list, the balance is refreshed first and then the orders.
                    futureOpenOrderFragment.getViewModel().balanceSource.refreshBalance();
                    futureOpenOrderFragment.getViewModel().balanceSource.refreshOrders();
                } else {
                    ((FutureFeesViewModel) viewModelLazy.getValue()).loading.setValue(0);
                }
                return unit;
            case 2:
                futureOpenOrderFragment.localization = (VeldevioLocalization) obj;
                FragmentFutureOpenOrderBinding binding = futureOpenOrderFragment.getBinding();
                binding.textFirst.setText(futureOpenOrderFragment.localization.getDisplaySelectedPair());
                binding.textThird.setText(futureOpenOrderFragment.localization.getFilter());
                futureOpenOrderFragment.getBinding().noRecordFound.noRecordText.setText(futureOpenOrderFragment.localization.getNoResult());
                binding.textSecond.setText(futureOpenOrderFragment.localization.getCancelAll());
                futureOpenOrderFragment.requireContext();
                // A vertical list (orientation 1) that is not reversed.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(futureOpenOrderFragment.requireContext(), 1, false);
                VeldevioLocalization veldevioLocalization = futureOpenOrderFragment.localization;
                ActionHandler actionHandler = new ActionHandler(futureOpenOrderFragment, 9);
                // Each localization update builds a new adapter and resubmits the list held by
                // the old one.
                ListAdapter previousAdapter = futureOpenOrderFragment.adapter;
                futureOpenOrderFragment.adapter = new OrderAlertAdapter(veldevioLocalization, actionHandler);
                if (previousAdapter != null) {
                    futureOpenOrderFragment.adapter.submitList(previousAdapter.getCurrentList());
                }
                RecyclerView recyclerView = futureOpenOrderFragment.getBinding().recyclerView;
                recyclerView.setLayoutManager(linearLayoutManager);
                // The layout manager and the new adapter are set again on each localization
                // update, with nested scrolling kept off.
                recyclerView.setAdapter(futureOpenOrderFragment.adapter);
                recyclerView.setNestedScrollingEnabled(false);
                return unit;
            case 3:
                ToastMsg toastMsg = (ToastMsg) obj;
                FragmentCompanion companion3 = FutureOpenOrderFragment.companion;
                // The toast attaches to the binding's root view and uses the message's own type.
                UiUtils.showToast(futureOpenOrderFragment.getBinding().rootView, toastMsg.getMessage(), toastMsg.getType());
                return unit;
            case 4:
                FuturesUiState futuresUiState = (FuturesUiState) obj;
                FragmentCompanion companion4 = FutureOpenOrderFragment.companion;
                // Any state other than ErrorState, including SuccessState, hides the frame.
                boolean isError = futuresUiState instanceof ErrorState;
                if (isError) {
                    ViewStyler.show((FrameLayout) futureOpenOrderFragment.bindingProperty.getValue());
                } else {
                    ViewStyler.hide((FrameLayout) futureOpenOrderFragment.bindingProperty.getValue());
                }
                return unit;
            default:
                FutureCancelOpenOrder futureCancelOpenOrder = (FutureCancelOpenOrder) obj;
                FragmentCompanion companion5 = FutureOpenOrderFragment.companion;
                // A null cancel result leaves the frame as it is.
                if (futureCancelOpenOrder != null) {
                    ViewStyler.hide((FrameLayout) futureOpenOrderFragment.bindingProperty.getValue());
                }
                return unit;
        }
    }
}
