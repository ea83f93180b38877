package app.veldevio.exchange.models

/**
 * isSelected is a constructor var, so toggling it changes equals and hashCode.
 */
data class UnFavItem(val name:String="",val symbol:String="",var isSelected:Boolean=true)
