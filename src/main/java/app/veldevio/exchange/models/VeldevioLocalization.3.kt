package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// Localized UI string fields, each mapped to its serialized key name.
@Keep
@Suppress("unused")
class VeldevioLocalization : JSONConvertible {
    /**
     * Gson fills these private vals through reflection after calling the class's no-arg
     * constructor. A key missing from the payload, or sent as JSON null, leaves its field null, so
     * every reader must allow null. If a constructor parameter without a default is added, the
     * no-arg constructor goes away. Gson then allocates the object without running any
     * initializer.
     */
    @SerializedName("spot_orders")
    private val spotOrders: String? = null

    @SerializedName("derivatives_orders")
    private val derivativesOrders: String? = null

    @SerializedName("otc_orders_title")
    private val otcOrdersTitle: String? = null

    @SerializedName("convert_history")
    private val convertHistory: String? = null

    @SerializedName("collateral_orders")
    private val collateralOrders: String? = null

    @SerializedName("trade_history")
    private val tradeHistory: String? = null

    @SerializedName("rebate_report")
    private val selroRio: String? = null

    @SerializedName("current_price")
    private val currentPrice: String? = null

    @SerializedName("home")
    private val home: String? = null

    @SerializedName("new_version_available")
    private val newVersionAvailable: String? = null

    @SerializedName("new_version_veldevio")
    private val newVersionVeldevio: String? = null

    @SerializedName("you_spend")
    private val youSpend: String? = null

    @SerializedName("you_get")
    private val youGet: String? = null

    /**
     * The key is plural ("payment_methods") while the property is singular. Only the key decides
     * which payload entry lands here.
     */
    @SerializedName("payment_methods")
    private val paymentMethod: String? = null

    @SerializedName("buy_crypto_min_requirement")
    private val buyCryptoMinRequirement: String? = null

    @SerializedName("payment_cancelled")
    private val paymentCancelled: String? = null

    @SerializedName("buy_crypto_direct")
    private val buyCryptoDirect: String? = null

    @SerializedName("buy_crypto_third_party")
    private val buyCryptoThirdParty: String? = null

    @SerializedName("buy_crypto_provider_unit_price")
    private val buyCryptoProviderUnitPrice: String? = null

    @SerializedName("buy_crypto_provider_by")
    private val buyCryptoProviderBy: String? = null

    /**
     * The FAQ keys mix case ("buyCrypto") and come as numbered question/answer pairs, q1/a1
     * through q5/a5. There is no list, so each extra pair needs two new fields with matching keys.
     */
    @SerializedName("faq_buyCrypto_q1")
    private val faqBuyCryptoQ1: String? = null

    @SerializedName("faq_buyCrypto_a1")
    private val faqBuyCryptoa1: String? = null

    @SerializedName("faq_buyCrypto_q2")
    private val faqBuyCryptoq2: String? = null

    @SerializedName("faq_buyCrypto_a2")
    private val faqBuyCryptoa2: String? = null

    @SerializedName("faq_buyCrypto_q3")
    private val faqBuyCryptoq3: String? = null

    @SerializedName("faq_buyCrypto_a3")
    private val faqBuyCryptoa3: String? = null

    @SerializedName("faq_buyCrypto_q4")
    private val faqBuyCryptoq4: String? = null

    @SerializedName("faq_buyCrypto_a4")
    private val faqBuyCryptoa4: String? = null

    @SerializedName("faq_buyCrypto_q5")
    private val faqBuyCryptoq5: String? = null

    @SerializedName("faq_buyCrypto_a5")
    private val faqBuyCryptoa5: String? = null

    @SerializedName("select_currency")
    private val selectCurrency: String? = null

    @SerializedName("service_provider")
    private val serviceProvider: String? = null

    @SerializedName("unit_price")
    private val unitPrice: String? = null

    @SerializedName("you_will_get")
    private val youWillGet: String? = null

    @SerializedName("select_payment_method")
    private val selectPaymentMethod: String? = null

    @SerializedName("fiat_currency")
    private val fiatCurrency: String? = null

