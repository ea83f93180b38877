package app.veldevio.exchange.models

/**
 * Selection and count are mutable so tabs update without being rebuilt.
 */
data class FutureTab(val name: String = "", var isSelected: Boolean = false, var count: Int = 0) {
    /**
     * The defaults form the compiled Java callers use: each set bit of [defaults] takes that
     * argument's default instead (1 name, 2 isSelected, 4 count); [marker] is unused.
     */
    constructor(name: String, isSelected: Boolean, count: Int, defaults: Int, marker: Any?) : this(
        if ((defaults and 1) != 0) "" else name,
        if ((defaults and 2) != 0) false else isSelected,
        if ((defaults and 4) != 0) 0 else count,
    )
}
