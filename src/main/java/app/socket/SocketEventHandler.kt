/*
 * Turns raw Socket.IO event arguments into values for the client's view model, one listener
 * instance per event, with caseId choosing the branch in call. Each branch reads args[0] (case 21
 * reads four arguments) and converts JSON arrays or objects into lists, BigDecimals or model
 * objects. It then posts them to a holder on client.viewModel, while the ticker branches build
 * SocketFutures or SocketSpot lists and hand them to a job on the background scope. Several
 * branches merge new data into what the view model already holds: previous trades, the current
 * candle, the stored user JSON and spot balances. Cases 0, 1, 2, 22 and the default branch catch
 * exceptions and report them through the logger and analytics.
 */
package app.socket

import analytics.AnalyticsTracker
import kotlinx.coroutines.Dispatchers
import app.indicator2.Candle
import app.veldevio.exchange.models.BidsAsks
import app.veldevio.exchange.models.BuyCryptoPayload
import app.veldevio.exchange.models.KycLevel
import app.veldevio.exchange.models.MarketTrade
import app.veldevio.exchange.models.OrderBook
import app.veldevio.exchange.models.OrderBookAskBid
import app.veldevio.exchange.models.SlOrder
import app.veldevio.exchange.models.SpotBalance
import app.veldevio.exchange.models.SpotBalanceUpdateForCoin
import app.veldevio.exchange.models.User
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.Gson
import coroutines.CoroutineLauncher
import coroutines.CoroutineScopes
import io.socket.emitter.Emitter.Listener
import logging.Logger
import org.json.JSONArray
import ui.ChartInterval
import org.json.JSONObject
import java.math.BigDecimal
import kotlinx.coroutines.launch

// Handles one socket event; caseId selects which event this listener processes.
class SocketEventHandler(val client: SocketManager, val caseId: Int) : Listener {

    /**
     * Fixes caseId to 4, the branch that emits JOIN again for the first entry of
     * client.joinedCurrencies.
     */
    constructor(name: String, client: SocketManager) : this(client, 4)

    /**
     * Takes the same parameter types in the opposite order and fixes caseId to 5, the branch that
     * clears tradesLive. Argument order alone decides whether 4 or 5 is chosen.
     */
    constructor(client: SocketManager, name: String) : this(client, 5)