    @SerializedName("crypto_currency")
    private val cryptoCurrency: String? = null

    @SerializedName("fiat_amount")
    private val fiatAmount: String? = null

    @SerializedName("crypto_amount")
    private val cryptoAmount: String? = null

    @SerializedName("bid_buyprice")
    private val bidBuyPrice: String? = null

    @SerializedName("ask_sellprice")
    private val askSellPrice: String? = null

    @SerializedName("funding")
    private val funding: String? = null

    @SerializedName("countdown")
    private val countDown: String? = null

    @SerializedName("open_trade")
    private val openTrade: String? = null

    @SerializedName("liquidation_ratio")
    private val liquidationRatio: String? = null

    @SerializedName("trading_mode")
    private val tradingMode: String? = null

    @SerializedName("leverage")
    private val leverage: String? = null

    @SerializedName("open_position_by")
    private val openPositionBy: String? = null

    @SerializedName("quantity")
    private val quantity: String? = null

    @SerializedName("takeprofit_stoploss")
    private val takeProfitStopLoss: String? = null

    /**
     * "min" and "max" are separate keys from "min_amount" and "max_amount" further down. Each
     * fills only its own field.
     */
    @SerializedName("min")
    private val min: String? = null

    @SerializedName("max")
    private val max: String? = null

    @SerializedName("margin_required")
    private val marginRequired: String? = null

    @SerializedName("sell_short")
    private val sellShort: String? = null

    @SerializedName("buy_long")
    private val buyLong: String? = null

    @SerializedName("perform_quiz_title")
    private val performQuizTitle: String? = null

    @SerializedName("perform_quiz_description")
    private val performQuizDescription: String? = null

    @SerializedName("perform_quiz")
    private val performQuiz: String? = null

    @SerializedName("skip")
    private val skip: String? = null

    @SerializedName("add_funds")
    private val addFund: String? = null

    @SerializedName("add_funds_description")
    private val addFundsDescription: String? = null

    @SerializedName("unlock_derivative_quiz")
    private val unlockDerivativeQuiz: String? = null

    /**
     * These are distinct from "min" and "max" above. Both pairs can arrive in the same payload.
     */
    @SerializedName("min_amount")
    private val minAmount: String? = null

    @SerializedName("max_amount")
    private val maxAmount: String? = null

    @SerializedName("netting")
    private val netting: String? = null

    @SerializedName("hedging")
    private val hedging: String? = null

    @SerializedName("netting_description")
    private val nettingDescription: String? = null

    @SerializedName("hedging_description")
    private val hedgingDescription: String? = null

    @SerializedName("liquidation_ratio_description")
    private val liquidationRatioDescription: String? = null

    @SerializedName("set_leverage")
    private val setLeverage: String? = null

    @SerializedName("by")
    private val by: String? = null

    /**
     * "continue" is a hard keyword in Kotlin, so the property carries another name. The link to
     * the payload key comes only from this annotation.
     */
    @SerializedName("continue")
    private val continueText: String? = null

    @SerializedName("future_liquidation_description")
    private val futureLiquidationDesc: String? = null

    @SerializedName("leverage_disclaimer")
    private val leverageDisclaimer: String? = null

    @SerializedName("set_tp_sl")
    private val setTpSl: String? = null

    /**
     * The property is named editTPSl, while its sibling is setTpSl. Both map by key alone, so the
     * casing of the property names has no effect.
     */
    @SerializedName("edit_tp_sl")
    private val editTPSl: String? = null

    @SerializedName("take_profit")
    private val takeProfit: String? = null

    @SerializedName("stop_loss")
    private val stopLoss: String? = null

    @SerializedName("estimated_profit")
    private val estimatedProfit: String? = null

    @SerializedName("estimated_loss")
    private val estimatedLoss: String? = null

    @SerializedName("include_fees")
    private val includeFees: String? = null

    /**
     * These four tip/sl messages use keys ending in "then". Each key must be kept character for
     * character. Greater and less come in a pair for each of take profit and stop loss.
     */
    @SerializedName("take_profit_should_greater_then")
    private val takeProfitGreaterMsg: String? = null

