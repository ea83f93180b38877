package app.api.requests

import api.RemoteDataSource
import app.veldevio.exchange.models.AnonymousResponse
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.BuyCryptoBuyQuote
import app.veldevio.exchange.models.BuyCryptoCurrencyPairs
import app.veldevio.exchange.models.BuyCryptoDefaultSelection
import app.veldevio.exchange.models.BuyCryptoInitProcess
import app.veldevio.exchange.models.BuyCryptoPaymentMethods
import app.veldevio.exchange.models.BuyCryptoOrderHistoryResponse
import app.veldevio.exchange.models.ConvertHistoryResponse
import app.veldevio.exchange.models.FavUnFav
import app.veldevio.exchange.models.DerivativeModeResponse
import app.veldevio.exchange.models.DerivativeOpenOrderCancelAll
import app.veldevio.exchange.models.FutureCancelOpenOrder
import app.veldevio.exchange.models.FutureClosePosition
import app.veldevio.exchange.models.FuturePlaceOrder
import app.veldevio.exchange.models.PairsFutures
import app.veldevio.exchange.models.UpdateFutureOrderPosition
import app.veldevio.exchange.models.FutureOrderPosition
import app.veldevio.exchange.models.GeneralData
import app.veldevio.exchange.models.LiquidationScore
import app.veldevio.exchange.models.OpenOrderPageData
import app.veldevio.exchange.models.SlOrderPageData
import app.veldevio.exchange.models.Pairs

import app.veldevio.exchange.models.ReferralDetails
import app.veldevio.exchange.models.ReferralList
import app.veldevio.exchange.models.SplashPublicApi
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.models.request.AnonymousRequest
import app.veldevio.exchange.models.request.DerivativeQuizValidate
import app.veldevio.exchange.models.request.DerivativeSubmitQuizRequest
import app.veldevio.exchange.models.DerivativeQuizValidateQuestion
import app.veldevio.exchange.models.request.ChangePasswordRequest
import app.veldevio.exchange.models.request.EnableTwoFaRequest
import app.veldevio.exchange.models.request.LoginWithEmailRequest
import app.veldevio.exchange.models.request.LoginWithPhoneRequest
import app.veldevio.exchange.models.request.LogoutRequest
import app.veldevio.exchange.models.request.QrLoginRequest
import app.veldevio.exchange.models.request.SignUpRequest
import app.veldevio.exchange.models.request.SurveyRequest
import app.veldevio.exchange.models.request.SyncDeviceTokenRequest
import app.veldevio.exchange.models.request.Verify2FaRequest
import com.google.gson.JsonElement
import kotlin.coroutines.cancellation.CancellationException
import results.ErrorResult
import results.ResultState
import results.SuccessResult

/**
 * The repository that the view models call. Each call goes to the server through [dataSource]
 * and comes back as a Result: a failure holds the exception, an HttpException for a status
 * outside 2xx. Cancellation is thrown on, not wrapped.
 */
class ExchangeApiCalls(val dataSource: RemoteDataSource) {

    private suspend fun <T> call(block: suspend () -> T): Result<T> = try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    /** public/splash: languages, countries, currencies, web pages and banners. */
    suspend fun getSplashData(): Result<BaseResponse<SplashPublicApi>> = call { dataSource.api.getSplashData() }

    /** The language list, which arrives with the splash data (public/splash). */
    suspend fun getLanguages(): ResultState = getSplashData().fold(
        { SuccessResult(it.data.languages) }, { ErrorResult(null, it.localizedMessage) })

    /** user/failed-attempt: whether the account is blocked and how many attempts remain; [options] go as query flags. */
    suspend fun failedAttempt(options: Map<String, Any>): Result<BaseResponse<JsonElement>> =
        call { dataSource.api.getFailedAttempts(options.mapValues { it.value.toString().toBoolean() }) }

    /** user/device-token: registers the device's push token for the signed-in user. */
    suspend fun syncDeviceToken(request: SyncDeviceTokenRequest): Result<BaseResponse<JsonElement>> =
        call { dataSource.api.syncDeviceToken(request) }

    /** market/pairs: the spot and futures pairs. */
    suspend fun fetchWithRethrow(): Result<BaseResponse<Pairs>> = call { dataSource.api.getMarketPairs() }

    /** market/coins-listing: the list that the splash loads beside its data. */
    suspend fun deleteAccount(): Result<BaseResponse<JsonElement>> = call { dataSource.api.getCoinsListing() }

