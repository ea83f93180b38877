package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// Holds the localized UI string fields, read from JSON by their serialized keys.
@Keep
class VeldevioLocalization : JSONConvertible {
    @SerializedName("oh_snap")
    private val ohSnap: String? =null

    /**
     * Gson fills each field by reflection after the no-argument constructor has set it to null. A
     * key missing from the JSON, or given as JSON null, leaves the field null, so anything reading
     * these must handle null. An empty JSON object yields an instance with every string null. Gson
     * writes val and var fields alike, so the keyword here does not change parsing.
     */
    @SerializedName("too_many_request")
    private var tooManyRequest: String? = null

    @SerializedName("exit")
    private val exit: String? =null

    @SerializedName("welcome")
    private val welcome: String? =null

    /**
     * Every serialized name in this class must be unique. If two fields share a key, Gson throws
     * IllegalArgumentException when it builds the adapter for this class, so every parse fails,
     * not just the one string. Near-identical keys such as "welcome" and "welcome2" are distinct
     * and both stay.
     */
    @SerializedName("welcome2")
    private val welcome2: String? =null

    @SerializedName("desc_slide1")
    private val descSlide1: String? =null

    @SerializedName("sign_up")
    private val signup: String? =null

    @SerializedName("desc_slide2")
    private val descSlide2: String? =null

    @SerializedName("reward")
    private val reward: String? =null

    @SerializedName("desc_slide3")
    private val descSlide3: String? =null

    @SerializedName("trade")
    private val trade: String? =null

    @SerializedName("desc_slide4")
    private val descSlide4: String? =null

    @SerializedName("explore")
    private val explore: String? =null

    @SerializedName("desc_slide5")
    private val descSlide5: String? =null

    @SerializedName("back")
    private val back: String? =null

    @SerializedName("next")
    private val next: String? =null

    @SerializedName("get_started")
    private val getStarted: String? =null

    @SerializedName("welcome_veldevio")
    private val welcomeVeldevio: String? =null

    @SerializedName("country_region")
    private val countryRegion: String? =null

    @SerializedName("country_region_title")
    private val countryRegionTitle: String? =null

    @SerializedName("error_occurred")
    private val errorOccurred: String? =null

    @SerializedName("search_country")
    private val searchCountry: String? =null

    @SerializedName("email")
    private val email: String? =null

    @SerializedName("phone_number")
    private val phoneNumber: String? =null

    @SerializedName("individual")
    private val individual: String? =null

    @SerializedName("corporate")
    private val corporate: String? =null

    @SerializedName("password")
    private val password: String? =null

    @SerializedName("referral_code")
    private val referralCode: String? =null

    @SerializedName("create_account")
    private var createAccount: String? = null

    @SerializedName("already_have_login")
    private val alreadyHaveLogin: String? =null

    @SerializedName("login_here")
    private var loginHere: String? = null

    @SerializedName("min_char")
    private val minChar: String? =null

    @SerializedName("min_uppercase")
    private val minUppercase: String? =null

    @SerializedName("min_lowercase")
    private val minLowercase: String? =null

    @SerializedName("min_special_char")
    private val minSpecialChar: String? =null

    @SerializedName("min_have_number")
    private val minHaveNumber: String? =null

    @SerializedName("min_space")
    private val minSpace: String? =null

    @SerializedName("try_again")
    private val tryAgain: String? =null

    @SerializedName("resend")
    private val resend: String? =null

    /**
     * The properties emailVerifcation and phoneVerifcation are spelled differently from their
     * keys. Because the annotation fixes the key, renaming the property does not change which JSON
     * entry fills it.
     */
    @SerializedName("email_verification")
    private val emailVerifcation: String? =null

    @SerializedName("phone_verification")
    private val phoneVerifcation: String? =null

    @SerializedName("email_verification_desc")
    private val emailVerifcationDesc: String? =null

    @SerializedName("phone_verification_desc")
    private val phoneVerifcationDesc: String? =null

    @SerializedName("paste")
    private val paste: String? =null

    @SerializedName("incorrect_verification")
    private val incorrectVerification: String? =null

    @SerializedName("verify")
    private val verify: String? =null

    /**
     * Gson compares keys exactly and with case. This camel-case key must keep the same spelling
     * and capitalisation as the JSON, unlike the snake-case keys around it.
     */
    @SerializedName("loginHalf")
    private val loginHalf: String? =null

