/*
 * Reacts to edits on UpdateProfitSheet according to kind. Kinds 0 and 1 store the take-profit or
 * stop-loss text and refresh the confirm button. Any other kind refreshes the reference price from
 * the live futures list.
 */
package derivatives

class FutureUpdateProfitListener(
    private val sheet: UpdateProfitSheet,
    private val kind: Int
) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // value must be a non-null String; anything else fails the cast.
                sheet.takeProfitInput = value as String
                sheet.updateConfirmButton()
            }
            1 -> {
                sheet.stopLossInput = value as String
                sheet.updateConfirmButton()
            }
            else -> {
                val symbol = sheet.viewModel.repository.futuresPairsLive.value
                    ?.futures
                    ?.firstOrNull { future ->
                        future.symbol == sheet.subtitle
                    }

                // With no futures list, or no future whose symbol equals sheet.subtitle, nothing
                // changes.
                symbol?.let { future ->
                    if (sheet.history.side.toString() == "b") {
                        sheet.buyReference = future.bid
                        sheet.binding!!.text16.text = future.bid.toString()
                    } else {
                        sheet.sellReference = future.ask
                        sheet.binding!!.text16.text = future.ask.toString()
                    }
                }
            }
        }
    }
}