    @SerializedName("stop_loss_should_less_then")
    private val stopLossLessMsg: String? = null

    @SerializedName("take_profit_should_less_then")
    private val takeProfitLessMsg: String? = null

    @SerializedName("stop_loss_should_greater_then")
    private val stopLossGreaterMsg: String? = null

    @SerializedName("future_order_id")
    private val futureOrderId: String? = null

    @SerializedName("future_margin")
    private val futureMargin: String? = null

    @SerializedName("display_selected_pair")
    private val displaySelectedPair: String? = null

    @SerializedName("filter")
    private val filter: String? = null

    @SerializedName("order_qty")
    private val orderQty: String? = null

    @SerializedName("no_data_found")
    private val noDataFound: String? = null

    @SerializedName("status")
    private val status: String? = null

    @SerializedName("entry_price")
    private val entryPrice: String? = null

    @SerializedName("position_mode_type")
    private val positionModeType: String? = null

    @SerializedName("future_take_profit")
    private val futureTakeProfit: String? = null

    @SerializedName("future_stop_loss")
    private val futureStopLoss: String? = null

    @SerializedName("time_stamp")
    private val timeStamp: String? = null

    @SerializedName("cancel_all")
    private val cancelAll: String? = null

    @SerializedName("close_all")
    private val closeAll: String? = null

    @SerializedName("liq_price")
    private val liqPrice: String? = null

    @SerializedName("size")
    private val size: String? = null

    @SerializedName("roe")
    private val roe: String? = null

    @SerializedName("future_position_history_symbol")
    private val futureHistorySymbol: String? = null

    /**
     * From here the fields sit without blank lines between them. Grouping has no effect on
     * parsing, and only the serialized names matter.
     */
    @SerializedName("entry")
    private val entry: String? = null
    @SerializedName("verification_pending")
    private val verificationpending: String? = null
    @SerializedName("payment_completed")
    private val paymentcompleted: String? = null
    @SerializedName("payment_declined")
    private val paymentdeclined: String? = null
    @SerializedName("payment_failed_refunded")
    private val paymentfailedrefunded: String? = null

    @SerializedName("in_process")
    private val inprocess: String? = null
    @SerializedName("processed")
    private val processed: String? = null
    @SerializedName("upload_payment_slip")
    private val uploadpaymentslip: String? = null
    @SerializedName("network_congested")
    private val networkcongested: String? = null
    /**
     * Key matching is case-sensitive. This key starts with a capital N and must stay that way, or
     * this field is never filled.
     */
    @SerializedName("Not_confirmed")
    private val Notconfirmed: String? = null
    @SerializedName("signup_pending")
    private val signuppending: String? = null
    @SerializedName("invitation_pending")
    private val invitationpending: String? = null
    @SerializedName("invitation_rejected")
    private val invitationrejected: String? = null
    /**
     * The key is spelled "accpeted". Editing that string detaches the field from the payload.
     */
    @SerializedName("invitation_accpeted")
    private val invitationaccpeted: String? = null
    @SerializedName("kyc_pending")
    private val kycpending: String? = null
    @SerializedName("kyc_verified")
    private val kycverified: String? = null
    @SerializedName("kyc_rejected")
    private val kycrejected: String? = null
    @SerializedName("in_progress")
    private val inprogress: String? = null


    @SerializedName("claim_initiated")
    private val claiminitiated: String? = null
    @SerializedName("claim_processed")
    private val claimprocessed: String? = null
    @SerializedName("claim_rejected")
    private val claimrejected: String? = null

    @SerializedName("claim_verification_pending")
    private val claimverificationpending: String? = null
    @SerializedName("request_pending")
    private val requestpending: String? = null
    /**
     * "init" is only a soft keyword in Kotlin, so it works as a plain property name here. It maps
     * straight to the "init" key.
     */
    @SerializedName("init")
    private val init: String? = null

    @SerializedName("accepted")
    private val accepted: String? = null
    @SerializedName("claimed")
    private val claimed: String? = null

    @SerializedName("in_progress_nomination_request")
    private val inprogressnominationrequest: String? = null