    /**
     * The question mark is part of the key and Gson matches it literally and case-sensitively.
     * Without it, the JSON entry would not match and forgotPassword would stay null.
     */
    @SerializedName("forgot_password?")
    private val forgotPassword: String? =null

    @SerializedName("or")
    private val or: String? =null

    @SerializedName("corporate_login")
    private val corporateLogin: String? =null

    @SerializedName("individual_login")
    private val individualLogin: String? =null

    @SerializedName("login")
    private val login: String? =null

    @SerializedName("dont_have_account")
    private val dontHaveAccount: String? =null

    @SerializedName("verification_2fa")
    private val verification2fa: String? =null

    @SerializedName("enter_verification")
    private val enterVerification: String? =null
    /**
     * "forgot_password_title" and "forgot_password?" are different keys feeding different fields.
     * Both must stay distinct to avoid the duplicate-key failure.
     */
    @SerializedName("forgot_password_title")
    private val forgotPasswordTitle : String? =null

    @SerializedName("confirm_password")
    private val confirmPassword : String? =null

    @SerializedName("confirm")
    private val confirm : String? =null

    @SerializedName("invalid_email")
    private val invalidEmail : String? =null

    @SerializedName("wrong_phone_number")
    private val wrongPhoneNumber : String? =null

    @SerializedName("enter_password")
    private val enterPassword : String? =null

    @SerializedName("enter_email")
    private val enterEmail : String? =null

    @SerializedName("enter_phone")
    private val enterPhone : String? =null

    @SerializedName("invalid_password")
    private val invalidPassword : String? =null

    @SerializedName("agree_terms_error")
    private val agreeTermsError: String? = null

    /**
     * The key, not the property wording, decides the binding: "passwords_not_match" fills
     * passwordsDidnotMatch. Renaming the key instead would need the same change in the JSON.
     */
    @SerializedName("passwords_not_match")
    private val passwordsDidnotMatch: String? = null

    /**
     * "same_passwords" fills enterSamePassword. The key and the property name differ, and only the
     * key matters to Gson.
     */
    @SerializedName("same_passwords")
    private val enterSamePassword: String? = null

    @SerializedName("ok")
    private val ok: String? = null
    @SerializedName("wrong_passcode")
    private val wrongPasscode: String? = null

    @SerializedName("passcode_incorrect")
    private val passcodeisIncorrect: String? = null
    @SerializedName("enable_biometric_authentication")
    private val enableBiometricAuthentication: String? = null

    @SerializedName("enable_biometric")
    private val enableBiometric: String? = null

    @SerializedName("cancel")
    private val cancel: String? = null

    /**
     * Gson matches the annotation string, not the property name. enterCorrectPasscode can be
     * renamed freely, but "enter_correct_passcoe" must stay identical to the key the JSON sends.
     * Changing it would leave the field null with no error.
     */
    @SerializedName("enter_correct_passcoe")
    private val enterCorrectPasscode: String? = null

    /**
     * The key "biometrice_error_message" must keep exactly this spelling to match the JSON. Only
     * the property name biometricErrorMsg is free to change.
     */
    @SerializedName("biometrice_error_message")
    private val biometricErrorMsg: String? = null

    @SerializedName("create_passcode")
    private val createPasscode: String? = null

    @SerializedName("create_passcode_msg")
    private val createPasscodeMsg: String? = null

    @SerializedName("confirm_passcode")
    private val confirmPasscode: String? = null

    @SerializedName("confirm_passcode_msg")
    private val confirmPasscodeMsg: String? = null

    @SerializedName("forgot_passcode")
    private val forgotPasscode: String? = null

    @SerializedName("reset_passcode_msg")
    private val resetPasscodeMsg: String? = null

    @SerializedName("no")
    private val no: String? = null
    @SerializedName("yes")
    private val yes: String? = null
    @SerializedName("max_attempt_reached")
    private val maxAttemptReached: String? = null

    @SerializedName("max_attempt_reached_desc")
    private val maxAttemptReachedDesc: String? = null

    @SerializedName("quit")
    private val quit: String? = null
    @SerializedName("agree_terms_policy")
    private val agreeTermsPolicy: String? = null
    @SerializedName("success")
    private val success: String? = null
    @SerializedName("reset_password_note")
    private val resetPasswordNote: String? = null

    @SerializedName("note")
    private val note: String? = null

