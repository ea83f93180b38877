package ui

/** A chart's candle interval; value is the resolution the API and the socket feed take. */
enum class ChartInterval(val value: String) {
    ONE_MIN("1m"),
    FIVE_MIN("5m"),
    FIFTEEN_MIN("15m"),
    THIRTY_MIN("30m"),
    ONE_HOUR("1h"),
    THREE_HOUR("3h"),
    FOUR_HOUR("4h"),
    ONE_DAY("1d");

    companion object {
        @JvmField
        val DAILY = ONE_DAY
    }
}
