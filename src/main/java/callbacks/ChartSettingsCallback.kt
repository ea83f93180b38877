package callbacks

import ui.ChartType
import ui.IndicatorType
import ui.MainIndicatorType

/** Takes the chart settings a sheet confirms: main indicator, sub indicator and chart type. */
typealias ChartSettingsCallback = (MainIndicatorType, IndicatorType, ChartType?) -> Unit
