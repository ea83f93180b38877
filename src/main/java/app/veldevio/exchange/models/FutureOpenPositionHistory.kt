/*
 * Builds an open futures position from a positional list, reading indexes 0 to 11, 14, 16 and 17
 * and skipping 12, 13 and 15. Only currentPrice is parsed into a BigDecimal here. Pnl, roe,
 * calculatedMargin and liquidationPrice stay zero unless a caller assigns them.
 */
package app.veldevio.exchange.models

import java.math.BigDecimal

class FutureOpenPositionHistory {

    /**
     * The list needs at least 18 entries. Index 14 must print as a decimal number, such as
     * "27150.5", or BigDecimal throws NumberFormatException.
     */
    constructor(orderHistoryData: List<Any>) {
        this.orderId = orderHistoryData[0].toString()
        this.id = orderHistoryData[1].toString()
        this.symbol = orderHistoryData[2].toString()
        this.currency1 = orderHistoryData[3].toString()
        this.currency2 = orderHistoryData[4].toString()
        this.side = orderHistoryData[5].toString()
        this.entry = orderHistoryData[6].toString()
        this.size = orderHistoryData[7].toString()
        this.margin = orderHistoryData[8].toString()
        this.leverage = orderHistoryData[9].toString()
        // Take profit and stop loss keep their raw objects.
        this.takeProfit = orderHistoryData[10]
        this.stopLoss = orderHistoryData[11]
        this.currentPrice = BigDecimal(orderHistoryData[14].toString())
        this.displayName = orderHistoryData[16].toString()
        this.positionMode = orderHistoryData[17].toString()
    }

    var orderId: String = ""
    var id: String = ""
    var symbol: String = ""
    var currency1: String = ""
    var currency2: String = ""
    var side: String = ""
    var entry: String = ""
    var size: String = ""
    var margin: String = ""
    var leverage: String = ""
    var pnl: BigDecimal = BigDecimal.ZERO
    var roe: BigDecimal = BigDecimal.ZERO
    var currentPrice: BigDecimal = BigDecimal.ZERO
    var calculatedMargin: BigDecimal = BigDecimal.ZERO
    var liquidationPrice: BigDecimal = BigDecimal.ZERO
    var displayName: String = ""
    var positionMode: String = ""
    var takeProfit: Any = ""
    var stopLoss: Any = ""
}
