package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

@Keep
class VeldevioLocalization : JSONConvertible {

    @SerializedName("sign_up")
    private val signup: String? = null

    @SerializedName("reward")
    private val reward: String? = null

    @SerializedName("search_country")
    private val searchCountry: String? = null

    @SerializedName("staking")
    private val staking: String? = null

    @SerializedName("signup_receive")
    private val signupReceive: String? = null

    @SerializedName("get_reward")
    private val getReward: String? = null

    @SerializedName("spot_market")
    private val spotMarket: String? = null

    @SerializedName("spot")
    private val spot: String? = null

    @SerializedName("reward_campaign")
    private val rewardCampaign: String? = null

    @SerializedName("rewards")
    private val rewards: String? = null

    @SerializedName("search")
    private val search: String? = null

    @SerializedName("settings")
    private val settings: String? = null

    @SerializedName("security")
    private val security: String? = null

    @SerializedName("same_language_notification")
    private val sameLanguageNotification: String? = null

    @SerializedName("same_language_device")
    private val sameLanguageDevice: String? = null

    @SerializedName("same_language_desc")
    private val sameLanguageDesc: String? = null

    @SerializedName("save")
    private val save: String? = null

    @SerializedName("security_settings")
    private val securitySettings: String? = null

    @SerializedName("set_anti_phishing_code")
    private val setAntiPhishingCode: String? = null

    @SerializedName("set_2fa_desc")
    private val set2FaDesc: String? = null

    @SerializedName("state")
    private val state: String? = null

    @SerializedName("something_wrong")
    private val somethingWrong: String? = null

    @SerializedName("reward_msg")
    private val rewardMsg: String? = null

    @SerializedName("stake")
    private val stake: String? = null

    @SerializedName("stake_amount")
    private val stakeAmount: String? = null

    @SerializedName("stake_now")
    private val stakeNow: String? = null

    @SerializedName("staking_history")
    private val stakingHistory: String? = null

    @SerializedName("start_date")
    private val startDate: String? = null

    @SerializedName("scan_qr_code")
    private val scanQrCode: String? = null

    @SerializedName("scan_qr_to_login")
    private val scanQrToLogin: String? = null

    @SerializedName("sell_price")
    private val sellPrice: String? = null

    @SerializedName("risk_warning")
    private val riskWarning: String? = null

    @SerializedName("risk_warning_msg")
    private val riskWarningMsg: String? = null

    @SerializedName("sell")
    private val sell: String? = null

    @SerializedName("select_hint")
    private val selectHint: String? = null

    @SerializedName("sell_now")
    private val sellNow: String? = null

    @SerializedName("sell_orderbook")
    private val sellOrderBook: String? = null

    @SerializedName("selected_pair_only")
    private val selectedPairOnly: String? = null

    @SerializedName("select_coin")
    private val selectCoin: String? = null

    @SerializedName("select_network")
    private val selectNetwork: String? = null

    @SerializedName("select_withdrawal_option")
    private val selectWithdrawalOption: String? = null

    @SerializedName("send_crypto_address")
    private val sendCryptoAddress: String? = null

    @SerializedName("send_crypto_address_description")
    private val sendCryptoAddressDescription: String? = null

    @SerializedName("send_veldevio_uid")
    private val sendVeldevioUid: String? = null

    @SerializedName("send_veldevio_uid_description")
    private val sendVeldevioUidDescription: String? = null

    @SerializedName("send_sub_account")
    private val sendSubAccount: String? = null

    @SerializedName("send_sub_account_description")
    private val sendSubAccountDescription: String? = null

    @SerializedName("select_sub_account")
    private val selectSubAccount: String? = null

    @SerializedName("spot_wallet")
    private val spotWallet: String? = null

    @SerializedName("rules")
    private val rules: String? = null

    /**
     * The JSON key "share_title" feeds a property called `share`. Renaming the property is safe,
     * but changing the annotation string changes which key is read.
     */
    @SerializedName("share_title")
    private val share: String? = null

    @SerializedName("share_description")
    private val shareDescription: String? = null

    @SerializedName("share_with_link")
    private val shareWithLink: String? = null

    @SerializedName("search_using_uid")
    private val searchUsingUid: String? = null

    @SerializedName("see_more")
    private val seeMore: String? = null

    @SerializedName("select_date")
    private val selectDate: String? = null

    @SerializedName("select_level")
    private val selectLevel: String? = null

    @SerializedName("select_type")
    private val selectType: String? = null