    @SerializedName("request_rejected")
    private val requestrejected: String? = null
    @SerializedName("claim_initiated_nomination_status")
    private val claiminitiatednominationstatus: String? = null

    @SerializedName("request_accepted")
    private val requestaccepted: String? = null

    @SerializedName("filled")
    private val filled: String? = null
    @SerializedName("pending_order")
    private val pendingorder: String? = null
    @SerializedName("active_order_history")
    private val activeorderhistory: String? = null
    @SerializedName("partialfulfilled")
    private val partialfulfilled: String? = null
    @SerializedName("funding_fee")
    private val fundingFee: String? = null
    /**
     * The key is spelled "commision" while the property is commission. Only the annotation string
     * has to match the payload. Renaming the property is harmless, but changing the key string
     * stops this field from being filled.
     */
    @SerializedName("commision")
    private val commission: String? = null
    @SerializedName("failed")
    private val failed: String? = null
    @SerializedName("history_liquidated")
    private val historyLiquidated: String? = null
    @SerializedName("filled_qty")
    private val filledQty: String? = null
    @SerializedName("unfilled_qty")
    private val unfilledQty: String? = null
    @SerializedName("order_type")
    private val orderType: String? = null

    /**
     * This is the only var in the class. Gson writes it the same way as the vals, but it is the
     * one field the class could reassign after parsing.
     */
    @SerializedName("margin")
    private var margin: String? = null


    @SerializedName("update")
    private val update: String? = null
    /**
     * The key carries a "txt_" prefix that the property name drops.
     */
    @SerializedName("txt_description")
    private val description: String? = null
    @SerializedName("balance")
    private val balance: String? = null

    @SerializedName("margin_used")
    private val marginUsed: String? = null

    /**
     * The property reads maintenanzeMargin. The key "maintenance_margin" is what the payload must
     * carry.
     */
    @SerializedName("maintenance_margin")
    private val maintenanzeMargin: String? = null

    /**
     * This key starts with a capital L and is matched case-sensitively. It is a different key from
     * "liquidation_ratio" and "liquidation_ratio_description".
     */
    @SerializedName("Liquidation")
    private val liquidation: String? = null
    @SerializedName("order_stop_limit")
    private val orderStopLimit: String? = null
    @SerializedName("order_history")
    private val orderHistory: String? = null
    @SerializedName("order_id")
    private val orderId: String? = null
    @SerializedName("filled_amount_order")
    private val filledAmountOrder: String? = null
    @SerializedName("average_price")
    private val averagePrice: String? = null
    @SerializedName("trade_details")
    private val tradeDetails: String? = null
    /**
     * The key reads "avaible" and has to stay exactly as the payload sends it. The property name
     * follows the same spelling, but it is free to change.
     */
    @SerializedName("no_trade_avaible")
    private val noTradeAvaible: String? = null
    @SerializedName("trade_id")
    private val tradeId: String? = null
    @SerializedName("trading_price")
    private val tradingPrice: String? = null
    /**
     * "fee" and "fees" are two distinct keys with two fields. Each is filled only from its own
     * entry.
     */
    @SerializedName("fee")
    private val fee: String? = null
    @SerializedName("id")
    private val id: String? = null
    @SerializedName("side")
    private val side: String? = null
    @SerializedName("fees")
    private val fees: String? = null
    @SerializedName("copied_trans_hash_clipboard")
    private val copiedTransHashClipboard: String? = null

    @SerializedName("future_to_spot")
    private val futureToSpot: String? = null
    @SerializedName("spot_to_future")
    private val spotToFuture: String? = null
    @SerializedName("withdraw_warning_msg")
    private val withdrawWarningMsg: String? = null

    @SerializedName("concern_warning_msg")
    private val concernWarningMsg: String? = null
    @SerializedName("deposit_details")
    private val depositDetails: String? = null
    @SerializedName("transfer_details")
    private val transferDetails: String? = null
    @SerializedName("withdraw_details")
    private val withdrawDetails: String? = null
    @SerializedName("pull_refresh_withdrawal_status")
    private val pullRefreshWithdrawStatus: String? = null
    @SerializedName("help_support")
    private val helpSupport: String? = null
    @SerializedName("escalate")
    private val escalate: String? = null