    /** user/account: deletes the signed-in account. */
    suspend fun deleteAccount(request: JsonElement): Result<BaseResponse<JsonElement>> =
        call { dataSource.api.deleteAccount(request) }

    /** public/anonymous: the anonymous session a guest's requests carry. */
    suspend fun login(request: AnonymousRequest): Result<BaseResponse<AnonymousResponse>> =
        call { dataSource.api.createAnonymousSession(request) }

    /** The localized texts for a language code, from the media host. */
    suspend fun getLocalization(language: String): Result<VeldevioLocalization> =
        call { dataSource.api.getLocalization(language) }

    /** user/quick-convert-history: one page of convert history, page and limit in the map. */
    suspend fun postOrderedMap(options: Map<String, String>): Result<BaseResponse<ConvertHistoryResponse>> =
        call { dataSource.api.getQuickConvertHistory(options) }

    // Wallet, transfer, deposit, withdraw and convert calls, under the names their view models call.

    /** wallet/overview: the total, spot, futures and earn balances. */
    suspend fun fetchSummary(): Result<BaseResponse<JsonElement>> = call { dataSource.api.getWalletOverview() }

    /** wallet/spot-overview: the spot balance and yesterday's PnL. */
    suspend fun fetchOverview2(): Result<BaseResponse<JsonElement>> = call { dataSource.api.getSpotOverview() }

    /** wallet/staking-overview: the staking and interest balances. */
    suspend fun fetchHistory(): Result<BaseResponse<JsonElement>> = call { dataSource.api.getStakingOverview() }

    /** staking/history: the active staking entries. */
    suspend fun refreshToken2(): Result<BaseResponse<JsonElement>> = call { dataSource.api.getStakingHistory() }

    /** user/spot-balance-list: one row per coin. */
    suspend fun loadSession(): Result<BaseResponse<JsonElement>> = call { dataSource.api.getSpotBalanceList() }

    /** user/spot-balance-list, as the withdraw coin list asks for it. */
    suspend fun getSpotBalance(): Result<BaseResponse<JsonElement>> = loadSession()

    /** futures/available-balance: the futures wallet balance. */
    suspend fun getProfile(): Result<BaseResponse<JsonElement>> = call { dataSource.api.getFuturesAvailableBalance() }

    /** wallet/transaction: one page of wallet transactions, type and limit in the map. */
    suspend fun fetchWithParams(options: Map<String, String>): Result<BaseResponse<JsonElement>> =
        call { dataSource.api.getWalletTransactionsRaw(options) }

    /** market/coins-listing: the coins a deposit can be made in. */
    suspend fun getProfile2(): Result<BaseResponse<JsonElement>> = call { dataSource.api.getCoinsListing() }

    /** user/referral-link: the user's referral code, link, friends and earnings. */
    suspend fun getReferralLink(): Result<BaseResponse<JsonElement>> = call { dataSource.api.getReferralLink() }

    /** referral/list: one page of the user's referrals, page and limit in the map. */
    suspend fun getReferralList(options: Map<String, String>): Result<BaseResponse<ReferralList>> =
        call { dataSource.api.getReferralList(options) }

    /** referral/referral-summary: one page of what a referred user earned the user, uuid in the map. */
    suspend fun getZaltaRix(options: Map<String, String>): Result<BaseResponse<ReferralDetails>> =
        call { dataSource.api.getZaltaRix(options) }

    /** auth/logout: ends the session of this device. */
    suspend fun logout(request: LogoutRequest): Result<BaseResponse<JsonElement>> = call { dataSource.api.logout(request) }

    /** market/coin-price: the price of one coin. */
    suspend fun getMarketCoinPrice(coin: String): Result<BaseResponse<JsonElement>> = call { dataSource.api.getCoinPrice(coin) }

    /** user/transfer: moves an amount between the spot and futures wallets. */
    suspend fun sendJsonPayload(request: JsonElement): Result<BaseResponse<JsonElement>> = call { dataSource.api.transferFunds(request) }

    /** wallet/withdraw-fund: starts a withdrawal. */
    suspend fun postJsonRequestF(request: JsonElement): Result<BaseResponse<JsonElement>> = call { dataSource.api.withdrawFunds(request) }

    /** wallet/withdrawal-detail: one withdrawal. */
    suspend fun requestByIndex(id: Int): Result<BaseResponse<JsonElement>> = call { dataSource.api.getWithdrawalDetail(id) }

