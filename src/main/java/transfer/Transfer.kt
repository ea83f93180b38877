/*
 * Holds the texts the transfer screen shows for one direction: currency, wallet labels and
 * maximums, plus equity and margin. Each is a preformatted string that defaults to empty.
 */
package transfer

data class Transfer(
  @JvmField var currency: String = "",
  @JvmField var name: String = "",
  @JvmField var fromText: String = "",
  @JvmField var fromMax: String = "",
  @JvmField var toText: String = "",
  @JvmField var toMax: String = "",
  @JvmField var equity: String = "",
  @JvmField var margin: String = "",
)
