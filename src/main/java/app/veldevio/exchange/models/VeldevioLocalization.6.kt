package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// Localized UI strings, filled in by Gson from the serialized keys below.
@Keep
class VeldevioLocalization : JSONConvertible {

    @SerializedName("exit")
    private val exit: String? = null

    /**
     * These are val, yet Gson still fills them by writing the backing fields reflectively after
     * the no-argument constructor has set the null initializers. There are no setters, so an
     * instance does not change after parsing.
     */
    @SerializedName("explore")
    private val explore: String? = null

    /**
     * Each JSON key may appear on only one field in this class. Gson rejects a class that declares
     * the same serialized name twice, so check the existing keys before adding an entry.
     */
    @SerializedName("error_occurred")
    private val errorOccurred: String? = null

    /**
     * Numbers and booleans under these keys are read as their text. A JSON object or array fails
     * the whole parse, not just this field, because every field here expects a string.
     */
    @SerializedName("email")
    private val email: String? = null

    @SerializedName("email_verification")
    private val emailVerifcation: String? = null

    @SerializedName("email_verification_desc")
    private val emailVerifcationDesc: String? = null

    @SerializedName("dont_have_account")
    private val dontHaveAccount: String? = null

    @SerializedName("enter_verification")
    private val enterVerification: String? = null

    @SerializedName("enter_password")
    private val enterPassword: String? = null

    @SerializedName("enter_email")
    private val enterEmail: String? = null

    @SerializedName("enter_phone")
    private val enterPhone: String? = null

    /**
     * The key "same_passwords" differs from the property enterSamePassword and its getter. Search
     * by the key when matching payload entries to properties.
     */
    @SerializedName("same_passwords")
    private val enterSamePassword: String? = null

    @SerializedName("enable_biometric_authentication")
    private val enableBiometricAuthentication: String? = null

    @SerializedName("enable_biometric")
    private val enableBiometric: String? = null

    /**
     * The payload must carry this key exactly as written, which is not the property name. Changing
     * the string to match enterCorrectPasscode would stop it reading the existing key and leave
     * the getter returning null.
     */
    @SerializedName("enter_correct_passcoe")
    private val enterCorrectPasscode: String? = null

    @SerializedName("enter_passcode")
    private val enterPasscode: String? = null

    @SerializedName("enter_passcode_msg")
    private val enterPasscodeMsg: String? = null

    @SerializedName("exit_application")
    private val exitApplication: String? = null

    @SerializedName("faq")
    private val faq: String? = null

    @SerializedName("faq_desc")
    private val faqDesc: String? = null

    @SerializedName("exchange_veldevio")
    private val exchangeVeldevio: String? = null

    @SerializedName("edit_username")
    private val editUsername: String? = null

    @SerializedName("edit_username_desc")
    private val editUsernameDesc: String? = null

    @SerializedName("email_verification_title")
    private val emailVerificationTitle: String? = null

    @SerializedName("email_verification_desc2")
    private val emailVerificationDesc2: String? = null

    @SerializedName("enter_anti_phishing_code")
    private val enterAntiPhishingCode: String? = null

    @SerializedName("face_id")
    private val faceId: String? = null

    @SerializedName("face_id_desc")
    private val faceIdDesc: String? = null

    @SerializedName("enter_code")
    private val enterCode: String? = null

    @SerializedName("enter_deactivate")
    private val enterDeactivate: String? = null

    @SerializedName("enter_city_name")
    private val enterCityName: String? = null

    @SerializedName("enter_state_name")
    private val enterStateName: String? = null

    @SerializedName("earn")
    private val earn: String? = null

    @SerializedName("escalated")
    private val escalated: String? = null

    @SerializedName("equity")
    private val equity: String? = null

    @SerializedName("duration")
    private val duration: String? = null

    @SerializedName("end_date")
    private val endDate: String? = null

    @SerializedName("enter_value")
    private val enterValue: String? = null

    @SerializedName("dont_show_again")
    private val dontShowAgain: String? = null

    @SerializedName("expected_arrival")
    private val expectedArrival: String? = null

    @SerializedName("expected_unlock")
    private val expectedUnlock: String? = null

    @SerializedName("facebook")
    private val facebook: String? = null

    @SerializedName("earn_with_referral")
    private val earnwithReferral: String? = null

    @SerializedName("download_image")
    private val downloadImage: String? = null

    /**
     * The property starts with a capital letter, but parsing looks up only "email_phone_number",
     * so the name's casing has no effect.
     */
    @SerializedName("email_phone_number")
    private val EmailPhoneNumber: String? = null

    @SerializedName("email_and_mobile_number")
    private val emailAndmobileNumber: String? = null

