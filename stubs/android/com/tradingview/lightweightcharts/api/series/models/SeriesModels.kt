// Stand-in for TradingView's lightweight-charts (a chart renderer, not served here): the series data
// models the app builds, as plain values.
package com.tradingview.lightweightcharts.api.series.models

/** A point on the time scale: Unix seconds, a business day, or a time string. */
sealed class Time {
    data class Utc(val timestamp: Long) : Time()
    data class BusinessDay(val year: Int, val month: Int, val day: Int) : Time()
    data class StringTime(val source: String) : Time()
}

data class TimeRange(val from: Time, val to: Time)

data class CandlestickData(
    val time: Time,
    val open: Float,
    val high: Float,
    val low: Float,
    val close: Float,
)