    @SerializedName("password_change_success")
    private val passwordChangeSuccess: String? = null

    @SerializedName("password_change_success_msg")
    private val passwordChangeSuccessMsg: String? = null
    @SerializedName("enter_passcode")
    private val enterPasscode: String? = null

    @SerializedName("enter_passcode_msg")
    private val enterPasscodeMsg: String? = null

    @SerializedName("biometric_login")
    private val biometricLogin: String? = null

    @SerializedName("not_have_permission")
    private val notHavePermission: String? = null

    @SerializedName("not_have_permission_corp")
    private val notHavePermissionCorp: String? = null

    @SerializedName("exit_application")
    private val exitApplication: String? = null
    @SerializedName("user_survey_form")
    private val userSurveyForm: String? = null

    @SerializedName("survey_form_message")
    private val surveyFormMessage: String? = null

    @SerializedName("proceed")
    private val proceed: String? = null
    @SerializedName("staking")
    private val staking: String? = null

    @SerializedName("nomination")
    private val nomination: String? = null

    @SerializedName("kyc")
    private val kyc: String? = null

    /**
     * "twofa" and "two_fa_title" are separate keys for separate fields. Merging their spelling
     * would create a duplicate-free but wrong mapping, or a duplicate key if one were renamed onto
     * the other.
     */
    @SerializedName("twofa")
    private val twoFA: String? = null

    /**
     * "web_login" fills webLoginMesssage. The property name can change without touching the JSON,
     * but the key cannot.
     */
    @SerializedName("web_login")
    private val webLoginMesssage: String? = null
    @SerializedName("signup_receive")
    private val signupReceive: String? = null

    @SerializedName("access_your_account")
    private val accessYourAccount: String? = null

    @SerializedName("your_account")
    private val yourAccount: String? = null

    @SerializedName("get_reward")
    private val getReward: String? = null

    @SerializedName("my_balance")
    private val myBalance: String? = null

    @SerializedName("view_wallets")
    private val viewWallets: String? = null

    @SerializedName("buy_crypto")
    private val buyCrypto: String? = null

    @SerializedName("actions")
    private val actions: String? = null

    @SerializedName("deposit")
    private val deposit: String? = null

    @SerializedName("withdraw")
    private val withdraw: String? = null

    @SerializedName("buy_crypto_txt")
    private val buyCryptotxt: String? = null

    @SerializedName("transfer")
    private val transfer: String? = null

    @SerializedName("convert")
    private val convert: String? = null
    @SerializedName("launchpad")
    private val launchpad: String? = null

    @SerializedName("history")
    private val history: String? = null

    @SerializedName("quick_buy")
    private val quickBuy: String? = null

    @SerializedName("quick_buy_desc")
    private val quickBuyDesc: String? = null

    @SerializedName("credit_debit")
    private val creditDebit: String? = null

    @SerializedName("receive_crypto")
    private val receiveCrypto: String? = null
    @SerializedName("spot_market")
    private val spotMarket: String? = null

    @SerializedName("derivatives_market")
    private val derivatesMarket: String? = null

    @SerializedName("favorites")
    private val favorites: String? = null

    @SerializedName("hot")
    private val hot: String? = null

    @SerializedName("gainers")
    private val gainers: String? = null

    @SerializedName("losers")
    private val losers: String? = null

    @SerializedName("volume")
    private val volume: String? = null

    @SerializedName("trading_pair")
    private val tradingPair: String? = null

    @SerializedName("price")
    private val price: String? = null

    @SerializedName("change_24h")
    private val change24H: String? = null

    @SerializedName("no_record")
    private val noRecord: String? = null
    @SerializedName("more")
    private val more: String? = null

    @SerializedName("veldevio_exclusive")
    private val veldevioExclusive: String? = null

    @SerializedName("general")
    private val general: String? = null

    @SerializedName("spot")
    private val spot: String? = null

    @SerializedName("derivatives")
    private val derivatives: String? = null

    @SerializedName("referral")
    private val referral: String? = null

    @SerializedName("reward_campaign")
    private val rewardCampaign: String? = null

    @SerializedName("transactions")
    private val transactions: String? = null

    @SerializedName("my_order")
    private val myOrder: String? = null

    @SerializedName("help")
    private val help: String? = null

    @SerializedName("rewards")
    private val rewards: String? = null

    @SerializedName("one_day")
    private val oneDay: String? = null
    @SerializedName("search")
    private val search: String? = null