    /** wallet/recent-transaction: the addresses recently used for a coin. */
    suspend fun requestByString2(coin: String): Result<BaseResponse<JsonElement>> = call { dataSource.api.getRecentTransactions(coin) }

    /** user/update-profile: the bonus and token settings. */
    suspend fun putJson(request: JsonElement): Result<BaseResponse<JsonElement>> = call { dataSource.api.updateProfile(request) }

    /** market/preview-currency: the quote of a convert. */
    suspend fun requestWalletOverview(request: JsonElement): Result<BaseResponse<JsonElement>> = call { dataSource.api.previewCurrency(request) }

    /** order/market-order: places a convert as a market order. */
    suspend fun updateRecord(request: JsonElement): Result<BaseResponse<JsonElement>> = call { dataSource.api.placeMarketOrder(request) }

    /** auth/qr-login: signs in the web session of a scanned QR code. */
    suspend fun loginWithQr(request: QrLoginRequest): Result<BaseResponse<JsonElement>> = call { dataSource.api.qrLogin(request) }

    /** futures/open-orders: the open futures orders, one row of values each. */
    suspend fun getFapi(): Result<BaseResponse<List<ArrayList<Any>>>> = call { dataSource.api.getFuturesOpenOrders() }

    /** futures/positions: the open positions and the futures balance. */
    suspend fun getV1(): Result<BaseResponse<FutureOrderPosition>> = call { dataSource.api.getFuturePositions() }

    /** market/coin-price: the price of one coin, as the futures wallet reads it. */
    suspend fun getPrice(coin: String): Result<BaseResponse<JsonElement>> = getMarketCoinPrice(coin)

    /** payment/defaults: the default pair and the providers of buy crypto. */
    suspend fun fetchCurrencyPairs(): Result<BaseResponse<BuyCryptoDefaultSelection>> = call { dataSource.api.getBuyCryptoDefaults() }

    /** payment/pairs: one page of buy-crypto pairs, page and limit in the map. */
    suspend fun fetchPagedPairs(options: Map<String, String>): Result<BaseResponse<List<BuyCryptoCurrencyPairs>>> =
        call { dataSource.api.getBuyCryptoPairs(options) }

    /** payment/methods: the payment methods of a pair. */
    suspend fun fetchPaymentMethods(options: Map<String, String>): Result<BaseResponse<List<BuyCryptoPaymentMethods>>> =
        call { dataSource.api.getBuyCryptoPaymentMethods(options) }

    /** payment/buy-quote: the quote of an amount. */
    /** payment/orders: the user's buy-crypto orders. */
    suspend fun fetchBuyCryptoOrders(): Result<BaseResponse<BuyCryptoOrderHistoryResponse>> = call { dataSource.api.getBuyCryptoOrders() }

    suspend fun fetchBuyQuote(request: JsonElement): Result<BaseResponse<BuyCryptoBuyQuote>> = call { dataSource.api.requestBuyQuote(request) }

    /** payment/init-buy: starts the order (amount, the default provider's method); its checkout URL, token and order id. */
    suspend fun fetchDefaultQuote(request: JsonElement): Result<BaseResponse<BuyCryptoInitProcess>> = call { dataSource.api.initBuyCrypto(request) }

    /** wallet/deposit-address: the address of a coin on one network, coin and network in the body. */
    suspend fun createDepositAddress(request: JsonElement): Result<BaseResponse<JsonElement>> =
        call { dataSource.api.createDepositAddress(request) }

    /** market/coin-detail: the coin details of the spot chart screen. */
    suspend fun getByKey(coin: String): Result<BaseResponse<JsonElement>> = call { dataSource.api.getCoinDetail(coin) }

    /** chart/normal-view: the candles of a symbol for a resolution and time range. */
    suspend fun postMapRequestA(options: Map<String, String>): Result<BaseResponse<JsonElement>> =
        call { dataSource.api.getNormalChartView(options) }

    /** market/order-book: the order book of a symbol. */
    suspend fun requestByString(symbol: String): Result<BaseResponse<JsonElement>> = call { dataSource.api.getOrderBook(symbol) }

    /** market/mobile-order-book: the order book of a symbol cut to the given number of rows. */
    suspend fun lookupByTwoKeys(symbol: String, limit: String): Result<BaseResponse<JsonElement>> =
        call { dataSource.api.getMobileOrderBook(symbol, limit) }

