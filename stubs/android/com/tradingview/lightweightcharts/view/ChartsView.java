// Stand-in for TradingView's lightweight-charts view (a chart renderer, not served here): an empty
// view that takes the chart's place in the layouts.
package com.tradingview.lightweightcharts.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ChartsView extends FrameLayout {
    public ChartsView(Context context) {
        super(context);
    }

    public ChartsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
