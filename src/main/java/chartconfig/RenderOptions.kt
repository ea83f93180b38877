package chartconfig

/** Where the series is drawn: the share of the viewport's height it takes, from the top. */
class RenderOptions(
    var heightRatio: Float = 1f
)
