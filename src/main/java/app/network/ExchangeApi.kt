/*
 * Declares the app's HTTP endpoints as a Retrofit interface, grouped by area: signup and login,
 * profile and security, spot market and orders, wallet, futures, referrals, favorites, KYC, public
 * data, notifications, crypto purchases, alerts and the derivative quiz. Retrofit generates the
 * implementation, and each suspend call suspends its caller until the reply is decoded. Most
 * replies are wrapped in BaseResponse, holding either a typed model or a raw JsonElement that the
 * caller reads itself. The methods keep no state of their own, and a non-2xx status throws
 * HttpException instead of returning a value.
 */
package app.network

import app.veldevio.exchange.models.AnonymousResponse
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.BuyCryptoBuyQuote
import app.veldevio.exchange.models.BuyCryptoCurrencyPairs
import app.veldevio.exchange.models.BuyCryptoDefaultSelection
import app.veldevio.exchange.models.BuyCryptoInitProcess
import app.veldevio.exchange.models.BuyCryptoOrderHistoryResponse
import app.veldevio.exchange.models.BuyCryptoPaymentMethods
import app.veldevio.exchange.models.ConvertHistoryResponse
import app.veldevio.exchange.models.DerivativeModeResponse
import app.veldevio.exchange.models.DerivativeOpenOrderCancelAll
import app.veldevio.exchange.models.DerivativeQuizValidateQuestion
import app.veldevio.exchange.models.FavUnFav
import app.veldevio.exchange.models.FutureCancelOpenOrder
import app.veldevio.exchange.models.FutureClosePosition
import app.veldevio.exchange.models.FutureOrderPosition
import app.veldevio.exchange.models.FuturePlaceOrder
import app.veldevio.exchange.models.GeneralData
import app.veldevio.exchange.models.KycDetail
import app.veldevio.exchange.models.LiquidationScore
import app.veldevio.exchange.models.LoginHistoryPageResponse
import app.veldevio.exchange.models.NotificationPageData
import app.veldevio.exchange.models.OpenOrderPageData
import app.veldevio.exchange.models.Pairs
import app.veldevio.exchange.models.PairsFutures
import app.veldevio.exchange.models.SelroRioPageData
import app.veldevio.exchange.models.ReferralDetails
import app.veldevio.exchange.models.ReferralList
import app.veldevio.exchange.models.SlOrderPageData
import app.veldevio.exchange.models.SplashPublicApi
import app.veldevio.exchange.models.TradeOrderPageData
import app.veldevio.exchange.models.ZensaRen
import app.veldevio.exchange.models.TransferPageData
import app.veldevio.exchange.models.UpdateFutureOrderPosition
import app.veldevio.exchange.models.UploadFileUrl
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.models.WalletTransactionPageResponse
import app.veldevio.exchange.models.request.AnonymousRequest
import app.veldevio.exchange.models.request.ChangePasswordRequest
import app.veldevio.exchange.models.request.DerivativeQuizValidate
import app.veldevio.exchange.models.request.DerivativeSubmitQuizRequest
import app.veldevio.exchange.models.request.EnableTwoFaRequest
import app.veldevio.exchange.models.request.LoginWithEmailRequest
import app.veldevio.exchange.models.request.LoginWithPhoneRequest
import app.veldevio.exchange.models.request.LogoutRequest
import app.veldevio.exchange.models.request.QrLoginRequest
import app.veldevio.exchange.models.request.SignUpRequest
import app.veldevio.exchange.models.request.SignupVerificationCodeWithEmailRequest
import app.veldevio.exchange.models.request.SignupVerificationCodeWithPhoneRequest
import app.veldevio.exchange.models.request.SurveyRequest
import app.veldevio.exchange.models.request.SyncDeviceTokenRequest
import app.veldevio.exchange.models.request.Verify2FaRequest

import com.google.gson.JsonElement

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Paths carry no leading slash, so they are appended to the base URL's path, which Retrofit
 * requires to end in '/'. A leading slash would instead drop any path segments the base URL has.
 */