    /** wallet/deposit-detail: one deposit. */
    suspend fun fetchPage(id: Int): Result<BaseResponse<JsonElement>> = call { dataSource.api.getDepositDetail(id) }

    /** user/referral-link: the user's referral code and link. */
    suspend fun fetchDefault(): Result<BaseResponse<JsonElement>> = call { dataSource.api.getReferralLink() }

    /** wallet/confirm-withdraw: confirms a withdrawal with its session id and the codes sent for it. */
    suspend fun confirmWithdraw(request: JsonElement): Result<BaseResponse<JsonElement>> = call { dataSource.api.confirmWithdraw(request) }

    /** wallet/resend-withdraw-code: sends the withdrawal's email code again. */
    suspend fun resendWithdrawCode(request: JsonElement): Result<BaseResponse<JsonElement>> = call { dataSource.api.resendWithdrawCode(request) }

    /** wallet/escalate-withdrawal: asks support to look into a withdrawal ({"id": …}). */
    suspend fun sendJson(request: JsonElement): Result<BaseResponse<JsonElement>> = call { dataSource.api.escalateWithdrawal(request) }

    /** market/trades: the latest trades of a symbol. */
    suspend fun fetchPage(symbol: String, limit: Int): Result<BaseResponse<JsonElement>> =
        call { dataSource.api.getMarketTrades(symbol, limit) }

    /** market/pairs/liq-score: the liquidation score of a symbol. */
    suspend fun deleteItem(symbol: String): Result<BaseResponse<LiquidationScore>> = call { dataSource.api.getLiquidationScore(symbol) }

    /** order/limit-order: places a spot limit order. */
    suspend fun sendBody(request: JsonElement): Result<BaseResponse<JsonElement>> = call { dataSource.api.placeLimitOrder(request) }

    /** order/sl-order: places a spot stop-limit order. */
    suspend fun createRecord(request: JsonElement): Result<BaseResponse<JsonElement>> = call { dataSource.api.placeStopLossOrder(request) }

    /** user/favorite-pair: adds a pair to the favourites. */
    suspend fun markFavorite(request: FavUnFav): Result<BaseResponse<FavUnFav>> = call { dataSource.api.addFavoritePair(request) }

    /** user/unfavorite-pair: removes a pair from the favourites. */
    suspend fun toggleFavorite(request: FavUnFav): Result<BaseResponse<FavUnFav>> = call { dataSource.api.removeFavoritePair(request) }

    /** notification/read-mark: marks one notification read (notification_id). */
    suspend fun markNotificationRead(request: JsonElement): Result<BaseResponse<JsonElement>> = call { dataSource.api.markNotificationRead(request) }

    // Sign-in, sign-up, password and security calls, under the names the account view models call.

    /** auth/login: signs in with an e-mail address and password. */
    suspend fun loginWithEmail(request: LoginWithEmailRequest): Result<BaseResponse<JsonElement>> = call { dataSource.api.loginWithEmail(request) }

    /** auth/login: signs in with a phone number and password. */
    suspend fun loginWithPhone(request: LoginWithPhoneRequest): Result<BaseResponse<JsonElement>> = call { dataSource.api.loginWithPhone(request) }

    /** auth/verify-twofa: the second step of a sign-in. */
    suspend fun verifyTwoFactor(request: Verify2FaRequest): Result<BaseResponse<JsonElement>> = call { dataSource.api.verifyTwoFa(request) }

    /** auth/verify-code: checks the code sent to an e-mail address or phone number. */
    suspend fun postJsonRequestB(request: JsonElement): Result<BaseResponse<JsonElement>> = call { dataSource.api.verifyCode(request) }

    /** auth/verify-code: checks the code of a password reset. */
    suspend fun verifyForgotPassword(request: JsonElement): Result<BaseResponse<JsonElement>> = postJsonRequestB(request)

    /** auth/resend-pre-check: sends the sign-up code again, by address or by sign-up token. */
    suspend fun postJsonPayload(request: JsonElement): Result<BaseResponse<JsonElement>> = call { dataSource.api.resendPreCheck(request) }

    /** auth/resend-pre-check, for a sign-up that already holds its token. */
    suspend fun deleteJsonObject(request: JsonElement): Result<BaseResponse<JsonElement>> = postJsonPayload(request)

