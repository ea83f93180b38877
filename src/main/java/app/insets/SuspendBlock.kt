package app.insets

/** A view's padding as it was before any insets were applied (start, top, end, bottom). */
class SuspendBlock(var start: Int, var top: Int, var end: Int, var bottom: Int)