    @SerializedName("no_result")
    private val noResult: String? = null

    @SerializedName("recent_search")
    private val recentSearch: String? = null

    @SerializedName("profile")
    private val profile: String? = null

    @SerializedName("settings")
    private val settings: String? = null

    @SerializedName("account")
    private val account: String? = null

    @SerializedName("security")
    private val security: String? = null

    @SerializedName("identity")
    private val identity: String? = null

    @SerializedName("preferences")
    private val preferences: String? = null

    @SerializedName("notification")
    private val notification: String? = null

    @SerializedName("orders")
    private val orders: String? = null

    @SerializedName("about_us")
    private val aboutUs: String? = null

    @SerializedName("clear_cache")
    private val clearCache: String? = null
    @SerializedName("logout")
    private val logout: String? = null

    @SerializedName("register_earn")
    private val registerEarn: String? = null

    @SerializedName("new_users")
    private val newUsers: String? = null

    @SerializedName("invite_friends")
    private val inviteFriends: String? = null

    @SerializedName("get_amazing_rewards")
    private val getAmazingRewards: String? = null

    @SerializedName("sure_logout")
    private val sureLogout: String? = null

    @SerializedName("copied_uid_clipboard")
    private val copiedUidClipboard: String? = null

    @SerializedName("language")
    private val language: String? = null

    @SerializedName("language_desc")
    private val languageDesc: String? = null

    @SerializedName("currency")
    private val currency: String? = null

    @SerializedName("currency_desc")
    private val currencyDesc: String? = null
    @SerializedName("theme")
    private val theme: String? = null

    @SerializedName("theme_desc")
    private val themeDesc: String? = null

    @SerializedName("light_mode")
    private val lightMode: String? = null

    @SerializedName("dark_mode")
    private val darkMode: String? = null

    @SerializedName("device_language")
    private val deviceLanguage: String? = null

    @SerializedName("notification_language")
    private val notificationLanguage: String? = null

    @SerializedName("device_language_desc")
    private val deviceLanguageDesc: String? = null

    @SerializedName("notification_language_desc")
    private val notificationLanguageDesc: String? = null

    @SerializedName("same_language_notification")
    private val sameLanguageNotification: String? = null

    @SerializedName("same_language_device")
    private val sameLanguageDevice: String? = null

    @SerializedName("same_language_desc")
    private val sameLanguageDesc: String? = null

    @SerializedName("save")
    private val save: String? = null

    @SerializedName("theme_updated_success_msg")
    private val themeUpdatedSuccessMsg: String? = null
    @SerializedName("faq")
    private val faq: String? = null

    @SerializedName("faq_desc")
    private val faqDesc: String? = null

    @SerializedName("talk_agent")
    private val talkAgent: String? = null

    @SerializedName("talk_agent_desc")
    private val talkAgentDesc: String? = null

    @SerializedName("cache_stored")
    private val cacheStored: String? = null

    @SerializedName("cache_desc")
    private val cacheDesc: String? = null

    @SerializedName("clear_cache_success")
    private val clearCacheSuccess: String? = null

    @SerializedName("notification_settings")
    private val notificationSettings: String? = null
    @SerializedName("price_alerts")
    private val priceAlerts: String? = null

    @SerializedName("veldevio_news")
    private val veldevioNews: String? = null

    @SerializedName("terms_and_condition")
    private val termsAndCondition: String? = null

    @SerializedName("privacy_policy")
    private val privacyPolicy: String? = null

    @SerializedName("version")
    private val version: String? = null

    @SerializedName("terms_desc")
    private val termsDesc: String? = null

    @SerializedName("privacy_desc")
    private val privacyDesc: String? = null

    @SerializedName("about_veldevio")
    private val aboutVeldevio: String? = null
    @SerializedName("copy_right")
    private val copyRight: String? = null

    @SerializedName("exchange_veldevio")
    private val exchangeVeldevio: String? = null

    @SerializedName("rate_us")
    private val rateUs: String? = null

    @SerializedName("personalize_avatar")
    private val personalizeAvatar: String? = null

    @SerializedName("personalize_avatar_desc")
    private val personalizeAvatarDesc: String? = null

    @SerializedName("edit_username")
    private val editUsername: String? = null
    @SerializedName("edit_username_desc")
    private val editUsernameDesc: String? = null

    @SerializedName("change_password")
    private val changePassword: String? = null