    @SerializedName("enter_first_name")
    private val enterFirstName: String? = null

    @SerializedName("enter_last_name")
    private val enterLastName: String? = null

    @SerializedName("enter_nominee_percentage")
    private val enterNomineePercentage: String? = null

    /**
     * These keys use camel case inside a snake-case name. Because matching is case-sensitive, a
     * payload key written as "faq_buycrypto_q1" would not fill the field.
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

    @SerializedName("faq_buyCrypto_a4")
    private val faqBuyCryptoa4: String? = null

    @SerializedName("faq_buyCrypto_a5")
    private val faqBuyCryptoa5: String? = null

    @SerializedName("edit_tp_sl")
    private val editTPSl: String? = null

    @SerializedName("estimated_profit")
    private val estimatedProfit: String? = null

    @SerializedName("estimated_loss")
    private val estimatedLoss: String? = null

    @SerializedName("entry_price")
    private val entryPrice: String? = null

    @SerializedName("entry")
    private val entry: String? = null

    @SerializedName("failed")
    private val failed: String? = null

    @SerializedName("escalate")
    private val escalate: String? = null

    @SerializedName("executed")
    private val executed: String? = null

    @SerializedName("enter_amount")
    private val enterAmount: String? = null

    /**
     * The plural key "estimated_fees" feeds the singular property estimatedFee and
     * getEstimatedFee.
     */
    @SerializedName("estimated_fees")
    private val estimatedFee: String? = null

    @SerializedName("estimated_liq_price")
    private val estimatedLiqPrice: String? = null

    @SerializedName("email_verification_code")
    private val emailVerificationCode: String? = null

    @SerializedName("enable_notification")
    private val enableNotification: String? = null

    /**
     * Each getter returns the stored value unchanged. A missing translation arrives here as null,
     * not as an empty string or a default, so choosing a fallback text is up to the caller.
     */
    fun getDontHaveAccount(): String? = dontHaveAccount

    fun getDontShowAgain(): String? = dontShowAgain

    fun getDownloadImage(): String? = downloadImage

    fun getDuration(): String? = duration

    fun getEarn(): String? = earn

    fun getEarnwithReferral(): String? = earnwithReferral

    fun getEditTPSl(): String? = editTPSl

    fun getEditUsername(): String? = editUsername

    fun getEditUsernameDesc(): String? = editUsernameDesc

    fun getEmail(): String? = email

    fun getEmailAndmobileNumber(): String? = emailAndmobileNumber

    fun getEmailPhoneNumber(): String? = EmailPhoneNumber

    fun getEmailVerifcation(): String? = emailVerifcation

    fun getEmailVerifcationDesc(): String? = emailVerifcationDesc

    fun getEmailVerificationCode(): String? = emailVerificationCode

    fun getEmailVerificationDesc2(): String? = emailVerificationDesc2

    fun getEmailVerificationTitle(): String? = emailVerificationTitle

    fun getEnableBiometric(): String? = enableBiometric

    fun getEnableBiometricAuthentication(): String? = enableBiometricAuthentication

    fun getEnableNotification(): String? = enableNotification

    fun getEndDate(): String? = endDate

    fun getEnterAmount(): String? = enterAmount

    fun getEnterAntiPhishingCode(): String? = enterAntiPhishingCode

    fun getEnterCityName(): String? = enterCityName

    fun getEnterCode(): String? = enterCode

    fun getEnterCorrectPasscode(): String? = enterCorrectPasscode

    fun getEnterDeactivate(): String? = enterDeactivate

    fun getEnterEmail(): String? = enterEmail

    fun getEnterFirstName(): String? = enterFirstName

    fun getEnterLastName(): String? = enterLastName

    fun getEnterNomineePercentage(): String? = enterNomineePercentage

    fun getEnterPasscode(): String? = enterPasscode

    fun getEnterPasscodeMsg(): String? = enterPasscodeMsg

    fun getEnterPassword(): String? = enterPassword

    fun getEnterPhone(): String? = enterPhone

    fun getEnterSamePassword(): String? = enterSamePassword

    fun getEnterStateName(): String? = enterStateName

    fun getEnterValue(): String? = enterValue

    fun getEnterVerification(): String? = enterVerification

    fun getEntry(): String? = entry

    fun getEntryPrice(): String? = entryPrice

    fun getEquity(): String? = equity

    fun getErrorOccurred(): String? = errorOccurred

    fun getEscalate(): String? = escalate

    fun getEscalated(): String? = escalated

    fun getEstimatedFee(): String? = estimatedFee

    fun getEstimatedLiqPrice(): String? = estimatedLiqPrice

    fun getEstimatedLoss(): String? = estimatedLoss

