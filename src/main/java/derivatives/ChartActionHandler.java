/*
 * Zero-argument callbacks for the derivatives chart screen, with kind selecting one action on the
 * held fragment and each action returning Unit. The actions open the chart-options or resolution
 * sheets, navigate, set a fixed chart interval in the view model, prepare the chart WebView,
 * reload the chart for the current future, start an alert or report that login is needed, and
 * launch a full-screen chart activity. They share the fragment's fields (chartMode, chartSource,
 * currentFuture, currentSymbol, fromTime and toTime) and its view model, reading some of these
 * fields and, in the reload and launch actions, writing others.
 */
package derivatives;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import adapters2.CommonUtils;
import androidx.fragment.app.FragmentActivity;
import app.support.AppHelpers;
import app.support.BottomSheetDialogs;
import app.support.NavControllers;
import app.veldevio.exchange.evdavan.EvdaVanView;
import app.veldevio.exchange.models.Future;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.create_alert.CreateAlertActivity;
import app.veldevio.exchange.ui.future.DerivativesChartFragment;
import app.veldevio.exchange.ui.graph.RalreZoActivity;
import p2.CompletedResult;
import p2.UnitValue;
import androidx.viewbinding.internal.ActivityLauncher;
import ui.AnalyticsEvent;
import ui.ChartInterval;
import ui.ChartType;
import ui.IndicatorType;
import ui.MainIndicatorType;
import ui.SecurePrefs;

public final class ChartActionHandler implements kotlin.jvm.functions.Function0<Object> {
    public final int kind;
    public final DerivativesChartFragment fragment;

    public ChartActionHandler(DerivativesChartFragment derivativesChartFragment, int i) {
        this.kind = i;
        this.fragment = derivativesChartFragment;
    }