    @SerializedName("change_password_desc")
    private val changePasswordDesc: String? = null

    @SerializedName("delete_account")
    private val deleteAccount: String? = null

    @SerializedName("delete_account_desc")
    private val deleteAccountDesc: String? = null

    @SerializedName("username")
    private val username: String? = null

    /**
     * The 6 and 16 are only part of the key names. Nothing in this class checks any length; the
     * text shown is whatever the JSON supplies.
     */
    @SerializedName("min_6_char")
    private val min6Char: String? = null

    @SerializedName("max_16_char")
    private val max16Char: String? = null
    @SerializedName("username_success")
    private val usernameSuccess: String? = null

    @SerializedName("verified")
    private val verified: String? = null

    @SerializedName("unverified")
    private val unverified: String? = null

    @SerializedName("info")
    private val info: String? = null

    @SerializedName("avatar_success")
    private val avatarSuccess: String? = null

    @SerializedName("choose_avatar")
    private val chooseAvatar: String? = null
    @SerializedName("confirm_pass_same_new")
    private val confirmPassSameNew: String? = null

    @SerializedName("current_password")
    private val currentPassword: String? = null

    @SerializedName("new_password")
    private val newPassword: String? = null
    @SerializedName("before_you_proceed")
    private val beforeYourProceed: String? = null

    @SerializedName("delete_account_msg")
    private val deleteAccountMsg: String? = null

    @SerializedName("delete_account_msg_red")
    private val deleteAccountMsgRed: String? = null

    /**
     * deleteAccountConsent is bound to "delete_account_concent". The key must match the JSON
     * exactly, even though the property name is spelled differently.
     */
    @SerializedName("delete_account_concent")
    private val deleteAccountConsent: String? = null

    @SerializedName("contact_support")
    private val contactSupport: String? = null

    @SerializedName("delete")
    private val delete: String? = null

    @SerializedName("must_agree")
    private val mustAgree: String? = null
    @SerializedName("security_settings")
    private val securitySettings: String? = null

    /**
     * "email_verification_title", "email_verification_desc2" and the earlier "email_verification"
     * keys are all separate. A new key must not repeat any of them, or Gson rejects the whole
     * class.
     */
    @SerializedName("email_verification_title")
    private val emailVerificationTitle: String? = null

    @SerializedName("email_verification_desc2")
    private val emailVerificationDesc2: String? = null

    @SerializedName("phone_verification_desc2")
    private val phoneVerificationDesc2: String? = null

    @SerializedName("two_fa_title")
    private val twoFaTitle: String? = null

    @SerializedName("two_fa_desc")
    private val twoFaDesc: String? = null

    @SerializedName("anti_phishing_title")
    private val antiPhishingTitle: String? = null
    @SerializedName("anti_phishing_desc")
    private val antiPhishingDesc: String? = null

    @SerializedName("identity_verification_title")
    private val identityVerificationTitle: String? = null

    @SerializedName("identity_verification_desc")
    private val identityVerificationDesc: String? = null

    /**
     * The key reads "biometic_title" while the property reads biometricTitle. Only the property
     * may be renamed; the key must match the JSON exactly.
     */
    @SerializedName("biometic_title")
    private val biometricTitle: String? = null

    /**
     * The same rule as biometricTitle applies: "biometic_desc" has to stay as the JSON spells it.
     */
    @SerializedName("biometic_desc")
    private val biometricDesc: String? = null

    @SerializedName("login_history_title")
    private val loginHistoryTitle: String? = null

    @SerializedName("login_history_desc")
    private val loginHistoryDesc: String? = null
    @SerializedName("device_history_title")
    private val deviceHistoryTitle: String? = null

    @SerializedName("device_history_desc")
    private val deviceHistoryDesc: String? = null

    @SerializedName("activated")
    private val activated: String? = null

    @SerializedName("deactivated")
    private val deactivated: String? = null

    @SerializedName("your_email")
    private val yourEmail: String? = null
    @SerializedName("is_already_verified")
    private val isAlreadyVerified: String? = null

    @SerializedName("your_phone_number")
    private val yourPhoneNumber: String? = null

    @SerializedName("verify_email")
    private val verifyEmail: String? = null

    @SerializedName("verify_phone")
    private val verifyPhone: String? = null

