package chart

/** The chart's main indicator choice (ui.MainIndicatorType), as the chart settings sheet names it. */
typealias MarketType = ui.MainIndicatorType
