package chartconfig

/**
 * How the visible prices map onto the drawing area: the top and bottom share of the height kept
 * free above the highest and below the lowest visible price.
 */
class DataOptions(
    var topPadding: Float = 0.05f,
    var bottomPadding: Float = 0.02f
)