    @Override
    public final Object invoke() {
        ea.i[] delegatedProperties;
        DerivativesChartFragment host = this.fragment;
        switch (this.kind) {
            case 0:
                // The current chartMode is passed on only when chartSource reports a spot chart;
                // otherwise the sheet gets null.
                ChartType chartType = host.chartMode;
                SecurePrefs securePrefs = host.chartSource;
                if (securePrefs == null) {
                    securePrefs = null;
                }
                if (securePrefs.getSpotChart() == null) {
                    chartType = null;
                }
                FragmentActivity activity = host.getActivity();
                // getActivity is null once the fragment is detached; the sheet is then skipped,
                // but Unit is still returned.
                if (activity != null) {
                    VeldevioLocalization veldevioLocalization = host.localization;
                    MainIndicatorType mainIndicatorType = host.orderType;
                    IndicatorType indicatorType = host.filterType;
                    String str = host.category;
                    SecurePrefs securePrefs2 = host.chartSource;
                    // The user's choice comes back through an IndexSelectionCallback bound to this
                    // same fragment.
                    BottomSheetDialogs.showChartOptionsSheet(activity, veldevioLocalization, mainIndicatorType, indicatorType, chartType, securePrefs2 != null ? securePrefs2 : null, str, new IndexSelectionCallback(host, 0));
                }
                return kotlin.Unit.INSTANCE;
            case 1:
                delegatedProperties = DerivativesChartFragment.$$delegatedProperties;
                // Kinds 1 and 2 navigate to the same destination, with no arguments.
                NavControllers.findNavController(host).navigate(2131363398, null);
                return kotlin.Unit.INSTANCE;
            case 2:
                delegatedProperties = DerivativesChartFragment.$$delegatedProperties;
                NavControllers.findNavController(host).navigate(2131363398, null);
                return kotlin.Unit.INSTANCE;
            case 3:
                delegatedProperties = DerivativesChartFragment.$$delegatedProperties;
                // Kinds 3 to 7 each pass one fixed interval to setOrderType: 1 minute, 5 minutes,
                // 15 minutes, 1 hour and 4 hours.
                host.getViewModel().setOrderType(ChartInterval.ONE_MIN);
                return kotlin.Unit.INSTANCE;
            case 4:
                delegatedProperties = DerivativesChartFragment.$$delegatedProperties;
                host.getViewModel().setOrderType(ChartInterval.FIVE_MIN);
                return kotlin.Unit.INSTANCE;
            case 5:
                delegatedProperties = DerivativesChartFragment.$$delegatedProperties;
                host.getViewModel().setOrderType(ChartInterval.FIFTEEN_MIN);
                return kotlin.Unit.INSTANCE;
            case 6:
                delegatedProperties = DerivativesChartFragment.$$delegatedProperties;
                host.getViewModel().setOrderType(ChartInterval.ONE_HOUR);
                return kotlin.Unit.INSTANCE;
            case 7:
                delegatedProperties = DerivativesChartFragment.$$delegatedProperties;
                host.getViewModel().setOrderType(ChartInterval.FOUR_HOUR);
                return kotlin.Unit.INSTANCE;
            case 8:
                delegatedProperties = DerivativesChartFragment.$$delegatedProperties;
                // Kind 8 configures the chart WebView. It uses a hardware layer, enables touch and
                // scrolling, turns on JavaScript, DOM storage and databases, bypasses the cache,
                // disables zoom and uses a wide viewport with overview mode.
                WebView.setWebContentsDebuggingEnabled(false);
                WebView webView = host.getBinding().webView;
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                webView.setClickable(true);
                webView.setFocusableInTouchMode(true);
                webView.setNestedScrollingEnabled(true);
                webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
                webView.setHorizontalScrollBarEnabled(true);
                webView.setVerticalScrollBarEnabled(true);
                webView.getSettings().setAllowContentAccess(true);
                webView.getSettings().setAllowFileAccess(true);
                webView.getSettings().setDomStorageEnabled(true);
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                webView.getSettings().setSupportZoom(false);
                webView.getSettings().setBuiltInZoomControls(false);
                webView.getSettings().setDisplayZoomControls(false);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
                webView.getSettings().setDatabaseEnabled(true);
                // The page client and touch listener are attached before the delayed task below is
                // posted.
                webView.setWebViewClient(new TradingViewWebClient(0));
                webView.setOnTouchListener(new ConnectionListener(0));
                // A task holding the web view and the fragment runs after 100 ms. new Handler()
                // binds to the calling thread's looper, so this branch must run on a thread that
                // has one, such as the main thread.
                new Handler().postDelayed(new com.garsavex.sdk.internal.U_2(4, webView, host), 100);
                return kotlin.Unit.INSTANCE;
            case 9:
                // Kind 9 zeroes the time range, then clears and refreshes the chart and the trade
                // errors before reloading data for the current future.
                host.fromTime = 0L;
                host.toTime = 0L;
                host.getBinding().evdaVan.resetChart();
                host.getBinding().evdaVan.refreshChart();
                host.getViewModel().clearTradeErrors();
                EvdaVanView evdaVanView = host.getBinding().evdaVan;
                Future future = host.currentFuture;
                // Precision falls back to 2 when no future is selected.
                evdaVanView.setNumberPrecision(future != null ? future.getGroupPrecision() : 2);
                Future future2 = host.currentFuture;
                // With no future this is the text "null", while currentSymbol below falls back to
                // BTCUSDT. It is this value that reaches IndexChangeCallback.
                String valueOf = String.valueOf(future2 != null ? future2.getSymbol() : null);
                Future future3 = host.currentFuture;
                String symbol = future3 != null ? future3.getSymbol() : null;
                if (symbol == null) {
                    symbol = "BTCUSDT";
                }
                host.currentSymbol = symbol;
                // The chart is hidden and CompletedResult is posted to priceEvents before the
                // ranged load starts.
                host.getBinding().evdaVan.setVisibility(View.INVISIBLE);
                host.getViewModel().priceEvents.setValue(CompletedResult.INSTANCE);
                host.invokeWithTimeRange(new IndexChangeCallback(host, valueOf, 0));
                return kotlin.Unit.INSTANCE;
            case 10:
                delegatedProperties = DerivativesChartFragment.$$delegatedProperties;
                DerivativesViewModel viewModel = host.getViewModel();
                // Logged-in users get a click event logged and CreateAlertActivity opened with the
                // current future as the "future" extra. Other users get UnitValue posted to
                // priceEvents instead.
                if (viewModel.settings.isLoggedIn()) {
                    Context requireContext = host.requireContext();
                    Intent intent = new Intent(requireContext, CreateAlertActivity.class);
                    intent.putExtra("future", host.currentFuture);
                    AppHelpers.logClickEvent(AnalyticsEvent.CreateAlert.getValue(), "");
                    requireContext.startActivity(intent, null);
                } else {
                    viewModel.priceEvents.setValue(UnitValue.INSTANCE);
                }
                return kotlin.Unit.INSTANCE;
            case 11:
                delegatedProperties = DerivativesChartFragment.$$delegatedProperties;
                // The resolution sheet starts from the fragment's current interval, and a
                // ChartStateObserver of kind 3 on the same fragment receives the choice.
                BottomSheetDialogs.showResolutionSheet(host.requireActivity(), host.interval, host.localization, new ChartStateObserver(host, 3));
                return kotlin.Unit.INSTANCE;
            default:
                delegatedProperties = DerivativesChartFragment.$$delegatedProperties;
                // Any other kind opens RalreZoActivity through the fragment's launcher, passing
                // the chart type name (null when unset) and currentSymbol. The result goes to a
                // callback that holds the fragment.
                ActivityLauncher activityLauncher = (ActivityLauncher) host.launcher;
                if (activityLauncher == null) {
                    activityLauncher = null;
                }
                Intent intent2 = CommonUtils.newIntent(host.requireContext(), RalreZoActivity.class, new Bundle());
                ChartType chartType2 = host.chartMode;
                intent2.putExtra("chart_type", chartType2 != null ? chartType2.name() : null);
                intent2.putExtra("currency_pair", host.currentSymbol);
                activityLauncher.launch(intent2, new com.ixrevan.sns.internal.features.presentation.preview.selfie.e_2(host, 5));
                return kotlin.Unit.INSTANCE;
        }
    }
}