    /** auth/pre-check by email: sends the sign-up code to the address (201 with a token, or 200 with a login). */
    suspend fun preCheckEmail(request: app.veldevio.exchange.models.request.SignupVerificationCodeWithEmailRequest): Result<BaseResponse<JsonElement>> = call { dataSource.api.preCheckEmail(request) }

    /** auth/pre-check by phone: sends the sign-up code to the number. */
    suspend fun preCheckPhone(request: app.veldevio.exchange.models.request.SignupVerificationCodeWithPhoneRequest): Result<BaseResponse<JsonElement>> = call { dataSource.api.preCheckPhone(request) }

    /** user/device: one page of the devices signed in to the account. */
    suspend fun getUserDevices(page: Int, limit: Int): Result<BaseResponse<JsonElement>> = call { dataSource.api.getUserDevices(page, limit) }

    /** user/remove-device: signs a device out of the account. */
    suspend fun removeUserDevice(request: JsonElement): Result<BaseResponse<JsonElement>> = call { dataSource.api.removeDevice(request) }

    /** auth/signup: creates the account of a verified sign-up. */
    suspend fun signUp(request: SignUpRequest): Result<BaseResponse<JsonElement>> = call { dataSource.api.signUp(request) }

    /** auth/reset-password: sets a new password with the reset token. */
    suspend fun resetPassword(request: JsonElement): Result<BaseResponse<JsonElement>> = call { dataSource.api.resetPassword(request) }

    /** auth/resend-forgot-password: sends the reset code again. */
    suspend fun resendForgotPassword(request: JsonElement): Result<BaseResponse<JsonElement>> = call { dataSource.api.resendForgotPassword(request) }

    /** Sends the forgot-password request (captcha with the email or phone) that mails or texts the code. */
    suspend fun postCaptcha(request: JsonElement): Result<BaseResponse<JsonElement>> = call { dataSource.api.forgotPassword(request) }

    /** user/change-password: changes the signed-in user's password. */
    suspend fun changePassword(request: ChangePasswordRequest): Result<BaseResponse<JsonElement>> = call { dataSource.api.changePassword(request) }

    /** user/account: deletes the signed-in account, with the code of its confirmation. */
    suspend fun deleteRecord(request: JsonElement): Result<BaseResponse<JsonElement>> = deleteAccount(request)

    /** user/get-twofa: the secret and QR image of a two-factor setup. */
    suspend fun fetchQuizInfo(): Result<BaseResponse<JsonElement>> = call { dataSource.api.getTwoFaStatus() }

    /** user/enable-twofa: turns two-factor sign-in on. */
    suspend fun enableTwoFa(request: EnableTwoFaRequest): Result<BaseResponse<JsonElement>> = call { dataSource.api.enableTwoFa(request) }

    /** user/disable-twofa: turns two-factor sign-in off. */
    suspend fun submitJson2(request: JsonElement): Result<BaseResponse<JsonElement>> = call { dataSource.api.disableTwoFa(request) }

    /** auth/send-profile-code: sends the code that verifies a new e-mail address or phone number. */
    suspend fun resendOtpForVerifyEmailOrPhone(request: JsonElement): Result<BaseResponse<JsonElement>> = call { dataSource.api.sendProfileCode(request) }

    /** auth/verify-profile-code: checks that code. */
    suspend fun verifyUserProfileOrEmail(request: JsonElement): Result<BaseResponse<JsonElement>> = call { dataSource.api.verifyProfileCode(request) }

    /** user/update-profile: the profile fields the screens change (e-mail, phone, anti-phishing code). */
    suspend fun updateProfile(request: JsonElement): Result<BaseResponse<JsonElement>> = putJson(request)

    /** user/profile: the signed-in user. */
    suspend fun profile(): Result<BaseResponse<JsonElement>> = call { dataSource.api.getUserProfile() }

    /** survey/questions: the questions of the general survey. */
    suspend fun surveys(): Result<BaseResponse<JsonElement>> = call { dataSource.api.getSurveyQuestions() }

    /** survey/answer: the answers of a survey. */
    suspend fun submit(request: SurveyRequest): Result<BaseResponse<JsonElement>> = call { dataSource.api.submitSurveyAnswer(request) }

    /** order/cancel-order: cancels a spot order (side and trade_id). */
    suspend fun cancelOrder(request: JsonElement): Result<BaseResponse<JsonElement>> = call { dataSource.api.cancelOrder(request) }

    /** order/cancel-slorder: cancels a stop-limit order (trade_id). */
    suspend fun closeTrade(request: JsonElement): Result<BaseResponse<JsonElement>> = call { dataSource.api.cancelStopLossOrder(request) }

