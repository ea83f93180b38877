package chartconfig

/**
 * How the price series is drawn: chartType 1 is a line/area chart, any other type candles in the
 * pointStyle (0 filled, 1 hollow, 2 hollow when rising, 3 filled when rising, 4 OHLC bars); then
 * the last-price guide line (dashMode 0 dashed) and the high/low markers. Colours are ARGB ints,
 * widths and sizes pixels.
 */
class ChartStyle(
    var chartType: Int = 0,
    var pointStyle: Int = 0,
    var lineStrokeWidth: Float = 2f,
    var lineColor: Int = 0xFF2962FF.toInt(),
    var areaColor: Int = 0x332962FF,
    var strokeColor: Int = 0xFF2962FF.toInt(),
    var positiveColor: Int = 0xFF26A69A.toInt(),
    var negativeColor: Int = 0xFFEF5350.toInt(),
    var textColor: Int = 0xFFFFFFFF.toInt(),
    var extremeLineColor: Int = 0xFF9E9E9E.toInt(),
    var labelTextSize: Float = 24f,
    var labelPadding: Float = 4f,
    var showLastPrice: Boolean = true,
    var showHighMarker: Boolean = true,
    var showLowMarker: Boolean = true,
    var lastLineWidth: Float = 1f,
    var lastLineColor: Int = 0xFF9E9E9E.toInt(),
    var dashMode: Int = 0,
    var dashIntervals: FloatArray = floatArrayOf(8f, 6f)
)
