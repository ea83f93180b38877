// Stand-in for TradingView's lightweight-charts (not served here): a colour as an ARGB int.
package com.tradingview.lightweightcharts.api.chart.models.color

@JvmInline
value class IntColor(val color: Int)

fun Int.toIntColor(): IntColor = IntColor(this)