    /** order/cancel-all-order: cancels every open spot order. */
    suspend fun cancelAllOrders(): Result<BaseResponse<JsonElement>> = call { dataSource.api.cancelAllOrders() }

    /** order/cancel-all-slorder: cancels every stop-limit order. */
    suspend fun cancelAllStopLossOrders(): Result<BaseResponse<JsonElement>> = call { dataSource.api.cancelAllStopLossOrders() }

    /** user/open-orders: the open spot orders, without query parameters. */
    suspend fun fetchOpenOrders(): Result<BaseResponse<OpenOrderPageData>> = call { dataSource.api.getOpenOrders(HashMap()) }

    /** user/sl-orders: the open stop-limit orders, without query parameters. */
    suspend fun fetchSlOrders(): Result<BaseResponse<SlOrderPageData>> = call { dataSource.api.getStopLossOrders(HashMap()) }

    /** user/trades: the trades of one order (order_id, page, limit); the values are sent as text. */
    suspend fun postMapRequestB(options: Map<String, *>): Result<BaseResponse<JsonElement>> =
        call { dataSource.api.getUserTrades(options.mapValues { it.value.toString() }) }

    /** survey/derivative/quiz: the futures quiz (its questions and the skips left). */
    suspend fun getDerivativeQuiz(): Result<BaseResponse<JsonElement>> = call { dataSource.api.getDerivativeQuiz() }

    /** survey/derivative/skip: puts the futures quiz off once more (the server counts the skips). */
    suspend fun checkQuiz(): Result<BaseResponse<JsonElement>> = call { dataSource.api.skipDerivativeSurvey() }

    /** survey/derivative/quiz/check: checks the answers given to one question. */
    suspend fun validateDerivativeQuiz(request: DerivativeQuizValidate): Result<BaseResponse<DerivativeQuizValidateQuestion>> =
        call { dataSource.api.checkDerivativeQuiz(request) }

    /** survey/derivative/quiz/submit: sends the answers of the whole quiz. */
    suspend fun submitQuiz(request: DerivativeSubmitQuizRequest): Result<BaseResponse<JsonElement>> =
        call { dataSource.api.submitDerivativeQuiz(request) }

    /** futures/market/pairs: every futures pair, without a symbol. */
    suspend fun fetchWithRethrowB(): Result<BaseResponse<PairsFutures>> = call { dataSource.api.getAllFuturesPairs() }

    /** public/general: banners, news, announcements and the web links of the home screen. */
    suspend fun getGeneralData(): Result<BaseResponse<GeneralData>> = call { dataSource.api.getGeneralData() }

    /** alert/list: the user's price alerts (spot and derivative). */
    suspend fun getAlerts(): Result<BaseResponse<JsonElement>> = call { dataSource.api.getAlerts() }

    /** alert/create: a price alert (coin and one condition), derivative or spot. */
    suspend fun createAlert(isDerivative: Boolean, request: JsonElement): Result<BaseResponse<JsonElement>> =
        call { dataSource.api.createAlert(isDerivative, request) }

    /** alert/remove: deletes a price alert (id). */
    suspend fun removeAlert(request: JsonElement): Result<BaseResponse<JsonElement>> = call { dataSource.api.removeAlert(request) }

    // Futures trading calls, under the names the derivatives view model and its actions call.

    /** futures/market/pairs?symbol=: the futures pair of one symbol, fresh from the server. */
    suspend fun fetchByName(symbol: String): Result<BaseResponse<PairsFutures>> = call { dataSource.api.getFuturesPairs(symbol) }

    /** futures/limit-order: places a futures limit order (amount, leverage, price, side, symbol, sl, tp). */
    suspend fun placeLimitOrder(request: JsonElement): Result<BaseResponse<FuturePlaceOrder>> =
        call { dataSource.api.placeFuturesLimitOrder(request) }

    /** futures/market-order: places a futures market order (amount, leverage, side, symbol, sl, tp). */
    suspend fun placeMarketOrder(request: JsonElement): Result<BaseResponse<FuturePlaceOrder>> =
        call { dataSource.api.placeFuturesMarketOrder(request) }

    /** futures/mode: the position mode of the account (average or separate). */
    suspend fun fetchDerivativeMode(): Result<BaseResponse<DerivativeModeResponse>> = call { dataSource.api.getFuturesMode() }