    @SerializedName("spot_coin")
    private val spotCoin: String? = null
    @SerializedName("future_coin")
    private val futureCoin: String? = null
    @SerializedName("transaction_id")
    private val transactionId: String? = null
    @SerializedName("transaction_hash")
    private val transactionHash: String? = null
    @SerializedName("executed")
    private val executed: String? = null

    @SerializedName("from")
    private val from: String? = null
    /**
     * The period labels are four separate keys rather than a collection. A new period needs its
     * own field and key.
     */
    @SerializedName("day1")
    private val day1: String? = null
    @SerializedName("week1")
    private val week1: String? = null
    @SerializedName("month1")
    private val month1: String? = null
    @SerializedName("month3")
    private val month3: String? = null
    @SerializedName("pair_txt")
    private val pairTxt: String? = null
    @SerializedName("reset")
    private val reset: String? = null
    @SerializedName("to")
    private val to: String? = null
    @SerializedName("apply")
    private val apply: String? = null
    @SerializedName("sure_delete_nominee")
    private val sureDeleteNominee: String? = null
    @SerializedName("open_orders")
    private val openOrders: String? = null

    @SerializedName("position")
    private val position: String? = null

    @SerializedName("future_funds")
    private val futureFunds: String? = null
    @SerializedName("price_limit")
    private val priceLimit: String? = null

    @SerializedName("amount_limit")
    private val amountLimit: String? = null
    @SerializedName("future_amount_less")
    private val futureAmountLess: String? = null
    @SerializedName("future_amount_greater")
    private val futureAmountGreater: String? = null
    @SerializedName("enter_amount")
    private val enterAmount: String? = null
    /**
     * "pnl_txt" and "pnltxt" are two separate payload keys, each mapped to its own field. Gson
     * refuses a class in which two fields declare the same serialized name. Folding both onto one
     * key would make parsing of this whole class throw instead of filling either field.
     */
    @SerializedName("pnl_txt")
    private val pnlText: String? = null
    /**
     * This is the second of the two pnl keys; see "pnl_txt" above.
     */
    @SerializedName("pnltxt")
    private val pnl_Text: String? = null
    @SerializedName("margin_ratio")
    private val marginRatio: String? = null
    @SerializedName("current")
    private val current: String? = null
    @SerializedName("market_is_closed")
    private val marketIsClosed: String? = null


    @SerializedName("position_type")
    private val positionType: String? = null
    @SerializedName("market_description")
    private val marketDescription: String? = null
    @SerializedName("limit_description")
    private val limitDescription: String? = null
    @SerializedName("add_funds_title")
    private val addFundTitle: String? = null
    @SerializedName("add_funds_credit")
    private val addFundCredit: String? = null
    @SerializedName("add_funds_credit_desc")
    private val addFundCreditDescription: String? = null
    @SerializedName("insurance_percentage")
    private val insurancePercentage: String? = null
    @SerializedName("order_details")
    private val orderDetails: String? = null
    @SerializedName("position_mode")
    private val positionMode: String? = null
    @SerializedName("order_quantity")
    private val orderQuantity: String? = null
    @SerializedName("estimated_fees")
    private val estimatedFee: String? = null
    @SerializedName("estimated_liq_price")
    private val estimatedLiqPrice: String? = null
    @SerializedName("dont_ask_confirmation")
    private val dontAskConfirmation: String? = null
    /**
     * This key is camelCase, unlike most keys here. An explicit serialized name bypasses any field
     * naming policy, so the exact spelling and case are what must match.
     */
    @SerializedName("derivativesFees")
    private val derivativesFees: String? = null
    @SerializedName("congratulations")
    private val congratulations: String? = null
    @SerializedName("derivative_quiz_submit")
    private val derivativeQuizSubmit: String? = null
    @SerializedName("start_trading")
    private val startTrading: String? = null
    @SerializedName("derivative_quiz")
    private val derivativeQuiz: String? = null
    @SerializedName("finish")
    private val finish: String? = null
    @SerializedName("complete_following")
    private val completeFollowing: String? = null
    @SerializedName("complete")
    private val complete: String? = null
    @SerializedName("asset_allocation")
    private val assetAllocations: String? = null
    @SerializedName("biometric_deactivated")
    private val biometricDeactivated: String? = null
    @SerializedName("biometric_not_enabled")
    private val biometricNotEnabled: String? = null
    @SerializedName("close_this_dialog")
    private val closeThisDialog: String? = null
    @SerializedName("general_survey")
    private val generalSurvey: String? = null
    @SerializedName("choose_purpose")
    private val choosePurpose: String? = null
    @SerializedName("verification")
    private val verification: String? = null
    @SerializedName("email_verification_code")
    private val emailVerificationCode: String? = null
    @SerializedName("resend_verification")
    private val resendVerification: String? = null
    @SerializedName("two_factor_verification")
    private val twoFactorVerification: String? = null
    @SerializedName("use_points")
    private val usePoints: String? = null
    @SerializedName("agree_terms_and_condition")
    private val agreeTermsAndCondition: String? = null
    @SerializedName("launchpad_msg")
    private val launchpadMsg: String? = null
    @SerializedName("launchpad_msg_desc")
    private val launchpadMsgDesc: String? = null
    @SerializedName("internal_transfer")
    private val internalTransfer: String? = null
    @SerializedName("enable_notification")
    private val enableNotification: String? = null