    fun getEstimatedProfit(): String? = estimatedProfit

    fun getExchangeVeldevio(): String? = exchangeVeldevio

    fun getExecuted(): String? = executed

    fun getExit(): String? = exit

    fun getExitApplication(): String? = exitApplication

    fun getExpectedArrival(): String? = expectedArrival

    fun getExpectedUnlock(): String? = expectedUnlock

    fun getExplore(): String? = explore

    fun getFaceId(): String? = faceId

    fun getFaceIdDesc(): String? = faceIdDesc

    fun getFacebook(): String? = facebook

    fun getFailed(): String? = failed

    fun getFaq(): String? = faq

    fun getFaqBuyCryptoQ1(): String? = faqBuyCryptoQ1

    fun getFaqBuyCryptoa1(): String? = faqBuyCryptoa1

    fun getFaqBuyCryptoa2(): String? = faqBuyCryptoa2

    fun getFaqBuyCryptoa3(): String? = faqBuyCryptoa3

    fun getFaqBuyCryptoa4(): String? = faqBuyCryptoa4

    fun getFaqBuyCryptoa5(): String? = faqBuyCryptoa5

    fun getFaqBuyCryptoq2(): String? = faqBuyCryptoq2

    fun getFaqBuyCryptoq3(): String? = faqBuyCryptoq3

    fun getFaqBuyCryptoq4(): String? = faqBuyCryptoq4

    fun getFaqBuyCryptoq5(): String? = faqBuyCryptoq5

    fun getFaqDesc(): String? = faqDesc

    fun getFather(): String? = father

    fun getFavorites(): String? = favorites

    fun getFee(): String? = fee

    fun getFees(): String? = fees

    fun getFiatAmount(): String? = fiatAmount

    fun getFiatCurrency(): String? = fiatCurrency

    fun getFileSizeLimit(): String? = fileSizeLimit

    fun getFillField(): String? = fillField

    fun getFilled(): String? = filled

    fun getFilledAmountOrder(): String? = filledAmountOrder

    fun getFilledQty(): String? = filledQty

    fun getFilter(): String? = filter

    fun getFingerPrint(): String? = fingerPrint

    fun getFingerPrintDesc(): String? = fingerPrintDesc

    fun getFinish(): String? = finish

    fun getFirstName(): String? = firstName

    fun getForgotPasscode(): String? = forgotPasscode

    fun getForgotPassword(): String? = forgotPassword

    fun getForgotPasswordTitle(): String? = forgotPasswordTitle

    fun getFriend(): String? = friend

    fun getFriendsStartedTrading(): String? = friendsStartedTrading

    fun getFrom(): String? = from

    fun getFunding(): String? = funding

    fun getFundingFee(): String? = fundingFee

    fun getFundsource(): String? = fundsource

    fun getFundsourcedetail(): String? = fundsourcedetail

    fun getFutureAmountGreater(): String? = futureAmountGreater

    fun getFutureAmountLess(): String? = futureAmountLess

    fun getFutureCoin(): String? = futureCoin

    fun getFutureFunds(): String? = futureFunds

    fun getFutureHistorySymbol(): String? = futureHistorySymbol

    fun getFutureLiquidationDesc(): String? = futureLiquidationDesc

    fun getFutureMargin(): String? = futureMargin

    fun getFutureOrderId(): String? = futureOrderId

    fun getFutureStopLoss(): String? = futureStopLoss

    fun getFutureTakeProfit(): String? = futureTakeProfit

    fun getFutureToSpot(): String? = futureToSpot

    fun getGainers(): String? = gainers

    fun getGeneral(): String? = general

    fun getGeneralSurvey(): String? = generalSurvey

    fun getGetAmazingRewards(): String? = getAmazingRewards

    fun getGetReward(): String? = getReward

    fun getGetRewarded(): String? = getRewarded

    fun getGetStarted(): String? = getStarted

    fun getGranddaughter(): String? = granddaughter

    fun getGrandfather(): String? = grandfather

    fun getGrandmother(): String? = grandmother

    fun getGrandson(): String? = grandson

    fun getGraphAdvanced(): String? = graphAdvanced

    fun getGraphLightweight(): String? = graphLightweight

    fun getGraphLiteAdanceNote(): String? = graphLiteAdanceNote

    fun getGraphOriginal(): String? = graphOriginal

    fun getHasInvitedNominee(): String? = hasInvitedNominee

    fun getHedging(): String? = hedging

    fun getHedgingDescription(): String? = hedgingDescription

    fun getHelp(): String? = help

    fun getHelpSupport(): String? = helpSupport

    fun getHideZeros(): String? = hideZeros

    fun getHigh(): String? = high

    fun getHistory(): String? = history

