package app.veldevio.exchange.utils

/** Keys and codes shared by the alert screens. */
object Constant {
    /** The alert row's edit (delete) control was tapped. */
    const val ALERT_EDIT = "alert_edit"

    /** Result extra: the number of alerts the create-alert screen listed. */
    const val ALERT_COUNT = "alert_count"
}
