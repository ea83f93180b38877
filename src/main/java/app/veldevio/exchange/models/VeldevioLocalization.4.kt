package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Gson fills this class by reflection, so shrinker rules must keep the class and all its fields.
 * The empty primary constructor gives Gson a no-arg constructor to call. That runs every
 * initializer and the init block first, so any key missing from the incoming JSON keeps its
 * English default. Without a no-arg constructor Gson would allocate the object without running
 * initializers, and every missing key would read as null.
 */
@Keep
class VeldevioLocalization() : JSONConvertible {

    @SerializedName("oh_snap")
    private val ohSnap = "Oh Snap!"

    /**
     * Declared var, unlike most fields here. Gson writes val fields through reflection as well, so
     * the difference only matters to Kotlin code inside this class.
     */
    @SerializedName("too_many_request")
    private var tooManyRequest = "Too many request Please try after some time"

    @SerializedName("exit")
    private val exit = "Exit"

    @SerializedName("welcome")
    private val welcome = "Welcome"

    @SerializedName("welcome2")
    private val welcome2 = "Welcome!"

    @SerializedName("desc_slide1")
    private val descSlide1 = "Get ready for an upgraded and elevated trading experience."

    @SerializedName("sign_up")
    private val signup = "Sign Up"

    @SerializedName("desc_slide2")
    private val descSlide2 = "New to Trading? Earn multiple rewards for every trading action."

    @SerializedName("reward")
    private val reward = "Reward"

    @SerializedName("desc_slide3")
    private val descSlide3 = "Access multiple traditional and crypto assets at your fingertips"

    @SerializedName("trade")
    private val trade = "Trade"

    @SerializedName("desc_slide4")
    private val descSlide4 = "Explore the markets within fully secured & compliant environment"

    @SerializedName("explore")
    private val explore = "Explore"

    @SerializedName("desc_slide5")
    private val descSlide5 = "Get access to the markets within a fully secured & compliant environment"

    @SerializedName("back")
    private val back = "Back"

    @SerializedName("next")
    private  val next = "Next"

    @SerializedName("get_started")
    private val getStarted = "Get Started"

    @SerializedName("welcome_veldevio")
    private val welcomeVeldevio = "Welcome to BRIGHTEX"

    @SerializedName("country_region")
    private val countryRegion = "Country/Region of Residence:"

    @SerializedName("country_region_title")
    private val countryRegionTitle = "Country/Region of Residence"

    @SerializedName("error_occurred")
    private val errorOccurred = "Some Error Occurred Please try again!"

    @SerializedName("search_country")
    private val searchCountry = "Search Country..."

    @SerializedName("email")
    private val email = "Email"

    @SerializedName("phone_number")
    private val phoneNumber = "Phone Number"

    @SerializedName("individual")
    private val individual = "Individual"

    @SerializedName("corporate")
    private val corporate = "Corporate"

    @SerializedName("password")
    private val password = "Password"

    @SerializedName("referral_code")
    private val referralCode = "Referral Code"

    @SerializedName("create_account")
    private var createAccount = "Create Account"

    @SerializedName("already_have_login")
    private val alreadyHaveLogin = "Already have an account?"

    @SerializedName("login_here")
    private var loginHere = "Login Here"

    /**
     * The 10 is literal text, not a parameter. If the minimum length changes, this default and
     * every translation must be edited by hand.
     */
    @SerializedName("min_char")
    private  val minChar = "Minimum 10 characters"

    @SerializedName("min_uppercase")
    private val minUppercase = "Should contain uppercase"

    @SerializedName("min_lowercase")
    private val minLowercase = "Should contain lowercase"

    @SerializedName("min_special_char")
    private val minSpecialChar = "Should contain special character"

    @SerializedName("min_have_number")
    private val minHaveNumber = "Should contain number"

    @SerializedName("min_space")
    private val minSpace = "Should not contain space"

    @SerializedName("try_again")
    private val tryAgain = "Try Again!"

    @SerializedName("resend")
    private val resend = "Resend"

    @SerializedName("email_verification")
    private val emailVerifcation = "Email Verification code"

    @SerializedName("phone_verification")
    private val phoneVerifcation = "Phone Verification code"

