/*
 * Builds an open futures order from a positional list, such as one JSON array row, by copying
 * fixed indexes 0 through 18 into named fields. Most entries are turned into strings with
 * toString. Take profit, stop loss, status, order type and type keep their raw objects. The
 * constructor never sets calculatedMargin, so it stays zero unless a caller assigns it.
 */
package app.veldevio.exchange.models

import java.math.BigDecimal

class FutureOpenOrderHistory {

    /**
     * The list must hold at least 19 entries, or indexing throws IndexOutOfBoundsException. Each
     * index is tied to one field, so reordering the source row silently swaps values.
     */
    constructor(orderHistoryData: List<Any>) {
        this.orderId = orderHistoryData[0].toString()
        this.symbol = orderHistoryData[1].toString()
        this.currency1 = orderHistoryData[2].toString()
        this.currency2 = orderHistoryData[3].toString()
        this.side = orderHistoryData[4].toString()
        this.price = orderHistoryData[5].toString()
        this.osize = orderHistoryData[6].toString()
        this.size = orderHistoryData[7].toString()
        this.filled = orderHistoryData[8].toString()
        this.margin = orderHistoryData[9].toString()
        this.leverage = orderHistoryData[10].toString()
        // This and the next four fields are kept as Any, so a number, string or nested object is
        // stored without conversion.
        this.takeProfit = orderHistoryData[11]
        this.stopLoss = orderHistoryData[12]
        this.status = orderHistoryData[13]
        this.orderType = orderHistoryData[14]
        this.type = orderHistoryData[15]
        this.timeStamp = orderHistoryData[16].toString()
        this.displayName = orderHistoryData[17].toString()
        this.positionMode = orderHistoryData[18].toString()
    }

    var orderId: String = ""
    var symbol: String = ""
    var currency1: String = ""
    var currency2: String = ""
    var side: String = ""
    var price: String = ""
    var osize: String = ""
    var size: String = ""
    var filled: String = ""
    var margin: String = ""
    var leverage: String = ""
    var timeStamp: String = ""
    var calculatedMargin: BigDecimal = BigDecimal.ZERO
    var displayName: String = ""
    var positionMode: String = ""
    var takeProfit: Any = ""
    var stopLoss: Any = ""
    var status: Any = ""
    var orderType: Any = ""
    var type: Any = ""
}
