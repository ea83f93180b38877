// Stand-in for TradingView's lightweight-charts (not served here): the chart options the app sets.
package com.tradingview.lightweightcharts.api.options.models

import com.tradingview.lightweightcharts.api.chart.models.color.IntColor
import com.tradingview.lightweightcharts.api.chart.models.color.surface.SolidColor
import com.tradingview.lightweightcharts.api.series.enums.CrosshairMode
import com.tradingview.lightweightcharts.runtime.plugins.Eval
import com.tradingview.lightweightcharts.runtime.plugins.PriceFormatter

class ChartOptions {
    var layout: LayoutOptions? = null
    var grid: GridOptions? = null
    var timeScale: TimeScaleOptions? = null
    var localization: LocalizationOptions? = null
    var crosshair: CrosshairOptions? = null

    /** Sets the locale the chart formats its labels in. */
    fun localization(language: String) {
        localization = (localization ?: LocalizationOptions()).apply { locale = language }
    }
}

class LayoutOptions {
    var background: SolidColor? = null
    var textColor: IntColor? = null
    var fontFamily: String? = null
}

class GridOptions {
    var vertLines: GridLineOptions? = null
    var horzLines: GridLineOptions? = null
}

data class GridLineOptions(var visible: Boolean? = null)

data class TimeScaleOptions(
    var rightOffset: Float? = null,
    var fixLeftEdge: Boolean? = null,
    var fixRightEdge: Boolean? = null,
    var visible: Boolean? = null,
    var timeVisible: Boolean? = null,
    var secondsVisible: Boolean? = null,
    var ticksVisible: Boolean? = null,
    var tickMarkFormatter: Eval? = null,
)

class LocalizationOptions {
    var locale: String? = null
    var priceFormatter: PriceFormatter? = null
}

class CrosshairOptions {
    var mode: CrosshairMode? = null
}

fun crosshairOptions(init: CrosshairOptions.() -> Unit): CrosshairOptions = CrosshairOptions().apply(init)