    /**
     * The 6-digit length is fixed text here and in the phone variant below. Both must change
     * together if the code length changes.
     */
    @SerializedName("email_verification_desc")
    private val emailVerifcationDesc = "Please enter the 6 digit verification code that was sent to your email to confirm your identity."

    @SerializedName("phone_verification_desc")
    private val phoneVerifcationDesc = "Please enter the 6 digit verification code that was sent to your phone number to confirm your identity."

    @SerializedName("paste")
    private val paste = "Paste"

    @SerializedName("incorrect_verification")
    private val incorrectVerification = "Incorrect verification code"

    @SerializedName("verify")
    private val verify = "Verify"

    /**
     * This key is camelCase while its neighbours are snake_case. Keys are case-sensitive, so the
     * JSON must use exactly "loginHalf".
     */
    @SerializedName("loginHalf")
    private val loginHalf = "Log In"

    /**
     * The trailing "?" is part of the key itself. A translation keyed "forgot_password" would not
     * reach this field.
     */
    @SerializedName("forgot_password?")
    private val forgotPassword = "Forgot Password?"

    @SerializedName("or")
    private val or = "OR"

    @SerializedName("corporate_login")
    private val corporateLogin = "Login with Corporate"

    @SerializedName("individual_login")
    private val individualLogin = "Login with Individual"

    @SerializedName("login")
    private val login = "Login"

    @SerializedName("dont_have_account")
    private val dontHaveAccount = "Don’t have an account?"

    @SerializedName("verification_2fa")
    private val verification2fa = "2-Factor Authentication"

    @SerializedName("enter_verification")
    private val enterVerification = "Please enter the 6 digit verification code generated by your authentication app to confirm your identity."

    @SerializedName("forgot_password_title")
    private val forgotPasswordTitle = "Reset your password"

    @SerializedName("confirm_password")
    private val confirmPassword = "Confirm Password"

    @SerializedName("confirm")
    private val confirm = "Confirm"

    @SerializedName("invalid_email")
    private val invalidEmail = "Invalid Email"

    @SerializedName("wrong_phone_number")
    private val wrongPhoneNumber = "Invalid Phone Number"

    @SerializedName("enter_password")
    private val enterPassword = "Please Enter Password"

    @SerializedName("enter_email")
    private val enterEmail = "Please Enter Email"

    @SerializedName("enter_phone")
    private val enterPhone = "Please Enter Phone Number"

    @SerializedName("invalid_password")
    private val invalidPassword = "Invalid Password"

    @SerializedName("agree_terms_error")
    private val agreeTermsError = "You must agree the Terms of use and Privacy Policy"

    /**
     * The key, not the field name, decides what the JSON fills. This field is filled from
     * "passwords_not_match", and the field below is filled from "same_passwords".
     */
    @SerializedName("passwords_not_match")
    private val passwordsDidnotMatch = "Passcodes Did Not Match"

    @SerializedName("same_passwords")
    private val enterSamePassword = "Please enter the same passwords"

    @SerializedName("ok")
    private val ok = "Ok"

    @SerializedName("wrong_passcode")
    private val wrongPasscode = "Passcode not matched"

    @SerializedName("passcode_incorrect")
    private val passcodeisIncorrect = "Passcode is incorrect"

    @SerializedName("enable_biometric_authentication")
    private val enableBiometricAuthentication = "Do you want to enable biometric authentication?"

    @SerializedName("enable_biometric")
    private  val enableBiometric = "Enable Biometric"

    @SerializedName("cancel")
    private val cancel = "Cancel"

    /**
     * The key must match the JSON character for character as written here, even where it differs
     * from the field name. The same applies to the key on the next field.
     */
    @SerializedName("enter_correct_passcoe")
    private val enterCorrectPasscode = "Please enter the correct passcode"

    @SerializedName("biometrice_error_message")
    private val biometricErrorMsg = "Too many wrong attempts, Biometric authentication is disabled until the user unlocks with their device credential (i.e. PIN, pattern, or password)."

    @SerializedName("create_passcode")
    private val createPasscode = "Create Passcode"

    /**
     * "4-digit" is literal text. The passcode length it describes is repeated in the confirm and
     * enter passcode messages in the init block, and all of them must agree.
     */
    @SerializedName("create_passcode_msg")
    private val createPasscodeMsg = "Create a 4-digit passcode for your account"