    fun getHistoryLiquidated(): String? = historyLiquidated

    fun getHome(): String? = home

    fun getHot(): String? = hot

    fun getIAgree(): String? = iAgree

    fun getId(): String? = id

    fun getIdentity(): String? = identity

    fun getIdentityVerificationDesc(): String? = identityVerificationDesc

    fun getIdentityVerificationTitle(): String? = identityVerificationTitle

    fun getImageSaved(): String? = imageSaved

    fun getImagelimit(): String? = imagelimit

    fun getInOrder(): String? = inOrder

    fun getInPosition(): String? = inPosition

    fun getIncludeFees(): String? = includeFees

    fun getIncorrectVerification(): String? = incorrectVerification

    fun getIndividual(): String? = individual

    fun getIndividualLogin(): String? = individualLogin

    fun getIndividualQuestionaire(): String? = individualQuestionaire

    fun getInfo(): String? = info

    fun getInfoKyc(): String? = infoKyc

    fun getInit(): String? = init

    fun getInprocess(): String? = inprocess

    fun getInprogress(): String? = inprogress

    fun getInprogressnominationrequest(): String? = inprogressnominationrequest

    fun getInstagram(): String? = instagram

    fun getInsufficientBalanceAccount(): String? = insufficientBalanceAccount

    fun getInsurancePercentage(): String? = insurancePercentage

    fun getIntermediateKyc(): String? = intermediateKyc

    fun getIntermediateKycDesc(): String? = intermediateKycDesc

    fun getInternalTransfer(): String? = internalTransfer

    fun getInvalidAntiphishing(): String? = invalidAntiphishing

    fun getInvalidEmail(): String? = invalidEmail

    fun getInvalidPassword(): String? = invalidPassword

    fun getInvitationaccpeted(): String? = invitationaccpeted

    fun getInvitationpending(): String? = invitationpending

    fun getInvitationrejected(): String? = invitationrejected

    fun getInviteFriends(): String? = inviteFriends

    fun getIpAddress(): String? = ipAddress

    fun getJoinVeldevioToday(): String? = joinVeldevioToday

    fun getJointoVELDEVIO(): String? = JointoVELDEVIO

    fun getKyc(): String? = kyc

    fun getKycNotAvaible(): String? = kycNotAvaible

    fun getKycpending(): String? = kycpending

    fun getKycrejected(): String? = kycrejected

    fun getKycverified(): String? = kycverified

    fun getLanguage(): String? = language

    fun getLanguageDesc(): String? = languageDesc

    fun getLastActive(): String? = lastActive

    fun getLastName(): String? = lastName

    fun getLastNameOptional(): String? = lastNameOptional

    fun getLastUpdate(): String? = lastUpdate

    fun getLaunchpad(): String? = launchpad

    fun getLaunchpadMsg(): String? = launchpadMsg

    fun getLaunchpadMsgDesc(): String? = launchpadMsgDesc

    fun getLearnMore(): String? = learnMore

    fun getLegacyAddress(): String? = legacyAddress

    fun getLevel(): String? = level

    fun getLevelFour(): String? = levelFour

    fun getLevelOne(): String? = levelOne

    fun getLevelThree(): String? = levelThree

    fun getLevelTwo(): String? = levelTwo

    fun getLeverage(): String? = leverage

    fun getLeverageDisclaimer(): String? = leverageDisclaimer

    fun getLightMode(): String? = lightMode

    fun getLimit(): String? = limit

    fun getLimitBuy(): String? = limitBuy

    fun getLimitDescription(): String? = limitDescription

    fun getLimitOrder(): String? = limitOrder

    fun getLimitSell(): String? = limitSell

    fun getLiqPrice(): String? = liqPrice

    fun getLiquidation(): String? = liquidation

    fun getLiquidationRatio(): String? = liquidationRatio

    fun getLiquidationRatioDescription(): String? = liquidationRatioDescription

    fun getLocation(): String? = location

    fun getLogin(): String? = login

    fun getLoginHalf(): String? = loginHalf

    fun getLoginHere(): String? = loginHere

    fun getLoginHistoryDesc(): String? = loginHistoryDesc

    fun getLoginHistoryTitle(): String? = loginHistoryTitle

    fun getLogout(): String? = logout

    fun getLongPressPaste(): String? = longPressPaste

    fun getLosers(): String? = losers

    fun getLow(): String? = low

    fun getMainIndex(): String? = mainIndex

    fun getMaintenanzeMargin(): String? = maintenanzeMargin

    fun getMargin(): String? = margin

    fun getMarginRatio(): String? = marginRatio

    fun getMarginRequired(): String? = marginRequired

    fun getMarginUsed(): String? = marginUsed

}