    /** futures/switch-mode: switches the account's position mode (netting and hedging); the new one comes back. */
    suspend fun switchDerivativeMode(): Result<BaseResponse<DerivativeModeResponse>> = call { dataSource.api.switchFuturesMode() }

    /** futures/positions/close: closes every open position. */
    suspend fun fetchFutureDetails(): Result<BaseResponse<FutureCancelOpenOrder>> = call { dataSource.api.closeAllFuturePositions() }

    /** futures/positions/{id}/close: closes one position. */
    suspend fun closePosition(id: String): Result<BaseResponse<FutureClosePosition>> = call { dataSource.api.closeFuturePosition(id) }

    /** futures/positions/{id}/close, as the derivatives trade screen closes one position. */
    suspend fun fetchFundingRate(id: String): Result<BaseResponse<FutureClosePosition>> = closePosition(id)

    /** futures/orders/cancel: cancels every open futures order. */
    suspend fun fetchSelectedLeverage(): Result<BaseResponse<DerivativeOpenOrderCancelAll>> = call { dataSource.api.cancelAllFuturesOrders() }

    /** futures/orders/{id}/cancel: cancels one futures order; the body says which kind. */
    suspend fun updatePositionType(id: Int, request: JsonElement): Result<BaseResponse<FutureCancelOpenOrder>> =
        call { dataSource.api.cancelFuturesOrder(id, request) }

    /** futures/positions/{id}: sets a position's stop loss and take profit. */
    suspend fun modifyStops(id: String, request: JsonElement): Result<BaseResponse<UpdateFutureOrderPosition>> =
        call { dataSource.api.updateFuturePosition(id, request) }

    /** futures/market/chart: the candles of a futures symbol (symbol, resolution, from, to). */
    suspend fun putHashMap(options: Map<String, String>): Result<BaseResponse<JsonElement>> = call { dataSource.api.getFuturesChart(options) }

    /** user/unfavorite-pair, as the derivatives screen unmarks a pair. */
    suspend fun unmarkFavorite(request: FavUnFav): Result<BaseResponse<FavUnFav>> = toggleFavorite(request)

    /** user/favorite-pair, as the derivatives screen marks a pair. */
    suspend fun toggleFavoritePair(request: FavUnFav): Result<BaseResponse<FavUnFav>> = markFavorite(request)

    /** futures/orders: the open futures orders, one untyped row each. */
    suspend fun deleteEmpty(): Result<BaseResponse<List<ArrayList<Any>>>> = call { dataSource.api.getFuturesOpenOrders() }

    /** futures/positions: the open positions and the futures balance. */
    suspend fun getEmpty(): Result<BaseResponse<FutureOrderPosition>> = getV1()

    /** kyc/detail: the user's KYC levels, their statuses and the KYC configuration. */
    suspend fun getKycProfile(): Result<BaseResponse<app.veldevio.exchange.models.KycDetail>> = call { dataSource.api.getKycDetail() }

    /** kyc/access-token: the verification SDK's access token (type in the map). */
    suspend fun getKycAccessToken(options: Map<String, String>): Result<BaseResponse<JsonElement>> =
        call { dataSource.api.getKycAccessToken(options) }

    /** kyc/garsavex-access-token: the Garsavex verification session (its verification_url). */
    suspend fun getKycGarsavexSessionUrl(): Result<BaseResponse<JsonElement>> = call { dataSource.api.getGarsavexAccessToken() }

    /** user/upload-link: a link to upload one file with the given extension to. */
    suspend fun getUploadLink(extension: String): Result<BaseResponse<app.veldevio.exchange.models.UploadFileUrl>> =
        call { dataSource.api.getUploadLink(extension) }

    /** kyc/level/1: submits the basic KYC form (name, contact, country, address). */
    suspend fun submitKycLevel1(request: JsonElement): Result<BaseResponse<JsonElement>> = call { dataSource.api.submitKycLevel1(request) }

    /** kyc/level/3 (POST): submits the advanced KYC form. */
    suspend fun submitKycLevel3(request: JsonElement): Result<BaseResponse<JsonElement>> = call { dataSource.api.submitKycLevel3(request) }

    /** kyc/level/3 (PUT): sends the advanced KYC form again after a rejection. */
    suspend fun updateKycLevel3(request: JsonElement): Result<BaseResponse<JsonElement>> = call { dataSource.api.updateKycLevel3(request) }
}