    /**
     * The property name does not echo the key. When tracing this text, search by
     * "device_security_message_android".
     */
    @SerializedName("device_security_message_android")
    private val rootedDevice: String? = null

    @SerializedName("whoops")
    private val whoops: String? = null
    @SerializedName("check_internet_connection")
    private val checkInternetConnection: String? = null

    @SerializedName("clear")
    private val clear: String? = null
    @SerializedName("last_update")
    private val lastUpdate: String? = null

    @SerializedName("you_dont_have_alerts")
    private val youDontHaveAlerts: String? = null

    @SerializedName("join_veldevio_today")
    private val joinVeldevioToday: String? = null
    @SerializedName("get_rewarded")
    private val getRewarded: String? = null
    @SerializedName("no_avatars_available")
    private val noAvatarsAvailable: String? = null
    /**
     * The key reads "tooitip" while the property says ToolTip. Only the key string must match the
     * payload.
     */
    @SerializedName("transferable_amount_tooitip")
    private val transferableAmountToolTip: String? = null
    @SerializedName("transferable_amount")
    private val transferableAmount: String? = null
    @SerializedName("derivatives_transfer_note")
    private val derivativesTransferNote: String? = null
    @SerializedName("available")
    private val available: String? = null
    @SerializedName("in_order")
    private val inOrder: String? = null
    @SerializedName("available_pair")
    private val availablePair: String? = null
    @SerializedName("recent_transaction")
    private val recentTransaction: String? = null

    @SerializedName("select_pair")
    private val selectPair: String? = null
    @SerializedName("withdraw_request")
    private val withdrawRequest: String? = null
    @SerializedName("address_validate")
    private val addressValidate: String? = null
    @SerializedName("uid_validate")
    private val uidValidate: String? = null
    @SerializedName("amount_validate")
    private val amountValidate: String? = null

    @SerializedName("vol")
    private val vol: String? = null

    @SerializedName("upload_from_gallery")
    private val uploadFromGallery: String? = null

    @SerializedName("qr_not_recognised_try_with_valid_one")
    private val qrNotRecognisedTryWithValidOne: String? = null

    @SerializedName("graph_original")
    private val graphOriginal: String? = null

    @SerializedName("graph_lightweight")
    private val graphLightweight: String? = null

    @SerializedName("graph_advanced")
    private val graphAdvanced: String? = null

    /**
     * The property reads graphLiteAdanceNote. The key "graph_lite_advance_note" is what must
     * match.
     */
    @SerializedName("graph_lite_advance_note")
    private val graphLiteAdanceNote: String? = null

}
