/*
 * Applies values observed on the trade screen to the fragment, its view model and its binding,
 * with kind choosing the branch. Kind 0 takes a chart interval, 1 a bid-price string, 2 and 5
 * counts for the tab strip, 3 the localization bundle, 4 and 7 boolean flags, 6 and 8 toast
 * messages, and any other kind a position-mode string. Several branches ignore a null value, and
 * every branch returns Unit.
 */
package derivatives;

import android.text.Editable;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import app.support.DialogHelper;
import app.support.UiUtils;
import app.support.ViewStyler;
import app.veldevio.exchange.R;
import app.veldevio.exchange.databinding.FragmentDerivativesTradeBinding;
import app.veldevio.exchange.models.Future;
import app.veldevio.exchange.models.FutureTab;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.future.DerivativesTradeFragment;
import adapters2.MarketTabAdapter;
import ui.ChartInterval;
import ui.OrderKind;
import ui.PositionMode;
import ui.StatusType;

import com.google.android.material.textfield.TextInputEditText;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/** Reacts to the trade screen's observed values; {@link #kind} selects which one. */
public final class TradeUiObserver implements X9.l_2 {
    public final int kind;
    public final DerivativesTradeFragment fragment;

    public TradeUiObserver(DerivativesTradeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        DerivativesTradeFragment derivativesTradeFragment = this.fragment;
        switch (this.kind) {
            case 0:
                {
                    ChartInterval chartInterval = (ChartInterval) obj;
                    if (chartInterval == null) {
                        ea.i[] properties = DerivativesTradeFragment.$$delegatedProperties;
                    } else {
                        // The interval is stored on the fragment before action 13 is posted, so
                        // the posted action runs after the field already holds the new value.
                        derivativesTradeFragment.interval = chartInterval;
                        derivativesTradeFragment.postAction(new TradeFragmentAction(derivativesTradeFragment, 13));
                    }
                    return unit;
                }
            case 1:
                {
                    String newBidPrice = (String) obj;
                    ea.i[] properties = DerivativesTradeFragment.$$delegatedProperties;
                    // Only when the check passes is the string parsed; new BigDecimal throws
                    // NumberFormatException on text that is not a number, such as 1,5.
                    if (UiUtils.isNotEmpty(ga.m_2.U(newBidPrice).toString())) {
                        derivativesTradeFragment.getViewModel().marketBid.setValue(new BigDecimal(newBidPrice));
                        // The new bid is set first, then the total is recomputed from the quantity
                        // field, and the bid/ask display is refreshed only if a price mode is set.
                        DerivativesViewModel viewModel = derivativesTradeFragment.getViewModel();
                        Editable text = derivativesTradeFragment.getBinding().editTextSecond.getText();
                        viewModel.updateTotalPrice(String.valueOf(text != null ? ga.m_2.U(text) : null));
                        OrderKind kind = derivativesTradeFragment.getViewModel().priceMode.getValue();
                        if (kind != null) {
                            derivativesTradeFragment.updateBidAsk(kind);
                        }
                    }
                    return unit;
                }
            case 2:
                {
                    Number number = (Integer) obj;
                    ea.i[] properties = DerivativesTradeFragment.$$delegatedProperties;
                    if (number != null) {
                        int intValue = number.intValue();
                        MarketTabAdapter marketTabAdapter = derivativesTradeFragment.tabAdapter;
                        if (marketTabAdapter != null) {
                            List list = derivativesTradeFragment.tabs;
                            // Index 1 is the position entry in the list built by the localization
                            // branch (open orders, position, future funds); the adapter is handed
                            // the list again so it redraws the count.
                            if (list.size() > 0) {
                                ((FutureTab) list.get(1)).setCount(intValue);
                                marketTabAdapter.submitCopy(list);
                            }
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    // The bundle is stored on the fragment first because other branches (6, 8 and
                    // the default) read their texts from that field.
                    derivativesTradeFragment.localization = (VeldevioLocalization) obj;
                    FragmentDerivativesTradeBinding binding = derivativesTradeFragment.getBinding();
                    VeldevioLocalization localization = derivativesTradeFragment.localization;
                    binding.txtBidBuyPrice.setText(localization.getBidBuyPrice());
                    binding.txtAskSellPrice.setText(localization.getAskSellPrice());
                    binding.txtFunding.setText(localization.getFunding());
                    binding.txtCountDown.setText(localization.getCountDown());
                    binding.txtOpenTrade.setText(localization.getOpenTrade());
                    binding.txtChart.setText(localization.getChart());
                    binding.txtLiquidationRatio.setText(localization.getLiquidationRatio());
                    binding.txtAvailableBalance.setText(localization.getAvailableBalance());
                    binding.txtTradingMode.setText(localization.getTradingMode());
                    binding.txtLeverage.setText(localization.getLeverage());
                    binding.txtOpenPositionBy.setText(localization.getOpenPositionBy());
                    String quantity = localization.getQuantity();
                    TextInputEditText textInputEditText = binding.editTextSecond;
                    textInputEditText.setHint(quantity);
                    binding.editTextThird.setHint(localization.getTotal());
                    binding.txtTakeProfitStopLoss.setText(localization.getTakeProfitStopLoss());
                    // The currency label and the margin suffix are fixed to USD instead of coming
                    // from the localization.
                    binding.txtCurrency.setText("USD");
                    String marginRequired = kotlin.jvm.internal.Intrinsics.stringPlus(localization.getMarginRequired(), " (USD)");
                    binding.txtMarginRequired.setText(marginRequired);
                    binding.txtSellShort.setText(localization.getSellShort());
                    binding.txtBuyLong.setText(localization.getBuyLong());
                    binding.txtMyOrder.setText(localization.getMyOrder());
                    binding.viewTradeHistory.setText(localization.getViewTradeHistory());
                    String current = derivativesTradeFragment.localization.getCurrent();
                    binding.txtCurrent.setText(current);
                    Future future = derivativesTradeFragment.future;
                    // The closed-market text and cursor placement need a loaded contract and are
                    // skipped otherwise.
                    if (future != null) {
                        String marketClosed = androidx.camera.core.impl.a_2.k(
                                derivativesTradeFragment.localization.getMarketIsClosed(), " ",
                                future.getDisplayName());
                        binding.txtMarketClosed.setText(marketClosed);
                        if (derivativesTradeFragment.getViewModel().settings.isLoggedIn() && !future.getIsmarketclosed()) {
                            // For a logged-in user on an open market the cursor moves to the
                            // trimmed quantity text's length.
                            textInputEditText.setSelection(UiUtils.getTrimmedText(textInputEditText).length());
                        }
                    }
                    binding.txtLogin.setText(localization.getLogin());
                    // The list is rebuilt on each localization change so the labels follow it; the
                    // count branches index into this new list, entry 0 open orders, 1 position, 2
                    // future funds.
                    ArrayList tabs = derivativesTradeFragment.tabs = kotlin.collections.CollectionsKt.arrayListOf(new FutureTab[]{
                            new FutureTab(derivativesTradeFragment.localization.getOpenOrders(), false, 0, 2, null),
                            new FutureTab(derivativesTradeFragment.localization.getPosition(), false, 0, 2, null),
                            new FutureTab(derivativesTradeFragment.localization.getFutureFunds(), false, -1, 2, null)});
                    MarketTabAdapter marketTabAdapter = derivativesTradeFragment.tabAdapter;
                    if (marketTabAdapter != null) {
                        marketTabAdapter.submitCopy(tabs);
                    }
                    return unit;
                }
            case 4:
                {
                    Boolean bool = (Boolean) obj;
                    ea.i[] properties = DerivativesTradeFragment.$$delegatedProperties;
                    // Both a true flag and an existing adapter are needed; the pager is only
                    // touched while the fragment is added, and moving to page 1 also clears the
                    // refreshing flag.
                    if (bool && derivativesTradeFragment.tabAdapter != null) {
                        derivativesTradeFragment.selectTab(1);
                        if (derivativesTradeFragment.isAdded()) {
                            derivativesTradeFragment.getBinding().viewPager.setCurrentItem(1);
                            derivativesTradeFragment.getViewModel().isRefreshing.setValue(Boolean.FALSE);
                        }
                    }
                    return unit;
                }
            case 5:
                {
                    Number number = (Integer) obj;
                    ea.i[] properties = DerivativesTradeFragment.$$delegatedProperties;
                    if (number != null) {
                        int intValue = number.intValue();
                        MarketTabAdapter marketTabAdapter = derivativesTradeFragment.tabAdapter;
                        // Index 0 is the open-orders entry, so this count goes to the first tab.
                        if (marketTabAdapter != null && derivativesTradeFragment.tabs.size() > 0) {
                            derivativesTradeFragment.tabs.get(0).setCount(intValue);
                            marketTabAdapter.submitCopy(derivativesTradeFragment.tabs);
                        }
                    }
                    return unit;
                }
            case 6:
                {
                    ToastMsg toastMsg = (ToastMsg) obj;
                    ea.i[] properties = DerivativesTradeFragment.$$delegatedProperties;
                    if (toastMsg != null) {
                        // The dialog has an empty title and its button uses the localized cancel
                        // text.
                        DialogHelper.showWarningDialogSimple(derivativesTradeFragment.requireActivity(), "",
                                toastMsg.getMessage(), derivativesTradeFragment.localization.getCancel(), StatusType.Error);
                    }
                    return unit;
                }
            case 7:
                {
                    Boolean bool = (Boolean) obj;
                    ea.i[] properties = DerivativesTradeFragment.$$delegatedProperties;
                    // The flag is stored even when false; true shows the chart container, swaps
                    // the chart label's icon and starts observing trade state, while false hides
                    // the container and swaps the icon back.
                    derivativesTradeFragment.pendingRefresh = bool;
                    if (bool) {
                        ViewStyler.show(derivativesTradeFragment.getBinding().relativeContainer);
                        ViewStyler.setDrawableResource(derivativesTradeFragment.getBinding().txtChart, R.drawable.ic_open_verticle_script);
                        derivativesTradeFragment.observeTradeState();
                    } else {
                        ViewStyler.hide(derivativesTradeFragment.getBinding().relativeContainer);
                        ViewStyler.setDrawableResource(derivativesTradeFragment.getBinding().txtChart, R.drawable.ic_close_verticle_script);
                    }
                    return unit;
                }
            case 8:
                {
                    ToastMsg toastMsg = (ToastMsg) obj;
                    ea.i[] properties = DerivativesTradeFragment.$$delegatedProperties;
                    ToastType type = toastMsg.getType();
                    // Success shows a snackbar and Error a dialog; a type outside the two throws
                    // NoWhenBranchMatchedException.
                    switch (type) {
                        case Success:
                            {
                                View rootLayout = derivativesTradeFragment.getBinding().rootView;
                                String message = toastMsg.getMessage();
                                ToastType messageType = toastMsg.getType();
                                com.google.android.material.snackbar.Snackbar snackbar = com.google.android.material.snackbar.Snackbar.make(rootLayout, message, com.google.android.material.snackbar.Snackbar.LENGTH_LONG);
                                View snackbarView = snackbar.getView();
                                // Shows the snackbar near the top of the screen.
                                android.widget.FrameLayout.LayoutParams layoutParams = (android.widget.FrameLayout.LayoutParams) snackbarView.getLayoutParams();
                                layoutParams.gravity = Gravity.TOP;
                                // FrameLayout margins are in pixels, so this 240 gap varies with
                                // screen density.
                                layoutParams.topMargin = 240;
                                snackbarView.setLayoutParams(layoutParams);
                                TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
                                if (messageType == ToastType.Success) {
                                    // Both branches use the same gray rounded background with
                                    // radius 30 and differ only in the leading icon.
                                    ViewStyler.setRoundedBackground(snackbarView, R.color.background_gray, R.color.background_gray, 30);
                                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_check_circle, 0, 0, 0);
                                } else {
                                    ViewStyler.setRoundedBackground(snackbarView, R.color.background_gray, R.color.background_gray, 30);
                                    textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_error, 0, 0, 0);
                                }
                                // The icon spacing comes from a dimension resource, so unlike the
                                // top margin it scales with density.
                                textView.setCompoundDrawablePadding(rootLayout.getResources().getDimensionPixelOffset(R.dimen.margin_generic_m));
                                ViewStyler.setTextColorResource(textView, R.color.white);
                                // Long messages wrap up to five
                                // lines.
                                textView.setGravity(Gravity.CENTER_VERTICAL);
                                textView.setMaxLines(5);
                                snackbar.show();
                                break;
                            }
                        case Error:
                            // The error dialog has an empty title and its button uses the
                            // localized OK text.
                            DialogHelper.showWarningDialogSimple(derivativesTradeFragment.requireActivity(), "",
                                    toastMsg.getMessage(), derivativesTradeFragment.localization.getOk(), StatusType.Error);
                            break;
                        default:
                            throw new kotlin.NoWhenBranchMatchedException();
                    }
                    return unit;
                }
            default:
                {
                    // Every kind above 8 lands here with a position-mode string.
                    String str = (String) obj;
                    if (str != null) {
                        derivativesTradeFragment.priceType = str;
                        // Any mode string other than the AVERAGE value, including unknown ones,
                        // shows the hedging label.
                        if (str.equals(PositionMode.AVERAGE.getValue())) {
                            derivativesTradeFragment.getBinding().textX1.setText(derivativesTradeFragment.localization.getNetting());
                        } else {
                            derivativesTradeFragment.getBinding().textX1.setText(derivativesTradeFragment.localization.getHedging());
                        }
                    } else {
                        ea.i[] properties = DerivativesTradeFragment.$$delegatedProperties;
                    }
                    return unit;
                }
        }
    }
}
