package app.veldevio.exchange.ui.security_settings

/** Intent extra keys of the security screens' country pick. */
object Constants {
    /** The country selected so far, so the list can preselect it. */
    const val SELECTED = "selected"

    /** True when the list is opened to pick a country. */
    const val FOR_COUNTRY = "for_country"
}
