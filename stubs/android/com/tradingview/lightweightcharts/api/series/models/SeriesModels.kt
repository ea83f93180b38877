// Stand-in for TradingView's lightweight-charts (a chart renderer, not served here): the series data
// models the app builds, as plain values.
package com.tradingview.lightweightcharts.api.series.models

/** A point on the time scale: Unix seconds, a business day, or a time string. */
sealed class Time {
    /** The point as a Date (Unix seconds to milliseconds; a business day at the device's zone). */
    abstract val date: java.util.Date

    data class Utc(val timestamp: Long) : Time() {
        override val date get() = java.util.Date(timestamp * 1000)
    }
    data class BusinessDay(val year: Int, val month: Int, val day: Int) : Time() {
        override val date: java.util.Date get() = java.util.Calendar.getInstance().apply { set(year, month, day) }.time
    }
    data class StringTime(val source: String) : Time() {
        override val date: java.util.Date get() = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).parse(source) ?: java.util.Date(0)
    }
}

data class TimeRange(val from: Time, val to: Time)

data class CandlestickData(
    val time: Time,
    val open: Float,
    val high: Float,
    val low: Float,
    val close: Float,
)