    // Default English texts for the strings whose fields sit in the other parts of this class
    init {
        // This runs inside the constructor, before Gson writes anything. Gson's reflective writes
        // therefore land afterwards and replace only the texts whose keys appear in the JSON.
        confirmPasscode = "Confirm Passcode"
        confirmPasscodeMsg = "Re-enter your 4-digit passcode"
        forgotPasscode = "Forgot Passcode?"
        resetPasscodeMsg = "Login again to reset your Passcode"
        no = "No"
        yes = "Yes"
        maxAttemptReached = "Maximum Attempts Reached"
        // "10 minutes" is fixed wording, not a value filled in at runtime.
        maxAttemptReachedDesc = "To protect your information access has been locked for 10 minutes. Come back later and try again"
        quit = "Quit"
        agreeTermsPolicy = "I agree to the BRIGHTEX Terms of Use and Privacy Policy"
        success = "Success"
        // "24 hours" is fixed wording. Any change to that period needs this default and its
        // translations edited.
        resetPasswordNote = "Note: Changing the password will log you out from all other devices and withdrawal will be suspended for 24 hours."
        note = "Note:"
        passwordChangeSuccess = "Password updated Successfully"
        passwordChangeSuccessMsg = "You have successfully updated your password. Kindly utilize your new password during the login process."
        enterPasscode = "Enter Passcode"
        enterPasscodeMsg = "Enter your 4-digit passcode to proceed"
        biometricLogin = "Log In with Biometric"
        notHavePermission = "You don't have enough permission."
        // This text starts mid-sentence in lowercase, so the caller supplies the subject in front
        // of it.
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
        // The embedded "\n" forces a line break. A translation has to carry its own break if it
        // wants the same two-line layout.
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
        quickBuyDesc = "Buy Crypto using your\n Credit or Debit card!"
        creditDebit = "Credit or Debit card!"
        // The leading space is part of the value. Trimming it would join this text to whatever it
        // is appended to.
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
        // The reward amount is literal text. It is separate from the "$500" figure in rewardMsg
        // and getRewarded, and nothing keeps them consistent.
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
        // The "\n\n" pairs produce blank lines between paragraphs when the text is shown as-is.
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
        // The 6 here and the 16 on the next line are literal text. A change to the username length
        // limits needs both strings updated.
        min6Char = "Username should be more than 6 characters"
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
        deleteAccountMsg = " Deleting your account will delete your access, cancel all your transaction & open orders.\nFor further information, please contact support."
        // This value is a verbatim substring of deleteAccountMsg. Keeping both identical, in every
        // language, keeps one findable inside the other.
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
        // The "4 alphanumeric character" wording and "max. 4 characters" in
        // validationAntiphishing1 describe the same limit and must agree.
        antiPhishingDesc2 = "The 4 alphanumeric character Anti-Phishing code helps you to check the legitimacy of emails originating from brightex.example. This code will be visible in all notification emails received from brightex.example."
        enterAntiPhishingCode = "Enter Anti Phishing code"
        setAntiPhishingCode = "Set Anti Phishing code"
        invalidAntiphishing = "Invalid antiphishing code"
        // Must stay consistent with the 4-character length stated in antiPhishingDesc2.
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
        // The "%s" takes the size number, and the unit is already in the text. For example,
        // filling it with "5" gives "Image should not be more than 5 mb". documentlimit below
        // works the same way.
        imagelimit = "Image should not be more than %s mb"
        documentlimit = "Document should not be more than %s mb, only pdf accepted"
        // Unlike imagelimit, there is no unit after the placeholder, so the filled value must
        // carry its own unit, e.g. "2 MB".
        fileSizeLimit = "File size should be less than %s"
        resubmit = "Resubmit"
        somethingWrong = "Some Error Occured, Please try again!"
        minimumRequired = "Minimum Required is"
        requiredText = "Required"
        overview = "Overview"
        earn = "Staking"
        collateral = "Collateral"
        // The backslash escape is not required. A "$" followed by a digit starts no Kotlin string
        // template, so both "\$500" here and "$500" in getRewarded produce the literal text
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
        // A single "%s" placeholder. A translation with more placeholders than the caller passes
        // makes String.format throw MissingFormatArgumentException.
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
        // Two placeholders, filled in order as minimum then maximum. For example, ("10", "1000")
        // gives "Amount should be in between 10 and 1000". A translation may reorder them only
        // with positional forms like "%2$s".
        buyCryptoMinRequirement = "Amount should be in between %s and %s"
        paymentCancelled = "Payment cancelled"
        buyCryptoDirect = "Direct (Recommended)"
        buyCryptoThirdParty = "Third Party (Fee Applicable)"
        // Two placeholders split across lines. For example, ("1 BTC", "60000 USD") renders "1
        // BTC≈" on the first line and " 60000 USD" on the second, and the space after the break is
        // kept.
        buyCryptoProviderUnitPrice = "%s≈\n %s"
        buyCryptoProviderBy = "By"
        faqBuyCryptoQ1 = "How can I buy cryptocurrencies using my debit/credit card on this platform?"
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
        // The caller supplies the number and any unit. For example, "0.01 BTC" gives "Min. 0.01
        // BTC". maxAmount on the next line works the same way.
        minAmount = "Min. %s"
        maxAmount = "Max. %s"
        netting = "Netting"
        hedging = "Hedging"
        nettingDescription = "Hold all your positions in one direction under one symbol"
        hedgingDescription = "Hold positions in both long and short directions under the same symbol"
        // This is the formula shown to the user. For example, a maintenance margin of 25 on equity
        // of 200 gives (25 / 200) × 100 = 12.5%. That is below the 50% warning and the 100%
        // liquidation points the text names.
        liquidationRatioDescription = "(Maintenance margin/Equity) X 100. Upon reaching 100% open position shall be auto liquidated, warning email shall be shared when it reaches 50%"
        setLeverage = "Set Leverage"
        by = "By"
        continueText = "Continue"
        futureLiquidationDesc = "Selection Higher Leverage such as [10X] increases your liquidation risk.Always manage your risk Levels.See our help article for more information"
        // The 5x threshold is literal text. futureLiquidationDesc uses a separate example figure
        // of 10X, and nothing ties the two together.
        leverageDisclaimer = "I understand that selecting a leverage higher than 5x increases my liquidation risk"
        setTpSl = "Set TP / SL"
        editTPSl = "Edit TP / SL"
        takeProfit = "Take Profit"
        stopLoss = "Stop Loss"
        // The trailing ": " leaves room for a value appended directly after it. estimatedLoss and
        // includeFees also end with a space for the same purpose.
        estimatedProfit = "Estimated Profit: "
        estimatedLoss = "Estimated Loss: "
        includeFees = "(including estimated Fees) "
        takeProfitGreaterMsg = "Take profit should be greater than the current price"
        stopLossLessMsg = "Stop Loss should be less than the current price"
        takeProfitLessMsg = "Take profit should be less than the current price"
        stopLossGreaterMsg = "Stop Loss should be greater than the current price"
        // A single placeholder for the identifier. For example, "123" gives "ID 123".
        futureOrderId = "ID %s"
        // The placeholder sits inside the parentheses. For example, "USDT" gives "Margin(USDT)".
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
        // Two placeholders joined by a hyphen. For example, ("BTC", "USDT") gives "BTC-USDT". A
        // translation must keep both placeholders and their order.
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
        // This value and a few around it are lowercase tokens ("init", "in_process", "active")
        // rather than display sentences. If anything compares them with status codes, a translated
        // value in the JSON replaces the token as well.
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
        // The trailing space separates this text from a name appended directly after it, giving
        // e.g. "Market Is Closed for BTCUSDT". lastUpdate ends with a space for the same reason.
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
        // The "\n" splits the warning into two paragraphs when it is shown as a single string.
        rootedDevice = "Your device appears to be rooted or an emulator. The security of your app can be compromised.\nWe apologize but due to security reasons BRIGHTEX app can not be used on rooted devices."
        whoops = "Whoops!"
        checkInternetConnection = "You may want to check your connection We're not feeling one."
        clear = "Clear"
        lastUpdate = "Last update "
        youDontHaveAlerts = "You don't have any alerts!"
        joinVeldevioToday = "🎁 Join Brightex Today!"
        // This figure matches rewardMsg but is a separate literal. Both need editing if the amount
        // changes.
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
        graphLiteAdanceNote = "Note: Selecting the Lightweight or Advanced chart will hide Main and Sub Index indicators."
    }
}
