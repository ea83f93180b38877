package chartconfig

/** The chart's drawing options a renderer starts from: its base line colour and width. */
class ChartOptions2(
    var baseLineColor: Int = 0xFF424242.toInt(),
    var baseLineWidth: Float = 1f
)
