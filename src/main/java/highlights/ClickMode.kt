package highlights

/**
 * What a tap on a highlights row does: OPEN_TRADE opens the spot trade screen (after the passcode
 * when one is set); SELECT_ONLY only changes the selected spot.
 */
enum class ClickMode {
    OPEN_TRADE,
    SELECT_ONLY
}
