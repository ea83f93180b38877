/*
 * Reacts to values the wallet overview fragment observes, with id choosing the case and obj
 * carrying the emitted value. Several cases share fragment fields. The total-balance case stores
 * totalBalance and the visibility case stores balanceVisible, and each redraws using the other's
 * stored value, so the total shows correctly plain or masked whichever arrives last. Localization,
 * transactions and fee data go into the binding and the RecentTransactionsAdapter, and AuthState
 * values drive the login screen and the progress overlay. GeneralData is only stored.
 */
package app.wallet;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.FragmentWalletOverviewBinding;
import app.veldevio.exchange.models.GeneralData;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.Transaction;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.login.LoginActivity;
import app.veldevio.exchange.ui.transaction_history.details.TxnDetailsActivity;

import com.google.crypto.tink.shaded.protobuf.V_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import adapters2.RecentTransactionsAdapter;
import common.FragmentCompanion;
import p2.CompletedResult;
import p2.AuthState;
import p2.SilentResult;
import p2.UnitValue;
import app.support.UiUtils;
import app.support.ViewStyler;
import drawables.DrawableUtils;

/** Handles the values observed by the wallet overview screen, selected by {@code id}. */
public final class WalletOverviewObserver implements X9.l_2 {
    public final int id;
    public final WalletOverviewFragment fragment;