    /**
     * phoneVerifcationTitle binds to "phone_verification_title". The property spelling matches the
     * earlier phoneVerifcation fields, but Gson looks only at the key.
     */
    @SerializedName("phone_verification_title")
    private val phoneVerifcationTitle: String? = null

    @SerializedName("verify_email_desc")
    private val verifyEmailDesc: String? = null

    @SerializedName("verify_phone_desc")
    private val verifyPhoneDesc: String? = null
    /**
     * The key "anti_phising_successful" differs in spelling from "anti_phishing_desc" and its
     * neighbours. Each key must match its own JSON entry exactly, so they cannot be made uniform
     * without changing the JSON.
     */
    @SerializedName("anti_phising_successful")
    private val antiPhisingSuccessful: String? = null

    @SerializedName("anti_phishing_desc2")
    private val antiPhishingDesc2: String? = null

    @SerializedName("enter_anti_phishing_code")
    private val enterAntiPhishingCode: String? = null

    @SerializedName("set_anti_phishing_code")
    private val setAntiPhishingCode: String? = null

    @SerializedName("invalid_antiphishing")
    private val invalidAntiphishing: String? = null

    @SerializedName("validation_antiphishing_1")
    private val validationAntiphishing1: String? = null
    @SerializedName("validation_antiphishing_2")
    private val validationAntiphishing2: String? = null
    @SerializedName("biometric_desc_2")
    private val biometricDesc2: String? = null

    @SerializedName("finger_print")
    private val fingerPrint: String? = null

    @SerializedName("finger_print_desc")
    private val fingerPrintDesc: String? = null

    @SerializedName("face_id")
    private val faceId: String? = null

    @SerializedName("face_id_desc")
    private val faceIdDesc: String? = null
    @SerializedName("biometric_success")
    private val biometricSuccess: String? = null

    @SerializedName("copied_clipboard")
    private val copiedClipboard: String? = null

    @SerializedName("set_2fa_desc")
    private val set2FaDesc: String? = null

    @SerializedName("connect_auth")
    private val connectAuth: String? = null
    @SerializedName("by_code")
    private val byCode: String? = null

    @SerializedName("by_qr")
    private val byQr: String? = null

    @SerializedName("by_code_desc")
    private val byCodeDesc: String? = null

    @SerializedName("by_qr_desc")
    private val byQrDesc: String? = null

    @SerializedName("code")
    private val code: String? = null
    @SerializedName("enter_code")
    private val enterCode: String? = null

    @SerializedName("activate_2fa")
    private val activate2fa: String? = null

    @SerializedName("deactivate_2fa")
    private val deactivate2fa: String? = null

    @SerializedName("activate_2fa_success")
    private val activate2faSuccess: String? = null

    @SerializedName("deactivate_2fa_success")
    private val deactivate2faSuccess: String? = null

    @SerializedName("enter_deactivate")
    private val enterDeactivate: String? = null

    @SerializedName("time")
    private val time: String? = null

    @SerializedName("location")
    private val location: String? = null
    @SerializedName("last_active")
    private val lastActive: String? = null

    @SerializedName("ip_address")
    private val ipAddress: String? = null

    @SerializedName("remove")
    private val remove: String? = null

    @SerializedName("alert")
    private val alert: String? = null

    @SerializedName("delete_device_msg")
    private val deleteDeviceMsg: String? = null
    @SerializedName("steps")
    private val steps: String? = null

    @SerializedName("submit")
    private val submit: String? = null

    /**
     * "fill_required_fields" fills fillField. The key must match the JSON even though the property
     * name is shorter.
     */
    @SerializedName("fill_required_fields")
    private val fillField: String? = null
    /**
     * "individual_questionaire" is matched exactly as written. Changing its spelling without
     * changing the JSON leaves individualQuestionaire null.
     */
    @SerializedName("individual_questionaire")
    private val individualQuestionaire : String? =null
    @SerializedName("pending")
    private val pending : String? =null
    @SerializedName("rejected")
    private val rejected : String? =null
    /**
     * basickyc and basickycDesc bind to "basic_kyc" and "basic_kyc_desc". The lowercase property
     * names have no effect on matching.
     */
    @SerializedName("basic_kyc")
    private val basickyc : String? = null

    @SerializedName("basic_kyc_desc")
    private val basickycDesc : String? = null
    @SerializedName("intermediate_kyc")
    private val intermediateKyc : String? = null

    @SerializedName("intermediate_kyc_desc")
    private val intermediateKycDesc : String? = null
}
