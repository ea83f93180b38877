// Stand-in for TradingView's lightweight-charts (not served here): a one-colour chart background.
package com.tradingview.lightweightcharts.api.chart.models.color.surface

data class SolidColor(val color: Int)