    /**
     * The socket library calls this with the event's arguments, and only the branch matching
     * caseId runs. Branches guarded by isNotEmpty do nothing when no argument arrives.
     */
    override fun call(vararg args: Any?) {
        when (caseId) {
            0 -> {
                try {
                    if (args.isNotEmpty()) {
                        Logger.tracker.log(client.tag)
                        AnalyticsTracker.track()

                        // The payload is an array of position rows, each itself a JSONArray. Any
                        // other shape raises a cast or JSON exception that the catch below
                        // absorbs.
                        val positionJSON = args[0] as JSONArray

                        val positionListRecyclerSpot: ArrayList<MutableList<Any>?> = ArrayList()

                        for (i in 0 until positionJSON.length()) {
                            val jsonArray: JSONArray = positionJSON.getJSONArray(i)

                            val jsonArrayToList: MutableList<Any> = ArrayList()

                            for (c in 0 until jsonArray.length()) {
                                val element = jsonArray.get(c)
                                jsonArrayToList.add(element)
                            }

                            // Six BigDecimal.ZERO slots are appended after the server fields of
                            // every row, so a row of n elements becomes n + 6 long. For example, 8
                            // fields give 14, and HomeViewModel.toOpenPositionHistories receives
                            // rows in that shape.
                            jsonArrayToList.add(BigDecimal.ZERO)
                            jsonArrayToList.add(BigDecimal.ZERO)
                            jsonArrayToList.add(BigDecimal.ZERO)
                            jsonArrayToList.add(BigDecimal.ZERO)
                            jsonArrayToList.add(BigDecimal.ZERO)
                            jsonArrayToList.add(BigDecimal.ZERO)
                            positionListRecyclerSpot.add(jsonArrayToList)
                        }

                        client.viewModel.openPositions.postValue(HomeViewModel.toOpenPositionHistories(positionListRecyclerSpot))
                    }
                } catch (e: Exception) {
                    // A failure is logged under the fixed tag "socket" rather than client.tag and
                    // reported as an error event. openPositions keeps its previous value.
                    Logger.tracker.log("socket")
                    AnalyticsTracker.trackError()
                }
            }
            1 -> {
                try {
                    if (args.isNotEmpty()) {
                        Logger.tracker.log(client.tag)
                        AnalyticsTracker.track()

                        val orderJSON = args[0] as JSONArray

                        val orderListRecyclerSpot: MutableList<MutableList<Any>?> = ArrayList()

                        for (i in 0 until orderJSON.length()) {
                            val jsonArray: JSONArray = orderJSON.getJSONArray(i)

                            val jsonArrayToList: MutableList<Any> = ArrayList()

                            for (c in 0 until jsonArray.length()) {
                                val element = jsonArray.get(c)
                                jsonArrayToList.add(element)
                            }

                            // Order rows are passed on exactly as received, without the six zero
                            // slots that position rows get in case 0.
                            orderListRecyclerSpot.add(jsonArrayToList)
                        }

                        client.viewModel.openOrders.postValue(HomeViewModel.toOpenOrderHistories(orderListRecyclerSpot))
                    }
                } catch (e: Exception) {
                    Logger.tracker.log("socket")
                    AnalyticsTracker.trackError()
                }
            }
            2 -> {
                try {
                    if (args.isNotEmpty()) {
                        val datesSocket: ArrayList<SocketFutures> = ArrayList()

                        val datesJSON = args[0] as JSONArray

                        for (x in 0 until datesJSON.length()) {
                            // Each entry is [symbol, bid, ask]. Bid and ask go through toString,
                            // so both a JSON number and a numeric string parse; for example, 101.5
                            // becomes BigDecimal 101.5.
                            val dateObjectJSON = datesJSON.get(x) as JSONArray

                            val symbol = dateObjectJSON.get(0) as String

                            val bidString = dateObjectJSON.get(1).toString()
                            val bid = BigDecimal(bidString)

                            val askString = dateObjectJSON.get(2).toString()
                            val ask = BigDecimal(askString)

                            val socketFutures = SocketFutures()
                            socketFutures.symbol = symbol
                            socketFutures.bid = bid
                            socketFutures.ask = ask

                            datesSocket.add(socketFutures)
                        }

                        // The finished list goes to FuturePriceUpdateJob on the background scope.
                        // The surrounding try only covers parsing and the launch call, not the
                        // work done inside the coroutine.
                        CoroutineLauncher.scopeOf(CoroutineScopes.background).launch { FuturePriceUpdateJob(client, datesSocket).update() }
                    }
                } catch (e: Exception) {
                    Logger.tracker.log("socket")
                    AnalyticsTracker.trackError()
                }
            }
            3 -> {
                if (args.isNotEmpty()) {
                    if (args[0] is JSONArray) {
                        val dateObjectJSON = args[0] as JSONArray

                        // A single trade row: index 0 is the symbol, 1 the side, 2 the price, 3
                        // the size, 4 the time and 5 the total. A side whose text is "0" is a buy,
                        // and any other value is a sell.
                        val symbol = dateObjectJSON.get(0) as String

                        val getType = dateObjectJSON.get(1).toString()

                        val isBuying = (getType == "0")

                        val price = BigDecimal(dateObjectJSON.get(2).toString())

                        val sz = BigDecimal(dateObjectJSON.get(3).toString())

                        val time = dateObjectJSON.get(4).toString()

                        val total = dateObjectJSON.get(5).toString()

                        val marketTrade = MarketTrade(symbol, isBuying, price, sz, time, total)

                        // newest trade first, keeping the 23 latest older ones, then padded with empty trades
                        val socketList: MutableList<MarketTrade?> = (client.viewModel.preferenceLive.value as List<MarketTrade?>?)?.take(23)?.toMutableList() ?: mutableListOf()
                        socketList.add(0, marketTrade)

                        // The list always ends at 24 entries. With 30 stored trades, take(23)
                        // keeps 23 and the new trade makes 24, so no padding is added. With 5
                        // stored trades the list becomes 6, and 18 empty MarketTrade entries fill
                        // it to 24.
                        if (socketList.size < 24) {
                            val loops = 24 - socketList.size
                            for (i in 0 until loops) {
                                val marketTradeEmpty = MarketTrade()
                                socketList.add(marketTradeEmpty)
                            }
                        }

                        client.viewModel.preferenceLive.postValue(socketList)

                        // The whole trade row is copied into the array passed to handleCandle. The
                        // first loop fills placeholders that the second loop immediately
                        // overwrites with the row values.
                        val candleAmount = dateObjectJSON.length()
                        val candleSpotArray: Array<Any?> = arrayOfNulls(candleAmount)

                        for (i in 0 until candleAmount) {
                            candleSpotArray[i] = Any()
                        }

                        for (i in 0 until dateObjectJSON.length()) {
                            candleSpotArray[i] = dateObjectJSON[i]
                        }

                        val candles = client.viewModel.tradesLive.value

                        // When tradesLive holds no current candle, the first element of the candle
                        // list in depthLive serves as the previous candle. If that list is null or
                        // empty, no candle update happens.
                        if (candles == null) {
                            val mutableList = client.viewModel.depthLive.value as ArrayList<Candle>?

                            if (!mutableList.isNullOrEmpty()) {
                                val oldCandle = (client.viewModel.depthLive.value as ArrayList<Candle>?)?.first()
                                // The interval is passed as text. When errorLive holds no
                                // ChartInterval, the safe-call chain yields null and toString
                                // gives "null".
                                val intervalValue = (client.viewModel.errorLive.value as ChartInterval?)?.value.toString()
                                client.handleCandle(candleSpotArray, oldCandle, intervalValue)
                            }
                        } else {
                            val oldCandle = client.viewModel.tradesLive.value as Candle?
                            val intervalValue = (client.viewModel.errorLive.value as ChartInterval?)?.value.toString()
                            client.handleCandle(candleSpotArray, oldCandle, intervalValue)
                        }
                    }
                }
            }
            4 -> {
                Logger.tracker.log("socket")
                AnalyticsTracker.track()

                // Only index 0 is joined, and an empty joinedCurrencies list sends nothing.
                if (client.joinedCurrencies.isNotEmpty()) {
                    val currency = client.joinedCurrencies[0]
                    client.emitToSocket(SocketEvent.JOIN, currency)
                }
            }
            5 -> {
                // With tradesLive cleared, the next trade in case 3 falls back to the candle list
                // held in depthLive.
                client.viewModel.tradesLive.postValue(null)

                Logger.tracker.log("socket")
                AnalyticsTracker.track()
            }
            6 -> {
                Logger.tracker.log(client.tag)
                AnalyticsTracker.track()

                // AUTHENTICATE with the access token is emitted on futureSocket only while logged
                // in. The resubscribe job below is launched in either case.
                if (client.prefs.isLoggedIn()) {
                    client.futureSocket.emit(SocketEvent.AUTHENTICATE.value, client.prefs.getAccessToken())
                }

                CoroutineLauncher.launch(CoroutineLauncher.scopeOf(CoroutineScopes.background), null, null, FutureUserResubscribeJob(client, null), 3)
            }
            // Cases 7, 8 and 9 only log client.tag and record an analytics event.
            7 -> {
                Logger.tracker.log(client.tag)
                AnalyticsTracker.track()
            }
            8 -> {
                Logger.tracker.log(client.tag)
                AnalyticsTracker.track()
            }
            9 -> {
                Logger.tracker.log(client.tag)
                AnalyticsTracker.track()
            }
            10 -> {
                Logger.tracker.log("socket USER_ORDERS")
                args[0].toString()
                AnalyticsTracker.trackEvent()

                // The object is handed whole to ParseOpenOrderCoroutine, so no order parsing
                // happens in this method.
                val orderJSON = args[0] as JSONObject

                // Parsing runs on Dispatchers.Main, not the background scope the ticker cases
                // use.
                CoroutineLauncher.launch(CoroutineLauncher.scopeOf(Dispatchers.Main), null, null, ParseOpenOrderCoroutine(client, orderJSON, null), 3)
            }
            11 -> {
                if (args.isNotEmpty()) {
                    val positionJSON = args[0] as JSONArray

                    // Elements are copied without conversion, so positionSizeLive receives the
                    // JSON values as sent, including any nested JSONArray or JSONObject.
                    val positionList: MutableList<Any> = ArrayList()

                    for (i in 0 until positionJSON.length()) {
                        val element = positionJSON.get(i)
                        positionList.add(element)
                    }

                    client.viewModel.positionSizeLive.postValue(positionList)
                }
            }
            12 -> {
                if (args.isNotEmpty()) {
                    // The payload must be a String, and it is posted unchanged.
                    val futuresAverageType = args[0] as String
                    client.viewModel.averageType.postValue(futuresAverageType)
                }
            }
            13 -> {
                val resJSON = args[0] as JSONObject

                // getDouble accepts a number or a numeric string. Passing through Double and then
                // toString keeps the printed form, so 12.5 becomes BigDecimal 12.5.
                val balance = resJSON.getDouble("balance")

                val futureBalance = client.viewModel.futureBalanceLive.value
                // The existing balance object is changed in place and then posted again so
                // observers see it. riskValue is posted even when futureBalanceLive is null, in
                // which case it is the only update.
                futureBalance?.amount = BigDecimal(balance.toString())
                client.viewModel.riskValue.postValue(BigDecimal(balance.toString()))
                futureBalance?.let { client.viewModel.futureBalanceLive.postValue(it) }
            }
            14 -> {
                Logger.tracker.log("buy_crypto")
                args[0].toString()
                AnalyticsTracker.track()

                val payloadJson = args[0] as JSONObject

                val buyCryptoBody = V_2.h(BuyCryptoPayload::class.java, payloadJson.toString())

                client.viewModel.stakingLive.postValue(buyCryptoBody) // broadcast to observer

            }
            15 -> {
                val stopLimitsObject = args[0] as JSONObject

                Logger.tracker.log("socket USER_STOP_LIMITS")
                args[0].toString()
                AnalyticsTracker.trackEvent()

                val gson = V_2.h(SlOrder::class.java, stopLimitsObject.toString())

                client.viewModel.marginLive.postValue(gson) // broadcast to observer
            }
            16 -> {
                val gson = V_2.h(User::class.java, args[0].toString())

                // The user JSON stored in prefs is the baseline that every field check below
                // compares against.
                val getUserJson = client.prefs.getUserJson()
                val userPreference = V_2.h(User::class.java, getUserJson)

                val resJSON = args[0] as JSONObject

                // store and publish the user only when one of these fields changed
                when {
                    // Only the first differing field in this order is matched, but every branch
                    // does the same thing. So if any of the twelve listed fields differs, the raw
                    // JSON is saved and the new User is posted once. A change in any other field
                    // alone is neither stored nor posted.
                    gson.emailverified != userPreference.emailverified -> {
                        client.prefs.setUserJson(resJSON.toString())
                        client.viewModel.userLive.postValue(gson)
                    }
                    gson.twofaenabled != userPreference.twofaenabled -> {
                        client.prefs.setUserJson(resJSON.toString())
                        client.viewModel.userLive.postValue(gson)
                    }
                    gson.phoneverified != userPreference.phoneverified -> {
                        client.prefs.setUserJson(resJSON.toString())
                        client.viewModel.userLive.postValue(gson)
                    }
                    gson.kycverified != userPreference.kycverified -> {
                        client.prefs.setUserJson(resJSON.toString())
                        client.viewModel.userLive.postValue(gson)
                    }
                    gson.corpKyc != userPreference.corpKyc -> {
                        client.prefs.setUserJson(resJSON.toString())
                        client.viewModel.userLive.postValue(gson)
                    }
                    gson.usebonus != userPreference.usebonus -> {
                        client.prefs.setUserJson(resJSON.toString())
                        client.viewModel.userLive.postValue(gson)
                    }
                    gson.usetokens != userPreference.usetokens -> {
                        client.prefs.setUserJson(resJSON.toString())
                        client.viewModel.userLive.postValue(gson)
                    }
                    gson.avatar != userPreference.avatar -> {
                        client.prefs.setUserJson(resJSON.toString())
                        client.viewModel.userLive.postValue(gson)
                    }
                    gson.generalSurvey != userPreference.generalSurvey -> {
                        client.prefs.setUserJson(resJSON.toString())
                        client.viewModel.userLive.postValue(gson)
                    }
                    gson.kycLevel != userPreference.kycLevel -> {
                        client.prefs.setUserJson(resJSON.toString())
                        client.viewModel.userLive.postValue(gson)
                    }
                    // Safe calls make a missing featureConfig compare as null, so null on one side
                    // and a set value on the other counts as a change.
                    gson.featureConfig?.generalSurvey != userPreference.featureConfig?.generalSurvey -> {
                        client.prefs.setUserJson(resJSON.toString())
                        client.viewModel.userLive.postValue(gson)
                    }
                    gson.featureConfig?.derivativeQuiz != userPreference.featureConfig?.derivativeQuiz -> {
                        client.prefs.setUserJson(resJSON.toString())
                        client.viewModel.userLive.postValue(gson)
                    }
                }
            }
            17 -> {
                Logger.tracker.log("spot_bal")
                AnalyticsTracker.track()

                Logger.tracker.log("spot_bal")
                args[0].toString()
                AnalyticsTracker.track()

                val spotBalJson = args[0] as JSONObject

                val spotGson = V_2.h(SpotBalanceUpdateForCoin::class.java, spotBalJson.toString())

                // toMutableList copies the list but not its elements. The matching SpotBalance is
                // the same object held by the current value and is changed in place before the
                // copy is posted.
                val currentCurrencies = client.viewModel.openOrdersLive.value as List<SpotBalance>?
                val updatedCurrencies = currentCurrencies?.toMutableList() ?: mutableListOf()

                // only updated when exactly one balance has this currency
                val specificCurrency = updatedCurrencies.singleOrNull { s -> s.currency == spotGson.currency }

                // If zero or several balances share the currency, singleOrNull gives null and no
                // amount changes, but the copied list is still posted.
                specificCurrency?.amount = spotGson.balance

                client.viewModel.openOrdersLive.postValue(updatedCurrencies)
            }
            18 -> {
                Logger.tracker.log("kyc_level")
                AnalyticsTracker.track()

                val kycLevelSocketJson = args[0] as JSONObject
                val target = V_2.h(KycLevel::class.java, kycLevelSocketJson.toString())
                client.viewModel.selectedPair.postValue(target)
            }
            19 -> {
                if (args.isNotEmpty()) {
                    val ratesJSON = args[0] as JSONArray

                    // As in cases 11 and 20, elements are copied without conversion; here they go
                    // to fundingRateLive.
                    val rateList: MutableList<Any> = ArrayList()

                    for (i in 0 until ratesJSON.length()) {
                        val element = ratesJSON.get(i)
                        rateList.add(element)
                    }

                    client.viewModel.fundingRateLive.postValue(rateList)
                }
            }
            20 -> {
                if (args.isNotEmpty()) {
                    val ratesJSON = args[0] as JSONArray

                    val rateList: MutableList<Any> = ArrayList()

                    for (i in 0 until ratesJSON.length()) {
                        val element = ratesJSON.get(i)
                        rateList.add(element)
                    }

                    client.viewModel.leverageSettingLive.postValue(rateList)
                }
            }
            21 -> {
                if (args.isNotEmpty()) {
                    val objectGroup: MutableList<String> = ArrayList()

                    // This event carries four separate arguments rather than one array. Each is
                    // stringified in order, so a number 5 becomes "5".
                    objectGroup.add(args[0].toString())
                    objectGroup.add(args[1].toString())
                    objectGroup.add(args[2].toString())
                    objectGroup.add(args[3].toString())

                    client.viewModel.orderBookLive.postValue(objectGroup)
                }
            }
            22 -> {
                try {
                    if (args.isNotEmpty()) {
                        val getOrderBook = (args[0] as JSONObject).toString()

                        val maxAmount = 24

                        val gson = Gson()

                        // The cast on each price below requires the price values in OrderBook's
                        // asks and bids to be Double at runtime. Any other type throws, and the
                        // catch leaves tickerLive unchanged.
                        val orderJSON = gson.fromJson(getOrderBook, OrderBook::class.java)

                        val ask: MutableList<BidsAsks> = ArrayList()
                        val bid: MutableList<BidsAsks> = ArrayList()

                        for (orderUpperAsk in orderJSON.asks) {
                            // Levels with fewer than two entries are skipped, so a short row drops
                            // out instead of failing the whole book.
                            if (orderUpperAsk.size > 1) {
                                val px = orderUpperAsk[0]
                                val sz = orderUpperAsk[1]

                                // Passing through Double.toString keeps the printed decimal. For
                                // example, 0.1 gives BigDecimal 0.1 rather than the long binary
                                // expansion that BigDecimal(0.1) produces.
                                val price = BigDecimal((px as Double).toString())

                                val quantity = BigDecimal(sz.toString())

                                ask.add(BidsAsks(price, quantity))
                            }
                        }

                        for (orderUpperBid in orderJSON.bids) {
                            if (orderUpperBid.size > 1) {
                                val px = orderUpperBid[0]
                                val sz = orderUpperBid[1]

                                val price = BigDecimal((px as Double).toString())

                                val quantity = BigDecimal(sz.toString())

                                bid.add(BidsAsks(price, quantity))
                            }
                        }

                        // pad asks and bids with empty rows
                        if (ask.size < maxAmount) {
                            // A shorter side is filled up to exactly 24 rows; for example, 10 asks
                            // get 14 empty BidsAsks. A side with 24 or more levels keeps its full
                            // length and is not trimmed.
                            val loopsAsk = maxAmount - ask.size
                            for (i in 0 until loopsAsk) {
                                val emptyBidAsk = BidsAsks()
                                ask.add(emptyBidAsk)
                            }
                        }

                        if (bid.size < maxAmount) {
                            val loopsBid = maxAmount - bid.size
                            for (i in 0 until loopsBid) {
                                val emptyBidAsk = BidsAsks()
                                bid.add(emptyBidAsk)
                            }
                        }

                        // Asks and bids are posted together as one OrderBookAskBid, so observers
                        // always receive both sides from the same snapshot.
                        client.viewModel.tickerLive.postValue(OrderBookAskBid(ask, bid))
                    }
                } catch (e: Exception) {
                    Logger.tracker.log("socket")
                    AnalyticsTracker.trackError()
                }
            }
            else -> {
                // Every caseId not listed above, including any value above 22, lands here and
                // treats args[0] as spot ticker rows.
                try {
                    if (args.isNotEmpty()) {
                        val datesSocket: ArrayList<SocketSpot> = ArrayList()

                        val datesJSON = args[0] as JSONArray

                        for (x in 0 until datesJSON.length()) {
                            // Row layout: 0 is the symbol, 1 the last price, 2 the amount, 3 the
                            // change, 4 the volume and 5 the quote volume. Amount and change
                            // become Double via their text, so "-2.35" gives -2.35, while price
                            // and volumes stay BigDecimal.
                            val dateObjectJSON = datesJSON.get(x) as JSONArray

                            val symbol = dateObjectJSON.get(0) as String

                            val lastString = dateObjectJSON.get(1).toString()
                            val last = BigDecimal(lastString)

                            val amount = dateObjectJSON.get(2).toString().toDouble()

                            val change = dateObjectJSON.get(3).toString().toDouble()

                            val volString = dateObjectJSON.get(4).toString()
                            val vol = BigDecimal(volString)

                            val quoteVolString = dateObjectJSON.get(5).toString()
                            val quoteVol = BigDecimal(quoteVolString)

                            val socketSpot = SocketSpot()
                            socketSpot.symbol = symbol
                            socketSpot.last = last
                            socketSpot.amount = amount
                            socketSpot.change = change
                            socketSpot.vol = vol
                            socketSpot.quoteVol = quoteVol

                            datesSocket.add(socketSpot)
                        }

                        // Unlike case 2, which calls launch on the scope directly, this goes
                        // through CoroutineLauncher.launch with SpotPriceUpdateJob.
                        CoroutineLauncher.launch(CoroutineLauncher.scopeOf(CoroutineScopes.background), null, null, SpotPriceUpdateJob(client, datesSocket, null), 3)
                    }
                } catch (e: Exception) {
                    Logger.tracker.log("socket")
                    AnalyticsTracker.trackError()
                }
            }
        }
    }
}