    /**
     * Gson matches key names exactly, including case. "Spouse", "Son" and "Sister" start with
     * capitals, unlike the other keys, and a payload using "spouse" would leave this null.
     */
    @SerializedName("Spouse")
    private val spouse: String? = null

    @SerializedName("Son")
    private val son: String? = null

    @SerializedName("Sister")
    private val sister: String? = null

    @SerializedName("spot_orders")
    private val spotOrders: String? = null

    @SerializedName("select_currency")
    private val selectCurrency: String? = null

    @SerializedName("service_provider")
    private val serviceProvider: String? = null

    @SerializedName("select_payment_method")
    private val selectPaymentMethod: String? = null

    @SerializedName("sell_short")
    private val sellShort: String? = null

    @SerializedName("skip")
    private val skip: String? = null

    @SerializedName("set_leverage")
    private val setLeverage: String? = null

    @SerializedName("set_tp_sl")
    private val setTpSl: String? = null

    @SerializedName("size")
    private val size: String? = null

    @SerializedName("roe")
    private val roe: String? = null

    /**
     * "signup_pending" differs from "sign_up" above only in the underscore, so the two keys stay
     * separate. The property names also differ only in case.
     */
    @SerializedName("signup_pending")
    private val signuppending: String? = null

    @SerializedName("side")
    private val side: String? = null

    @SerializedName("spot_to_future")
    private val spotToFuture: String? = null

    @SerializedName("spot_coin")
    private val spotCoin: String? = null

    @SerializedName("start_trading")
    private val startTrading: String? = null

    /**
     * The JSON key "device_security_message_android" is exposed as `rootedDevice` and read through
     * getRootedDevice(). Search for the key, not the property name, when tracing where this text
     * comes from.
     */
    @SerializedName("device_security_message_android")
    private val rootedDevice: String? = null

