// Stand-in for TradingView's lightweight-charts (not served here): the script and price-format
// templates that the chart's web page would run; kept as given, run by nothing here.
package com.tradingview.lightweightcharts.runtime.plugins

data class Eval(val script: String)

data class PriceFormatter(val template: String)
