/*
 * Reacts to single values delivered to the buy-crypto screen, and the index fixed at construction
 * decides what the incoming object is and which part of the UI it drives. Branches cover payment
 * methods, the chosen currency pair, error state, provider lists, the init-process result, toasts,
 * buy-button enablement, the default selection, localization, refresh and loading flags, and error
 * messages. They share the activity's binding, view model and two adapters. Index 8 stores the
 * localization and builds both adapters, and the branches that use an adapter leave it alone while
 * it is still null.
 */
package buycrypto;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.databinding.ActivityBuyCryptoBinding;
import app.veldevio.exchange.databinding.BuyCryptoShimmerEffectBinding;
import app.veldevio.exchange.models.BuyCryptoCurrencyPairs;
import app.veldevio.exchange.models.BuyCryptoDefaultSelection;
import app.veldevio.exchange.models.BuyCryptoInitProcess;
import app.veldevio.exchange.models.BuyCryptoPaymentMethods;
import app.veldevio.exchange.models.BuyCryptoPaymentProvider;
import app.veldevio.exchange.models.BuyCryptoPaymentProviderTypes;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity;
import app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity$initPaymentMethodAdapter$llManager$1;
import app.veldevio.exchange.ui.webview.BuyCryptoWebView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.grzegorzojdana.spacingitemdecoration.Spacing;
import com.grzegorzojdana.spacingitemdecoration.SpacingItemDecoration;

import androidx.viewbinding.internal.ActivityLauncher;

import adapters2.BuyCryptoPaymentMethodsAdapter;
import adapters2.CommonUtils;
import adapters2.PaymentProviderAdapter;

import ui.StatusType;

import app.support.DialogHelper;
import app.support.UiUtils;
import app.support.ViewStyler;

import kyc.verification.ErrorState;
import kyc.verification.FuturesUiState;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Each instance serves one kind of value; indexes 0 to 10 have their own branch, and any higher or
 * negative index treats the value as an error ToastMsg. Every branch returns kotlin.Unit.
 */
public final class BuyCryptoActivityHandler implements X9.l_2 {
    public final int index;
    public final BuyCryptoActivity activity;

