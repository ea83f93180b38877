package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// Localized UI strings deserialized from JSON. Several of the properties read by the accessors
// below are declared together with the rest of the class.
@Keep
class VeldevioLocalization(
    @SerializedName("oh_snap") private val ohSnap: String,
    @SerializedName("next") private val next: String,


    @SerializedName("min_char") private val minChar: String,
    @SerializedName("min_uppercase") private val minUppercase: String,
    @SerializedName("min_lowercase") private val minLowercase: String,
    @SerializedName("min_special_char") private val minSpecialChar: String,
    @SerializedName("min_have_number") private val minHaveNumber: String,
    @SerializedName("min_space") private val minSpace: String,

    @SerializedName("no") private val no: String,
    @SerializedName("max_attempt_reached") private val maxAttemptReached: String,
    @SerializedName("max_attempt_reached_desc") private val maxAttemptReachedDesc: String,
    @SerializedName("note") private val note: String,
    @SerializedName("not_have_permission") private val notHavePermission: String,
    @SerializedName("not_have_permission_corp") private val notHavePermissionCorp: String,
    @SerializedName("nomination") private val nomination: String,
    @SerializedName("my_balance") private val myBalance: String,
    @SerializedName("no_record") private val noRecord: String,
    @SerializedName("more") private val more: String,
    @SerializedName("my_order") private val myOrder: String,
    @SerializedName("no_result") private val noResult: String,
    @SerializedName("notification") private val notification: String,
    @SerializedName("new_users") private val newUsers: String,
    @SerializedName("notification_language") private val notificationLanguage: String,
    @SerializedName("notification_language_desc") private val notificationLanguageDesc: String,
    @SerializedName("notification_settings") private val notificationSettings: String,
    @SerializedName("min_6_char") private val min6Char: String,
    @SerializedName("max_16_char") private val max16Char: String,
    @SerializedName("new_password") private val newPassword: String,
    @SerializedName("must_agree") private val mustAgree: String,
    @SerializedName("minimum_required") private val minimumRequired: String,
    @SerializedName("my_assets") private val myAssets: String,
    @SerializedName("mark_all_read") private val markAllRead: String,
    @SerializedName("mark_all_read_desc") private val markAllReadDesc: String,
    @SerializedName("notification_settings_desc") private val notificationSettingsDesc: String,

    @SerializedName("market_trades") private val marketTrades: String,
    @SerializedName("new-alert") private val newAlert: String,
    @SerializedName("market_price") private val marketPrice: String,
    @SerializedName("official_website") private val officialWebsite: String,
    @SerializedName("market") private val market: String,
    @SerializedName("my_open_orders") private val myOpenOrders: String,
    @SerializedName("network") private val network: String,
    @SerializedName("min_deposit_amount") private val minDepositAmount: String,
    @SerializedName("max_deposit_amount") private val maxDepositAmount: String,
    @SerializedName("network_confirmation") private val networkConfirmation: String,
    @SerializedName("no_recent_address") private val noRecentAddress: String,
    @SerializedName("note_recipient") private val noteRecipient: String,
    @SerializedName("minimum_amount") private val minimumAmount: String,
    @SerializedName("maximum_amount") private val maximumAmount: String,
    @SerializedName("not_enough_balance_in_account") private val notEnoughBalanceInAccount: String,
    @SerializedName("note_convert") private val noteConvert: String,
    @SerializedName("my_level") private val myLevel: String,
    @SerializedName("number_trade") private val numberTrade: String,
    @SerializedName("nominees") private val nominees: String,
    @SerializedName("nominees_request") private val nomineesRequest: String,
    @SerializedName("nominee_percentage") private val nomineePercentage: String,
    @SerializedName("Mother") private val mother: String,
    @SerializedName("Niece")  private val niece: String,
    @SerializedName("Nephew") private val nephew: String,
    @SerializedName("no_transaction_history_from") private val noTransactionHistoryFrom: String,
    @SerializedName("my_orders") private val myOrders: String,
    @SerializedName("new_version_available") private val newVersionAvailable: String,
    @SerializedName("new_version_veldevio") private val newVersionVeldevio: String,
    @SerializedName("min") private val min: String,
    @SerializedName("max") private val max: String,
    @SerializedName("min_amount") private val minAmount: String,
    @SerializedName("max_amount") private val maxAmount: String,
    @SerializedName("netting") private val netting: String,
    @SerializedName("netting_description") private val nettingDescription: String,
    @SerializedName("no_data_found") private val noDataFound: String,
    @SerializedName("network_congested") private val networkcongested: String,
    @SerializedName("Not_confirmed") private val Notconfirmed: String,
    @SerializedName("no_trade_avaible") private val noTradeAvaible: String,
    @SerializedName("month1") private val month1: String,
    @SerializedName("month3") private val month3: String,
    @SerializedName("market_is_closed") private val marketIsClosed: String,
    @SerializedName("market_description") private val marketDescription: String,
    @SerializedName("no_avatars_available") private val noAvatarsAvailable: String

) : JSONConvertible {


    // Each property is private, so Kotlin generates no getter for it, and these explicit get
    // functions are the only way to read it. Making a property public would add a second getter
    // with the same JVM signature and fail to compile. Each accessor returns the deserialized
    // string as is, with no fallback text.
    fun getOhSnap() = ohSnap
    fun getNext() = next


    fun getMinChar() = minChar
    fun getMinUppercase() = minUppercase
    fun getMinLowercase() = minLowercase
    fun getMinSpecialChar() = minSpecialChar
    fun getMinHaveNumber() = minHaveNumber
    fun getMinSpace() = minSpace

    fun getNo() = no

    fun getMaxAttemptReached() = maxAttemptReached

    fun getMaxAttemptReachedDesc() = maxAttemptReachedDesc

    fun getNotHavePermission() = notHavePermission

    fun getNotHavePermissionCorp() = notHavePermissionCorp
    fun getNomination() = nomination
    fun getNote() = note

    fun getMyBalance() = myBalance

    fun getNoRecord() = noRecord

    fun getMore() = more

    fun getMyOrder() = myOrder

    fun getNoResult() = noResult

    fun getNotification() = notification

    fun getNewUsers() = newUsers

    fun getNotificationLanguage() = notificationLanguage

    fun getNotificationLanguageDesc() = notificationLanguageDesc
    fun getNotificationSettings() = notificationSettings
    // The 6 and 16 come only from the key names. These return fixed text, and nothing here checks
    // a length against those numbers.
    fun getMin6Char() = min6Char
    fun getMax16Char() = max16Char

    fun getNewPassword() = newPassword

    fun getMustAgree() = mustAgree
    fun getMinimumRequired() = minimumRequired
    fun getMyAssets() = myAssets
    fun getMarkAllRead() = markAllRead
    fun getMarkAllReadDesc() = markAllReadDesc

    fun getNotificationSettingsDesc() = notificationSettingsDesc

    fun getMarket() = market

    fun getMyOpenOrders() = myOpenOrders

    fun getMarketTrades() = marketTrades
    // The JSON key here is "new-alert", with a hyphen, unlike the underscored keys around it. Gson
    // matches SerializedName exactly, so the annotation, not the property name, decides which
    // value lands in this field.
    fun getNewAlert() = newAlert
    fun getMarketPrice() = marketPrice
    fun getOfficialWebsite() = officialWebsite
    fun getNetwork() = network
    fun getMinDepositAmount() = minDepositAmount
    fun getMaxDepositAmount() = maxDepositAmount
    fun getNetworkConfirmation() = networkConfirmation

    fun getNoRecentAddress() = noRecentAddress
    fun getNoteRecipient() = noteRecipient
    fun getMinimumAmount() = minimumAmount
    fun getMaximumAmount() = maximumAmount
    fun getNotEnoughBalanceInAccount() = notEnoughBalanceInAccount
    fun getNoteConvert() = noteConvert
    fun getMyLevel() = myLevel
    fun getNumberTrade() = numberTrade
    fun getNominees() = nominees

    fun getNomineesRequest() = nomineesRequest

    fun getNomineePercentage() = nomineePercentage

    // These three keys start with a capital letter ("Mother", "Niece", "Nephew"). Key matching is
    // case-sensitive, so a lowercase key in the JSON would not fill these fields.
    fun getMother() = mother
    fun getNiece() = niece
    fun getNephew() = nephew
    fun getNoTransactionHistoryFrom() = noTransactionHistoryFrom

    fun getMyOrders() = myOrders
    fun getNewVersionAvailable() = newVersionAvailable
    fun getNewVersionVeldevio() = newVersionVeldevio
    fun getMin() = min

    fun getMax() = max

    // getMin/getMax, getMinAmount/getMaxAmount, getMinimumAmount/getMaximumAmount and the deposit
    // pair each map to their own key. Similar labels may carry different text, so replacing one
    // with another changes what the user sees.
    fun getMinAmount() = minAmount
    fun getMaxAmount() = maxAmount
    fun getNetting() = netting
    fun getNettingDescription() = nettingDescription
    fun getNoDataFound() = noDataFound

    fun getNetworkcongested() = networkcongested
    // The key is "Not_confirmed" with a capital N. The property keeps that capital while the
    // getter name drops it and the underscore, so searching by key and by getter gives different
    // spellings.
    fun getNotconfirmed() = Notconfirmed
    // The key "no_trade_avaible" is matched character for character, and the getter copies its
    // spelling. The getter can be renamed freely, but editing the key breaks the lookup unless the
    // JSON changes too.
    fun getNoTradeAvaible() = noTradeAvaible
    fun getMonth1() = month1
    fun getMonth3() = month3

    fun getMarketIsClosed() = marketIsClosed

    fun getMarketDescription() = marketDescription
    fun getNoAvatarsAvailable() = noAvatarsAvailable

    fun getOk() = ok
    fun getOneDay() = oneDay
    fun getOpen() = open
    fun getOpenBy() = openBy
    fun getOpenByLimit() = openByLimit
    fun getOpenByMarket() = openByMarket
    fun getOpenByStopLimit() = openByStopLimit
    fun getOpenOrderType() = openOrderType
    fun getOpenOrders() = openOrders
    fun getOpenPositionBy() = openPositionBy
    fun getOpenTrade() = openTrade
    fun getOpensetting() = opensetting
    fun getOr() = or
    fun getOrderBook() = orderBook
    fun getOrderCancelledSuccessfully() = orderCancelledSuccessfully
    fun getOrderDetails() = orderDetails
    fun getOrderHistory() = orderHistory
    fun getOrderId() = orderId
    fun getOrderPrice() = orderPrice
    fun getOrderQty() = orderQty
    fun getOrderQuantity() = orderQuantity
    fun getOrderStopLimit() = orderStopLimit
    fun getOrderType() = orderType
    fun getOrderValue() = orderValue
    fun getOrderbookStyle() = orderbookStyle
    fun getOrders() = orders
    fun getOtcLev() = otcLev
    fun getOtcOrdersTitle() = otcOrdersTitle
    fun getOther() = other
    fun getOverview() = overview
    fun getPairInfo() = pairInfo
    fun getPairTxt() = pairTxt
    fun getPartialfulfilled() = partialfulfilled
    fun getPasscodeisIncorrect() = passcodeisIncorrect
    fun getPassword() = password
    fun getPasswordChangeSuccess() = passwordChangeSuccess
    fun getPasswordChangeSuccessMsg() = passwordChangeSuccessMsg
    fun getPasswordsDidnotMatch() = passwordsDidnotMatch
    fun getPaste() = paste
    fun getPaymentCancelled() = paymentCancelled
    fun getPaymentMethod() = paymentMethod
    fun getPayment_method_desc() = payment_method_desc
    fun getPaymentcompleted() = paymentcompleted
    fun getPaymentdeclined() = paymentdeclined
    fun getPaymentfailedrefunded() = paymentfailedrefunded
    // getPaymentMethod and getPaymentmethod differ only in letter case, yet they return two
    // separate properties. Check which text each screen expects before merging them.
    fun getPaymentmethod() = paymentmethod
    fun getPending() = pending
    fun getPendingorder() = pendingorder
    fun getPerformQuiz() = performQuiz
    fun getPerformQuizDescription() = performQuizDescription
    fun getPerformQuizTitle() = performQuizTitle
    fun getPersonalizeAvatar() = personalizeAvatar
    fun getPersonalizeAvatarDesc() = personalizeAvatarDesc
    fun getPhoneNumber() = phoneNumber
    fun getPhoneVerifcation() = phoneVerifcation
    fun getPhoneVerifcationDesc() = phoneVerifcationDesc
    fun getPhoneVerifcationTitle() = phoneVerifcationTitle
    fun getPhoneVerificationDesc2() = phoneVerificationDesc2
    fun getPhoneoptional() = phoneoptional
    fun getPleaseEnterAmount() = pleaseEnterAmount
    fun getPleaseEnterEmail() = pleaseEnterEmail
    fun getPleaseEnterFirstName() = pleaseEnterFirstName
    fun getPleaseEnterLastName() = pleaseEnterLastName
    fun getPleaseEnterNomineePercent() = pleaseEnterNomineePercent
    fun getPleaseEnterPhoneNumber() = pleaseEnterPhoneNumber
    fun getPleaseMakeSureDepositWithdrawalAddress() = pleaseMakeSureDepositWithdrawalAddress
    fun getPleaseSelectRelationship() = pleaseSelectRelationship
    fun getPnl() = pnl
    fun getPnlText() = pnlText
    // getPnlText and getPnl_Text likewise read two different properties, so they cannot be swapped
    // for one another.
    fun getPnl_Text() = pnl_Text
    fun getPoints() = points
    fun getPosition() = position
    fun getPositionMode() = positionMode
    fun getPositionModeType() = positionModeType
    fun getPositionType() = positionType
    fun getPreferences() = preferences
    fun getPreviewConversion() = previewConversion
    fun getPrice() = price
    fun getPriceAlert() = priceAlert
    fun getPriceAlerts() = priceAlerts
    fun getPriceFallBelow() = priceFallBelow
    fun getPriceLimit() = priceLimit
    fun getPriceRiseAbove() = priceRiseAbove
    fun getPrivacyDesc() = privacyDesc
    fun getPrivacyPolicy() = privacyPolicy
    fun getProceed() = proceed
    fun getProcessed() = processed
    fun getProcessing() = processing
    fun getProfile() = profile
    fun getPullRefreshWithdrawStatus() = pullRefreshWithdrawStatus
    fun getQr() = qr
    fun getQrNotRecognisedTryWithValidOne() = qrNotRecognisedTryWithValidOne
    fun getQuantity() = quantity
    fun getQuickBuy() = quickBuy
    fun getQuickBuyDesc() = quickBuyDesc
    fun getQuit() = quit
    fun getQuoteChange() = quoteChange
    fun getRateUs() = rateUs
    fun getSelroRio() = selroRio
    fun getReceiveAmount() = receiveAmount
    fun getReceiveCrypto() = receiveCrypto
    fun getRecentAddress() = recentAddress
    fun getRecentSearch() = recentSearch
    fun getRecentTransaction() = recentTransaction
    fun getRecentTransactions() = recentTransactions
    fun getReddit() = reddit
    fun getReferFriend() = referFriend
    fun getReferral() = referral
    fun getReferralAnswerFour() = referralAnswerFour
    fun getReferralAnswerOne() = referralAnswerOne
    fun getReferralAnswerThree() = referralAnswerThree
    fun getReferralAnswerTwo() = referralAnswerTwo
    fun getReferralCode() = referralCode
    fun getReferralDetails() = referralDetails
    fun getReferralId() = referralId
    fun getReferralLink() = referralLink
    fun getReferralQuestionFour() = referralQuestionFour
    fun getReferralQuestionOne() = referralQuestionOne
    fun getReferralQuestionThree() = referralQuestionThree
    fun getReferralQuestionTwo() = referralQuestionTwo
    fun getSolnoRen() = solnoRen
    fun getSolnoRenDescription() = solnoRenDescription
    fun getZaltaRix() = zaltaRix
    fun getRefresh() = refresh
    fun getRefreshBalance() = refreshBalance
    fun getRegisterEarn() = registerEarn
    fun getRejected() = rejected
    fun getRelationship() = relationship
    fun getRemove() = remove
    fun getRequestaccepted() = requestaccepted
    fun getRequestpending() = requestpending
    fun getRequestrejected() = requestrejected
    fun getRequiredText() = requiredText
    fun getResend() = resend
    fun getResendVerification() = resendVerification
    fun getReset() = reset
    fun getResetChanges() = resetChanges
    fun getResetPasscodeMsg() = resetPasscodeMsg
    fun getResetPasswordNote() = resetPasswordNote
    fun getResubmit() = resubmit
    fun getReupload() = reupload

}
