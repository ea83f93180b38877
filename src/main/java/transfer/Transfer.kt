package transfer

/**
 * Display strings for the transfer summary. Every field defaults to empty, so fields a tab does
 * not fill stay blank.
 */
data class Transfer(
  var currency: String = "",
  var name: String = "",
  var fromText: String = "",
  var fromMax: String = "",
  var toText: String = "",
  var toMax: String = "",
  var equity: String = "",
  var margin: String = "",
)