interface ExchangeApi {
    // ── Auth: signup flow ──
    @POST("auth/pre-check")
    suspend fun preCheckEmail(@Body request: SignupVerificationCodeWithEmailRequest): BaseResponse<JsonElement>

    /**
     * Shares auth/pre-check with preCheckEmail and only the request class differs, so the server
     * tells the email and phone variants apart by the JSON fields each class serializes.
     */
    @POST("auth/pre-check")
    suspend fun preCheckPhone(@Body request: SignupVerificationCodeWithPhoneRequest): BaseResponse<JsonElement>

    /**
     * Calls taking a JsonElement body, like this one, leave the payload's shape to the caller:
     * field names and types are checked by nothing on the client, only by the server.
     */
    @POST("auth/resend-pre-check")
    suspend fun resendPreCheck(@Body request: JsonElement): BaseResponse<JsonElement>

    @POST("auth/verify-code")
    suspend fun verifyCode(@Body request: JsonElement): BaseResponse<JsonElement>

    @POST("auth/signup")
    suspend fun signUp(@Body request: SignUpRequest): BaseResponse<JsonElement>

    // ── Auth: login ──
    @POST("auth/login")
    suspend fun loginWithEmail(@Body request: LoginWithEmailRequest): BaseResponse<JsonElement>

    /**
     * Same path as loginWithEmail; the body class decides which login fields are sent, mirroring
     * the pre-check pair above.
     */
    @POST("auth/login")
    suspend fun loginWithPhone(@Body request: LoginWithPhoneRequest): BaseResponse<JsonElement>

    @POST("auth/verify-twofa")
    suspend fun verifyTwoFa(@Body request: Verify2FaRequest): BaseResponse<JsonElement>

    @POST("auth/qr-login")
    suspend fun qrLogin(@Body request: QrLoginRequest): BaseResponse<JsonElement>

    @POST("auth/logout")
    suspend fun logout(@Body request: LogoutRequest): BaseResponse<JsonElement>

    @HTTP(method = "DELETE", path = "user/remove-device", hasBody = true)
    suspend fun removeDevice(@Body request: JsonElement): BaseResponse<JsonElement>

    // ── Auth: password ──
    @POST("auth/forgot-password")
    suspend fun forgotPassword(@Body request: JsonElement): BaseResponse<JsonElement>

    @POST("auth/reset-password")
    suspend fun resetPassword(@Body request: JsonElement): BaseResponse<JsonElement>

    @POST("auth/resend-forgot-password")
    suspend fun resendForgotPassword(@Body request: JsonElement): BaseResponse<JsonElement>

    @PUT("user/change-password")
    suspend fun changePassword(@Body request: ChangePasswordRequest): BaseResponse<JsonElement>

    // ── Auth: profile ──
    @POST("auth/send-profile-code")
    suspend fun sendProfileCode(@Body request: JsonElement): BaseResponse<JsonElement>

    @POST("auth/verify-profile-code")
    suspend fun verifyProfileCode(@Body request: JsonElement): BaseResponse<JsonElement>

    // ── User: profile ──
    @GET("user/profile")
    suspend fun getUserProfile(): BaseResponse<JsonElement>

    @PUT("user/update-profile")
    suspend fun updateProfile(@Body request: JsonElement): BaseResponse<JsonElement>

    @PUT("user/update-userprofile")
    suspend fun updateUserProfileDetails(@Body request: JsonElement): BaseResponse<JsonElement>

    @POST("user/verify-userprofile")
    suspend fun verifyUserProfile(@Body request: JsonElement): BaseResponse<JsonElement>

    @PUT("user/resend-userprofile")
    suspend fun resendUserProfile(@Body request: JsonElement): BaseResponse<JsonElement>

    /**
     * The extension is sent as a percent-encoded query parameter, so "png" gives
     * user/upload-link?extension=png. The reply is decoded into UploadFileUrl instead of raw JSON.
     */
    @GET("user/upload-link")
    suspend fun getUploadLink(@Query("extension") extension: String): BaseResponse<UploadFileUrl>

