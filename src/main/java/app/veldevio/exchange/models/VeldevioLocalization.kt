/*
 * Gives each text the app shows a String property with an English default and a JSON key. A
 * localization payload can replace any default by its key, and keys the payload leaves out keep
 * the English text. Some properties get their default from an initializer in place and the rest
 * from the init block at the end; Kotlin runs both in textual order during construction, so every
 * property holds text once the object exists. GetLocalizationByString finds a property by JSON key
 * or field name through reflection, and toJSON and toJsonTree defer to the JSONConvertible
 * defaults.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

// Holds the localized UI string fields, read from JSON by their serialized keys.
@Keep
@Suppress("unused")
class VeldevioLocalization() : JSONConvertible {
    /**
     * Properties from here to createPasscodeMsg have an initializer in place, so none of them may
     * also be assigned in the init block, because a val takes exactly one assignment. When Gson
     * builds the object through this no-argument constructor, the initializer runs first. A
     * payload holding oh_snap then overwrites the field by key, and a payload without oh_snap
     * leaves "Oh Snap!" in place.
     */
    @SerializedName("oh_snap")
    val ohSnap: String = "Oh Snap!"

    /** The chart screen's note that its data was just refreshed. */
    @SerializedName("updated_now")
    val updatedNow: String = "Updated now"

    /**
     * Unlike most properties, this is a nullable var, as are createAccount, loginHere and margin,
     * so other code may replace it after loading and it may hold null. GetLocalizationByString
     * never hands that null back: on a null field, GetLocalizationByString("too_many_request")
     * returns the key "too_many_request" itself.
     */
    @SerializedName("too_many_request")
    var tooManyRequest: String? = "Too many request Please try after some time"

    /**
     * Three keys cover leaving: exit ("Exit"), quit ("Quit") and exit_application ("Do you want to
     * exit from application?"). Each fills its own field, so a payload has to translate all three
     * for the texts to agree.
     */
    @SerializedName("exit")
    val exit: String = "Exit"

    /**
     * The defaults of welcome and welcome2 differ only by the final "!". The lookup compares whole
     * normalized strings, not prefixes, so GetLocalizationByString("welcome") reaches only this
     * field and "welcome2" reaches only the next one.
     */
    @SerializedName("welcome")
    val welcome: String = "Welcome"

    @SerializedName("welcome2")
    val welcome2: String = "Welcome!"

    /**
     * The five descSlide texts alternate with the titles sign_up, reward, trade and explore, and
     * no title follows descSlide5. Nothing in this class links a description to a title, so the
     * pairing exists only through the keys a reader asks for.
     */
    @SerializedName("desc_slide1")
    val descSlide1: String = "Get ready for an upgraded and elevated trading experience."

    /**
     * The key sign_up and the name signup both normalize to "signup". GetLocalizationByString
     * therefore accepts "sign_up", "signUp" or "SIGNUP" and returns "Sign Up" from this one field.
     */
    @SerializedName("sign_up")
    val signup: String = "Sign Up"

    @SerializedName("desc_slide2")
    val descSlide2: String = "New to Trading? Earn multiple rewards for every trading action."

    @SerializedName("reward")
    val reward: String = "Reward"

    @SerializedName("desc_slide3")
    val descSlide3: String = "Access multiple traditional and crypto assets at your fingertips"

    @SerializedName("trade")
    val trade: String = "Trade"

    @SerializedName("desc_slide4")
    val descSlide4: String = "Explore the markets within fully secured & compliant environment"

    @SerializedName("explore")
    val explore: String = "Explore"

    @SerializedName("desc_slide5")
    val descSlide5: String = "Get access to the markets within a fully secured & compliant environment"

    /*set fields for basic localization strings*/
    @SerializedName("back")
    val back: String = "Back"

    @SerializedName("next")
    val next: String = "Next"

    @SerializedName("get_started")
    val getStarted: String = "Get Started"

    @SerializedName("welcome_veldevio")
    val welcomeVeldevio: String = "Welcome to BRIGHTEX"

    /**
     * The two country texts differ only by the trailing colon on countryRegion. They are separate
     * keys, so a payload that translates one leaves the other in English.
     */
    @SerializedName("country_region")
    val countryRegion: String = "Country/Region of Residence:"

    @SerializedName("country_region_title")
    val countryRegionTitle: String = "Country/Region of Residence"

    /**
     * error_occurred and something_wrong (somethingWrong, further down) carry near-identical
     * defaults under different keys, and a payload fills each of them independently.
     */
    @SerializedName("error_occurred")
    val errorOccurred: String = "Some Error Occurred Please try again!"

    @SerializedName("search_country")
    val searchCountry: String = "Search Country..."

    @SerializedName("email")
    val email: String = "Email"

    @SerializedName("phone_number")
    val phoneNumber: String = "Phone Number"

    @SerializedName("individual")
    val individual: String = "Individual"

    @SerializedName("corporate")
    val corporate: String = "Corporate"

    @SerializedName("password")
    val password: String = "Password"

    @SerializedName("referral_code")
    val referralCode: String = "Referral Code"

    /**
     * A nullable var like tooManyRequest. If it holds null,
     * GetLocalizationByString("create_account") returns "create_account" rather than null.
     */
    @SerializedName("create_account")
    var createAccount: String? = "Create Account"

    @SerializedName("already_have_login")
    val alreadyHaveLogin: String = "Already have an account?"

    /**
     * Also a nullable var. Its key login_here and its name loginHere both normalize to
     * "loginhere", which no other field matches, so any casing or underscores in a request still
     * reach this one text.
     */
    @SerializedName("login_here")
    var loginHere: String? = "Login Here"

    /**
     * The keys min_char through min_space only word the password rules; nothing in this class
     * checks a password against them. The count 10 exists only in the default text, so the wording
     * here and any rule enforced elsewhere change independently.
     */
    @SerializedName("min_char")
    val minChar: String = "Minimum 10 characters"

    @SerializedName("min_uppercase")
    val minUppercase: String = "Should contain uppercase"

    @SerializedName("min_lowercase")
    val minLowercase: String = "Should contain lowercase"

    @SerializedName("min_special_char")
    val minSpecialChar: String = "Should contain special character"

    @SerializedName("min_have_number")
    val minHaveNumber: String = "Should contain number"

    @SerializedName("min_space")
    val minSpace: String = "Should not contain space"

    @SerializedName("try_again")
    val tryAgain: String = "Try Again!"

    /**
     * GetLocalizationByString("Resend") normalizes to "resend", matches this field's name exactly
     * and returns "Resend". resend_verification is a separate key, and a request for it never
     * lands here, because matching compares whole strings.
     */
    @SerializedName("resend")
    val resend: String = "Resend"

    /** The code step's line before its countdown, read by its text key (GetLocalizationByString("OTPSentText")). */
    @SerializedName("OTPSentText")
    val otpSentText: String = "Code sent. Resend in"

    @SerializedName("email_verification")
    val emailVerifcation: String = "Email Verification code"

    @SerializedName("phone_verification")
    val phoneVerifcation: String = "Phone Verification code"

    /**
     * The "6 digit" in these two descriptions and in enter_verification is fixed wording; no code
     * in this class checks the length of a code.
     */
    @SerializedName("email_verification_desc")
    val emailVerifcationDesc: String = "Please enter the 6 digit verification code that was sent to your email to confirm your identity."

    @SerializedName("phone_verification_desc")
    val phoneVerifcationDesc: String = "Please enter the 6 digit verification code that was sent to your phone number to confirm your identity."

    @SerializedName("paste")
    val paste: String = "Paste"

    @SerializedName("incorrect_verification")
    val incorrectVerification: String = "Incorrect verification code"

    @SerializedName("verify")
    val verify: String = "Verify"

    /**
     * loginHalf ("Log In") and login ("Login", below) are separate keys with separate texts. The
     * lookup keeps them apart because "loginhalf" and "login" differ as whole strings.
     */
    @SerializedName("loginHalf")
    val loginHalf: String = "Log In"

    /**
     * The JSON key itself ends in "?", and Gson matches it character for character. The lookup
     * drops the "?" along with every other character that is not a letter or digit.
     * GetLocalizationByString("forgot-password") becomes "forgotpassword", which equals both the
     * lowercased field name and the stripped key, so it returns "Forgot Password?".
     */
    @SerializedName("forgot_password?")
    val forgotPassword: String = "Forgot Password?"

    /**
     * In Kotlin, or is an infix function name, not a reserved word, so it can name this property.
     * GetLocalizationByString("OR") lowercases to "or" and finds this field.
     */
    @SerializedName("or")
    val or: String = "OR"

    @SerializedName("corporate_login")
    val corporateLogin: String = "Login with Corporate"

    @SerializedName("individual_login")
    val individualLogin: String = "Login with Individual"

    @SerializedName("login")
    val login: String = "Login"

    @SerializedName("dont_have_account")
    val dontHaveAccount: String = "Don’t have an account?"

    /**
     * verification_2fa ("2-Factor Authentication") and two_factor_verification further down are
     * separate keys with different defaults. The shorter "2FA" labels sit under twofa and
     * two_fa_title.
     */
    @SerializedName("verification_2fa")
    val verification2fa: String = "2-Factor Authentication"

    @SerializedName("enter_verification")
    val enterVerification: String = "Please enter the 6 digit verification code generated by your authentication app to confirm your identity."

    @SerializedName("forgot_password_title")
    val forgotPasswordTitle: String = "Reset your password"

    @SerializedName("confirm_password")
    val confirmPassword: String = "Confirm Password"

    @SerializedName("confirm")
    val confirm: String = "Confirm"

    /**
     * These validation messages are text only; which input triggers each one is decided outside
     * this class.
     */
    @SerializedName("invalid_email")
    val invalidEmail: String = "Invalid Email"

    @SerializedName("wrong_phone_number")
    val wrongPhoneNumber: String = "Invalid Phone Number"

    @SerializedName("enter_password")
    val enterPassword: String = "Please Enter Password"

    @SerializedName("enter_email")
    val enterEmail: String = "Please Enter Email"

    @SerializedName("enter_phone")
    val enterPhone: String = "Please Enter Phone Number"

    @SerializedName("invalid_password")
    val invalidPassword: String = "Invalid Password"

    @SerializedName("agree_terms_error")
    val agreeTermsError: String = "You must agree the Terms of use and Privacy Policy"

    @SerializedName("passwords_not_match")
    val passwordsDidnotMatch: String = "Passcodes Did Not Match"

    /**
     * same_passwords and confirm_pass_same_new word a mismatch between two password entries
     * differently, and each has its own key.
     */
    @SerializedName("same_passwords")
    val enterSamePassword: String = "Please enter the same passwords"

    /**
     * The lookup ignores case, so GetLocalizationByString("OK") normalizes to "ok" and returns
     * this field's default, "Ok".
     */
    @SerializedName("ok")
    val ok: String = "Ok"

    /**
     * Three passcode errors live under separate keys: wrong_passcode, passcode_incorrect and
     * enter_correct_passcoe. Each keeps its own default until a payload replaces it.
     */
    @SerializedName("wrong_passcode")
    val wrongPasscode: String = "Passcode not matched"

    @SerializedName("passcode_incorrect")
    val passcodeisIncorrect: String = "Passcode is incorrect"

    @SerializedName("enable_biometric_authentication")
    val enableBiometricAuthentication: String = "Do you want to enable biometric authentication?"

    @SerializedName("enable_biometric")
    val enableBiometric: String = "Enable Biometric"

    @SerializedName("cancel")
    val cancel: String = "Cancel"

    /**
     * The key is spelled "enter_correct_passcoe", and Gson needs it exactly so. The lookup still
     * finds this field by its name: GetLocalizationByString("enter_correct_passcode") normalizes
     * to "entercorrectpasscode", which equals the lowercased field name. Both spellings therefore
     * return the same text.
     */
    @SerializedName("enter_correct_passcoe")
    val enterCorrectPasscode: String = "Please enter the correct passcode"

    /**
     * Neither the key "biometrice_error_message" nor the name biometricErrorMsg normalizes to the
     * same form as "biometric_error_message". That request becomes "biometricerrormessage",
     * matches neither, and comes back unchanged. "biometricErrorMsg" does find the field.
     */
    @SerializedName("biometrice_error_message")
    val biometricErrorMsg: String = "Too many wrong attempts, Biometric authentication is disabled until the user unlocks with their device credential (i.e. PIN, pattern, or password)."

    @SerializedName("create_passcode")
    val createPasscode: String = "Create Passcode"

    /**
     * The "4-digit" wording here, in confirm_passcode_msg and in enter_passcode_msg is fixed text;
     * nothing in this class sets the passcode length.
     */
    @SerializedName("create_passcode_msg")
    val createPasscodeMsg: String = "Create a 4-digit passcode for your account"

    /**
     * From here on, most properties are declared without an initializer and receive their default
     * in the init block. Kotlin demands that each such val be assigned exactly once there before
     * construction ends, so a new property added this way needs a matching line in init, or the
     * class does not compile. A second property with a key already in use makes Gson reject the
     * class for declaring the same JSON name twice.
     */
    @SerializedName("confirm_passcode")
    val confirmPasscode: String

    @SerializedName("confirm_passcode_msg")
    val confirmPasscodeMsg: String

    @SerializedName("forgot_passcode")
    val forgotPasscode: String

    @SerializedName("reset_passcode_msg")
    val resetPasscodeMsg: String

    @SerializedName("no")
    val no: String

    @SerializedName("yes")
    val yes: String

    /**
     * The "10 minutes" in maxAttemptReachedDesc is wording only; this class keeps no timer or
     * lock.
     */
    @SerializedName("max_attempt_reached")
    val maxAttemptReached: String

    @SerializedName("max_attempt_reached_desc")
    val maxAttemptReachedDesc: String

    /**
     * quit ("Quit") sits beside exit and exit_application, and all three are separate keys.
     */
    @SerializedName("quit")
    val quit: String

    @SerializedName("agree_terms_policy")
    val agreeTermsPolicy: String

    @SerializedName("success")
    val success: String

    @SerializedName("reset_password_note")
    val resetPasswordNote: String

    @SerializedName("note")
    val note: String

    @SerializedName("password_change_success")
    val passwordChangeSuccess: String

    @SerializedName("password_change_success_msg")
    val passwordChangeSuccessMsg: String

    @SerializedName("enter_passcode")
    val enterPasscode: String

    @SerializedName("enter_passcode_msg")
    val enterPasscodeMsg: String

    @SerializedName("biometric_login")
    val biometricLogin: String

    @SerializedName("not_have_permission")
    val notHavePermission: String

    /**
     * The default starts in lower case with no subject ("is not available for corporate users."),
     * so it reads as the end of a sentence; this class supplies nothing to put before it.
     */
    @SerializedName("not_have_permission_corp")
    val notHavePermissionCorp: String

    @SerializedName("exit_application")
    val exitApplication: String

    @SerializedName("user_survey_form")
    val userSurveyForm: String

    @SerializedName("survey_form_message")
    val surveyFormMessage: String

    @SerializedName("proceed")
    val proceed: String

    @SerializedName("staking")
    val staking: String

    @SerializedName("nomination")
    val nomination: String

    @SerializedName("kyc")
    val kyc: String

    /**
     * twoFA and twoFaTitle both default to "2FA" but are separate keys, so a payload may give them
     * different text. The lookup keeps them apart: "twoFA" normalizes to "twofa" and
     * "two_fa_title" to "twofatitle".
     */
    @SerializedName("twofa")
    val twoFA: String

    @SerializedName("web_login")
    val webLoginMesssage: String

    /**
     * The default holds a "\n", so wherever the text is drawn unchanged it breaks after "Sign up".
     */
    @SerializedName("signup_receive")
    val signupReceive: String

    @SerializedName("access_your_account")
    val accessYourAccount: String

    @SerializedName("your_account")
    val yourAccount: String

    @SerializedName("get_reward")
    val getReward: String

    @SerializedName("my_balance")
    val myBalance: String

    @SerializedName("view_wallets")
    val viewWallets: String

    /**
     * buy_crypto ("Buy Crypto!") and buy_crypto_txt ("Buy Crypto") differ only by the "!".
     * GetLocalizationByString("buyCryptoTxt") normalizes to "buycryptotxt", which equals both the
     * lowercased name buyCryptotxt and the stripped key, so it returns the text without the "!".
     */
    @SerializedName("buy_crypto")
    val buyCrypto: String

    @SerializedName("actions")
    val actions: String

    @SerializedName("deposit")
    val deposit: String

    @SerializedName("withdraw")
    val withdraw: String

    @SerializedName("buy_crypto_txt")
    val buyCryptotxt: String

    @SerializedName("transfer")
    val transfer: String

    @SerializedName("convert")
    val convert: String

    @SerializedName("launchpad")
    val launchpad: String

    @SerializedName("history")
    val history: String

    @SerializedName("quick_buy")
    val quickBuy: String

    @SerializedName("quick_buy_desc")
    val quickBuyDesc: String

    @SerializedName("credit_debit")
    val creditDebit: String

    @SerializedName("receive_crypto")
    val receiveCrypto: String

    @SerializedName("spot_market")
    val spotMarket: String

    /**
     * The property name is spelled differently from the key ("derivates" against "derivatives").
     * GetLocalizationByString("derivativesMarket") still reaches this field through the key,
     * because "derivatives_market" normalizes to "derivativesmarket", the same as the request.
     */
    @SerializedName("derivatives_market")
    val derivatesMarket: String

    @SerializedName("favorites")
    val favorites: String

    @SerializedName("hot")
    val hot: String

    @SerializedName("gainers")
    val gainers: String

    @SerializedName("losers")
    val losers: String

    @SerializedName("volume")
    val volume: String

    @SerializedName("trading_pair")
    val tradingPair: String

    @SerializedName("price")
    val price: String

    @SerializedName("change_24h")
    val change24H: String

    /**
     * no_record, no_result and no_data_found are three empty-state texts under separate keys with
     * different defaults.
     */
    @SerializedName("no_record")
    val noRecord: String

    @SerializedName("more")
    val more: String

    @SerializedName("veldevio_exclusive")
    val veldevioExclusive: String

    @SerializedName("general")
    val general: String

    @SerializedName("spot")
    val spot: String

    @SerializedName("derivatives")
    val derivatives: String

    @SerializedName("referral")
    val referral: String

    @SerializedName("reward_campaign")
    val rewardCampaign: String

    @SerializedName("transactions")
    val transactions: String

    @SerializedName("my_order")
    val myOrder: String

    @SerializedName("help")
    val help: String

    @SerializedName("rewards")
    val rewards: String

    /**
     * The default of oneDay, "1D%", ends in a bare "%". Here it is a plain character, but
     * String.format would throw on it, because a "%" with no conversion after it is not a valid
     * format.
     */
    @SerializedName("one_day")
    val oneDay: String

    @SerializedName("search")
    val search: String

    @SerializedName("no_result")
    val noResult: String

    @SerializedName("recent_search")
    val recentSearch: String

    @SerializedName("profile")
    val profile: String

    @SerializedName("settings")
    val settings: String

    @SerializedName("account")
    val account: String

    @SerializedName("security")
    val security: String

    @SerializedName("identity")
    val identity: String

    @SerializedName("preferences")
    val preferences: String

    @SerializedName("notification")
    val notification: String

    @SerializedName("orders")
    val orders: String

    @SerializedName("about_us")
    val aboutUs: String

    @SerializedName("clear_cache")
    val clearCache: String

    @SerializedName("logout")
    val logout: String

    @SerializedName("register_earn")
    val registerEarn: String

    @SerializedName("new_users")
    val newUsers: String

    @SerializedName("invite_friends")
    val inviteFriends: String

    @SerializedName("get_amazing_rewards")
    val getAmazingRewards: String

    @SerializedName("sure_logout")
    val sureLogout: String

    /**
     * Four clipboard confirmations live under separate keys: copied_uid_clipboard,
     * copied_clipboard, copied_address_clipboard and copied_trans_hash_clipboard.
     */
    @SerializedName("copied_uid_clipboard")
    val copiedUidClipboard: String

    @SerializedName("language")
    val language: String

    @SerializedName("language_desc")
    val languageDesc: String

    @SerializedName("currency")
    val currency: String

    @SerializedName("currency_desc")
    val currencyDesc: String

    @SerializedName("theme")
    val theme: String

    @SerializedName("theme_desc")
    val themeDesc: String

    @SerializedName("light_mode")
    val lightMode: String

    /**
     * The two getters below read darkMode and lightMode again, so whatever a payload puts here
     * also becomes the theme titles.
     */
    @SerializedName("dark_mode")
    val darkMode: String

    /**
     * A getter with no backing field: on each call it returns the current value of lightMode, so
     * it follows any payload text for light_mode. Having no field, it is invisible to Gson and to
     * GetLocalizationByString, so GetLocalizationByString("lightThemeTitle") finds no match and
     * returns "lightThemeTitle".
     */
    val lightThemeTitle: String get() = lightMode

    /**
     * Works like lightThemeTitle, for darkMode. The getter reads the field at call time, not at
     * construction, so it does not matter that darkMode is assigned in the init block after this
     * line.
     */
    val darkThemeTitle: String get() = darkMode

    /**
     * An in-place initializer among init-assigned properties. It runs during construction in
     * textual order, before the init block, so this property must stay out of init.
     */
    @SerializedName("light_theme_msg")
    val lightThemeMsg: String = "Light background with dark text"

    @SerializedName("dark_theme_msg")
    val darkThemeMsg: String = "Dark background with light text"

    @SerializedName("device_language")
    val deviceLanguage: String

    @SerializedName("notification_language")
    val notificationLanguage: String

    @SerializedName("device_language_desc")
    val deviceLanguageDesc: String

    @SerializedName("notification_language_desc")
    val notificationLanguageDesc: String

    @SerializedName("same_language_notification")
    val sameLanguageNotification: String

    @SerializedName("same_language_device")
    val sameLanguageDevice: String

    @SerializedName("same_language_desc")
    val sameLanguageDesc: String

    @SerializedName("save")
    val save: String

    @SerializedName("theme_updated_success_msg")
    val themeUpdatedSuccessMsg: String

    @SerializedName("faq")
    val faq: String

    @SerializedName("faq_desc")
    val faqDesc: String

    @SerializedName("talk_agent")
    val talkAgent: String

    /**
     * talk_agent_desc defaults to the same text as talk_agent, but the two keys stay independent.
     */
    @SerializedName("talk_agent_desc")
    val talkAgentDesc: String

    @SerializedName("cache_stored")
    val cacheStored: String

    @SerializedName("cache_desc")
    val cacheDesc: String

    @SerializedName("clear_cache_success")
    val clearCacheSuccess: String

    @SerializedName("notification_settings")
    val notificationSettings: String

    /**
     * price_alerts and price_alert (priceAlert, under Trade) differ by one letter. The lookup
     * compares whole strings, so "priceAlerts" and "priceAlert" each reach only their own field.
     */
    @SerializedName("price_alerts")
    val priceAlerts: String

    @SerializedName("veldevio_news")
    val veldevioNews: String

    /**
     * terms_and_condition defaults to "Terms & Conditions" and terms_condition to "Terms and
     * Conditions". "termsAndCondition" and "termsCondition" normalize to different strings, so
     * each request gets its own text.
     */
    @SerializedName("terms_and_condition")
    val termsAndCondition: String

    @SerializedName("privacy_policy")
    val privacyPolicy: String

    /**
     * This holds only the "Version" label; the version number itself is not stored in this class.
     */
    @SerializedName("version")
    val version: String

    @SerializedName("terms_desc")
    val termsDesc: String

    @SerializedName("privacy_desc")
    val privacyDesc: String

    @SerializedName("about_veldevio")
    val aboutVeldevio: String

    @SerializedName("copy_right")
    val copyRight: String

    @SerializedName("exchange_veldevio")
    val exchangeVeldevio: String

    @SerializedName("rate_us")
    val rateUs: String

    @SerializedName("personalize_avatar")
    val personalizeAvatar: String

    @SerializedName("personalize_avatar_desc")
    val personalizeAvatarDesc: String

    @SerializedName("edit_username")
    val editUsername: String

    @SerializedName("edit_username_desc")
    val editUsernameDesc: String

    @SerializedName("change_password")
    val changePassword: String

    @SerializedName("change_password_desc")
    val changePasswordDesc: String

    @SerializedName("delete_account")
    val deleteAccount: String

    @SerializedName("delete_account_desc")
    val deleteAccountDesc: String

    @SerializedName("username")
    val username: String

    /**
     * The 6 and 16 are only part of the key names. Nothing in this class checks any length; the
     * text shown is whatever the JSON supplies.
     */
    // The 6 and 16 come only from the key names. These return fixed text, and nothing here checks
    // a length against those numbers.
    @SerializedName("min_6_char")
    val min6Char: String

    @SerializedName("max_16_char")
    val max16Char: String

    @SerializedName("username_success")
    val usernameSuccess: String

    @SerializedName("verified")
    val verified: String

    @SerializedName("unverified")
    val unverified: String

    @SerializedName("info")
    val info: String

    @SerializedName("avatar_success")
    val avatarSuccess: String

    @SerializedName("choose_avatar")
    val chooseAvatar: String

    /**
     * confirm_pass_same_new is a second password-mismatch message, separate from same_passwords.
     */
    @SerializedName("confirm_pass_same_new")
    val confirmPassSameNew: String

    @SerializedName("current_password")
    val currentPassword: String

    @SerializedName("new_password")
    val newPassword: String

    @SerializedName("before_you_proceed")
    val beforeYourProceed: String

    /**
     * The default of deleteAccountMsgRed appears word for word inside the default of
     * deleteAccountMsg. Nothing here keeps the two in step, so a payload that changes one key but
     * not the other leaves two texts where the first no longer contains the second.
     */
    @SerializedName("delete_account_msg")
    val deleteAccountMsg: String

    @SerializedName("delete_account_msg_red")
    val deleteAccountMsgRed: String

    /**
     * The key reads "concent" and the name "Consent".
     * GetLocalizationByString("delete_account_consent") normalizes to "deleteaccountconsent",
     * equals the lowercased field name and returns this text; "delete_account_concent" reaches the
     * same field through the key.
     */
    @SerializedName("delete_account_concent")
    val deleteAccountConsent: String

    @SerializedName("contact_support")
    val contactSupport: String

    @SerializedName("delete")
    val delete: String

    @SerializedName("must_agree")
    val mustAgree: String

    @SerializedName("security_settings")
    val securitySettings: String

    @SerializedName("email_verification_title")
    val emailVerificationTitle: String

    @SerializedName("email_verification_desc2")
    val emailVerificationDesc2: String

    @SerializedName("phone_verification_desc2")
    val phoneVerificationDesc2: String

    @SerializedName("two_fa_title")
    val twoFaTitle: String

    @SerializedName("two_fa_desc")
    val twoFaDesc: String

    @SerializedName("anti_phishing_title")
    val antiPhishingTitle: String

    @SerializedName("anti_phishing_desc")
    val antiPhishingDesc: String

    @SerializedName("identity_verification_title")
    val identityVerificationTitle: String

    @SerializedName("identity_verification_desc")
    val identityVerificationDesc: String

    @SerializedName("biometic_title")
    val biometricTitle: String

    @SerializedName("biometic_desc")
    val biometricDesc: String

    @SerializedName("login_history_title")
    val loginHistoryTitle: String

    @SerializedName("login_history_desc")
    val loginHistoryDesc: String

    @SerializedName("device_history_title")
    val deviceHistoryTitle: String

    @SerializedName("device_history_desc")
    val deviceHistoryDesc: String

    @SerializedName("activated")
    val activated: String

    @SerializedName("deactivated")
    val deactivated: String

    /**
     * your_email, is_already_verified and your_phone_number default to sentence pieces rather than
     * whole sentences ("Your email", "is already verified"). This class does not join them.
     */
    @SerializedName("your_email")
    val yourEmail: String

    @SerializedName("is_already_verified")
    val isAlreadyVerified: String

    @SerializedName("your_phone_number")
    val yourPhoneNumber: String

    @SerializedName("verify_email")
    val verifyEmail: String

    @SerializedName("verify_phone")
    val verifyPhone: String

    @SerializedName("phone_verification_title")
    val phoneVerifcationTitle: String

    @SerializedName("verify_email_desc")
    val verifyEmailDesc: String

    @SerializedName("verify_phone_desc")
    val verifyPhoneDesc: String

    /**
     * The key is spelled "anti_phising_successful" and must stay so for Gson.
     * GetLocalizationByString("antiPhishingSuccessful") normalizes to "antiphishingsuccessful".
     * That matches neither the stripped key nor the lowercased name, which are both
     * "antiphisingsuccessful", so the request comes back unchanged.
     */
    @SerializedName("anti_phising_successful")
    val antiPhisingSuccessful: String

    @SerializedName("anti_phishing_desc2")
    val antiPhishingDesc2: String

    @SerializedName("enter_anti_phishing_code")
    val enterAntiPhishingCode: String

    @SerializedName("set_anti_phishing_code")
    val setAntiPhishingCode: String

    @SerializedName("invalid_antiphishing")
    val invalidAntiphishing: String

    /**
     * The limits in these two rules (at most 4 characters, no special character) are wording only;
     * no check in this class applies them.
     */
    @SerializedName("validation_antiphishing_1")
    val validationAntiphishing1: String

    @SerializedName("validation_antiphishing_2")
    val validationAntiphishing2: String

    @SerializedName("biometric_desc_2")
    val biometricDesc2: String

    @SerializedName("finger_print")
    val fingerPrint: String

    @SerializedName("finger_print_desc")
    val fingerPrintDesc: String

    @SerializedName("face_id")
    val faceId: String

    @SerializedName("face_id_desc")
    val faceIdDesc: String

    @SerializedName("biometric_success")
    val biometricSuccess: String

    @SerializedName("copied_clipboard")
    val copiedClipboard: String

    @SerializedName("set_2fa_desc")
    val set2FaDesc: String

    /**
     * connect_auth starts with "1." and enter_code with "2.". The step numbers live inside the
     * texts, so reordering the steps means changing both defaults and every payload.
     */
    @SerializedName("connect_auth")
    val connectAuth: String

    @SerializedName("by_code")
    val byCode: String

    @SerializedName("by_qr")
    val byQr: String

    @SerializedName("by_code_desc")
    val byCodeDesc: String

    @SerializedName("by_qr_desc")
    val byQrDesc: String

    @SerializedName("code")
    val code: String

    @SerializedName("enter_code")
    val enterCode: String

    @SerializedName("activate_2fa")
    val activate2fa: String

    @SerializedName("deactivate_2fa")
    val deactivate2fa: String

    @SerializedName("activate_2fa_success")
    val activate2faSuccess: String

    @SerializedName("deactivate_2fa_success")
    val deactivate2faSuccess: String

    @SerializedName("enter_deactivate")
    val enterDeactivate: String

    /**
     * time, location, last_active and ip_address are short column labels; they hold no values.
     */
    @SerializedName("time")
    val time: String

    @SerializedName("location")
    val location: String

    @SerializedName("last_active")
    val lastActive: String

    @SerializedName("ip_address")
    val ipAddress: String

    @SerializedName("remove")
    val remove: String

    @SerializedName("alert")
    val alert: String

    @SerializedName("delete_device_msg")
    val deleteDeviceMsg: String

    @SerializedName("steps")
    val steps: String

    @SerializedName("submit")
    val submit: String

    @SerializedName("fill_required_fields")
    val fillField: String

    @SerializedName("individual_questionaire")
    val individualQuestionaire: String

    @SerializedName("pending")
    val pending: String

    @SerializedName("rejected")
    val rejected: String

    /**
     * Basic, intermediate and advanced KYC each have a title key and a description key.
     * advance_kyc (advanceKyc) and advanced_kyc (advancedKyc) both default to "Advanced KYC", but
     * "advancekyc" and "advancedkyc" differ, so a lookup reaches only the one asked for.
     */
    @SerializedName("basic_kyc")
    val basickyc: String

    @SerializedName("basic_kyc_desc")
    val basickycDesc: String

    @SerializedName("intermediate_kyc")
    val intermediateKyc: String

    @SerializedName("intermediate_kyc_desc")
    val intermediateKycDesc: String

    // App Strings
    @SerializedName("withdraw_hold")
    val withdraw_hold: String

    // Dashboard
    @SerializedName("overview")
    val overview: String

    /**
     * earn defaults to "Staking", the same text as the staking key. They are separate keys, and a
     * payload may change one without the other.
     */
    @SerializedName("earn")
    val earn: String

    @SerializedName("collateral")
    val collateral: String

    @SerializedName("reward_msg")
    val rewardMsg: String

    // My Assets
    @SerializedName("my_assets")
    val myAssets: String

    @SerializedName("stake")
    val stake: String

    // Transaction
    @SerializedName("recent_transactions")
    val recentTransactions: String

    @SerializedName("completed")
    val completed: String

    @SerializedName("cancelled")
    val cancelled: String

    @SerializedName("processing")
    val processing: String

    @SerializedName("escalated")
    val escalated: String

    // Derivatives
    @SerializedName("pnl")
    val pnl: String

    @SerializedName("hide_zeros")
    val hideZeros: String

    @SerializedName("derivatives_equity")
    val derivativesEquity: String

    @SerializedName("available_balance")
    val availableBalance: String

    @SerializedName("in_position")
    val inPosition: String

    @SerializedName("equity")
    val equity: String

    @SerializedName("unrealized_pnl")
    val unrealizedPnl: String

    // Stake
    @SerializedName("stake_amount")
    val stakeAmount: String

    @SerializedName("total_interest_earned")
    val totalInterestEarned: String

    @SerializedName("stake_now")
    val stakeNow: String

    @SerializedName("staking_history")
    val stakingHistory: String

    @SerializedName("active_staking")
    val activeStaking: String

    @SerializedName("apy")
    val apy: String

    @SerializedName("amount")
    val amount: String

    @SerializedName("type")
    val type: String

    @SerializedName("duration")
    val duration: String

    @SerializedName("start_date")
    val startDate: String

    @SerializedName("end_date")
    val endDate: String

    @SerializedName("points")
    val points: String

    // Notification
    @SerializedName("mark_all_read")
    val markAllRead: String

    @SerializedName("mark_all_read_desc")
    val markAllReadDesc: String

    @SerializedName("notification_settings_desc")
    val notificationSettingsDesc: String

    /**
     * scan_qr_code and scan_qr_to_login are a title and a hint; the failure text sits under
     * qr_not_recognised_try_with_valid_one near the end.
     */
    @SerializedName("scan_qr_code")
    val scanQrCode: String

    @SerializedName("scan_qr_to_login")
    val scanQrToLogin: String

    @SerializedName("chart")
    val chart: String

    @SerializedName("pair_info")
    val pairInfo: String

    @SerializedName("vol_24")
    val vol24: String

    // Trade
    @SerializedName("sell_price")
    val sellPrice: String

    @SerializedName("buy_price")
    val buyPrice: String

    @SerializedName("main_index")
    val mainIndex: String

    @SerializedName("sub_index")
    val subIndex: String

    @SerializedName("risk_warning")
    val riskWarning: String

    @SerializedName("risk_warning_msg")
    val riskWarningMsg: String

    @SerializedName("dismiss")
    val dismiss: String

    @SerializedName("i_agree")
    val iAgree: String

    @SerializedName("terms_condition")
    val termsCondition: String

    @SerializedName("accept")
    val accept: String

    @SerializedName("order_book")
    val orderBook: String

    @SerializedName("market_trades")
    val marketTrades: String

    /**
     * open and open_text (openText, below) both default to "Open". openText has an in-place
     * initializer, while open gets its default in init.
     */
    @SerializedName("open")
    val open: String

    @SerializedName("close")
    val close: String

    @SerializedName("close_position_future")
    val closePositionFuture: String

    @SerializedName("high")
    val high: String

    @SerializedName("low")
    val low: String

    @SerializedName("ups_and_downs")
    val upsAndDowns: String

    @SerializedName("quote_change")
    val quoteChange: String

    @SerializedName("buy")
    val buy: String

    @SerializedName("sell")
    val sell: String

    @SerializedName("price_alert")
    val priceAlert: String

    @SerializedName("time_intervals")
    val timeIntervals: String

    @SerializedName("chart_settings")
    val chartSettings: String

    @SerializedName("reset_changes")
    val resetChanges: String

    @SerializedName("apply_all")
    val applyAll: String

    @SerializedName("create_alert")
    val createAlert: String

    @SerializedName("price_fall_below")
    val priceFallBelow: String

    @SerializedName("price_rise_above")
    val priceRiseAbove: String

    @SerializedName("change_24h_up")
    val change24hUp: String

    @SerializedName("change_24h_down")
    val change24hDown: String

    @SerializedName("sure_cancel")
    val sureCancel: String

    @SerializedName("alert_type")
    val alertType: String

    /**
     * The key contains a hyphen, and Gson needs "new-alert" exactly. The lookup drops the hyphen,
     * so "new-alert", "new_alert" and "newAlert" all normalize to "newalert" and return this text.
     */
    @SerializedName("new-alert")
    val newAlert: String

    @SerializedName("enter_value")
    val enterValue: String

    @SerializedName("active_alerts")
    val activeAlerts: String

    /**
     * From alert_input_alert through price_alert_great_error, every property has an in-place
     * initializer again, so none of them may be assigned in the init block. The properties after
     * that block go back to being set in init.
     */
    @SerializedName("alert_input_alert")
    val alertInputAlert: String = "Please enter a valid alert price"

    /** "#*#" is replaced by the smallest price allowed. */
    @SerializedName("under_limit_error")
    val underLimitError: String = "The alert price must be at least #*#"

    /**
     * price_alert_error (Falls Below) and price_alert_great_error (Rises Above) word the two
     * direction rules for an alert price; the comparison with the current price is not made here.
     */
    @SerializedName("price_alert_error")
    val priceAlertError: String = "For a Falls Below alert, the price must be below the current price"

    @SerializedName("open_text")
    val openText: String = "Open"

    @SerializedName("trading_history_label")
    val tradingHistoryLabel: String = "Trading History"

    @SerializedName("pending_orders_label")
    val pendingOrdersLabel: String = "Pending Orders"

    @SerializedName("orders_internal")
    val ordersInternal: String = "In Orders"

    @SerializedName("trading_stats_text")
    val tradingStatsText: String = "Trading Stats"

    @SerializedName("earnings_text")
    val earningsText: String = "Earnings"

    /**
     * The four stat labels are keyed most_24_text, minus_24_text, ath_24_text and atl_24_text, and
     * a payload needs those keys exactly, whatever the property names say. A request for
     * "most24Text" still works, because it normalizes to "most24text", which matches both the key
     * and the name.
     */
    @SerializedName("most_24_text")
    val most24Text: String = "24h High"

    @SerializedName("minus_24_text")
    val minus24Text: String = "24h Low"

    @SerializedName("ath_24_text")
    val ath24Text: String = "All Time High"

    @SerializedName("atl_24_text")
    val atl24Text: String = "All Time Low"

    @SerializedName("trading_stats_title")
    val tradingStatsTitle: String = "Trading Statistics"

    @SerializedName("earnings_stats_title")
    val earningsStatsTitle: String = "Earnings Statistics"

    @SerializedName("price_alert_great_error")
    val priceAlertGreatError: String = "For a Rises Above alert, the price must be above the current price"

    @SerializedName("value")
    val value: String

    @SerializedName("market_price")
    val marketPrice: String

    @SerializedName("change_24hour")
    val change24Hour: String

    @SerializedName("trigger_price")
    val triggerPrice: String

    @SerializedName("change24_hr_percent")
    val change24HPercent: String

    /**
     * The defaults of valuePercent ("Value (%)") and change24HPercent ("24hs Change(%)") contain
     * "%)". Here that is literal text, but String.format would reject it, because ")" is not a
     * format conversion.
     */
    @SerializedName("value_percent")
    val valuePercent: String

    @SerializedName("select_hint")
    val selectHint: String

    @SerializedName("about")
    val about: String

    @SerializedName("learn_more")
    val learnMore: String

    @SerializedName("official_website")
    val officialWebsite: String

    @SerializedName("blockchain_explorer")
    val blockchainExplorer: String

    @SerializedName("white_paper")
    val whitePaper: String

    @SerializedName("sell_now")
    val sellNow: String

    @SerializedName("buy_now")
    val buyNow: String

    @SerializedName("open_by_limit")
    val openByLimit: String

    @SerializedName("open_by_market")
    val openByMarket: String

    @SerializedName("open_by_stop_limit")
    val openByStopLimit: String

    @SerializedName("limit")
    val limit: String

    @SerializedName("market")
    val market: String

    @SerializedName("stop_limit")
    val stopLimit: String

    @SerializedName("limit_order")
    val limitOrder: String

    @SerializedName("order_cancelled_successfully")
    val orderCancelledSuccessfully: String

    /**
     * default_orderbook normalizes to "defaultorderbook", which is identical to the lowercased
     * field name, so either spelling of a request reaches this field.
     */
    @SerializedName("default_orderbook")
    val defaultOrderBook: String

    @SerializedName("sell_orderbook")
    val sellOrderBook: String

    @SerializedName("buy_orderbook")
    val buyOrderBook: String

    @SerializedName("cancel_all_orders")
    val cancelAllOrders: String

    @SerializedName("stop_limit_buy")
    val stopLimitBuy: String

    @SerializedName("stop_limit_sell")
    val stopLimitSell: String

    @SerializedName("order_price")
    val orderPrice: String

    @SerializedName("total")
    val total: String

    @SerializedName("view_trade_history")
    val viewTradeHistory: String

    @SerializedName("my_open_orders")
    val myOpenOrders: String

    @SerializedName("order_book_style")
    val orderbookStyle: String

    @SerializedName("open_order_type")
    val openOrderType: String

    @SerializedName("yes_continue")
    val yesContinue: String

    @SerializedName("cancel_order_title")
    val cancelOrderTitle: String

    @SerializedName("cancel_All_order_msg")
    val cancelAllOrderMsg: String

    @SerializedName("cancel_order_msg")
    val cancelOrderMsg: String

    /**
     * selected_pair_only and display_selected_pair are separate keys with different wording for a
     * similar filter.
     */
    @SerializedName("selected_pair_only")
    val selectedPairOnly: String

    @SerializedName("confirm_order")
    val confirmOrder: String

    @SerializedName("order_value")
    val orderValue: String

    /**
     * dont_show_again and dont_ask_confirmation are separate keys with different defaults.
     */
    @SerializedName("dont_show_again")
    val dontShowAgain: String

    @SerializedName("limit_buy")
    val limitBuy: String

    @SerializedName("limit_sell")
    val limitSell: String

    @SerializedName("open_by")
    val openBy: String

    @SerializedName("open_setting")
    val opensetting: String

    @SerializedName("select_coin")
    val selectCoin: String

    // Deposit Crypto
    @SerializedName("coin")
    val coin: String

    @SerializedName("network")
    val network: String

    @SerializedName("address")
    val address: String

    @SerializedName("legacy_address")
    val legacyAddress: String

    @SerializedName("min_deposit_amount")
    val minDepositAmount: String

    @SerializedName("max_deposit_amount")
    val maxDepositAmount: String

    @SerializedName("expected_arrival")
    val expectedArrival: String

    @SerializedName("expected_unlock")
    val expectedUnlock: String

    @SerializedName("copied_address_clipboard")
    val copiedAddressClipboard: String

    @SerializedName("network_confirmation")
    val networkConfirmation: String

    @SerializedName("choose_network")
    val chooseNetwork: String

    // Deposit Now
    @SerializedName("select_network")
    val selectNetwork: String

    @SerializedName("deposit_start_msg")
    val depositStartMsg: String

    @SerializedName("deposit_now")
    val depositNow: String

    // Send Crypto
    @SerializedName("select_withdrawal_option")
    val selectWithdrawalOption: String

    @SerializedName("please_make_sure_deposit_withdrawal_address")
    val pleaseMakeSureDepositWithdrawalAddress: String

    @SerializedName("send_crypto_address")
    val sendCryptoAddress: String

    @SerializedName("send_crypto_address_description")
    val sendCryptoAddressDescription: String

    @SerializedName("send_veldevio_uid")
    val sendVeldevioUid: String

    @SerializedName("send_veldevio_uid_description")
    val sendVeldevioUidDescription: String

    @SerializedName("send_sub_account")
    val sendSubAccount: String

    @SerializedName("send_sub_account_description")
    val sendSubAccountDescription: String

    @SerializedName("no_recent_address")
    val noRecentAddress: String

    @SerializedName("recent_address")
    val recentAddress: String

    @SerializedName("long_press_paste")
    val longPressPaste: String

    // Send Crypto UID
    @SerializedName("user_id")
    val userId: String

    // Send Crypto Sub Account
    @SerializedName("select_sub_account")
    val selectSubAccount: String

    // Share QR
    @SerializedName("note_recipient")
    val noteRecipient: String

    @SerializedName("available_amount")
    val availableAmount: String

    @SerializedName("minimum_amount")
    val minimumAmount: String

    @SerializedName("maximum_amount")
    val maximumAmount: String

    @SerializedName("receive_amount")
    val receiveAmount: String

    @SerializedName("tag")
    val tag: String

    // Transfer Crypto
    @SerializedName("refresh_balance")
    val refreshBalance: String

    @SerializedName("spot_wallet")
    val spotWallet: String

    @SerializedName("derivatives_wallet")
    val derivativesWallet: String

    /**
     * amount_greater_0, amount_limit and price_limit are three "greater than zero" messages under
     * separate keys; no amount is compared here. please_enter_amount and amount_validate likewise
     * share the default "Please enter amount".
     */
    @SerializedName("amount_greater_0")
    val amountGreaterThanZero: String

    @SerializedName("please_enter_amount")
    val pleaseEnterAmount: String

    @SerializedName("not_enough_balance_in_account")
    val notEnoughBalanceInAccount: String

    /**
     * The keys are transfer_sf and transfer_fs. Matching ignores case, so
     * GetLocalizationByString("transferSf") normalizes to "transfersf", equals both the lowercased
     * name and the stripped key, and returns the first of the two warnings.
     */
    @SerializedName("transfer_sf")
    val transferSF: String

    @SerializedName("transfer_fs")
    val transferFS: String

    @SerializedName("warning")
    val warning: String

    // Withdraw Fiat
    @SerializedName("veldevio_wallet")
    val veldevioWallet: String

    @SerializedName("amount_will_give")
    val amountWillGive: String

    @SerializedName("amount_will_receive")
    val amountWillReceive: String

    @SerializedName("preview_conversion")
    val previewConversion: String

    // Convert
    @SerializedName("note_convert")
    val noteConvert: String

    @SerializedName("refresh")
    val refresh: String

    @SerializedName("insufficient_balance_account")
    val insufficientBalanceAccount: String

    // Referral
    @SerializedName("referral_id")
    val referralId: String

    @SerializedName("referral_link")
    val referralLink: String

    @SerializedName("rules")
    val rules: String

    @SerializedName("total_balance")
    val totalBalance: String

    @SerializedName("total_earnings")
    val totalEarnings: String

    @SerializedName("friends_started_trading")
    val friendsStartedTrading: String

    @SerializedName("total_friends")
    val totalFriends: String

    /**
     * Gson fills zaltaRix from referral_summary. GetLocalizationByString accepts
     * "referral_summary" or "referralSummary" through the key, or "zaltaRix" through the name.
     */
    @SerializedName("referral_summary")
    val zaltaRix: String

    /**
     * The default of image_saved ends in a space, and that space is part of the value.
     */
    @SerializedName("image_saved")
    val imageSaved: String

    /**
     * The key is share_title while the name is share, and both "shareTitle" and "share" reach this
     * field. "share" does not reach shareDescription, because matching compares whole strings.
     */
    @SerializedName("share_title")
    val share: String

    @SerializedName("share_description")
    val shareDescription: String

    @SerializedName("share_with_link")
    val shareWithLink: String

    @SerializedName("facebook")
    val facebook: String

    @SerializedName("twitter")
    val twitter: String

    @SerializedName("instagram")
    val instagram: String

    @SerializedName("whatsapp")
    val whatsapp: String

    @SerializedName("telegram")
    val telegram: String

    @SerializedName("reddit")
    val reddit: String

    @SerializedName("qr")
    val qr: String

    /**
     * The key join_to_veldevio and the name JointoVELDEVIO both normalize to "jointoveldevio", so
     * any casing of either finds this field.
     */
    @SerializedName("join_to_veldevio")
    val JointoVELDEVIO: String

    @SerializedName("refer_friend")
    val referFriend: String

    @SerializedName("earn_with_referral")
    val earnwithReferral: String

    @SerializedName("download_image")
    val downloadImage: String

    // Search Using UID
    @SerializedName("search_using_uid")
    val searchUsingUid: String

    @SerializedName("uid")
    val uid: String

    /**
     * email_phone_number and email_and_mobile_number are separate keys with different defaults.
     * The capital E in EmailPhoneNumber does not matter to the lookup, which lowercases the name.
     */
    @SerializedName("email_phone_number")
    val EmailPhoneNumber: String

    @SerializedName("level")
    val level: String

    // Referral History
    @SerializedName("total_commission")
    val totalCommission: String

    @SerializedName("date")
    val date: String

    @SerializedName("see_more")
    val seeMore: String

    @SerializedName("select_date")
    val selectDate: String

    @SerializedName("select_level")
    val selectLevel: String

    @SerializedName("select_type")
    val selectType: String

    /**
     * levelOne to levelFour default to the lower-case texts "level 1" to "level 4". Each number is
     * part of its text; none is formatted in.
     */
    @SerializedName("level_one")
    val levelOne: String

    @SerializedName("level_two")
    val levelTwo: String

    @SerializedName("level_three")
    val levelThree: String

    @SerializedName("level_four")
    val levelFour: String

    /**
     * The default of otcLev ends in a space, which is kept as part of the value.
     */
    @SerializedName("otc_lev")
    val otcLev: String

    /**
     * Gson fills solnoRen and solnoRenDescription from referral_rules and
     * referral_rules_description. Requests may use those keys in any case, or the property names.
     */
    @SerializedName("referral_rules")
    val solnoRen: String

    @SerializedName("referral_rules_description")
    val solnoRenDescription: String

    @SerializedName("my_level")
    val myLevel: String

    @SerializedName("trader")
    val trader: String

    @SerializedName("referral_details")
    val referralDetails: String

    @SerializedName("email_and_mobile_number")
    val emailAndmobileNumber: String

    @SerializedName("trade_type")
    val tradeType: String

    @SerializedName("number_trade")
    val numberTrade: String

    /**
     * The four questions and four answers pair up only through the words one to four in their
     * keys; nothing here checks that each question has its answer.
     */
    @SerializedName("referral_question_one")
    val referralQuestionOne: String

    @SerializedName("referral_question_two")
    val referralQuestionTwo: String

    @SerializedName("referral_question_three")
    val referralQuestionThree: String

    @SerializedName("referral_question_four")
    val referralQuestionFour: String

    @SerializedName("referral_answer_one")
    val referralAnswerOne: String

    @SerializedName("referral_answer_two")
    val referralAnswerTwo: String

    @SerializedName("referral_answer_three")
    val referralAnswerThree: String

    @SerializedName("referral_answer_four")
    val referralAnswerFour: String

    // Nominees
    @SerializedName("nominees")
    val nominees: String

    @SerializedName("nominees_request")
    val nomineesRequest: String

    @SerializedName("delete_nominee")
    val deleteNominee: String

    @SerializedName("add_nominee")
    val addNominee: String

    /**
     * view_asset_allocation and asset_allocation (assetAllocations, further down) collide in the
     * lookup. GetLocalizationByString("assetAllocation") normalizes to "assetallocation", which
     * equals this field's lowercased name and also asset_allocation without its underscore. The
     * method returns whichever field reflection lists first, so the result may be "View Asset
     * Allocation" or "Asset Allocation".
     */
    @SerializedName("view_asset_allocation")
    val assetAllocation: String

    @SerializedName("all")
    val all: String

    @SerializedName("decline")
    val decline: String

    @SerializedName("sure_decline_request")
    val sureDeclineRequest: String

    @SerializedName("has_invited_nominee")
    val hasInvitedNominee: String

    // Add Nominees
    @SerializedName("enter_first_name")
    val enterFirstName: String

    @SerializedName("last_name_optional")
    val lastNameOptional: String

    @SerializedName("enter_last_name")
    val enterLastName: String

    @SerializedName("relationship")
    val relationship: String

    @SerializedName("please_select_relationship")
    val pleaseSelectRelationship: String

    @SerializedName("nominee_percentage")
    val nomineePercentage: String

    @SerializedName("enter_nominee_percentage")
    val enterNomineePercentage: String

    @SerializedName("please_enter_nominee_percent")
    val pleaseEnterNomineePercent: String

    /**
     * These relationship keys start with a capital letter, and Gson matches keys by exact case, so
     * "granddaughter" in a payload would not fill this field. The lookup lowercases both sides and
     * does not care about case.
     */
    @SerializedName("Granddaughter")
    val granddaughter: String

    @SerializedName("Grandfather")
    val grandfather: String

    @SerializedName("Grandmother")
    val grandmother: String

    @SerializedName("Grandson")
    val grandson: String

    @SerializedName("Mother")
    val mother: String

    @SerializedName("Father")
    val father: String

    @SerializedName("Spouse")
    val spouse: String

    @SerializedName("Daughter")
    val daughter: String

    @SerializedName("Son")
    val son: String

    @SerializedName("Brother")
    val brother: String

    @SerializedName("Niece")
    val niece: String

    @SerializedName("Nephew")
    val nephew: String

    /**
     * The hyphen is part of the key. The requests "Cousin-Female", "cousin_female" and
     * "cousinFemale" all normalize to "cousinfemale" and reach this field.
     */
    @SerializedName("Cousin-Female")
    val cousinFemale: String

    @SerializedName("Cousin-Male")
    val cousinMale: String

    @SerializedName("Aunt")
    val aunt: String

    @SerializedName("Sister")
    val sister: String

    @SerializedName("Friend")
    val friend: String

    @SerializedName("Uncle")
    val uncle: String

    @SerializedName("Other")
    val other: String

    // Account
    @SerializedName("bonus")
    val bonus: String

    @SerializedName("transaction_history")
    val transactionHistory: String

    @SerializedName("no_transaction_history_from")
    val noTransactionHistoryFrom: String

    @SerializedName("wallet")
    val wallet: String

    @SerializedName("my_orders")
    val myOrders: String

    /**
     * The key spells "authorised" while the name spells cameranotauthorized. "cameraNotAuthorised"
     * reaches this field through the key, and "cameraNotAuthorized" reaches it through the name.
     */
    @SerializedName("camera_not_authorised")
    val cameranotauthorized: String

    /**
     * first_name and last_name default to prompts ("Enter your first name"), while
     * enter_first_name and enter_last_name hold the "Please enter" error texts.
     */
    @SerializedName("first_name")
    val firstName: String

    @SerializedName("please_enter_first_name")
    val pleaseEnterFirstName: String

    @SerializedName("last_name")
    val lastName: String

    @SerializedName("info_kyc")
    val infoKyc: String

    @SerializedName("please_enter_last_name")
    val pleaseEnterLastName: String

    @SerializedName("please_enter_email")
    val pleaseEnterEmail: String

    @SerializedName("country")
    val country: String

    @SerializedName("enter_city_name")
    val enterCityName: String

    @SerializedName("city")
    val city: String

    @SerializedName("state")
    val state: String

    @SerializedName("phone_optional")
    val phoneoptional: String

    @SerializedName("enter_state_name")
    val enterStateName: String

    @SerializedName("please_enter_phone_number")
    val pleaseEnterPhoneNumber: String

    @SerializedName("reupload")
    val reupload: String

    @SerializedName("advance_kyc")
    val advanceKyc: String

    /**
     * The key is upload_selfie_detail. "uploadSelfieDetail" reaches this field through the key and
     * "uploadSelfiDetails" through the name, but "uploadSelfieDetails" matches neither and comes
     * back unchanged.
     */
    @SerializedName("upload_selfie_detail")
    val uploadselfidetails: String

    @SerializedName("bank_statement")
    val bankstatement: String

    @SerializedName("funds_source")
    val fundsource: String

    @SerializedName("funds_source_detail")
    val fundsourcedetail: String

    @SerializedName("transaction_purpose")
    val transactionpurpose: String

    @SerializedName("transaction_purpose_details")
    val transactionpurposedetails: String

    /**
     * payment_method (paymentmethod) and payment_methods (paymentMethod, further down) collide in
     * the lookup. GetLocalizationByString("paymentMethod") normalizes to "paymentmethod", which
     * equals both lowercased field names and this key without its underscore. The first field
     * reflection lists wins, so the answer may be "Method of payments" or "Payment Methods".
     */
    @SerializedName("payment_method")
    val paymentmethod: String

    @SerializedName("payment_method_desc")
    val payment_method_desc: String

    @SerializedName("upload_document")
    val uploaddocument: String

    @SerializedName("upload_selfi")
    val uploadselfi: String

    /**
     * image_limit, document_limit and file_size_restrict each hold a %s where the size goes; this
     * class supplies no size.
     */
    @SerializedName("image_limit")
    val imagelimit: String

    @SerializedName("document_limit")
    val documentlimit: String

    @SerializedName("file_size_restrict")
    val fileSizeLimit: String

    @SerializedName("resubmit")
    val resubmit: String

    @SerializedName("something_wrong")
    val somethingWrong: String

    /**
     * The text under minimum_required ends with "is" and no value; the amount is not part of this
     * text.
     */
    @SerializedName("minimum_required")
    val minimumRequired: String

    @SerializedName("required_text")
    val requiredText: String

    @SerializedName("advanced_kyc")
    val advancedKyc: String

    @SerializedName("advanced_kyc_desc")
    val advancedKycDesc: String

    @SerializedName("kyc_not_avaible")
    val kycNotAvaible: String

    @SerializedName("spot_orders")
    val spotOrders: String

    @SerializedName("derivatives_orders")
    val derivativesOrders: String

    @SerializedName("otc_orders_title")
    val otcOrdersTitle: String

    @SerializedName("convert_history")
    val convertHistory: String

    @SerializedName("collateral_orders")
    val collateralOrders: String

    @SerializedName("trade_history")
    val tradeHistory: String

    /**
     * Gson fills selroRio from rebate_report. Both "rebateReport" and "selroRio" reach it through
     * the lookup.
     */
    @SerializedName("rebate_report")
    val selroRio: String

    @SerializedName("current_price")
    val currentPrice: String

    @SerializedName("home")
    val home: String

    @SerializedName("new_version_available")
    val newVersionAvailable: String

    @SerializedName("new_version_veldevio")
    val newVersionVeldevio: String

    @SerializedName("you_spend")
    val youSpend: String

    @SerializedName("you_get")
    val youGet: String

    /**
     * The payment_methods side of the collision described at payment_method. A request for
     * "paymentMethods" normalizes to "paymentmethods" and reaches only this field.
     */
    @SerializedName("payment_methods")
    val paymentMethod: String

    /**
     * The default holds two %s. String.format(buyCryptoMinRequirement, "10", "500") gives "Amount
     * should be in between 10 and 500".
     */
    @SerializedName("buy_crypto_min_requirement")
    val buyCryptoMinRequirement: String

    @SerializedName("payment_cancelled")
    val paymentCancelled: String

    @SerializedName("buy_crypto_direct")
    val buyCryptoDirect: String

    @SerializedName("buy_crypto_third_party")
    val buyCryptoThirdParty: String

    /**
     * The default "%s≈\n %s" gives the first value, then "≈", a line break and a space, then the
     * second value.
     */
    @SerializedName("buy_crypto_provider_unit_price")
    val buyCryptoProviderUnitPrice: String

    @SerializedName("buy_crypto_provider_by")
    val buyCryptoProviderBy: String

    /**
     * Five question and answer pairs, keyed q1 to q5 and a1 to a5. The property names mix Q1 with
     * q2, but the lookup lowercases names, so "faqBuyCryptoQ2" still finds faqBuyCryptoq2.
     */
    @SerializedName("faq_buyCrypto_q1")
    val faqBuyCryptoQ1: String

    @SerializedName("faq_buyCrypto_a1")
    val faqBuyCryptoa1: String

    @SerializedName("faq_buyCrypto_q2")
    val faqBuyCryptoq2: String

    @SerializedName("faq_buyCrypto_a2")
    val faqBuyCryptoa2: String

    @SerializedName("faq_buyCrypto_q3")
    val faqBuyCryptoq3: String

    @SerializedName("faq_buyCrypto_a3")
    val faqBuyCryptoa3: String

    @SerializedName("faq_buyCrypto_q4")
    val faqBuyCryptoq4: String

    @SerializedName("faq_buyCrypto_a4")
    val faqBuyCryptoa4: String

    @SerializedName("faq_buyCrypto_q5")
    val faqBuyCryptoq5: String

    @SerializedName("faq_buyCrypto_a5")
    val faqBuyCryptoa5: String

    @SerializedName("select_currency")
    val selectCurrency: String

    @SerializedName("service_provider")
    val serviceProvider: String

    @SerializedName("unit_price")
    val unitPrice: String

    @SerializedName("you_will_get")
    val youWillGet: String

    @SerializedName("select_payment_method")
    val selectPaymentMethod: String

    @SerializedName("fiat_currency")
    val fiatCurrency: String

    @SerializedName("crypto_currency")
    val cryptoCurrency: String

    @SerializedName("fiat_amount")
    val fiatAmount: String

    @SerializedName("crypto_amount")
    val cryptoAmount: String

    @SerializedName("bid_buyprice")
    val bidBuyPrice: String

    @SerializedName("ask_sellprice")
    val askSellPrice: String

    @SerializedName("funding")
    val funding: String

    @SerializedName("countdown")
    val countDown: String

    @SerializedName("open_trade")
    val openTrade: String

    /**
     * liquidation_ratio is the label, and liquidation_ratio_description holds the formula as text;
     * this class computes no ratio.
     */
    @SerializedName("liquidation_ratio")
    val liquidationRatio: String

    @SerializedName("trading_mode")
    val tradingMode: String

    @SerializedName("leverage")
    val leverage: String

    @SerializedName("open_position_by")
    val openPositionBy: String

    @SerializedName("quantity")
    val quantity: String

    @SerializedName("takeprofit_stoploss")
    val takeProfitStopLoss: String

    @SerializedName("min")
    val min: String

    @SerializedName("max")
    val max: String

    @SerializedName("margin_required")
    val marginRequired: String

    @SerializedName("sell_short")
    val sellShort: String

    @SerializedName("buy_long")
    val buyLong: String

    /**
     * The quiz texts gate nothing here, and nothing in this class records whether the quiz has
     * been taken.
     */
    @SerializedName("perform_quiz_title")
    val performQuizTitle: String

    @SerializedName("perform_quiz_description")
    val performQuizDescription: String

    @SerializedName("perform_quiz")
    val performQuiz: String

    @SerializedName("skip")
    val skip: String

    @SerializedName("add_funds")
    val addFund: String

    @SerializedName("add_funds_description")
    val addFundsDescription: String

    @SerializedName("unlock_derivative_quiz")
    val unlockDerivativeQuiz: String

    /**
     * These are distinct from "min" and "max" above. Both pairs can arrive in the same payload.
     */
    // getMin/getMax, getMinAmount/getMaxAmount, getMinimumAmount/getMaximumAmount and the deposit
    // pair each map to their own key. Similar labels may carry different text, so replacing one
    // with another changes what the user sees.
    @SerializedName("min_amount")
    val minAmount: String

    @SerializedName("max_amount")
    val maxAmount: String

    /**
     * netting and hedging name the two position modes, each with its own description key;
     * position_mode and position_mode_type hold the labels.
     */
    @SerializedName("netting")
    val netting: String

    @SerializedName("hedging")
    val hedging: String

    @SerializedName("netting_description")
    val nettingDescription: String

    @SerializedName("hedging_description")
    val hedgingDescription: String

    @SerializedName("liquidation_ratio_description")
    val liquidationRatioDescription: String

    @SerializedName("set_leverage")
    val setLeverage: String

    /**
     * by is a soft keyword in Kotlin, so it can name a property. This field and
     * buy_crypto_provider_by both default to "By" under separate keys, and
     * GetLocalizationByString("by") matches only this one.
     */
    @SerializedName("by")
    val by: String

    /**
     * continue is reserved in Kotlin, so the property is named continueText.
     * GetLocalizationByString("continue") still reaches it through the key.
     */
    @SerializedName("continue")
    val continueText: String

    @SerializedName("future_liquidation_description")
    val futureLiquidationDesc: String

    /**
     * The "[10X]" in future_liquidation_description and the "5x" in leverage_disclaimer are
     * wording only; no leverage limit is checked here.
     */
    @SerializedName("leverage_disclaimer")
    val leverageDisclaimer: String

    @SerializedName("set_tp_sl")
    val setTpSl: String

    @SerializedName("edit_tp_sl")
    val editTPSl: String

    @SerializedName("take_profit")
    val takeProfit: String

    @SerializedName("stop_loss")
    val stopLoss: String

    @SerializedName("estimated_profit")
    val estimatedProfit: String

    @SerializedName("estimated_loss")
    val estimatedLoss: String

    @SerializedName("include_fees")
    val includeFees: String

    /**
     * Four messages cover take-profit and stop-loss set against the current price, two for each
     * direction; which one applies is decided outside this class.
     */
    @SerializedName("take_profit_should_greater_then")
    val takeProfitGreaterMsg: String

    @SerializedName("stop_loss_should_less_then")
    val stopLossLessMsg: String

    @SerializedName("take_profit_should_less_then")
    val takeProfitLessMsg: String

    @SerializedName("stop_loss_should_greater_then")
    val stopLossGreaterMsg: String

    /**
     * future_order_id ("ID %s") and future_margin ("Margin(%s)") carry one %s each. For example,
     * String.format(futureOrderId, "42") gives "ID 42".
     */
    @SerializedName("future_order_id")
    val futureOrderId: String

    @SerializedName("future_margin")
    val futureMargin: String

    @SerializedName("display_selected_pair")
    val displaySelectedPair: String

    @SerializedName("filter")
    val filter: String

    @SerializedName("order_qty")
    val orderQty: String

    @SerializedName("no_data_found")
    val noDataFound: String

    @SerializedName("status")
    val status: String

    @SerializedName("entry_price")
    val entryPrice: String

    @SerializedName("position_mode_type")
    val positionModeType: String

    @SerializedName("future_take_profit")
    val futureTakeProfit: String

    @SerializedName("future_stop_loss")
    val futureStopLoss: String

    @SerializedName("time_stamp")
    val timeStamp: String

    @SerializedName("cancel_all")
    val cancelAll: String

    @SerializedName("close_all")
    val closeAll: String

    @SerializedName("liq_price")
    val liqPrice: String

    @SerializedName("size")
    val size: String

    @SerializedName("roe")
    val roe: String

    /**
     * The default is "%s-%s". String.format(futureHistorySymbol, "A", "B") gives "A-B".
     */
    @SerializedName("future_position_history_symbol")
    val futureHistorySymbol: String

    @SerializedName("entry")
    val entry: String

    /**
     * The status labels from verification_pending to partialfulfilled hold display text only; the
     * status of any record is decided elsewhere.
     */
    @SerializedName("verification_pending")
    val verificationpending: String

    @SerializedName("payment_completed")
    val paymentcompleted: String

    @SerializedName("payment_declined")
    val paymentdeclined: String

    @SerializedName("payment_failed_refunded")
    val paymentfailedrefunded: String

    @SerializedName("in_process")
    val inprocess: String

    @SerializedName("processed")
    val processed: String

    @SerializedName("upload_payment_slip")
    val uploadpaymentslip: String

    @SerializedName("network_congested")
    val networkcongested: String

    /**
     * Key matching is case-sensitive. This key starts with a capital N and must stay that way, or
     * this field is never filled.
     */
    // The key is "Not_confirmed" with a capital N. The property keeps that capital while the
    // getter name drops it and the underscore, so searching by key and by getter gives different
    // spellings.
    @SerializedName("Not_confirmed")
    val Notconfirmed: String

    @SerializedName("signup_pending")
    val signuppending: String

    @SerializedName("invitation_pending")
    val invitationpending: String

    @SerializedName("invitation_rejected")
    val invitationrejected: String

    @SerializedName("invitation_accpeted")
    val invitationaccpeted: String

    @SerializedName("kyc_pending")
    val kycpending: String

    @SerializedName("kyc_verified")
    val kycverified: String

    @SerializedName("kyc_rejected")
    val kycrejected: String

    @SerializedName("in_progress")
    val inprogress: String

    @SerializedName("claim_initiated")
    val claiminitiated: String

    @SerializedName("claim_processed")
    val claimprocessed: String

    @SerializedName("claim_rejected")
    val claimrejected: String

    @SerializedName("claim_verification_pending")
    val claimverificationpending: String

    @SerializedName("request_pending")
    val requestpending: String

    /**
     * A property named init stands beside the init block; init is a soft keyword, so both are
     * legal. GetLocalizationByString("init") returns this property's text, whose default is the
     * lower-case word "init".
     */
    @SerializedName("init")
    val init: String

    @SerializedName("accepted")
    val accepted: String

    @SerializedName("claimed")
    val claimed: String

    /**
     * in_progress_nomination_request defaults to "in_process" and active_order_history to
     * "active". These are lower-case, code-like words rather than display phrases, and they are
     * returned as they stand unless a payload replaces them.
     */
    @SerializedName("in_progress_nomination_request")
    val inprogressnominationrequest: String

    @SerializedName("request_rejected")
    val requestrejected: String

    @SerializedName("claim_initiated_nomination_status")
    val claiminitiatednominationstatus: String

    @SerializedName("request_accepted")
    val requestaccepted: String

    @SerializedName("filled")
    val filled: String

    @SerializedName("pending_order")
    val pendingorder: String

    @SerializedName("active_order_history")
    val activeorderhistory: String

    @SerializedName("partialfulfilled")
    val partialfulfilled: String

    @SerializedName("funding_fee")
    val fundingFee: String

    /**
     * The key is spelled "commision". GetLocalizationByString("commission") reaches this field
     * through the name, and "commision" reaches it through the key.
     */
    @SerializedName("commision")
    val commission: String

    @SerializedName("failed")
    val failed: String

    @SerializedName("history_liquidated")
    val historyLiquidated: String

    @SerializedName("filled_qty")
    val filledQty: String

    @SerializedName("unfilled_qty")
    val unfilledQty: String

    @SerializedName("order_type")
    val orderType: String

    /**
     * The fourth nullable var. If it holds null, GetLocalizationByString("margin") returns
     * "margin".
     */
    @SerializedName("margin")
    var margin: String?

    @SerializedName("update")
    val update: String

    /**
     * Gson fills this field from txt_description. "description" reaches it through the name, and
     * "txtDescription" through the key.
     */
    @SerializedName("txt_description")
    val description: String

    @SerializedName("balance")
    val balance: String

    @SerializedName("margin_used")
    val marginUsed: String

    /**
     * GetLocalizationByString("maintenanceMargin") normalizes to "maintenancemargin", which
     * matches the stripped key maintenance_margin, so the different spelling of the name does not
     * get in the way.
     */
    @SerializedName("maintenance_margin")
    val maintenanzeMargin: String

    /**
     * The key starts with a capital L, and Gson matches it exactly, so a payload sending
     * "liquidation" would not fill this field. The default is "Liquidation Fee", not a bare label.
     */
    @SerializedName("Liquidation")
    val liquidation: String

    @SerializedName("order_stop_limit")
    val orderStopLimit: String

    @SerializedName("order_history")
    val orderHistory: String

    @SerializedName("order_id")
    val orderId: String

    @SerializedName("filled_amount_order")
    val filledAmountOrder: String

    @SerializedName("average_price")
    val averagePrice: String

    @SerializedName("trade_details")
    val tradeDetails: String

    /**
     * The key reads "avaible" and has to stay exactly as the payload sends it. The property name
     * follows the same spelling, but it is free to change.
     */
    // The key "no_trade_avaible" is matched character for character, and the getter copies its
    // spelling. The getter can be renamed freely, but editing the key breaks the lookup unless the
    // JSON changes too.
    @SerializedName("no_trade_avaible")
    val noTradeAvaible: String

    @SerializedName("trade_id")
    val tradeId: String

    @SerializedName("trading_price")
    val tradingPrice: String

    /**
     * fee, fees, funding_fee and derivativesFees are four keys with different defaults: "Fee",
     * "Fees(External only)", "Funding Fee" and "Fees".
     */
    @SerializedName("fee")
    val fee: String

    @SerializedName("id")
    val id: String

    @SerializedName("side")
    val side: String

    @SerializedName("fees")
    val fees: String

    @SerializedName("copied_trans_hash_clipboard")
    val copiedTransHashClipboard: String

    @SerializedName("future_to_spot")
    val futureToSpot: String

    @SerializedName("spot_to_future")
    val spotToFuture: String

    /**
     * The "0-60 minutes" in this default is wording only; nothing here measures a withdrawal's
     * time.
     */
    @SerializedName("withdraw_warning_msg")
    val withdrawWarningMsg: String

    @SerializedName("concern_warning_msg")
    val concernWarningMsg: String

    @SerializedName("deposit_details")
    val depositDetails: String

    @SerializedName("transfer_details")
    val transferDetails: String

    @SerializedName("withdraw_details")
    val withdrawDetails: String

    @SerializedName("pull_refresh_withdrawal_status")
    val pullRefreshWithdrawStatus: String

    @SerializedName("help_support")
    val helpSupport: String

    @SerializedName("escalate")
    val escalate: String

    @SerializedName("spot_coin")
    val spotCoin: String

    @SerializedName("future_coin")
    val futureCoin: String

    @SerializedName("transaction_id")
    val transactionId: String

    @SerializedName("transaction_hash")
    val transactionHash: String

    @SerializedName("executed")
    val executed: String

    @SerializedName("from")
    val from: String

    /**
     * day1, week1, month1 and month3 are range labels; the periods they name are not computed
     * here.
     */
    @SerializedName("day1")
    val day1: String

    @SerializedName("week1")
    val week1: String

    @SerializedName("month1")
    val month1: String

    @SerializedName("month3")
    val month3: String

    @SerializedName("pair_txt")
    val pairTxt: String

    @SerializedName("reset")
    val reset: String

    @SerializedName("to")
    val to: String

    @SerializedName("apply")
    val apply: String

    @SerializedName("sure_delete_nominee")
    val sureDeleteNominee: String

    @SerializedName("open_orders")
    val openOrders: String

    @SerializedName("position")
    val position: String

    @SerializedName("future_funds")
    val futureFunds: String

    @SerializedName("price_limit")
    val priceLimit: String

    @SerializedName("amount_limit")
    val amountLimit: String

    /**
     * future_amount_less and future_amount_greater each hold one %s for the limit.
     * String.format(futureAmountLess, "5") gives "Amount should be less than 5".
     */
    @SerializedName("future_amount_less")
    val futureAmountLess: String

    @SerializedName("future_amount_greater")
    val futureAmountGreater: String

    @SerializedName("enter_amount")
    val enterAmount: String

    /**
     * pnl_txt (here) and pnltxt (pnl_Text, next) collide in the lookup. "pnl_txt" and "pnltxt"
     * both normalize to "pnltxt", which equals both keys once stripped, so they reach whichever
     * field reflection lists first. "pnl_Text" normalizes to "pnltext", which matches this field's
     * lowercased name and never pnl_Text, because names keep their '_'.
     */
    @SerializedName("pnl_txt")
    val pnlText: String

    /**
     * This is the second of the two pnl keys; see "pnl_txt" above.
     */
    // getPnlText and getPnl_Text likewise read two different properties, so they cannot be swapped
    // for one another.
    @SerializedName("pnltxt")
    val pnl_Text: String

    @SerializedName("margin_ratio")
    val marginRatio: String

    @SerializedName("current")
    val current: String

    /**
     * The default of market_is_closed ends in "for " with a trailing space, which leaves room for
     * a word after it.
     */
    @SerializedName("market_is_closed")
    val marketIsClosed: String

    @SerializedName("position_type")
    val positionType: String

    @SerializedName("market_description")
    val marketDescription: String

    @SerializedName("limit_description")
    val limitDescription: String

    @SerializedName("add_funds_title")
    val addFundTitle: String

    @SerializedName("add_funds_credit")
    val addFundCredit: String

    @SerializedName("add_funds_credit_desc")
    val addFundCreditDescription: String

    @SerializedName("insurance_percentage")
    val insurancePercentage: String

    @SerializedName("order_details")
    val orderDetails: String

    @SerializedName("position_mode")
    val positionMode: String

    @SerializedName("order_quantity")
    val orderQuantity: String

    @SerializedName("estimated_fees")
    val estimatedFee: String

    @SerializedName("estimated_liq_price")
    val estimatedLiqPrice: String

    @SerializedName("dont_ask_confirmation")
    val dontAskConfirmation: String

    /**
     * This key is camel case (derivativesFees), unlike most keys here, and Gson needs it exactly
     * so. The lookup also accepts "derivatives_fees", which normalizes to the same
     * "derivativesfees".
     */
    @SerializedName("derivativesFees")
    val derivativesFees: String

    @SerializedName("congratulations")
    val congratulations: String

    @SerializedName("derivative_quiz_submit")
    val derivativeQuizSubmit: String

    @SerializedName("start_trading")
    val startTrading: String

    @SerializedName("derivative_quiz")
    val derivativeQuiz: String

    @SerializedName("finish")
    val finish: String

    @SerializedName("complete_following")
    val completeFollowing: String

    @SerializedName("complete")
    val complete: String

    /**
     * The asset_allocation side of the collision noted at view_asset_allocation.
     * "assetAllocations" normalizes to "assetallocations" and reaches only this field.
     */
    @SerializedName("asset_allocation")
    val assetAllocations: String

    @SerializedName("biometric_deactivated")
    val biometricDeactivated: String

    @SerializedName("biometric_not_enabled")
    val biometricNotEnabled: String

    @SerializedName("close_this_dialog")
    val closeThisDialog: String

    @SerializedName("general_survey")
    val generalSurvey: String

    @SerializedName("choose_purpose")
    val choosePurpose: String

    @SerializedName("verification")
    val verification: String

    /**
     * verification, email_verification_code and resend_verification are a second set of
     * verification texts, separate from the email_verification keys near the top.
     */
    @SerializedName("email_verification_code")
    val emailVerificationCode: String

    @SerializedName("resend_verification")
    val resendVerification: String

    @SerializedName("two_factor_verification")
    val twoFactorVerification: String

    @SerializedName("use_points")
    val usePoints: String

    @SerializedName("agree_terms_and_condition")
    val agreeTermsAndCondition: String

    @SerializedName("launchpad_msg")
    val launchpadMsg: String

    @SerializedName("launchpad_msg_desc")
    val launchpadMsgDesc: String

    @SerializedName("internal_transfer")
    val internalTransfer: String

    @SerializedName("enable_notification")
    val enableNotification: String

    /**
     * Gson fills this field from device_security_message_android. The name rootedDevice shares
     * nothing with that key, so a lookup needs either "rootedDevice" or the full key.
     */
    @SerializedName("device_security_message_android")
    val rootedDevice: String

    @SerializedName("whoops")
    val whoops: String

    @SerializedName("check_internet_connection")
    val checkInternetConnection: String

    @SerializedName("clear")
    val clear: String

    @SerializedName("last_update")
    val lastUpdate: String

    @SerializedName("you_dont_have_alerts")
    val youDontHaveAlerts: String

    @SerializedName("join_veldevio_today")
    val joinVeldevioToday: String

    @SerializedName("get_rewarded")
    val getRewarded: String

    @SerializedName("no_avatars_available")
    val noAvatarsAvailable: String

    /**
     * The key is spelled "transferable_amount_tooitip". "transferableAmountToolTip" and
     * "transferable_amount_tooltip" both normalize to the lowercased name and reach this field
     * through it.
     */
    @SerializedName("transferable_amount_tooitip")
    val transferableAmountToolTip: String

    @SerializedName("transferable_amount")
    val transferableAmount: String

    @SerializedName("derivatives_transfer_note")
    val derivativesTransferNote: String

    /**
     * available and in_order are balance column labels; the balances themselves are not held here.
     */
    @SerializedName("available")
    val available: String

    @SerializedName("in_order")
    val inOrder: String

    @SerializedName("available_pair")
    val availablePair: String

    @SerializedName("recent_transaction")
    val recentTransaction: String

    @SerializedName("select_pair")
    val selectPair: String

    @SerializedName("withdraw_request")
    val withdrawRequest: String

    /**
     * address_validate, uid_validate and amount_validate are empty-field messages; no input is
     * checked in this class.
     */
    @SerializedName("address_validate")
    val addressValidate: String

    @SerializedName("uid_validate")
    val uidValidate: String

    @SerializedName("amount_validate")
    val amountValidate: String

    @SerializedName("vol")
    val vol: String

    @SerializedName("upload_from_gallery")
    val uploadFromGallery: String

    @SerializedName("qr_not_recognised_try_with_valid_one")
    val qrNotRecognisedTryWithValidOne: String

    @SerializedName("graph_original")
    val graphOriginal: String

    @SerializedName("graph_lightweight")
    val graphLightweight: String

    @SerializedName("graph_advanced")
    val graphAdvanced: String

    /**
     * The key and the name are spelled differently ("advance" against "Adance").
     * "graphLiteAdvanceNote" reaches this field through the key, because both normalize to
     * "graphliteadvancenote", and "graphLiteAdanceNote" reaches it through the name.
     */
    @SerializedName("graph_lite_advance_note")
    val graphLiteAdanceNote: String

    // Default English texts for the strings whose fields sit in the other parts of this class
    init {
        // Each line assigns one property that was declared without an initializer. Every value is
        // a literal and none reads another property, so the order of lines within this block does
        // not matter. What matters is that each such property appears exactly once.
        confirmPasscode = "Confirm Passcode"
        confirmPasscodeMsg = "Re-enter your 4-digit passcode"
        forgotPasscode = "Forgot Passcode?"
        resetPasscodeMsg = "Login again to reset your Passcode"
        no = "No"
        yes = "Yes"
        maxAttemptReached = "Maximum Attempts Reached"
        maxAttemptReachedDesc = "To protect your information access has been locked for 10 minutes. Come back later and try again"
        quit = "Quit"
        agreeTermsPolicy = "I agree to the BRIGHTEX Terms of Use and Privacy Policy"
        success = "Success"
        resetPasswordNote = "Note: Changing the password will log you out from all other devices and withdrawal will be suspended for 24 hours."
        note = "Note:"
        passwordChangeSuccess = "Password updated Successfully"
        passwordChangeSuccessMsg = "You have successfully updated your password. Kindly utilize your new password during the login process."
        enterPasscode = "Enter Passcode"
        enterPasscodeMsg = "Enter your 4-digit passcode to proceed"
        biometricLogin = "Log In with Biometric"
        notHavePermission = "You don't have enough permission."
        notHavePermissionCorp = "is not available for corporate users."
        exitApplication = "Do you want to exit from application?"
        userSurveyForm = "User Survey Form"
        surveyFormMessage = "Please note that, due to changes in our legal and compliance policies, it is mandatory to fill out the survey form to proceed."
        proceed = "Proceed"
        staking = "Staking"
        nomination = "Nomination"
        kyc = "KYC"
        twoFA = "2FA"
        webLoginMesssage = "Web login successful"
        // The "\n" splits the text into two lines wherever it is drawn unchanged.
        signupReceive = "Sign up\n& receive"
        accessYourAccount = "Access to your account"
        yourAccount = "your account"
        getReward = "Get Reward"
        myBalance = "My balance"
        viewWallets = "View Wallets"
        buyCrypto = "Buy Crypto!"
        actions = "Actions"
        deposit = "Deposit"
        withdraw = "Withdraw"
        buyCryptotxt = "Buy Crypto"
        transfer = "Transfer"
        convert = "Convert"
        launchpad = "Launchpad"
        history = "History"
        quickBuy = "Quick Buy"
        // A space follows the line break here, so the second line starts with " Credit".
        quickBuyDesc = "Buy Crypto using your\n Credit or Debit card!"
        creditDebit = "Credit or Debit card!"
        // The default of receiveCrypto begins with a space, which is kept as part of the value.
        receiveCrypto = " Receive your cryptos in minutes!"
        spotMarket = "Spot Market"
        derivatesMarket = "Derivatives Market"
        favorites = "Favourites"
        hot = "Hot"
        gainers = "Gainers"
        losers = "Losers"
        volume = "Volume"
        tradingPair = "Trading Pair"
        price = "Price"
        // The "%" at the end of change24H is literal here; passed through String.format, the text
        // would throw for want of a conversion.
        change24H = "24h Change%"
        noRecord = "No Record Found"
        more = "More"
        veldevioExclusive = "Brightex Exclusives"
        general = "General"
        spot = "Spot"
        derivatives = "Derivatives"
        referral = "Referral"
        rewardCampaign = "Rewards & Campaigns"
        transactions = "Transactions"
        myOrder = "My Orders"
        help = "Help"
        rewards = "Rewards"
        oneDay = "1D%"
        search = "Search..."
        noResult = "No Results Found!"
        recentSearch = "Recent Search"
        profile = "Profile"
        settings = "Settings"
        account = "Account"
        security = "Security"
        identity = "Identity"
        preferences = "Preferences"
        notification = "Notification"
        orders = "Orders"
        aboutUs = "About Us"
        clearCache = "Clear Cache"
        logout = "Logout"
        // The reward amount in register_earn is wording only; no amount is stored elsewhere in
        // this class.
        registerEarn = "Register & Earn 10 USDT"
        newUsers = "New Users Only!"
        inviteFriends = "Invite Friends"
        getAmazingRewards = "And get amazing rewards!"
        sureLogout = "Are you sure want to logout?"
        copiedUidClipboard = "Copied UID to clipboard!"
        language = "Language"
        languageDesc = "Select language for device and notifications"
        currency = "Currency"
        currencyDesc = "Select your default currency"
        theme = "Theme"
        themeDesc = "Customize visual appearance"
        lightMode = "Light mode"
        darkMode = "Dark Mode"
        deviceLanguage = "Device Language"
        notificationLanguage = "Notification Language"
        deviceLanguageDesc = "Navigate app in preferred language"
        notificationLanguageDesc = "Get notifications in preferred language"
        sameLanguageNotification = "Apply same language for Notifications"
        sameLanguageDevice = "Apply same language for Devices"
        sameLanguageDesc = "Use single language consistently."
        save = "Save"
        themeUpdatedSuccessMsg = "Theme updated successfully"
        faq = "FAQ"
        faqDesc = "check the faq"
        talkAgent = "Talk with an Agent"
        talkAgentDesc = "Talk with an Agent"
        cacheStored = "Cache Stored"
        cacheDesc = "Clear cache functionality clears temporary files stored locally, enhancing performance and freeing up storage space."
        clearCacheSuccess = "Cache cleared successfully"
        notificationSettings = "Notification Settings"
        priceAlerts = "Price Alerts"
        veldevioNews = "Brightex News"
        termsAndCondition = "Terms & Conditions"
        privacyPolicy = "Privacy Policy"
        version = "Version"
        termsDesc = "Consult our user agreement"
        privacyDesc = "Discover our data protection measures"
        aboutVeldevio = "With BRIGHTEX, users can buy, sell and trade cryptocurrencies, instantly and efficiently. Trade Bitcoin, Ethereum, XRP, and over 50 cryptocurrencies effortlessly on the BRIGHTEX Exchange, a secure and reliable platform secured by Fireblocks and Cer.live.\n\nOur goal at BRIGHTEX is to provide a dependable and robust cryptocurrency trading platform, enabling users to securely trade a wide array of top-listed and regulated cryptocurrencies from any location, at any time. \n\nThe BRIGHTEX Mobile App boasts an intuitive interface tailored for both novice and experienced users. Investing and trading in high-performing assets is made effortless with its user-friendly design. Our regulated platform ensures swift transactions, fortified by military-grade security measures and high liquidity, complemented by round-the-clock customer support."
        copyRight = "© Copyright 2024 BRIGHTEX Holdings"
        exchangeVeldevio = "Group Ltd All rights reserved"
        rateUs = "Rate Us"
        personalizeAvatar = "Personalize Avatar"
        personalizeAvatarDesc = "Choose your favorite profile picture"
        editUsername = "Edit Username"
        editUsernameDesc = "Update your profile name"
        changePassword = "Change Password"
        changePasswordDesc = "Update login credentials"
        deleteAccount = "Delete Account"
        deleteAccountDesc = "Permanently close your account"
        username = "Username"
        min6Char = "Username should be more than 6 characters"
        // The default of max16Char ends in a space, so an equality check against this text must
        // include that space.
        max16Char = "Username should be less than 16 characters "
        usernameSuccess = "Username updated successfully"
        verified = "Verified"
        unverified = "Unverified"
        info = "Ifno"
        avatarSuccess = "Avatar updated successfully"
        chooseAvatar = "Choose your favorite avatar"
        confirmPassSameNew = "Confirm password must be same as new password"
        currentPassword = "Current Password"
        newPassword = "New Password"
        beforeYourProceed = "Before you proceed..."
        // The default starts with a space and holds a "\n" before "For further information".
        deleteAccountMsg = " Deleting your account will delete your access, cancel all your transaction & open orders.\nFor further information, please contact support."
        deleteAccountMsgRed = "delete your access, cancel all your transaction & open orders."
        deleteAccountConsent = "I comprehend the implications of deleting my account."
        contactSupport = "Contact Support"
        delete = "Delete"
        mustAgree = "You must agree before deleting your account"
        securitySettings = "Security Settings"
        emailVerificationTitle = "Email Verification"
        emailVerificationDesc2 = "Confirm your email address"
        phoneVerificationDesc2 = "Confirm your phone number"
        twoFaTitle = "2FA"
        twoFaDesc = "Add another layer of security"
        antiPhishingTitle = "Anti Phishing code"
        antiPhishingDesc = "Prevent fraudulent online activities"
        identityVerificationTitle = "Identity Verification"
        identityVerificationDesc = "Verify your personal information"
        biometricTitle = "Biometric"
        biometricDesc = "Activate Face or Touch ID"
        loginHistoryTitle = "Login History"
        loginHistoryDesc = "Check all your previous access attempts"
        deviceHistoryTitle = "Device History"
        deviceHistoryDesc = "Check all the devices you used"
        activated = "Activated"
        deactivated = "Deactivated"
        yourEmail = "Your email"
        isAlreadyVerified = "is already verified"
        yourPhoneNumber = "Your phone number"
        verifyEmail = "Verify your email"
        verifyPhone = "Verify your phone "
        phoneVerifcationTitle = "Phone Verification"
        verifyEmailDesc = "Add more protection to your account and funds by adding your email."
        verifyPhoneDesc = "Add more protection to your account and funds by adding your phone number."
        antiPhisingSuccessful = "Anti Phishing Code set successfully"
        antiPhishingDesc2 = "The 4 alphanumeric character Anti-Phishing code helps you to check the legitimacy of emails originating from brightex.example. This code will be visible in all notification emails received from brightex.example."
        enterAntiPhishingCode = "Enter Anti Phishing code"
        setAntiPhishingCode = "Set Anti Phishing code"
        invalidAntiphishing = "Invalid antiphishing code"
        validationAntiphishing1 = "Should contain max. 4 characters"
        validationAntiphishing2 = "Should not Contain Special Character"
        biometricDesc2 = "Biometric authentication adds an additional layer of security to account access by verifying a user's identity through unique fingerprints or facial ID. "
        fingerPrint = "Finger Print"
        fingerPrintDesc = "Verify using your finger print"
        faceId = "Face ID"
        faceIdDesc = "Verify using face recognition"
        biometricSuccess = "Biometric activated successfully"
        copiedClipboard = "Copied to clipboard!"
        set2FaDesc = "When is enabled, you will be required to provide both your password and the 2FA code provided by your desired Authenticator App for performing specific actions like Log In."
        connectAuth = "1. Connect with your Auth App"
        byCode = "By Code"
        byQr = "By QR"
        byCodeDesc = "Copy the following code on your Authenticator App"
        byQrDesc = "Scan the following QR code"
        code = "Code"
        enterCode = "2. Enter code provided by your Auth App"
        activate2fa = "Activate 2FA"
        deactivate2fa = "Deactivate 2FA"
        activate2faSuccess = "2FA Activated successfully"
        deactivate2faSuccess = "2FA Deactivated successfully"
        // The default of enterDeactivate starts with a space, so it reads as the second half of a
        // sentence.
        enterDeactivate = " enter 2FA code to deactivate it"
        time = "Time"
        location = "Location"
        lastActive = "Last Active"
        ipAddress = "IP Address"
        remove = "Remove"
        alert = "Alert"
        deleteDeviceMsg = "Are you sure want to remove this device?"
        steps = "Steps"
        submit = "Submit"
        fillField = "Please fill all the required fields"
        individualQuestionaire = "Individual Questionaire"
        pending = "Pending"
        rejected = "Rejected"
        basickyc = "Basic KYC"
        basickycDesc = "Prevent fraud and stay compliant"
        intermediateKyc = "Intermediate KYC"
        intermediateKycDesc = "Enhanced identity verification"
        advancedKyc = "Advanced KYC"
        advancedKycDesc = "Source of funds and financial compliance"
        kycNotAvaible = "KYC provider is not available, Please try on web application"
        firstName = "Enter your first name"
        pleaseEnterFirstName = "Please enter first name"
        lastName = "Enter your last name"
        infoKyc = "Info KYC"
        pleaseEnterLastName = "Please enter last name"
        pleaseEnterEmail = "Please enter email"
        country = "Country"
        enterCityName = "Please enter city name"
        city = "City"
        state = "State"
        phoneoptional = "Phone Number (Optional)"
        enterStateName = "Please enter state name"
        pleaseEnterPhoneNumber = "Please enter phone number"
        reupload = "Reupload"
        advanceKyc = "Advanced KYC"
        uploadselfidetails = "Selfie that holds your identity document (Optional)"
        bankstatement = "Last 03 months bank statements (Optional)"
        fundsource = "Source of funds"
        fundsourcedetail = "Write your source of funds"
        transactionpurpose = "Purpose of transactions"
        transactionpurposedetails = "Write your purpose of transactions"
        paymentmethod = "Method of payments"
        payment_method_desc = "Write your method of payment"
        uploaddocument = "Upload the document"
        uploadselfi = "Upload Selfie"
        // imagelimit holds one %s: String.format(imagelimit, "5") gives "Image should not be more
        // than 5 mb". documentlimit and fileSizeLimit work the same way.
        imagelimit = "Image should not be more than %s mb"
        documentlimit = "Document should not be more than %s mb, only pdf accepted"
        fileSizeLimit = "File size should be less than %s"
        resubmit = "Resubmit"
        somethingWrong = "Some Error Occured, Please try again!"
        minimumRequired = "Minimum Required is"
        requiredText = "Required"
        overview = "Overview"
        earn = "Staking"
        collateral = "Collateral"
        // The "\$" escape stops Kotlin from reading a string template, so the text holds a plain
        // "$500".
        rewardMsg = "Register & Earn \$500 worth of BRIGHTEX points"
        myAssets = "My Assets"
        stake = "Stake"
        recentTransactions = "Recent Transaction"
        completed = "Completed"
        cancelled = "Cancelled"
        processing = "Processing"
        escalated = "Escalated"
        pnl = "Today’s PnL"
        hideZeros = "Hide 0 balance"
        derivativesEquity = "Derivatives Equity"
        availableBalance = "Available Balance"
        inPosition = "In position"
        equity = "Equity"
        unrealizedPnl = "Unrealized Pnl"
        stakeAmount = "Stake Amount"
        totalInterestEarned = "Total Interest Earned"
        stakeNow = "Stake Now"
        stakingHistory = "Staking History"
        activeStaking = "Active Staking"
        apy = "APY"
        amount = "Amount"
        type = "Type"
        duration = "Duration"
        startDate = "Start Date"
        endDate = "End Date"
        points = "Points"
        markAllRead = "Mark all as read"
        markAllReadDesc = "Mark all notifications as read"
        notificationSettingsDesc = "Configure your notifications settings"
        scanQrCode = "Scan QR Code"
        scanQrToLogin = "Scan QR code to do web login"
        chart = "Chart"
        pairInfo = "Pair Info"
        vol24 = "24h Vol"
        sellPrice = "Sell Price"
        buyPrice = "Buy Price"
        mainIndex = "Main Index"
        subIndex = "Sub Index"
        riskWarning = "Risk Warning"
        riskWarningMsg = "This project will likely have higher volatility and/or higher risks than other listed tokens"
        dismiss = "Dismiss"
        iAgree = "I agree to the"
        termsCondition = "Terms and Conditions"
        accept = "Accept"
        orderBook = "Order Book"
        marketTrades = "Market Trades"
        open = "Open"
        close = "Close"
        closePositionFuture = "Close position"
        high = "High"
        low = "Low"
        upsAndDowns = "ups and downs"
        quoteChange = "Quote Change"
        buy = "Buy"
        sell = "Sell"
        priceAlert = "Price Alert"
        timeIntervals = "Select Time Interval"
        chartSettings = "Chart Settings"
        resetChanges = "Reset Changes"
        applyAll = "Apply All"
        createAlert = "Create Alert"
        priceFallBelow = "Price Falls Below"
        priceRiseAbove = "Price Rises Above"
        change24hUp = "Change 24h Up"
        change24hDown = "Change 24h Down"
        sureCancel = "Are you sure want to cancel?"
        alertType = "Alert Type"
        newAlert = "New Alert"
        enterValue = "Enter the value"
        activeAlerts = "Active Alerts"
        value = "Value"
        marketPrice = "Market Price"
        change24Hour = "24hs % change"
        triggerPrice = "Trigger Price"
        change24HPercent = "24hs Change(%)"
        valuePercent = "Value (%)"
        selectHint = "Select.."
        about = "About"
        learnMore = "Learn More"
        officialWebsite = "Official Website"
        blockchainExplorer = "Blockchain Explorer"
        whitePaper = "White Paper"
        sellNow = "Sell Now"
        buyNow = "Buy Now"
        openByLimit = "Open by Limit"
        openByMarket = "Open by Market"
        openByStopLimit = "Open by Stop Limit"
        limit = "Limit"
        market = "Market"
        stopLimit = "Stop Limit"
        limitOrder = "Limit Order"
        orderCancelledSuccessfully = "Order cancelled Successfully"
        defaultOrderBook = "Default(combined)"
        sellOrderBook = "Only Sell Orders"
        buyOrderBook = "Only Buy Orders"
        cancelAllOrders = "Cancel All Orders"
        stopLimitBuy = "Stop Limit Buy"
        stopLimitSell = "Stop Limit Sell"
        orderPrice = "Order Price"
        total = "Total"
        viewTradeHistory = "View Trade history"
        myOpenOrders = "My Open Orders"
        orderbookStyle = "Orderbook style"
        openOrderType = "Open order type"
        yesContinue = "Yes, Continue"
        cancelOrderTitle = "Are you sure?"
        cancelAllOrderMsg = "All The open orders will be cancelled. If any order is being executed, only the remaining amount of the order will be cancelled."
        cancelOrderMsg = "The open order will be cancelled. If the order is being executed, only the remaining amount of the order will be cancelled."
        selectedPairOnly = "Selected pair only"
        confirmOrder = "Confirm Order"
        orderValue = "Order Value"
        dontShowAgain = "Do not show this again."
        limitBuy = "Limit Buy"
        limitSell = "Limit Sell"
        openBy = "Open by"
        cameranotauthorized = "Camera Not Authorised!"
        opensetting = "Open Settings"
        selectCoin = "Select Coin"
        coin = "Coin"
        network = "Network"
        address = "Address"
        legacyAddress = "Legacy Address"
        minDepositAmount = "Min. Deposit Amount"
        maxDepositAmount = "Max. Deposit Amount"
        expectedArrival = "Expected Arrival"
        expectedUnlock = "Expected Unlock"
        copiedAddressClipboard = "Copied address to clipboard!"
        networkConfirmation = "Network Confirmation"
        chooseNetwork = "Choose Network"
        selectNetwork = "Select the network consistent with the withdrawal platform for you deposit."
        depositStartMsg = "Deposit now to start your trading journey with BRIGHTEX"
        depositNow = "Deposit Now"
        // withdraw_hold has one %s for String.format to fill: String.format(withdraw_hold, "X")
        // gives "Withdrawal is on hold for X at this time, please try again later."
        withdraw_hold = "Withdrawal is on hold for %s at this time, please try again later."
        selectWithdrawalOption = "Select Withdrawal Option"
        pleaseMakeSureDepositWithdrawalAddress = "Please make sure to select the same deposit and withdrawal address or your assets may be lost forever."
        sendCryptoAddress = "Send to Crypto Wallet"
        sendCryptoAddressDescription = "Send to crypto address via crypto network"
        sendVeldevioUid = "Send to BRIGHTEX User"
        sendVeldevioUidDescription = "Send internally via BRIGHTEX UID"
        sendSubAccount = "Send to Sub-Account"
        sendSubAccountDescription = "Transfer funds to Sub-Account"
        noRecentAddress = "No Recent Address Available"
        recentAddress = "Recent Address"
        longPressPaste = "Long press to paste"
        userId = "User ID"
        selectSubAccount = "Select Sub Account"
        noteRecipient = "Note for recipient"
        availableAmount = "Available amount"
        minimumAmount = "Minimum amount"
        maximumAmount = "Maximum amount"
        receiveAmount = "Receive Amount"
        tag = "Tag"
        refreshBalance = "Pull down to refresh balance"
        spotWallet = "Spot Wallet"
        derivativesWallet = "Derivatives Wallet"
        amountGreaterThanZero = "Amount should be greater than 0"
        pleaseEnterAmount = "Please enter amount"
        notEnoughBalanceInAccount = "Not enough balance in your account"
        transferSF = "Trades placed in Derivatives can incur profit or loss in real time, please proceed with caution"
        transferFS = "Withdrawing funds from Derivatives wallet may result in open position to liquidate sooner, please proceed with caution."
        warning = "Warning"
        veldevioWallet = "(Brightex Wallet)"
        amountWillGive = "Amount you will spend"
        amountWillReceive = "Amount you will receive"
        previewConversion = "Preview Conversion"
        noteConvert = "Note: The exchange rate used in this converter is based on actual exchange rates ad determined by the last price on the  platform. The conversion price includes trading conversion as well."
        refresh = "Refresh"
        insufficientBalanceAccount = "Insufficient Balance. Please fund your account"
        referralId = "Referral ID"
        referralLink = "Referral Link"
        rules = "Rules"
        totalBalance = "Total Balance"
        totalEarnings = "Total Earnings"
        friendsStartedTrading = "Friends who started trading"
        totalFriends = "Total Friends"
        zaltaRix = "Referral Summary"
        imageSaved = "Image saved successfully "
        share = "Share with your contacts"
        shareDescription = "Maximize your reach and rewards by sharing your referrallink on social media!"
        shareWithLink = "Or share with link"
        facebook = "Facebook"
        twitter = "X"
        instagram = "Instagram"
        whatsapp = "Whatsapp"
        telegram = "Telegram"
        reddit = "Reddit"
        qr = "QR"
        JointoVELDEVIO = "Join to BRIGHTEX!"
        referFriend = "Refer A Friend!"
        earnwithReferral = "Earn together with the power of your network!"
        downloadImage = "Download image"
        searchUsingUid = "Search using UID"
        uid = "UID"
        EmailPhoneNumber = "Email/Phone Number"
        level = "Level"
        totalCommission = "Total commission"
        date = "Date"
        seeMore = "See More"
        selectDate = "Select Date"
        selectLevel = "Select Level"
        selectType = "Select Type"
        levelOne = "level 1"
        levelTwo = "level 2"
        levelThree = "level 3"
        levelFour = "level 4"
        otcLev = "OTC Lev "
        solnoRen = "Referral Rules"
        solnoRenDescription = "The more people your friend refer for trading, you shall also be benefited but upto 4 levels only."
        myLevel = "You"
        trader = "Trader"
        referralDetails = "Referral Details"
        emailAndmobileNumber = "Email/Mobile Number"
        tradeType = "Trade Type"
        numberTrade = "No of Trades"
        referralQuestionOne = "What is the BRIGHTEX multi-level referral program?"
        referralQuestionTwo = "How does the multi-level referral program work?"
        referralQuestionThree = "Is there a limit to the number of referrals I can make?"
        referralQuestionFour = "Can I invite friends who are already BRIGHTEX users?"
        referralAnswerOne = "The BRIGHTEX multi-level referral program is an incentivized program that allows users to earn  rewards by inviting friends to join our exchange and build a network of referrals."
        referralAnswerTwo = "When you invite friends to sign up using your unique referral link, they become your level 1 referrals. When your level 1 referrals invite others, they become your level 2 referrals, and so on. You earn  rewards based on the trading activities of your referred users, up to multiple levels."
        referralAnswerThree = "There is no limit to the number of friends you can refer. You can invite as many people as you like and maximize your potential rewards."
        referralAnswerFour = "No, the referral program is designed for new users who sign up through your unique referral link. Existing BRIGHTEX users are not eligible to be referred."
        nominees = "Nominees"
        nomineesRequest = "Nominees Request"
        deleteNominee = "Delete  Nominee"
        addNominee = "Add Nominee +"
        assetAllocation = "View Asset Allocation"
        all = "All"
        decline = "Decline"
        sureDeclineRequest = "Are you sure you want to decline this request?"
        hasInvitedNominee = "has invited you as a nominee"
        enterFirstName = "Please enter first name"
        lastNameOptional = "Last Name (Optional)"
        enterLastName = "Please enter last name"
        relationship = "Relationship"
        pleaseSelectRelationship = "Please select relationship"
        nomineePercentage = "Nominees Percentage"
        enterNomineePercentage = "Enter your nominees percentage"
        pleaseEnterNomineePercent = "Please enter nominee percentage"
        granddaughter = "Granddaughter"
        grandfather = "Grandfather"
        grandmother = "Grandmother"
        grandson = "Grandson"
        mother = "Mother"
        father = "Father"
        spouse = "Spouse"
        daughter = "Daughter"
        son = "Son"
        brother = "Brother"
        niece = "Niece"
        nephew = "Nephew"
        cousinFemale = "Cousin-Female"
        cousinMale = "Cousin-Male"
        aunt = "Aunt"
        sister = "Sister"
        friend = "Friend"
        uncle = "Uncle"
        other = "Other"
        bonus = "Bonus"
        transactionHistory = "Transaction History"
        noTransactionHistoryFrom = "No Transaction History from"
        wallet = "Wallet"
        myOrders = "My Orders"
        spotOrders = "Spot Orders"
        derivativesOrders = "Derivatives Orders"
        otcOrdersTitle = "OTC Orders"
        convertHistory = "Convert History"
        collateralOrders = "Collateral Orders"
        tradeHistory = "Trade History"
        selroRio = "Rebate Report"
        currentPrice = "Current Price"
        home = "Home"
        newVersionAvailable = "New Version Available"
        newVersionVeldevio = "This is new version of BRIGHTEX app is available"
        youSpend = "You Spend"
        youGet = "You Get"
        paymentMethod = "Payment Methods"
        buyCryptoMinRequirement = "Amount should be in between %s and %s"
        paymentCancelled = "Payment cancelled"
        buyCryptoDirect = "Direct (Recommended)"
        buyCryptoThirdParty = "Third Party (Fee Applicable)"
        buyCryptoProviderUnitPrice = "%s≈\n %s"
        buyCryptoProviderBy = "By"
        faqBuyCryptoQ1 = "How can I buy cryptocurrencies using my debit/credit card on this platform?"
        // The Kotlin escapes produce a backslash and then a quote mark on each side of Buy Crypto,
        // so the stored text holds those backslash characters too.
        faqBuyCryptoa1 = "Our platform offers a simple and user-friendly process to buy cryptocurrencies with your debit/credit card. Just navigate to the \\\"Buy Crypto\\\" section, choose your preferred cryptocurrency, enter the purchase amount, and securely provide your card details."
        faqBuyCryptoq2 = "Which cryptocurrencies can I purchase with my debit/credit card?"
        faqBuyCryptoa2 = "We support a wide range of popular cryptocurrencies that you can buy with your debit/credit card, including Bitcoin (BTC), Ethereum (ETH), Ripple (XRP), Litecoin (LTC), and many others. Check our platform for the complete list of available cryptocurrencies."
        faqBuyCryptoq3 = "Are there any transaction fees associated with buying crypto using a card?"
        faqBuyCryptoa3 = "Yes, there may be transaction fees involved when purchasing cryptocurrencies with your debit/credit card. The fees can vary based on the cryptocurrency, payment method, and platform policies. Make sure to review the fee schedule during the purchase process."
        faqBuyCryptoq4 = "How long does it take for the purchased cryptocurrencies to reflect in my wallet?"
        faqBuyCryptoa4 = "The processing time for purchased cryptocurrencies can vary depending on factors like network congestion and the cryptocurrency's confirmation time. In most cases, you can expect the purchased coins to reflect in your wallet within a few minutes to an hour."
        faqBuyCryptoq5 = "Is my card information safe and secure during the transaction process?"
        faqBuyCryptoa5 = "Absolutely! We prioritize the security of our users' card information. Our platform utilizes robust encryption and follows industry best practices to protect your card data during the transaction. Your privacy and security are of utmost importance to us."
        selectCurrency = "Select Currency"
        serviceProvider = "Service Provider"
        unitPrice = "Unit Price"
        youWillGet = "You will get"
        selectPaymentMethod = "Select Payment Methods"
        fiatCurrency = "Fiat Currency"
        cryptoCurrency = "Crypto Currency"
        fiatAmount = "Fiat Amount"
        cryptoAmount = "Crypto Amount"
        bidBuyPrice = "Bid (Buy Price)"
        askSellPrice = "Ask (Sell Price)"
        funding = "Funding"
        countDown = "Countdown"
        openTrade = "Open a Trade"
        liquidationRatio = "Liquidation Ratio"
        tradingMode = "Trading Mode"
        leverage = "Leverage"
        openPositionBy = "Open Position By"
        quantity = "Quantity"
        takeProfitStopLoss = "Take Profit / Stop Loss"
        min = "Min"
        max = "Max"
        marginRequired = "Margin Required"
        sellShort = "Sell / Short"
        buyLong = "Buy / Long"
        performQuizTitle = "Level up your understanding of Derivatives."
        performQuizDescription = "Take the quiz to access Derivatives and enhance your knowledge."
        performQuiz = "Perform Quiz Now"
        skip = "Skip"
        addFund = "Add Funds"
        addFundsDescription = "Oops! it seems like there are not enough funds in your account. You can easily transfer funds from your Spot wallet to Trade on Derivatives"
        unlockDerivativeQuiz = "Unlock Derivatives with a Quiz."
        // minAmount and maxAmount each hold one %s: String.format(minAmount, "0.01") gives "Min.
        // 0.01".
        minAmount = "Min. %s"
        maxAmount = "Max. %s"
        netting = "Netting"
        hedging = "Hedging"
        nettingDescription = "Hold all your positions in one direction under one symbol"
        hedgingDescription = "Hold positions in both long and short directions under the same symbol"
        // The formula is text only, and nothing in this class computes it. As an example of what
        // it describes, a maintenance margin of 20 against equity of 80 gives 20 / 80 × 100 = 25.
        liquidationRatioDescription = "(Maintenance margin/Equity) X 100. Upon reaching 100% open position shall be auto liquidated, warning email shall be shared when it reaches 50%"
        setLeverage = "Set Leverage"
        by = "By"
        continueText = "Continue"
        futureLiquidationDesc = "Selection Higher Leverage such as [10X] increases your liquidation risk.Always manage your risk Levels.See our help article for more information"
        leverageDisclaimer = "I understand that selecting a leverage higher than 5x increases my liquidation risk"
        setTpSl = "Set TP / SL"
        editTPSl = "Edit TP / SL"
        takeProfit = "Take Profit"
        stopLoss = "Stop Loss"
        estimatedProfit = "Estimated Profit: "
        estimatedLoss = "Estimated Loss: "
        includeFees = "(including estimated Fees) "
        takeProfitGreaterMsg = "Take profit should be greater than the current price"
        stopLossLessMsg = "Stop Loss should be less than the current price"
        takeProfitLessMsg = "Take profit should be less than the current price"
        stopLossGreaterMsg = "Stop Loss should be greater than the current price"
        futureOrderId = "ID %s"
        futureMargin = "Margin(%s)"
        displaySelectedPair = "Display selected pair only"
        filter = "Filter"
        orderQty = "Order Qty"
        noDataFound = "No Data Found"
        status = "Status"
        entryPrice = "Entry Price"
        positionModeType = "Mode Type"
        futureTakeProfit = "Take Profit:"
        futureStopLoss = "Stop Loss:"
        timeStamp = "TimeStamp"
        cancelAll = "Cancel All"
        closeAll = "Close All"
        liqPrice = "Liq Price"
        size = "Size"
        roe = "ROI"
        futureHistorySymbol = "%s-%s"
        entry = "Entry"
        verificationpending = "Verification pending"
        paymentcompleted = "Payment completed"
        paymentdeclined = "Payment declined"
        paymentfailedrefunded = "Payment failed / refunded"
        inprocess = "In Process"
        processed = "Processed"
        uploadpaymentslip = "Upload Payment Slip"
        networkcongested = "Network congested"
        Notconfirmed = "Not confirmed"
        signuppending = "Sign-up Pending"
        invitationpending = "Invitation Pending"
        invitationrejected = "Invitation Rejected"
        invitationaccpeted = "Invitation Accepted"
        kycpending = "KYC Pending"
        kycverified = "KYC Verified"
        kycrejected = "KYC Rejected"
        inprogress = "In Progress"
        claiminitiated = "Claim Intiated"
        claimprocessed = "Claim Processed"
        claimrejected = "Claim Rejected"
        claimverificationpending = "Claim Verification Pending"
        requestpending = "Request Pending"
        init = "init"
        accepted = "Accept"
        claimed = "Claim"
        inprogressnominationrequest = "in_process"
        requestrejected = "Request Rejected"
        claiminitiatednominationstatus = "Claim Initiated"
        requestaccepted = "Request Accepted"
        filled = "Filled"
        pendingorder = "Pending"
        activeorderhistory = "active"
        partialfulfilled = "Partial Fulfilled"
        fundingFee = "Funding Fee"
        commission = "Commission"
        failed = "Failed"
        historyLiquidated = "Liquidated"
        filledQty = "Filled Qty"
        unfilledQty = "Unfilled Qty"
        orderType = "Order Type"
        // margin is a nullable var, yet it still gets its default here, so it starts out non-null.
        margin = "Margin"
        update = "Update"
        description = "Description"
        balance = "Balance"
        marginUsed = "Margin Used"
        maintenanzeMargin = "Maintenance Margin"
        liquidation = "Liquidation Fee"
        orderStopLimit = "Stop-Limit"
        orderHistory = "Order History"
        orderId = "Order ID"
        filledAmountOrder = "Filled Amt/Order Amt"
        averagePrice = "Average price"
        tradeDetails = "Trade Details"
        noTradeAvaible = "No Trade Details Available"
        tradeId = "Trade ID"
        tradingPrice = "Trading Price"
        fee = "Fee"
        id = "ID"
        side = "Side"
        fees = "Fees(External only)"
        copiedTransHashClipboard = "Copied transaction hash to clipboard!"
        futureToSpot = "Derivative to Spot"
        spotToFuture = "Spot to Derivative"
        withdrawWarningMsg = "Please note that it may take up to 0-60 minutes to successfully complete the withdraw request."
        concernWarningMsg = "We already received your concern we/re on it we appreciate your time"
        depositDetails = "Deposit Details"
        transferDetails = "Transfer Details"
        withdrawDetails = "Withdraw Details"
        pullRefreshWithdrawStatus = "Pull to refresh your withdraw status"
        helpSupport = "Help & Support"
        escalate = "Escalate"
        spotCoin = "Spot Coin"
        futureCoin = "Derivative Coin"
        transactionId = "Transaction ID"
        transactionHash = "Transaction Hash"
        executed = "Executed"
        from = "From"
        day1 = "1 Day"
        week1 = "1 Week"
        month1 = "1 Month"
        month3 = "3 Months"
        pairTxt = "Pair"
        reset = "Reset"
        to = "To"
        apply = "Apply"
        sureDeleteNominee = "Are you sure want to delete nominee"
        openOrders = "Open Orders"
        position = "Position"
        futureFunds = "Funds"
        priceLimit = "Price should be greater than zero"
        amountLimit = "Amount should be greater than zero"
        futureAmountLess = "Amount should be less than %s"
        futureAmountGreater = "Amount should be greater than %s"
        enterAmount = "Enter Amount"
        pnlText = "PNL"
        pnl_Text = "Pnl"
        marginRatio = "Margin Ratio"
        current = "Current"
        marketIsClosed = "Market Is Closed for "
        positionType = "Position Type"
        marketDescription = "A market order is an order that will be filled at the best available market price immediately."
        limitDescription = "A Limit order will not be filled until the market price reaches the preset price."
        addFundTitle = "Add funds using your"
        addFundCredit = "Credit or Debit card!"
        addFundCreditDescription = "And trade over 200 crypto pairs!"
        insurancePercentage = "Insurance Percentage"
        orderDetails = "Order Details"
        positionMode = "Position Mode"
        orderQuantity = "Order Quantity"
        estimatedFee = "Estimated Fees"
        estimatedLiqPrice = "Estimated Liq. Price"
        dontAskConfirmation = "Don't ask for confirmaton again"
        derivativesFees = "Fees"
        congratulations = "Congratulations"
        derivativeQuizSubmit = "You have successfully completed the required quiz."
        startTrading = "Start Trading"
        derivativeQuiz = "Derivative Quiz"
        finish = "Finish"
        completeFollowing = "You need to complete the following:"
        complete = "Complete"
        assetAllocations = "Asset Allocation"
        biometricDeactivated = "Biometric deactivated successfully"
        biometricNotEnabled = "Biometric is not enabled from your device"
        closeThisDialog = "Exiting this page could potentially cancel your transaction if it has not been successfully completed. Are you certain you want to proceed with leaving this page?"
        generalSurvey = "General Survey"
        choosePurpose = "Choose Purpose"
        verification = "Verification"
        emailVerificationCode = "Enter the 6-digit code"
        resendVerification = "Resend Verification"
        twoFactorVerification = "Two factor Verification"
        usePoints = "Use BRIGHTEX points to pay for trading fees"
        agreeTermsAndCondition = "I agree to the BRIGHTEX Terms and conditions"
        launchpadMsg = "Rise and Shine with Brightex Launchpad!"
        launchpadMsgDesc = "Launch your new crypto token with Brightex."
        internalTransfer = "Internal Transfer"
        enableNotification = "Please enable notifications from your device settings first "
        rootedDevice = "Your device appears to be rooted or an emulator. The security of your app can be compromised.\nWe apologize but due to security reasons BRIGHTEX app can not be used on rooted devices."
        whoops = "Whoops!"
        checkInternetConnection = "You may want to check your connection We're not feeling one."
        clear = "Clear"
        // The default of lastUpdate ends in a space, which leaves room for a time after it.
        lastUpdate = "Last update "
        youDontHaveAlerts = "You don't have any alerts!"
        joinVeldevioToday = "🎁 Join Brightex Today!"
        // Unlike rewardMsg, this "$500" has no escape. Kotlin treats a "$" followed by a digit as
        // a plain character, so both texts hold "$500".
        getRewarded = "Get up to $500 in rewards!"
        noAvatarsAvailable = "No Avatars Available!"
        transferableAmountToolTip = "If you have open positions this amount will change in real time"
        transferableAmount = "Transferable Amount"
        derivativesTransferNote = "If you have open positions, transfer of balances can increase your liquidation ratio, please manage your risk accordingly."
        available = "Available"
        inOrder = "In order"
        availablePair = "Available Pair"
        recentTransaction = "Recent Transaction"
        selectPair = "Select Pair"
        withdrawRequest = "Withdraw Request"
        addressValidate = "Please enter address"
        uidValidate = "Please enter user id"
        amountValidate = "Please enter amount"
        vol = "Vol"
        uploadFromGallery = "Upload from gallery"
        qrNotRecognisedTryWithValidOne = "QR code is not recognised, Please try again with valid one"
        graphOriginal = "Original"
        graphLightweight = "Lightweight"
        graphAdvanced = "Advanced"
        // The last assignment. Once it runs, construction is complete and every property holds its
        // English default.
        graphLiteAdanceNote = "Note: Selecting the Lightweight or Advanced chart will hide Main and Sub Index indicators."
    }

    /**
     * The text stored under [key], found by its JSON key or its field name, ignoring case, '_' and
     * other separators ("Resendcode" finds resend_code). A key that names no text is returned as
     * it is.
     */
    fun GetLocalizationByString(key: String): String {
        // Normalizes the request by keeping only letters and digits and lowercasing with Kotlin's
        // locale-independent lowercase(). So "Forgot-Password?" becomes "forgotpassword" and
        // "OTPSentText" becomes "otpsenttext". A request made only of separators, or an empty one,
        // keeps no characters and comes back unchanged, since every key here contains letters.
        val wanted = key.filter { it.isLetterOrDigit() }.lowercase()
        // declaredFields lists only this class's own fields, in no guaranteed order, and the loop
        // stops at the first match. The order matters only where two fields match one request
        // (paymentMethod, assetAllocation and the pnl pair), so those requests have no fixed
        // answer. lightThemeTitle and darkThemeTitle have no field, so this loop never sees them.
        for (field in VeldevioLocalization::class.java.declaredFields) {
            // Every field this class declares is a String or a String?, both java.lang.String at
            // run time, so this check passes them all. A field of another type would be skipped
            // rather than cast.
            if (field.type != String::class.java) continue
            // Reads the key from the field's @SerializedName. A field without that annotation gets
            // an empty string and can then match only by name.
            val serialized = field.getAnnotation(SerializedName::class.java)?.value.orEmpty()
            // The field name is only lowercased, while the key and the request lose their
            // separators. So withdraw_hold matches only through its key, and "pnl_Text" becomes
            // "pnltext", which matches the field pnlText by name and never the field named
            // pnl_Text.
            if (field.name.lowercase() == wanted || serialized.filter { it.isLetterOrDigit() }.lowercase() == wanted) {
                // Kotlin backing fields are private, so reflection has to make the field
                // accessible before reading it.
                field.isAccessible = true
                // Returns the stored text, or the request as given if the field holds null, so
                // callers always get a String. For example,
                // GetLocalizationByString("forgot_password") returns "Forgot Password?" by
                // default, or the payload's text once a payload has replaced the default.
                return field.get(this) as String? ?: key
            }
        }
        // When no field matches, the request comes back exactly as passed, not normalized.
        // GetLocalizationByString("biometric_error_message") returns "biometric_error_message", so
        // a missing text shows its key instead of failing.
        return key
    }

    /**
     * Passes straight to the JSONConvertible default; this class adds nothing of its own.
     */
    override fun toJSON(): String {
        return super.toJSON()
    }

    /**
     * Likewise returns whatever the JSONConvertible default builds as a tree for this object.
     */
    override fun toJsonTree(): JsonElement {
        return super.toJsonTree()
    }
}
