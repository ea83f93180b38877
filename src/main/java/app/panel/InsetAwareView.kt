package app.panel

/** A panel that keeps the bottom, left and right window insets and lays itself out with them. */
interface InsetAwareView {
    var bottomInset: Int
    var leftInset: Int
    var rightInset: Int

    fun applyInsets()
}