    @PUT("user/enable-twofa")
    suspend fun enableTwoFa(@Body request: EnableTwoFaRequest): BaseResponse<JsonElement>

    @PUT("user/disable-twofa")
    suspend fun disableTwoFa(@Body request: JsonElement): BaseResponse<JsonElement>

    @GET("user/get-twofa")
    suspend fun getTwoFaStatus(): BaseResponse<JsonElement>

    /**
     * With encoded = true, Retrofit puts each key and value into the URL verbatim, so the caller
     * must percent-encode anything containing spaces, '&', '=' or non-ASCII text; a map of page=1
     * and limit=20 yields ?page=1&limit=20. A null key or value in the map makes Retrofit throw
     * IllegalArgumentException before any request is sent. The other encoded query maps in this
     * interface follow the same rules.
     */
    @GET("user/login-histories")
    suspend fun getLoginHistories(@QueryMap(encoded = true) options: Map<String, String>): BaseResponse<LoginHistoryPageResponse>

    /**
     * Boolean values go through string conversion, so an entry holding true becomes the literal
     * text true in the query string.
     */
    @GET("user/failed-attempt")
    suspend fun getFailedAttempts(@QueryMap(encoded = true) options: Map<String, Boolean>): BaseResponse<JsonElement>

    /**
     * page and limit are Int values written as plain decimal text. No range is enforced on the
     * client, so zero or negative values reach the server unchanged.
     */
    @GET("user/device")
    suspend fun getUserDevices(
        @Query("page") page: Int,
        @Query("limit") limit: Int,
    ): BaseResponse<JsonElement>

    @POST("user/device-token")
    suspend fun syncDeviceToken(@Body request: SyncDeviceTokenRequest): BaseResponse<JsonElement>

    @HTTP(method = "DELETE", path = "user/account", hasBody = true)
    suspend fun deleteAccount(@Body request: JsonElement): BaseResponse<JsonElement>

    // ── Market ──
    @GET("market/pairs")
    suspend fun getMarketPairs(): BaseResponse<Pairs>

    @GET("market/coins-listing")
    suspend fun getCoinsListing(): BaseResponse<JsonElement>

    @GET("market/coin-price")
    suspend fun getCoinPrice(@Query("coin") coin: String): BaseResponse<JsonElement>

    @GET("market/coin-detail")
    suspend fun getCoinDetail(@Query("coin") coin: String): BaseResponse<JsonElement>

    /**
     * This is nested under market/pairs but is a separate endpoint. The symbol selects the pair,
     * and the reply decodes into LiquidationScore.
     */
    @GET("market/pairs/liq-score")
    suspend fun getLiquidationScore(@Query("symbol") symbol: String): BaseResponse<LiquidationScore>

    @GET("market/order-book")
    suspend fun getOrderBook(@Query("symbol") symbol: String): BaseResponse<JsonElement>

    /**
     * limit is a String here but an Int in getMarketTrades, and both produce the same query text:
     * "50" and 50 each give limit=50. A non-numeric string is passed on unchanged.
     */
    @GET("market/mobile-order-book")
    suspend fun getMobileOrderBook(
        @Query("symbol") symbol: String,
        @Query("limit") limit: String,
    ): BaseResponse<JsonElement>

    @GET("market/trades")
    suspend fun getMarketTrades(
        @Query("symbol") symbol: String,
        @Query("limit") limit: Int,
    ): BaseResponse<JsonElement>

    @POST("market/preview-currency")
    suspend fun previewCurrency(@Body request: JsonElement): BaseResponse<JsonElement>

    // ── Trade: orders ──
    @POST("order/market-order")
    suspend fun placeMarketOrder(@Body request: JsonElement): BaseResponse<JsonElement>

    @POST("order/limit-order")
    suspend fun placeLimitOrder(@Body request: JsonElement): BaseResponse<JsonElement>

