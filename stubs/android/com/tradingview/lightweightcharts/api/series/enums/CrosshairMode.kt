// Stand-in for TradingView's lightweight-charts (not served here): the crosshair modes.
package com.tradingview.lightweightcharts.api.series.enums

enum class CrosshairMode { NORMAL, MAGNET }
