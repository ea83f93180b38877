package shared

/** The type the market screens' companion objects share, as their Java helpers read them. */
open class Companion
