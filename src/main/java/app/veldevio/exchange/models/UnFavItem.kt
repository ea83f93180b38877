package app.veldevio.exchange.models

/**
 * isSelected is a constructor var, so toggling it changes equals and hashCode.
 */
data class UnFavItem(val name:String="",val symbol:String="",var isSelected:Boolean=true) {
    /**
     * The defaults form the compiled Java callers use: each set bit of [defaults] takes that
     * argument's default instead (1 name, 2 symbol, 4 isSelected); [marker] is unused.
     */
    constructor(name: String, symbol: String, isSelected: Boolean, defaults: Int, marker: Any?) : this(
        if ((defaults and 1) != 0) "" else name,
        if ((defaults and 2) != 0) "" else symbol,
        if ((defaults and 4) != 0) true else isSelected,
    )
}