    public WalletOverviewObserver(WalletOverviewFragment fragment, int id) {
        this.id = id;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        WalletOverviewFragment variant14Fragment = this.fragment;
        switch (id) {
            case 0:
                // Stores both halves and marks the balance as loaded before redrawing, so
                // updateBalanceViews sees the new values.
                BalancePair balancePair = (BalancePair) obj;
                FragmentCompanion fragmentCompanion = WalletOverviewFragment.COMPANION;
                variant14Fragment.mainBalance = balancePair.first;
                variant14Fragment.subBalance = balancePair.second;
                variant14Fragment.balanceLoaded = true;
                variant14Fragment.updateBalanceViews();
                return unit;
            case 1:
                ToastMsg toastMsg = (ToastMsg) obj;
                FragmentCompanion fragmentCompanion2 = WalletOverviewFragment.COMPANION;
                // The toast is attached to the root layout and styled by the message type.
                UiUtils.showToast(variant14Fragment.getBinding().rootLayout, toastMsg.getMessage(), toastMsg.getType());
                return unit;
            case 2:
                // Stores the localization on the fragment first, since WalletActionCallback reads
                // this field for its dialogs, and keeps the same object for the adapter.
                VeldevioLocalization veldevioLocalization = variant14Fragment.localization = (VeldevioLocalization) obj;
                // The binding is fetched once, and every label below is set from the newly stored
                // localization.
                FragmentWalletOverviewBinding binding = variant14Fragment.getBinding();
                VeldevioLocalization veldevioLocalization2 = variant14Fragment.localization;
                binding.changeValueText.setText(veldevioLocalization2.getMyBalance());
                binding.actionLabelText.setText(veldevioLocalization2.getDeposit());
                binding.bottomText.setText(veldevioLocalization2.getWithdraw());
                binding.footerTitleText.setText(veldevioLocalization2.getTransfer());
                binding.currencyText.setText(veldevioLocalization2.getReward());
                binding.currencyValueText.setText(veldevioLocalization2.getRewardMsg());
                binding.assetNameText.setText(veldevioLocalization2.getMyAssets());
                binding.changeText.setText(veldevioLocalization2.getSpot());
                binding.balanceText.setText(veldevioLocalization2.getDerivatives());
                binding.subtitleText.setText(veldevioLocalization2.getEarn());
                binding.titleText.setText(veldevioLocalization2.getCollateral());
                binding.balanceValueText.setText(veldevioLocalization2.getRecentTransactions());
                binding.noRecordFound.noRecordText.setText(veldevioLocalization2.getNoRecord());
                binding.footerValueText.setText(veldevioLocalization2.getUsePoints());
                ea.i property = WalletOverviewFragment.delegatedProperties[1];
                // The adapter also renders localized text, so it gets the new object and a full
                // rebind.
                RecentTransactionsAdapter adapter = variant14Fragment.adapterDelegate.get();
                adapter.localization = veldevioLocalization;
                adapter.notifyDataSetChanged();
                return unit;
            case 3:
                String str = (String) obj;
                FragmentCompanion fragmentCompanion4 = WalletOverviewFragment.COMPANION;
                FragmentWalletOverviewBinding binding2 = variant14Fragment.getBinding();
                // Kept even while masked, so the visibility case can show it later without a new
                // emission.
                variant14Fragment.totalBalance = str;
                if (variant14Fragment.balanceVisible) {
                    binding2.emptyTitleText.setText(str);
                } else {
                    // Masked as four asterisks whatever the real length.
                    binding2.emptyTitleText.setText("****");
                }
                return unit;
            case 4:
                List list = (List) obj;
                FragmentCompanion fragmentCompanion5 = WalletOverviewFragment.COMPANION;
                ea.i property2 = WalletOverviewFragment.delegatedProperties[1];
                // The adapter comes from the fragment's delegate, the same instance the
                // localization case updates.
                RecentTransactionsAdapter adapter2 = variant14Fragment.adapterDelegate.get();
                // Only the first three transactions are listed on the overview
                List recentItems = kotlin.collections.CollectionsKt.take((Iterable) list, 3);
                // The adapter's own list is cleared and refilled in place rather than replaced.
                ArrayList items = adapter2.transactions;
                items.clear();
                items.addAll((Collection) recentItems);
                adapter2.notifyDataSetChanged();
                FragmentWalletOverviewBinding binding3 = variant14Fragment.getBinding();
                RecyclerView recyclerView = binding3.transactionList;
                // Emptiness is tested on the full list. Seven transactions show three rows and
                // hide the loading layout, while zero shows the no-record view and hides the
                // progress bar.
                if (!((Collection) list).isEmpty()) {
                    ViewStyler.show(recyclerView);
                    ViewStyler.hide(binding3.loadingLayout);
                } else {
                    ViewStyler.hide(recyclerView);
                    ViewStyler.show(binding3.noRecordFound.rootView);
                    ViewStyler.hide(binding3.progressBar);
                }
                return unit;
            case 5:
                FeeCombined feeCombined = (FeeCombined) obj;
                FragmentCompanion fragmentCompanion6 = WalletOverviewFragment.COMPANION;
                FragmentWalletOverviewBinding binding4 = variant14Fragment.getBinding();
                // A null FeeCombined leaves the footer unchanged, with no click action set here.
                if (feeCombined != null) {
                    // One of two drawable resources is chosen by the useBonus flag and set as the
                    // footer text's start drawable.
                    DrawableUtils.setStartDrawable(binding4.footerValueText, androidx.core.content.ContextCompat.getDrawable(variant14Fragment.requireContext(), feeCombined.useBonus ? 2131231180 : 2131231179));
                    // Each emission builds a toggle holding this FeeCombined, so a click flips the
                    // value last shown.
                    BalanceVisibilityToggle balanceVisibilityToggle = new BalanceVisibilityToggle(variant14Fragment, feeCombined, 0);
                    View view = binding4.footerValueText;
                    ViewStyler.setOnClick(balanceVisibilityToggle, view);
                    // Restores full opacity once fee data has arrived.
                    view.setAlpha(1.0F);
                }
                return unit;
            case 6:
                Boolean bool = (Boolean) obj;
                FragmentCompanion fragmentCompanion7 = WalletOverviewFragment.COMPANION;
                // Stored before the redraw so updateBalanceViews and the total below use the new
                // setting.
                variant14Fragment.balanceVisible = bool;
                variant14Fragment.updateBalanceViews();
                FragmentWalletOverviewBinding binding5 = variant14Fragment.getBinding();
                if (variant14Fragment.balanceVisible) {
                    // Uses the total stored by the total-balance case, so the value reappears
                    // without waiting for a new one.
                    binding5.emptyTitleText.setText(variant14Fragment.totalBalance);
                } else {
                    binding5.emptyTitleText.setText("****");
                }
                return unit;
            case 7:
                BalancePair balancePair2 = (BalancePair) obj;
                FragmentCompanion fragmentCompanion8 = WalletOverviewFragment.COMPANION;
                // A null pair is ignored and the texts keep their old content.
                if (balancePair2 != null) {
                    FragmentWalletOverviewBinding binding6 = variant14Fragment.getBinding();
                    // The view model's hideBalance value is read once, when the pair arrives. True
                    // shows the pair, false masks both texts, and null leaves the texts as they
                    // were.
                    Boolean bool2 = variant14Fragment.getViewModel().hideBalance.getValue();
                    if (bool2 != null) {
                        if (bool2) {
                            binding6.actionAmountText.setText(balancePair2.first);
                            binding6.actionDateText.setText(balancePair2.second);
                        } else {
                            binding6.actionAmountText.setText("****");
                            binding6.actionDateText.setText("****");
                        }
                    }
                }
                return unit;
            case 8:
                AuthState resultState = (AuthState) obj;
                FragmentCompanion fragmentCompanion9 = WalletOverviewFragment.COMPANION;
                // Any other AuthState subtype falls through with no effect.
                if (resultState instanceof UnitValue) {
                    // Started from the fragment's context with no extras.
                    V_2.v(variant14Fragment.requireContext(), LoginActivity.class, null);
                } else if (resultState instanceof CompletedResult) {
                    ViewStyler.show((FrameLayout) variant14Fragment.progressView.getValue());
                } else if (resultState instanceof SilentResult) {
                    ViewStyler.hide((FrameLayout) variant14Fragment.progressView.getValue());
                    // Stops the pull-to-refresh spinner along with hiding the overlay.
                    variant14Fragment.getBinding().swipeRefreshLayout.setRefreshing(false);
                }
                return unit;
            case 9:
                // Only stored, with no redraw; WalletActionCallback reads it when showing the
                // rewards dialog and does nothing while it is null.
                variant14Fragment.generalData = (GeneralData) obj;
                return unit;
            case 10:
                Transaction transaction = (Transaction) obj;
                FragmentCompanion fragmentCompanion10 = WalletOverviewFragment.COMPANION;
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached.
                Context requireContext = variant14Fragment.requireContext();
                Intent intent = new Intent(requireContext, TxnDetailsActivity.class);
                FragmentCompanion fragmentCompanion11 = WalletOverviewFragment.COMPANION;
                // The details screen gets the transaction type under "title" and its id under
                // "id".
                intent.putExtra("title", transaction.getType());
                intent.putExtra("id", transaction.getId());
                // Starts from the fragment's context with a null options bundle.
                requireContext.startActivity(intent, null);
                return unit;
            case 11:
                BalancePair balancePair3 = (BalancePair) obj;
                FragmentCompanion fragmentCompanion12 = WalletOverviewFragment.COMPANION;
                if (balancePair3 != null) {
                    FragmentWalletOverviewBinding binding7 = variant14Fragment.getBinding();
                    // Same rule as the earlier pair case, applied to the status and fee texts.
                    Boolean bool3 = variant14Fragment.getViewModel().hideBalance.getValue();
                    if (bool3 != null) {
                        if (bool3) {
                            binding7.actionStatusText.setText(balancePair3.first);
                            binding7.actionFeeText.setText(balancePair3.second);
                        } else {
                            binding7.actionStatusText.setText("****");
                            binding7.actionFeeText.setText("****");
                        }
                    }
                }
                return unit;
            case 12:
                BalancePair balancePair4 = (BalancePair) obj;
                FragmentCompanion fragmentCompanion13 = WalletOverviewFragment.COMPANION;
                if (balancePair4 != null) {
                    FragmentWalletOverviewBinding binding8 = variant14Fragment.getBinding();
                    // Same rule again, for the empty-state message and action texts.
                    Boolean bool4 = variant14Fragment.getViewModel().hideBalance.getValue();
                    if (bool4 != null) {
                        if (bool4) {
                            binding8.emptyMessageText.setText(balancePair4.first);
                            binding8.emptyActionText.setText(balancePair4.second);
                        } else {
                            binding8.emptyMessageText.setText("****");
                            binding8.emptyActionText.setText("****");
                        }
                    }
                }
                return unit;
            default:
                // The clicked TextView is only cast; the balance toggle itself happens in the view
                // model.
                TextView textView = (TextView) obj;
                FragmentCompanion fragmentCompanion14 = WalletOverviewFragment.COMPANION;
                variant14Fragment.getViewModel().toggleBalanceVisibility();
                return unit;
        }
    }
}