    @PUT("order/cancel-order")
    suspend fun cancelOrder(@Body request: JsonElement): BaseResponse<JsonElement>

    @PUT("order/cancel-all-order")
    suspend fun cancelAllOrders(): BaseResponse<JsonElement>

    @POST("order/sl-order")
    suspend fun placeStopLossOrder(@Body request: JsonElement): BaseResponse<JsonElement>

    @PUT("order/cancel-slorder")
    suspend fun cancelStopLossOrder(@Body request: JsonElement): BaseResponse<JsonElement>

    @PUT("order/cancel-all-slorder")
    suspend fun cancelAllStopLossOrders(): BaseResponse<JsonElement>

    /**
     * getOpenOrders and getOrderHistory decode into the same OpenOrderPageData type even though
     * their paths differ, so one page model serves both lists.
     */
    @GET("user/open-orders")
    suspend fun getOpenOrders(@QueryMap(encoded = true) options: Map<String, String>): BaseResponse<OpenOrderPageData>

    @GET("user/order-history")
    suspend fun getOrderHistory(@QueryMap(encoded = true) options: Map<String, String>): BaseResponse<OpenOrderPageData>

    @GET("user/trade-history")
    suspend fun getUserTradeHistory(@QueryMap(encoded = true) options: Map<String, String>): BaseResponse<TradeOrderPageData>

    @GET("user/trades")
    suspend fun getUserTrades(@QueryMap(encoded = true) options: Map<String, String>): BaseResponse<JsonElement>

    @GET("user/sl-orders")
    suspend fun getStopLossOrders(@QueryMap(encoded = true) options: Map<String, String>): BaseResponse<SlOrderPageData>

    @GET("user/quick-convert-history")
    suspend fun getQuickConvertHistory(@QueryMap(encoded = true) options: Map<String, String>): BaseResponse<ConvertHistoryResponse>

    // ── Wallet: overview + balances ──
    @GET("wallet/overview")
    suspend fun getWalletOverview(): BaseResponse<JsonElement>

    @GET("wallet/spot-overview")
    suspend fun getSpotOverview(): BaseResponse<JsonElement>

    @GET("wallet/staking-overview")
    suspend fun getStakingOverview(): BaseResponse<JsonElement>

    @GET("user/spot-balance-list")
    suspend fun getSpotBalanceList(): BaseResponse<JsonElement>

    /**
     * The query is fixed in the path, so this always asks for page 1, 10 items, status active.
     * Retrofit forwards a static query string like this as written.
     */
    @GET("staking/history?page=1&limit=10&status=active")
    suspend fun getStakingHistory(): BaseResponse<JsonElement>

    // ── Wallet: transactions ──
    @GET("wallet/transaction")
    suspend fun getTransferHistory(@QueryMap(encoded = true) options: Map<String, String>): BaseResponse<TransferPageData>

    /**
     * Three methods share wallet/transaction: getTransferHistory decodes TransferPageData,
     * getWalletTransactions decodes WalletTransactionPageResponse, and getWalletTransactionsRaw
     * returns the untouched JSON. The caller picks one by the model it wants, and the same query
     * map produces the same request for each.
     */
    @GET("wallet/transaction")
    suspend fun getWalletTransactions(@QueryMap(encoded = true) options: Map<String, String>): BaseResponse<WalletTransactionPageResponse>

    @GET("wallet/transaction")
    suspend fun getWalletTransactionsRaw(@QueryMap(encoded = true) options: Map<String, String>): BaseResponse<JsonElement>

    /**
     * id is an Int sent as ?id=, and the deposit and withdrawal detail calls differ only in path.
     */
    @GET("wallet/deposit-detail")
    suspend fun getDepositDetail(@Query("id") id: Int): BaseResponse<JsonElement>

    @GET("wallet/withdrawal-detail")
    suspend fun getWithdrawalDetail(@Query("id") id: Int): BaseResponse<JsonElement>

    @PUT("wallet/confirm-withdraw")
    suspend fun confirmWithdraw(@Body request: JsonElement): BaseResponse<JsonElement>

