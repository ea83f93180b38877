// Stand-in for TradingView's lightweight-charts view (a chart renderer, not served here): an empty
// view that takes the chart's place in the layouts, with the chart handle the app calls.
package com.tradingview.lightweightcharts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tradingview.lightweightcharts.api.interfaces.ChartApi;

public class ChartsView extends FrameLayout {
    private final ChartApi api = new ChartApi();

    public ChartApi getApi() {
        return api;
    }

    public ChartsView(Context context) {
        super(context);
    }

    public ChartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