    public BuyCryptoActivityHandler(BuyCryptoActivity buyCryptoActivity, int index) {
        this.index = index;
        this.activity = buyCryptoActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        BuyCryptoActivity buyCryptoActivity = this.activity;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ActivityLauncher activityLauncher = null;
        Object noPayout = null;
        switch (this.index) {
            case 0:
                // A null list changes nothing: the adapter, the placeholders and the visibility of
                // the real list all stay as they are.
                List list = (List) obj;
                if (list != null) {
                    ListAdapter paymentMethodAdapter = buyCryptoActivity.paymentMethodAdapter;
                    if (paymentMethodAdapter != null) {
                        // At most three methods are listed, followed by a "more" entry
                        if (list.size() > 3) {
                            // With five methods, the first three are copied into a new list and a
                            // fourth entry with id "-1", the localized "more" text in both text
                            // slots and false as its last argument is appended, so four rows are
                            // submitted. With three or fewer, the list is submitted unchanged.
                            Iterable subList = list.subList(0, 3);
                            ArrayList arrayList = new ArrayList();
                            Iterator it = subList.iterator();
                            while (it.hasNext()) {
                                arrayList.add(it.next());
                            }
                            arrayList.add(new BuyCryptoPaymentMethods("-1", buyCryptoActivity.localization.getMore(), buyCryptoActivity.localization.getMore(), false));
                            paymentMethodAdapter.submitList(arrayList);
                        } else {
                            paymentMethodAdapter.submitList(list);
                        }
                    }
                    // The placeholders are swapped for the real list even when no adapter exists
                    // yet to receive the items.
                    ActivityBuyCryptoBinding activityBuyCryptoBinding = (ActivityBuyCryptoBinding) buyCryptoActivity.getBinding();
                    BuyCryptoShimmerEffectBinding buyCryptoShimmerEffectBinding = activityBuyCryptoBinding.shimmerEffect;
                    // The placeholders keep their layout space instead of
                    // collapsing.
                    buyCryptoShimmerEffectBinding.listPlaceholder.setVisibility(View.INVISIBLE);
                    buyCryptoShimmerEffectBinding.labelPlaceholder.setVisibility(View.INVISIBLE);
                    ViewStyler.show(activityBuyCryptoBinding.rvPaymentMethods);
                    ViewStyler.show(activityBuyCryptoBinding.tvPaymentMethod);
                    return unit;
                }
                int emptyListFlag = BuyCryptoActivity.DEFAULT_FLAG;
                return unit;
            case 1:
                // Applies a chosen currency pair: its id goes to the view model, and its minimum
                // pre-fills the amount field and is mirrored into minAmountLiveData.
                BuyCryptoCurrencyPairs buyCryptoCurrencyPairs = (BuyCryptoCurrencyPairs) obj;
                int pairsFlag = BuyCryptoActivity.DEFAULT_FLAG;
                if (buyCryptoCurrencyPairs != null) {
                    ActivityBuyCryptoBinding activityBuyCryptoBinding2 = (ActivityBuyCryptoBinding) buyCryptoActivity.getBinding();
                    buyCryptoActivity.getViewModel().selectedPairId = buyCryptoCurrencyPairs.getId();
                    // setText replaces whatever amount is already in the field, so each new pair
                    // restarts from its minimum.
                    activityBuyCryptoBinding2.etAmount.setText(String.valueOf(buyCryptoCurrencyPairs.getMinAmount()));
                    buyCryptoActivity.getViewModel().minAmountLiveData.setValue(buyCryptoCurrencyPairs.getMinAmount());
                    // currency2 is the fiat side and currency1 the coin side, both for the labels
                    // and for which UiUtils icon URL helper builds the address.
                    activityBuyCryptoBinding2.tvFiatCurrency.setText(buyCryptoCurrencyPairs.getCurrency2());
                    String fiatIconUrl = UiUtils.fiatIconUrl(buyCryptoCurrencyPairs.getCurrency2());
                    ShapeableImageView fiatIcon = activityBuyCryptoBinding2.ivFiatIcon;
                    // Each icon gets its own loader and request built from that view's context,
                    // then CommonUtils.loadImage fills the view, with the same resource id passed
                    // in both id arguments.
                    H3.j_2 fiatImageLoader = H3.a_2.a(fiatIcon.getContext());
                    Q3.h_2 fiatRequest = new Q3.h_2(fiatIcon.getContext());
                    fiatRequest.c = fiatIconUrl;
                    CommonUtils.loadImage(fiatRequest, fiatIcon, 2131231710, 2131231710, fiatImageLoader);
                    activityBuyCryptoBinding2.tvCoinCurrency.setText(buyCryptoCurrencyPairs.getCurrency1());
                    String coinIconUrl = UiUtils.coinIconUrl(buyCryptoCurrencyPairs.getCurrency1());
                    ShapeableImageView coinIcon = activityBuyCryptoBinding2.ivCoinIcon;
                    H3.j_2 coinImageLoader = H3.a_2.a(coinIcon.getContext());
                    Q3.h_2 coinRequest = new Q3.h_2(coinIcon.getContext());
                    coinRequest.c = coinIconUrl;
                    CommonUtils.loadImage(coinRequest, coinIcon, 2131231710, 2131231710, coinImageLoader);
                    // The localized template is filled with two arguments, minimum and maximum,
                    // each followed by the fiat code. For a pair with min 10, max 5000 and
                    // currency2 EUR, the arguments are "10 EUR" and "5000 EUR".
                    activityBuyCryptoBinding2.tvMinRequirement.setText(String.format(buyCryptoActivity.localization.getBuyCryptoMinRequirement(), Arrays.copyOf(new Object[]{buyCryptoCurrencyPairs.getMinAmount() + " " + buyCryptoCurrencyPairs.getCurrency2(), buyCryptoCurrencyPairs.getMaxAmount() + " " + buyCryptoCurrencyPairs.getCurrency2()}, 2)));
                    return unit;
                }
                return unit;
            case 2:
                // Only an ErrorState shows the frame layout held by viewModelLazy. Every other
                // state, null included because instanceof is false for null, hides it.
                FuturesUiState futuresUiState = (FuturesUiState) obj;
                int stateFlag = BuyCryptoActivity.DEFAULT_FLAG;
                if (futuresUiState instanceof ErrorState) {
                    final FrameLayout frameLayout = (FrameLayout) buyCryptoActivity.viewModelLazy.getValue();
                    ViewStyler.show(frameLayout);
                } else {
                    final FrameLayout frameLayout2 = (FrameLayout) buyCryptoActivity.viewModelLazy.getValue();
                    ViewStyler.hide(frameLayout2);
                }
                return unit;
            case 3:
                // Expects a non-null provider list. An empty list sets hasItemsLiveData to false
                // and a non-empty one sets it to true.
                List<BuyCryptoPaymentProviderTypes> list2 = (List) obj;
                int providersFlag = BuyCryptoActivity.DEFAULT_FLAG;
                buyCryptoActivity.getViewModel().hasItemsLiveData.setValue(Boolean.valueOf(!list2.isEmpty()));
                ActivityBuyCryptoBinding activityBuyCryptoBinding5 = (ActivityBuyCryptoBinding) buyCryptoActivity.getBinding();
                BuyCryptoShimmerEffectBinding buyCryptoShimmerEffectBinding2 = activityBuyCryptoBinding5.shimmerEffect;
                ShimmerFrameLayout shimmerFrameLayout = activityBuyCryptoBinding5.shimmerLayout;
                // The shimmer is hidden and stopped, and the providers list and buy button are
                // shown, whether or not any providers came back.
                ViewStyler.hide(shimmerFrameLayout);
                shimmerFrameLayout.stopShimmer();
                ViewStyler.show(activityBuyCryptoBinding5.rvPaymentProviders);
                ViewStyler.show(activityBuyCryptoBinding5.btnBuy);
                if (list2.size() > 0) {
                    TextView textView = ((ActivityBuyCryptoBinding) buyCryptoActivity.getBinding()).tvPayout;
                    // The payout is read from the view model's currently selected provider, not
                    // from the incoming list, and is written both to the label, prefixed with "≈
                    // ", and to payoutLiveData as a string.
                    BuyCryptoPaymentProviderTypes selectedProvider = buyCryptoActivity.getViewModel().getSelectedProvider();
                    textView.setText("≈ " + (selectedProvider != null ? selectedProvider.getPayout() : null));
                    MutableLiveData mutableLiveData = buyCryptoActivity.getViewModel().payoutLiveData;
                    BuyCryptoPaymentProviderTypes providerForPayout = buyCryptoActivity.getViewModel().getSelectedProvider();
                    mutableLiveData.setValue(String.valueOf(providerForPayout != null ? providerForPayout.getPayout() : noPayout));
                } else {
                    ((ActivityBuyCryptoBinding) buyCryptoActivity.getBinding()).tvPayout.setText("");
                }
                PaymentProviderAdapter paymentProviderAdapter = buyCryptoActivity.paymentMethodsList;
                if (paymentProviderAdapter != null) {
                    // lastPaymentType is cleared, the adapter's own items list is emptied and
                    // refilled in place, and notifyDataSetChanged redraws every row, since no
                    // item-level diff is done.
                    paymentProviderAdapter.lastPaymentType = "";
                    ArrayList arrayList2 = paymentProviderAdapter.items;
                    arrayList2.clear();
                    arrayList2.addAll(list2);
                    paymentProviderAdapter.notifyDataSetChanged();
                }
                return unit;
            case 4:
                // Opens BuyCryptoWebView only for a non-null init result with a non-empty URL; any
                // other value does nothing.
                BuyCryptoInitProcess buyCryptoInitProcess = (BuyCryptoInitProcess) obj;
                int initFlag = BuyCryptoActivity.DEFAULT_FLAG;
                if (buyCryptoInitProcess != null && UiUtils.isNotEmpty(buyCryptoInitProcess.getUrl())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", buyCryptoActivity.localization.getBuyCrypto());
                    bundle.putString("url", buyCryptoInitProcess.getUrl());
                    BuyCryptoPaymentProviderTypes selectedType = buyCryptoActivity.getViewModel().getSelectedProvider();
                    BuyCryptoPaymentProvider paymentProvider;
                    // gateway is the slug of the selected provider's payment provider, or null
                    // when there is no selected provider or it has no payment provider.
                    bundle.putString("gateway", (selectedType == null || (paymentProvider = selectedType.getPaymentProvider()) == null) ? null : paymentProvider.getSlug());
                    bundle.putString("token", buyCryptoInitProcess.getToken());
                    bundle.putString("orderId", buyCryptoInitProcess.getOrderId());
                    ActivityLauncher launch = buyCryptoActivity.activityLauncher;
                    activityLauncher = launch != null ? launch : null;
                    Intent intent = new Intent(buyCryptoActivity, BuyCryptoWebView.class);
                    intent.putExtras(bundle);
                    // The WebView's result is handled by BuyCryptoActivityResultHandler with index
                    // 1.
                    activityLauncher.launch(intent, new BuyCryptoActivityResultHandler(buyCryptoActivity, 1));
                    return unit;
                }
                return unit;
            case 5:
                ToastMsg toastMsg = (ToastMsg) obj;
                int toastFlag = BuyCryptoActivity.DEFAULT_FLAG;
                // The toast is attached to the binding's root view and uses the message and type
                // carried by the ToastMsg.
                UiUtils.showToast(((ActivityBuyCryptoBinding) buyCryptoActivity.getBinding()).root, toastMsg.getMessage(), toastMsg.getType());
                return unit;
            case 6:
                Boolean bool = (Boolean) obj;
                int enabledFlag = BuyCryptoActivity.DEFAULT_FLAG;
                // A null flag leaves the button as it is. True makes it fully opaque, enabled and
                // clickable; false dims it to half opacity and turns off both enabled and
                // clickable.
                if (bool != null) {
                    if (bool.booleanValue()) {
                        ((ActivityBuyCryptoBinding) buyCryptoActivity.getBinding()).btnBuy.setAlpha(1.0f);
                        ((ActivityBuyCryptoBinding) buyCryptoActivity.getBinding()).btnBuy.setEnabled(true);
                        ((ActivityBuyCryptoBinding) buyCryptoActivity.getBinding()).btnBuy.setClickable(true);
                    } else {
                        ((ActivityBuyCryptoBinding) buyCryptoActivity.getBinding()).btnBuy.setAlpha(0.5f);
                        ((ActivityBuyCryptoBinding) buyCryptoActivity.getBinding()).btnBuy.setEnabled(false);
                        ((ActivityBuyCryptoBinding) buyCryptoActivity.getBinding()).btnBuy.setClickable(false);
                    }
                }
                return unit;
            case 7:
                // Applies a default selection only when both the selection and its payment-method
                // list are non-null; otherwise nothing changes.
                BuyCryptoDefaultSelection buyCryptoDefaultSelection = (BuyCryptoDefaultSelection) obj;
                int selectionFlag = BuyCryptoActivity.DEFAULT_FLAG;
                if (buyCryptoDefaultSelection != null) {
                    List<BuyCryptoPaymentMethods> paymentMethods = buyCryptoDefaultSelection.getPaymentMethods();
                    if (paymentMethods != null) {
                        buyCryptoActivity.getClass();
                        // Takes the first direct provider whose default flag is set. If one is
                        // found, it sets the payout label and payoutLiveData.
                        if (buyCryptoDefaultSelection.getDirect() != null) {
                            Iterator it2 = buyCryptoDefaultSelection.getDirect().iterator();
                            Object directMatch;
                            while (true) {
                                if (it2.hasNext()) {
                                    directMatch = it2.next();
                                    if (((BuyCryptoPaymentProviderTypes) directMatch).getDefault()) {
                                        break;
                                    }
                                } else {
                                    directMatch = null;
                                    break;
                                }
                            }
                            BuyCryptoPaymentProviderTypes buyCryptoPaymentProviderTypes = (BuyCryptoPaymentProviderTypes) directMatch;
                            if (buyCryptoPaymentProviderTypes != null) {
                                ((ActivityBuyCryptoBinding) buyCryptoActivity.getBinding()).tvPayout.setText("≈ " + buyCryptoPaymentProviderTypes.getPayout());
                                buyCryptoActivity.getViewModel().payoutLiveData.setValue(buyCryptoPaymentProviderTypes.getPayout().toString());
                            }
                        }
                        // The third-party list is searched the same way after the direct one, so
                        // when both lists have a default, the third-party payout is the one left
                        // showing.
                        if (buyCryptoDefaultSelection.getThirdParty() != null) {
                            Iterator it3 = buyCryptoDefaultSelection.getThirdParty().iterator();
                            Object thirdPartyMatch;
                            while (true) {
                                if (it3.hasNext()) {
                                    thirdPartyMatch = it3.next();
                                    if (((BuyCryptoPaymentProviderTypes) thirdPartyMatch).getDefault()) {
                                        break;
                                    }
                                } else {
                                    thirdPartyMatch = null;
                                    break;
                                }
                            }
                            BuyCryptoPaymentProviderTypes buyCryptoPaymentProviderTypes2 = (BuyCryptoPaymentProviderTypes) thirdPartyMatch;
                            if (buyCryptoPaymentProviderTypes2 != null) {
                                ((ActivityBuyCryptoBinding) buyCryptoActivity.getBinding()).tvPayout.setText("≈ " + buyCryptoPaymentProviderTypes2.getPayout());
                                buyCryptoActivity.getViewModel().payoutLiveData.setValue(buyCryptoPaymentProviderTypes2.getPayout().toString());
                            }
                        }
                        // Only once the methods adapter exists: each method is marked selected
                        // exactly when its id equals the default paymentMethodId, and the list is
                        // published through paymentMethodsLiveData instead of being submitted to
                        // the adapter here.
                        if (buyCryptoActivity.paymentMethodAdapter != null) {
                            for (BuyCryptoPaymentMethods buyCryptoPaymentMethods : paymentMethods) {
                                buyCryptoPaymentMethods.setSelected(buyCryptoDefaultSelection.getPaymentMethodId().equals(buyCryptoPaymentMethods.getId()));
                            }
                            buyCryptoActivity.getViewModel().paymentMethodsLiveData.setValue(paymentMethods);
                        }
                        // The same placeholder-to-list swap as index 0 runs whenever a usable
                        // default selection arrived, even if the adapter was still null.
                        ActivityBuyCryptoBinding activityBuyCryptoBinding6 = (ActivityBuyCryptoBinding) buyCryptoActivity.getBinding();
                        BuyCryptoShimmerEffectBinding buyCryptoShimmerEffectBinding3 = activityBuyCryptoBinding6.shimmerEffect;
                        buyCryptoShimmerEffectBinding3.listPlaceholder.setVisibility(View.INVISIBLE);
                        buyCryptoShimmerEffectBinding3.labelPlaceholder.setVisibility(View.INVISIBLE);
                        ViewStyler.show(activityBuyCryptoBinding6.rvPaymentMethods);
                        ViewStyler.show(activityBuyCryptoBinding6.tvPaymentMethod);
                        return unit;
                    }
                    return unit;
                }
                return unit;
            case 8:
                // The localization is stored first, because the labels below and the provider
                // adapter built further down both read it.
                buyCryptoActivity.localization = (VeldevioLocalization) obj;
                ActivityBuyCryptoBinding activityBuyCryptoBinding7 = (ActivityBuyCryptoBinding) buyCryptoActivity.getBinding();
                activityBuyCryptoBinding7.tvTitle.setText(buyCryptoActivity.localization.getBuyCrypto());
                activityBuyCryptoBinding7.tvYouSpend.setText(buyCryptoActivity.localization.getYouSpend());
                activityBuyCryptoBinding7.tvYouGet.setText(buyCryptoActivity.localization.getYouGet());
                activityBuyCryptoBinding7.tvPaymentMethod.setText(buyCryptoActivity.localization.getPaymentMethod());
                activityBuyCryptoBinding7.tvBuy.setText(buyCryptoActivity.localization.getBuy());
                ActivityBuyCryptoBinding activityBuyCryptoBinding8 = (ActivityBuyCryptoBinding) buyCryptoActivity.getBinding();
                // The two cards get identical arguments, the two sections share a set whose second
                // id differs from the cards', and the buy button gets its own ids and a smaller
                // last argument.
                ViewStyler.setRoundedBackground(activityBuyCryptoBinding8.fiatCard, 2131099678, 2131099678, 16);
                ViewStyler.setRoundedBackground(activityBuyCryptoBinding8.coinCard, 2131099678, 2131099678, 16);
                ViewStyler.setRoundedBackground(activityBuyCryptoBinding8.spendSection, 2131099678, 2131099878, 16);
                ViewStyler.setRoundedBackground(activityBuyCryptoBinding8.getSection, 2131099678, 2131099878, 16);
                ViewStyler.setRoundedBackground(activityBuyCryptoBinding8.btnBuy, 2131100556, 2131100556, 13);
                // Each run of this branch builds new adapters and installs them on both
                // RecyclerViews, replacing any earlier ones.
                BuyCryptoActivity$initPaymentMethodAdapter$llManager$1 buyCryptoActivity$initPaymentMethodAdapter$llManager$1 = new BuyCryptoActivity$initPaymentMethodAdapter$llManager$1(buyCryptoActivity);
                // Both adapters start from the same night-mode setting.
                buyCryptoActivity.paymentMethodAdapter = new BuyCryptoPaymentMethodsAdapter(buyCryptoActivity.getViewModel().cryptoRepository.isNightMode(), new BuyCryptoSelectionHandler(buyCryptoActivity, 0));
                RecyclerView recyclerView = ((ActivityBuyCryptoBinding) buyCryptoActivity.getBinding()).rvPaymentMethods;
                recyclerView.setLayoutManager(buyCryptoActivity$initPaymentMethodAdapter$llManager$1);
                recyclerView.setAdapter(buyCryptoActivity.paymentMethodAdapter);
                recyclerView.setNestedScrollingEnabled(false);
                ViewStyler.disableChangeAnimations(recyclerView);
                recyclerView.addItemDecoration(new SpacingItemDecoration(new Spacing(0, 0, null, null, 12, null)));
                // The providers list uses a plain vertical, non-reversed LinearLayoutManager,
                // while the methods list uses the activity's own manager type built above.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(buyCryptoActivity, LinearLayoutManager.VERTICAL, false);
                // Selections in the methods list go to BuyCryptoSelectionHandler index 0, and
                // selections in the provider list go to index 1.
                buyCryptoActivity.paymentMethodsList = new PaymentProviderAdapter(buyCryptoActivity, buyCryptoActivity.getViewModel().cryptoRepository.isNightMode(), buyCryptoActivity.localization, new BuyCryptoSelectionHandler(buyCryptoActivity, 1));
                RecyclerView recyclerView2 = ((ActivityBuyCryptoBinding) buyCryptoActivity.getBinding()).rvPaymentProviders;
                recyclerView2.setLayoutManager(linearLayoutManager);
                recyclerView2.setAdapter(buyCryptoActivity.paymentMethodsList);
                ViewStyler.disableChangeAnimations(recyclerView2);
                return unit;
            case 9:
                // Expects a non-null Boolean. True clears the provider adapter's lastPaymentType
                // and redraws the whole methods list; false does nothing.
                if (((Boolean) obj).booleanValue()) {
                    PaymentProviderAdapter paymentProviderAdapter2 = buyCryptoActivity.paymentMethodsList;
                    if (paymentProviderAdapter2 != null) {
                        paymentProviderAdapter2.lastPaymentType = "";
                    }
                    RecyclerView.Adapter methodsAdapter = buyCryptoActivity.paymentMethodAdapter;
                    if (methodsAdapter != null) {
                        methodsAdapter.notifyDataSetChanged();
                    }
                } else {
                    int refreshFlag = BuyCryptoActivity.DEFAULT_FLAG;
                }
                return unit;
            case 10:
                Boolean bool2 = (Boolean) obj;
                int loadingFlag = BuyCryptoActivity.DEFAULT_FLAG;
                // Only true ends the loading display: the shimmer is hidden and stopped, providers
                // and buy button are shown, then isLoading is set back to false. False and null
                // are ignored.
                if (bool2 != null && bool2.booleanValue()) {
                    ActivityBuyCryptoBinding activityBuyCryptoBinding9 = (ActivityBuyCryptoBinding) buyCryptoActivity.getBinding();
                    BuyCryptoShimmerEffectBinding buyCryptoShimmerEffectBinding4 = activityBuyCryptoBinding9.shimmerEffect;
                    ShimmerFrameLayout shimmerFrameLayout2 = activityBuyCryptoBinding9.shimmerLayout;
                    ViewStyler.hide(shimmerFrameLayout2);
                    shimmerFrameLayout2.stopShimmer();
                    ViewStyler.show(activityBuyCryptoBinding9.rvPaymentProviders);
                    ViewStyler.show(activityBuyCryptoBinding9.btnBuy);
                    buyCryptoActivity.getViewModel().isLoading.setValue(Boolean.FALSE);
                }
                return unit;
            default:
                // Any index beyond 10 treats the value as an error message. A null message does
                // nothing.
                ToastMsg toastMsg2 = (ToastMsg) obj;
                int errorFlag = BuyCryptoActivity.DEFAULT_FLAG;
                if (toastMsg2 != null) {
                    BuyCryptoActivity buyCryptoActivity2 = this.activity;
                    // Both the loading view and the shimmer are hidden so the dialog is not shown
                    // over a spinner.
                    ViewStyler.hide(((ActivityBuyCryptoBinding) buyCryptoActivity2.getBinding()).loadingView);
                    ViewStyler.hide(((ActivityBuyCryptoBinding) buyCryptoActivity2.getBinding()).shimmerLayout);
                    // The warning has an empty title and a localized OK label; its action is
                    // BuyCryptoActivityAction index 1, which finishes the activity.
                    DialogHelper.showWarningDialog(buyCryptoActivity2, "", toastMsg2.getMessage(), buyCryptoActivity2.localization.getOk(), StatusType.Error, new BuyCryptoActivityAction(buyCryptoActivity2, 1));
                    return unit;
                }
                return unit;
        }
    }
}