    @POST("wallet/deposit-address")
    suspend fun createDepositAddress(@Body request: JsonElement): BaseResponse<JsonElement>

    @GET("wallet/recent-transaction")
    suspend fun getRecentTransactions(@Query("coin") coin: String): BaseResponse<JsonElement>

    @POST("wallet/withdraw-fund")
    suspend fun withdrawFunds(@Body request: JsonElement): BaseResponse<JsonElement>

    @POST("wallet/resend-withdraw-code")
    suspend fun resendWithdrawCode(@Body request: JsonElement): BaseResponse<JsonElement>

    @POST("wallet/escalate-withdrawal")
    suspend fun escalateWithdrawal(@Body request: JsonElement): BaseResponse<JsonElement>

    @POST("user/transfer")
    suspend fun transferFunds(@Body request: JsonElement): BaseResponse<JsonElement>

    // ── Futures: balance, transactions + mode ──
    @GET("futures/available-balance")
    suspend fun getFuturesAvailableBalance(): BaseResponse<JsonElement>

    /**
     * Rows come back as nested lists of Any rather than objects, so the caller reads cells by
     * position. With a Gson converter, numeric cells arrive as Double, so 5 is read as 5.0. The
     * futures order book, trade history and order history use the same layout.
     */
    @GET("futures/txs-history")
    suspend fun getFuturesTxHistory(@QueryMap(encoded = true) options: Map<String, String>): BaseResponse<ArrayList<ArrayList<Any>>>

    @GET("futures/mode")
    suspend fun getFuturesMode(): BaseResponse<DerivativeModeResponse>

    /**
     * This POST takes no parameters, and its reply uses the same DerivativeModeResponse model as
     * getFuturesMode.
     */
    @POST("futures/switch-mode")
    suspend fun switchFuturesMode(): BaseResponse<DerivativeModeResponse>

    // ── Referral, rebates + bonuses ──
    @GET("referral/referral-summary")
    suspend fun getZaltaRix(@QueryMap(encoded = true) options: Map<String, String>): BaseResponse<ReferralDetails>

    @GET("referral/list")
    suspend fun getReferralList(@QueryMap(encoded = true) options: Map<String, String>): BaseResponse<ReferralList>

    @GET("user/referral-link")
    suspend fun getReferralLink(): BaseResponse<JsonElement>

    @GET("user/rebate")
    suspend fun getSelroRio(@QueryMap(encoded = true) options: Map<String, String>): BaseResponse<SelroRioPageData>

    @GET("wallet/trading-bonus-history")
    suspend fun getZensaRenHistory(@QueryMap(encoded = true) options: Map<String, String>): BaseResponse<ZensaRen>

    // ── User: favorites ──
    @POST("user/favorite-pair")
    suspend fun addFavoritePair(@Body request: FavUnFav): BaseResponse<FavUnFav>

    /**
     * A DELETE with a body, like removeDevice. FavUnFav serves as both the request and the decoded
     * reply, matching addFavoritePair.
     */
    @HTTP(method = "DELETE", path = "user/unfavorite-pair", hasBody = true)
    suspend fun removeFavoritePair(@Body request: FavUnFav): BaseResponse<FavUnFav>

    // ── Survey ──
    @GET("survey/questions?category=GENERAL")
    suspend fun getSurveyQuestions(): BaseResponse<JsonElement>

    @POST("survey/answer")
    suspend fun submitSurveyAnswer(@Body request: SurveyRequest): BaseResponse<JsonElement>

    // ── KYC ──
    @POST("kyc/level/1")
    suspend fun submitKycLevel1(@Body request: JsonElement): BaseResponse<JsonElement>

    /**
     * updateKycLevel3 and submitKycLevel3 share kyc/level/3 and differ only in HTTP method, PUT
     * versus POST; both take a free-form JSON body.
     */
    @PUT("kyc/level/3")
    suspend fun updateKycLevel3(@Body request: JsonElement): BaseResponse<JsonElement>

