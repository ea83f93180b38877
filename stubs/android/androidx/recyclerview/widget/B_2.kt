package androidx.recyclerview.widget

/**
 * Stands for RecyclerView's FastScroller (shipped short name B_2; package-private in the library,
 * so not reachable by that name): the thumb state its scroll listener
 * (search.ui.ScrollStateListener id 2) updates. [t] the list, [s]/[r] its height/width,
 * [b] the shortest length that gets a bar, [u]/[v] whether the vertical/horizontal bar is needed,
 * [m]/[l] and [p]/[o] the vertical/horizontal thumb centre and length, [w] the state
 * (0 hidden, 1 visible).
 */
open class B_2(@JvmField val t: RecyclerView, @JvmField val b: Int) {
    @JvmField var s = 0
    @JvmField var r = 0
    @JvmField var u = false
    @JvmField var v = false
    @JvmField var m = 0
    @JvmField var l = 0
    @JvmField var p = 0
    @JvmField var o = 0
    @JvmField var w = 0

    /** Moves to [state] and redraws the list, so the bars show or hide. */
    open fun d(state: Int) {
        w = state
        t.invalidate()
    }
}