    @SerializedName("select_pair")
    private val selectPair: String? = null
    /**
     * The getters return the stored value unchanged, with no default substituted. A null here
     * means the payload lacked the key or sent null for it.
     */
    fun getReward(): String? {
        return reward
    }
    fun getRewardCampaign(): String? {
        return rewardCampaign
    }
    fun getRewardMsg(): String? {
        return rewardMsg
    }
    fun getRewards(): String? {
        return rewards
    }
    fun getRiskWarning(): String? {
        return riskWarning
    }
    fun getRiskWarningMsg(): String? {
        return riskWarningMsg
    }
    fun getRoe(): String? {
        return roe
    }
    fun getRootedDevice(): String? {
        return rootedDevice
    }
    fun getRules(): String? {
        return rules
    }
    fun getSameLanguageDesc(): String? {
        return sameLanguageDesc
    }
    fun getSameLanguageDevice(): String? {
        return sameLanguageDevice
    }
    fun getSameLanguageNotification(): String? {
        return sameLanguageNotification
    }
    fun getSave(): String? {
        return save
    }
    fun getScanQrCode(): String? {
        return scanQrCode
    }
    fun getScanQrToLogin(): String? {
        return scanQrToLogin
    }
    fun getSearch(): String? {
        return search
    }
    fun getSearchCountry(): String? {
        return searchCountry
    }
    fun getSearchUsingUid(): String? {
        return searchUsingUid
    }
    fun getSecurity(): String? {
        return security
    }
    fun getSecuritySettings(): String? {
        return securitySettings
    }
    fun getSeeMore(): String? {
        return seeMore
    }
    fun getSelectCoin(): String? {
        return selectCoin
    }
    fun getSelectCurrency(): String? {
        return selectCurrency
    }
    fun getSelectDate(): String? {
        return selectDate
    }
    fun getSelectHint(): String? {
        return selectHint
    }
    fun getSelectLevel(): String? {
        return selectLevel
    }
    fun getSelectNetwork(): String? {
        return selectNetwork
    }
    fun getSelectPair(): String? {
        return selectPair
    }
    fun getSelectPaymentMethod(): String? {
        return selectPaymentMethod
    }
    fun getSelectSubAccount(): String? {
        return selectSubAccount
    }
    fun getSelectType(): String? {
        return selectType
    }
    fun getSelectWithdrawalOption(): String? {
        return selectWithdrawalOption
    }
    fun getSelectedPairOnly(): String? {
        return selectedPairOnly
    }
    fun getSell(): String? {
        return sell
    }
    fun getSellNow(): String? {
        return sellNow
    }
    fun getSellOrderBook(): String? {
        return sellOrderBook
    }
    fun getSellPrice(): String? {
        return sellPrice
    }
    fun getSellShort(): String? {
        return sellShort
    }
    fun getSendCryptoAddress(): String? {
        return sendCryptoAddress
    }
    fun getSendCryptoAddressDescription(): String? {
        return sendCryptoAddressDescription
    }
    fun getSendSubAccount(): String? {
        return sendSubAccount
    }
    fun getSendSubAccountDescription(): String? {
        return sendSubAccountDescription
    }
    fun getSendVeldevioUid(): String? {
        return sendVeldevioUid
    }
    fun getSendVeldevioUidDescription(): String? {
        return sendVeldevioUidDescription
    }
    fun getServiceProvider(): String? {
        return serviceProvider
    }
    fun getSet2FaDesc(): String? {
        return set2FaDesc
    }
    fun getSetAntiPhishingCode(): String? {
        return setAntiPhishingCode
    }
    fun getSetLeverage(): String? {
        return setLeverage
    }
    fun getSetTpSl(): String? {
        return setTpSl
    }
    fun getSettings(): String? {
        return settings
    }
    fun getShare(): String? {
        return share
    }
    fun getShareDescription(): String? {
        return shareDescription
    }
    fun getShareWithLink(): String? {
        return shareWithLink
    }
    fun getSide(): String? {
        return side
    }
    fun getSignup(): String? {
        return signup
    }
    fun getSignupReceive(): String? {
        return signupReceive
    }
    /**
     * The method name follows the property `signuppending`, not the key "signup_pending".
     */
    fun getSignuppending(): String? {
        return signuppending
    }
    fun getSister(): String? {
        return sister
    }
    fun getSize(): String? {
        return size
    }
    fun getSkip(): String? {
        return skip
    }
    fun getSomethingWrong(): String? {
        return somethingWrong
    }
    fun getSon(): String? {
        return son
    }
    fun getSpot(): String? {
        return spot
    }
    fun getSpotCoin(): String? {
        return spotCoin
    }
    fun getSpotMarket(): String? {
        return spotMarket
    }
    fun getSpotOrders(): String? {
        return spotOrders
    }
    fun getSpotToFuture(): String? {
        return spotToFuture
    }
    fun getSpotWallet(): String? {
        return spotWallet
    }
    fun getSpouse(): String? {
        return spouse
    }
    fun getStake(): String? {
        return stake
    }
    fun getStakeAmount(): String? {
        return stakeAmount
    }
    fun getStakeNow(): String? {
        return stakeNow
    }
    fun getStaking(): String? {
        return staking
    }
    fun getStakingHistory(): String? {
        return stakingHistory
    }
    fun getStartDate(): String? {
        return startDate
    }
    fun getStartTrading(): String? {
        return startTrading
    }
    fun getState(): String? {
        return state
    }
    fun getStatus(): String? {
        return status
    }
    fun getSteps(): String? {
        return steps
    }
    fun getStopLimit(): String? {
        return stopLimit
    }
    fun getStopLimitBuy(): String? {
        return stopLimitBuy
    }
    fun getStopLimitSell(): String? {
        return stopLimitSell
    }
    fun getStopLoss(): String? {
        return stopLoss
    }
    fun getStopLossGreaterMsg(): String? {
        return stopLossGreaterMsg
    }
    fun getStopLossLessMsg(): String? {
        return stopLossLessMsg
    }
    fun getSubIndex(): String? {
        return subIndex
    }
    fun getSubmit(): String? {
        return submit
    }
    fun getSuccess(): String? {
        return success
    }
    fun getSureCancel(): String? {
        return sureCancel
    }
    fun getSureDeclineRequest(): String? {
        return sureDeclineRequest
    }
    fun getSureDeleteNominee(): String? {
        return sureDeleteNominee
    }
    fun getSureLogout(): String? {
        return sureLogout
    }
    fun getSurveyFormMessage(): String? {
        return surveyFormMessage
    }
    fun getTag(): String? {
        return tag
    }
    fun getTakeProfit(): String? {
        return takeProfit
    }
    fun getTakeProfitGreaterMsg(): String? {
        return takeProfitGreaterMsg
    }
    fun getTakeProfitLessMsg(): String? {
        return takeProfitLessMsg
    }
    fun getTakeProfitStopLoss(): String? {
        return takeProfitStopLoss
    }
    fun getTalkAgent(): String? {
        return talkAgent
    }
    fun getTalkAgentDesc(): String? {
        return talkAgentDesc
    }
    fun getTelegram(): String? {
        return telegram
    }
    fun getTermsAndCondition(): String? {
        return termsAndCondition
    }
    fun getTermsCondition(): String? {
        return termsCondition
    }
    fun getTermsDesc(): String? {
        return termsDesc
    }
    fun getTheme(): String? {
        return theme
    }
    fun getThemeDesc(): String? {
        return themeDesc
    }
    fun getThemeUpdatedSuccessMsg(): String? {
        return themeUpdatedSuccessMsg
    }
    fun getTime(): String? {
        return time
    }
    fun getTimeIntervals(): String? {
        return timeIntervals
    }
    fun getTimeStamp(): String? {
        return timeStamp
    }
    fun getTo(): String? {
        return to
    }
    fun getTooManyRequest(): String? {
        return tooManyRequest
    }
    fun getTotal(): String? {
        return total
    }
    fun getTotalBalance(): String? {
        return totalBalance
    }
    fun getTotalCommission(): String? {
        return totalCommission
    }
    fun getTotalEarnings(): String? {
        return totalEarnings
    }
    fun getTotalFriends(): String? {
        return totalFriends
    }
    fun getTotalInterestEarned(): String? {
        return totalInterestEarned
    }
    fun getTrade(): String? {
        return trade
    }
    fun getTradeDetails(): String? {
        return tradeDetails
    }
    fun getTradeHistory(): String? {
        return tradeHistory
    }
    fun getTradeId(): String? {
        return tradeId
    }
    fun getTradeType(): String? {
        return tradeType
    }
    fun getTrader(): String? {
        return trader
    }
    fun getTradingMode(): String? {
        return tradingMode
    }
    fun getTradingPair(): String? {
        return tradingPair
    }
    fun getTradingPrice(): String? {
        return tradingPrice
    }
    fun getTransactionHash(): String? {
        return transactionHash
    }
    fun getTransactionHistory(): String? {
        return transactionHistory
    }
    fun getTransactionId(): String? {
        return transactionId
    }
    /**
     * The name follows the property `transactionpurpose`, so it is all lower case after "get".
     */
    fun getTransactionpurpose(): String? {
        return transactionpurpose
    }
    fun getTransactionpurposedetails(): String? {
        return transactionpurposedetails
    }
    fun getTransactions(): String? {
        return transactions
    }
    fun getTransfer(): String? {
        return transfer
    }
    fun getTransferDetails(): String? {
        return transferDetails
    }
    fun getTransferFS(): String? {
        return transferFS
    }
    fun getTransferSF(): String? {
        return transferSF
    }
    fun getTransferableAmount(): String? {
        return transferableAmount
    }
    fun getTransferableAmountToolTip(): String? {
        return transferableAmountToolTip
    }
    fun getTriggerPrice(): String? {
        return triggerPrice
    }
    fun getTryAgain(): String? {
        return tryAgain
    }
    fun getTwitter(): String? {
        return twitter
    }
    fun getTwoFA(): String? {
        return twoFA
    }
    fun getTwoFaDesc(): String? {
        return twoFaDesc
    }
    fun getTwoFaTitle(): String? {
        return twoFaTitle
    }
    fun getTwoFactorVerification(): String? {
        return twoFactorVerification
    }
    fun getType(): String? {
        return type
    }
    fun getUid(): String? {
        return uid
    }
    fun getUidValidate(): String? {
        return uidValidate
    }
    fun getUncle(): String? {
        return uncle
    }
    fun getUnfilledQty(): String? {
        return unfilledQty
    }
    fun getUnitPrice(): String? {
        return unitPrice
    }
    fun getUnlockDerivativeQuiz(): String? {
        return unlockDerivativeQuiz
    }
    fun getUnrealizedPnl(): String? {
        return unrealizedPnl
    }
    fun getUnverified(): String? {
        return unverified
    }
    fun getUpdate(): String? {
        return update
    }
    fun getUploadFromGallery(): String? {
        return uploadFromGallery
    }
    fun getUploaddocument(): String? {
        return uploaddocument
    }
    fun getUploadpaymentslip(): String? {
        return uploadpaymentslip
    }
    fun getUploadselfi(): String? {
        return uploadselfi
    }
    fun getUploadselfidetails(): String? {
        return uploadselfidetails
    }
    fun getUpsAndDowns(): String? {
        return upsAndDowns
    }
    fun getUsePoints(): String? {
        return usePoints
    }
    fun getUserId(): String? {
        return userId
    }
    fun getUserSurveyForm(): String? {
        return userSurveyForm
    }
    fun getUsername(): String? {
        return username
    }
    fun getUsernameSuccess(): String? {
        return usernameSuccess
    }
    fun getValidationAntiphishing1(): String? {
        return validationAntiphishing1
    }
    fun getValidationAntiphishing2(): String? {
        return validationAntiphishing2
    }
    fun getValue(): String? {
        return value
    }
    fun getValuePercent(): String? {
        return valuePercent
    }
    fun getVerification(): String? {
        return verification
    }
    fun getVerification2fa(): String? {
        return verification2fa
    }
    fun getVerificationpending(): String? {
        return verificationpending
    }
    fun getVerified(): String? {
        return verified
    }
    fun getVerify(): String? {
        return verify
    }
    fun getVerifyEmail(): String? {
        return verifyEmail
    }
    fun getVerifyEmailDesc(): String? {
        return verifyEmailDesc
    }
    fun getVerifyPhone(): String? {
        return verifyPhone
    }
    fun getVerifyPhoneDesc(): String? {
        return verifyPhoneDesc
    }
    fun getVersion(): String? {
        return version
    }
    fun getViewTradeHistory(): String? {
        return viewTradeHistory
    }
    fun getViewWallets(): String? {
        return viewWallets
    }
    fun getVeldevioExclusive(): String? {
        return veldevioExclusive
    }
    fun getVeldevioNews(): String? {
        return veldevioNews
    }
    fun getVeldevioWallet(): String? {
        return veldevioWallet
    }
    fun getVol(): String? {
        return vol
    }
    fun getVol24(): String? {
        return vol24
    }
    fun getVolume(): String? {
        return volume
    }
    fun getWallet(): String? {
        return wallet
    }
    fun getWarning(): String? {
        return warning
    }
    /**
     * "Messsage" with three s's is the property's own spelling. Callers must call it as written.
     */
    fun getWebLoginMesssage(): String? {
        return webLoginMesssage
    }
    fun getWeek1(): String? {
        return week1
    }
    fun getWelcome(): String? {
        return welcome
    }
    fun getWelcome2(): String? {
        return welcome2
    }
    fun getWelcomeVeldevio(): String? {
        return welcomeVeldevio
    }
    fun getWhatsapp(): String? {
        return whatsapp
    }
    fun getWhitePaper(): String? {
        return whitePaper
    }
    fun getWhoops(): String? {
        return whoops
    }
    fun getWithdraw(): String? {
        return withdraw
    }
    fun getWithdrawDetails(): String? {
        return withdrawDetails
    }
    fun getWithdrawRequest(): String? {
        return withdrawRequest
    }
    fun getWithdrawWarningMsg(): String? {
        return withdrawWarningMsg
    }
    /**
     * The underscore in this name comes from the property `withdraw_hold`. A caller must use this
     * exact spelling.
     */
    fun getWithdraw_hold(): String? {
        return withdraw_hold
    }
    fun getWrongPasscode(): String? {
        return wrongPasscode
    }
    fun getWrongPhoneNumber(): String? {
        return wrongPhoneNumber
    }
    fun getYes(): String? {
        return yes
    }
    fun getYesContinue(): String? {
        return yesContinue
    }
    fun getYouDontHaveAlerts(): String? {
        return youDontHaveAlerts
    }
    fun getYouGet(): String? {
        return youGet
    }
    fun getYouSpend(): String? {
        return youSpend
    }
    fun getYouWillGet(): String? {
        return youWillGet
    }
    fun getYourAccount(): String? {
        return yourAccount
    }
    fun getYourEmail(): String? {
        return yourEmail
    }
    fun getYourPhoneNumber(): String? {
        return yourPhoneNumber
    }
    /**
     * The `is` prefix does not make this a flag. It returns the localized String, or null, like
     * the getters above.
     */
    fun isAlreadyVerified(): String? {
        return isAlreadyVerified
    }
    /**
     * These setters replace a value after parsing. A later parse into a new instance does not
     * carry the change over, because Gson builds a fresh object.
     */
    fun setCreateAccount(createAccount: String?) {
        this.createAccount = createAccount
    }
    fun setLoginHere(loginHere: String?) {
        this.loginHere = loginHere
    }
    fun setMargin(margin: String?) {
        this.margin = margin
    }
    /**
     * This overwrites any "too many request" text that came from the payload. Passing null clears
     * it, and getTooManyRequest() then returns null.
     */
    fun setTooManyRequest(tooManyRequest: String?) {
        this.tooManyRequest = tooManyRequest
    }

    override fun toJSON(): String {
        return super.toJSON()
    }

    /**
     * This builds the same content as toJSON(), but as a JsonElement tree instead of a string.
     */
    override fun toJsonTree(): JsonElement {
        return super.toJsonTree()
    }
}