    @POST("kyc/level/3")
    suspend fun submitKycLevel3(@Body request: JsonElement): BaseResponse<JsonElement>

    /**
     * This QueryMap is not marked encoded, so Retrofit percent-encodes keys and values itself.
     * Pre-encoded input would be encoded twice, turning %20 into %2520. getNormalChartView and
     * getFuturesChart behave the same way.
     */
    @GET("kyc/access-token")
    suspend fun getKycAccessToken(@QueryMap options: Map<String, String>): BaseResponse<JsonElement>

    @GET("kyc/garsavex-access-token")
    suspend fun getGarsavexAccessToken(): BaseResponse<JsonElement>

    @GET("kyc/detail")
    suspend fun getKycDetail(): BaseResponse<KycDetail>

    // ── Status / Public ──
    @GET("public/splash")
    suspend fun getSplashData(): BaseResponse<SplashPublicApi>

    @GET("public/general")
    suspend fun getGeneralData(): BaseResponse<GeneralData>

    /**
     * SessionApi declares the same anonymous-session call, with identical path, request and
     * response types.
     */
    @POST("public/anonymous")
    suspend fun createAnonymousSession(@Body request: AnonymousRequest): BaseResponse<AnonymousResponse>

    @GET("https://media.exchange.example/locales/android/{slug}.json")
    suspend fun getLocalization(@Path("slug", encoded = true) slug: String): VeldevioLocalization

    @GET("chart/normal-view")
    suspend fun getNormalChartView(@QueryMap options: Map<String, String>): BaseResponse<JsonElement>

    // ── Notification ──
    @GET("notification/list")
    suspend fun getNotifications(@QueryMap(encoded = true) options: Map<String, String>): BaseResponse<NotificationPageData>

    @PUT("notification/read-mark")
    suspend fun markNotificationRead(@Body request: JsonElement): BaseResponse<JsonElement>

    // ── Buy Crypto ──
    @GET("payment/defaults")
    suspend fun getBuyCryptoDefaults(): BaseResponse<BuyCryptoDefaultSelection>

    /**
     * Both the pair and payment-method lookups decode a plain List rather than a page model, so
     * the whole result arrives in one response.
     */
    @GET("payment/pairs")
    suspend fun getBuyCryptoPairs(@QueryMap(encoded = true) options: Map<String, String>): BaseResponse<List<BuyCryptoCurrencyPairs>>

    @GET("payment/methods")
    suspend fun getBuyCryptoPaymentMethods(@QueryMap(encoded = true) options: Map<String, String>): BaseResponse<List<BuyCryptoPaymentMethods>>

    @POST("payment/buy-quote")
    suspend fun requestBuyQuote(@Body request: JsonElement): BaseResponse<BuyCryptoBuyQuote>

    @POST("payment/init-buy")
    suspend fun initBuyCrypto(@Body request: JsonElement): BaseResponse<BuyCryptoInitProcess>

    @GET("payment/orders ")
    suspend fun getBuyCryptoOrders(): BaseResponse<BuyCryptoOrderHistoryResponse>

    // ── Futures market + trading ──
    @GET("futures/market/pairs")
    suspend fun getFuturesPairs(@Query("symbol") coin: String): BaseResponse<PairsFutures>

    /**
     * Same path as getFuturesPairs but without the symbol query; both decode into PairsFutures.
     */
    @GET("futures/market/pairs")
    suspend fun getAllFuturesPairs(): BaseResponse<PairsFutures>

    /**
     * This call takes no parameters, and its rows are positional lists, as in getFuturesTxHistory.
     */
    @GET("futures/orderbook")
    suspend fun getFuturesOrderBook(): BaseResponse<List<List<Any>>>

    @GET("futures/market/chart")
    suspend fun getFuturesChart(@QueryMap options: Map<String, String>): BaseResponse<JsonElement>

    @GET("futures/trade-history")
    suspend fun getFuturesTradeHistory(@QueryMap(encoded = true) options: Map<String, String>): BaseResponse<ArrayList<ArrayList<Any>>>

