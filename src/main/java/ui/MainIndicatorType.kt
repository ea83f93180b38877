package ui

/** The indicator drawn over a chart's candles; value is the lowercase name the chart view takes. */
enum class MainIndicatorType(val value: String) {
    MA("ma"),
    BOLL("boll"),
    NONE("none"),
}