    @GET("futures/order-history")
    suspend fun getFuturesOrderHistory(@QueryMap(encoded = true) options: Map<String, String>): BaseResponse<List<ArrayList<Any>>>

    /**
     * Both futures order placements decode into FuturePlaceOrder, unlike the spot order calls,
     * which return raw JSON.
     */
    @POST("futures/market-order")
    suspend fun placeFuturesMarketOrder(@Body request: JsonElement): BaseResponse<FuturePlaceOrder>

    @POST("futures/limit-order")
    suspend fun placeFuturesLimitOrder(@Body request: JsonElement): BaseResponse<FuturePlaceOrder>

    @GET("futures/positions")
    suspend fun getFuturePositions(): BaseResponse<FutureOrderPosition>

    /**
     * The open futures orders. Rows are untyped lists, in the same format as getFuturesOrderHistory.
     */
    @GET("futures/orders")
    suspend fun getFuturesOpenOrders(): BaseResponse<List<ArrayList<Any>>>

    /**
     * The id is substituted into the path without percent-encoding, so "42" gives
     * futures/positions/42, and it must not contain '/', '?' or '#'. The JSON body carries the
     * changes, and the reply decodes into UpdateFutureOrderPosition.
     */
    @PUT("futures/positions/{id}")
    suspend fun updateFuturePosition(
        @Path("id", encoded = true) id: String,
        @Body request: JsonElement,
    ): BaseResponse<UpdateFutureOrderPosition>

    /**
     * Uses the same raw path substitution as updateFuturePosition but has no body, so Retrofit
     * sends an empty PUT body.
     */
    @PUT("futures/positions/{id}/close")
    suspend fun closeFuturePosition(@Path("id", encoded = true) id: String): BaseResponse<FutureClosePosition>

    /**
     * Closing every position decodes into FutureCancelOpenOrder, the same model used when
     * cancelling a single order.
     */
    @PUT("futures/positions/close")
    suspend fun closeAllFuturePositions(): BaseResponse<FutureCancelOpenOrder>

    /**
     * Here the id is an Int, so encoded = true has no effect: its decimal text never needs
     * escaping, and 7 gives futures/orders/7/cancel. A JSON body is sent alongside.
     */
    @PUT("futures/orders/{id}/cancel")
    suspend fun cancelFuturesOrder(@Path("id", encoded = true) id: Int, @Body request: JsonElement): BaseResponse<FutureCancelOpenOrder>

    @PUT("futures/orders/cancel")
    suspend fun cancelAllFuturesOrders(): BaseResponse<DerivativeOpenOrderCancelAll>

    // ── Alerts ──
    @POST("alert/create")
    suspend fun createAlert(@Query("isderivative") isDerivative: Boolean, @Body request: JsonElement): BaseResponse<JsonElement>

    @HTTP(method = "DELETE", path = "alert/remove", hasBody = true)
    suspend fun removeAlert(@Body request: JsonElement): BaseResponse<JsonElement>

    @GET("alert/list")
    suspend fun getAlerts(): BaseResponse<JsonElement>

    // ── Survey (derivative) ──
    @GET("survey/derivative/quiz")
    suspend fun getDerivativeQuiz(): BaseResponse<JsonElement>

    @GET("survey/derivative/skip")
    suspend fun skipDerivativeSurvey(): BaseResponse<JsonElement>

    /**
     * Checking one answer sends a typed DerivativeQuizValidate and decodes the reply into
     * DerivativeQuizValidateQuestion, while submitting the whole quiz returns raw JSON.
     */
    @POST("survey/derivative/quiz/check")
    suspend fun checkDerivativeQuiz(@Body request: DerivativeQuizValidate): BaseResponse<DerivativeQuizValidateQuestion>

    @POST("survey/derivative/quiz/submit")
    suspend fun submitDerivativeQuiz(@Body request: DerivativeSubmitQuizRequest): BaseResponse<JsonElement>
}
