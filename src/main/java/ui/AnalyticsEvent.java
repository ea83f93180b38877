/*
 * Pairs each constant with a fixed string, set once in the constructor and read back through
 * getValue, and caches all constants as one list in declaration order behind getEntries. Nothing
 * here maps a string back to its constant, so code holding a string must match it against getValue
 * itself, since the built-in valueOf matches constant names instead. Constant names and strings
 * often differ in spelling and case, so a search for a reported value must look for the string,
 * not the name.
 */
package ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Declaration order fixes each constant's ordinal and its place in getEntries, so inserting a
 * constant anywhere but the end shifts every later one.
 */
public enum AnalyticsEvent {
    SignIn("signin"),
    Register("register"),
    /**
     * Here the string carries a prefix the name lacks: Skip gives "tutorial_skip".
     */
    Skip("tutorial_skip"),
    ForgotPassword("forgot_password"),
    LoginWithCorporate("login_with_corporate"),
    LoginWithIndividual("login_with_individual"),
    LoginWithEmail("login_with_email"),
    LoginWithPhone("login_with_phone"),
    RegisterWithEmail("register_with_email"),
    RegisterWithPhone("register_with_phone"),
    RegisterWithCorporate("register_with_corporate"),
    RegisterWithIndividual("register_with_individual"),
    CreateAccount("create_account"),
    SEARCH("search"),
    Support("support"),
    NOTIFICATION("notification"),
    /**
     * PROFILE.getValue() is "avatar" while PROFILE.name() is "PROFILE", and
     * AnalyticsEvent.valueOf("avatar") throws IllegalArgumentException because valueOf matches
     * names only.
     */
    PROFILE("avatar"),
    Launchpad("launchpad"),
    MT5WALLET("MT5"),
    DEPOSIT("deposit"),
    WITHDRAW("withdraw"),
    CONVERT("convert"),
    Academy("academy"),
    Referral("referral"),
    Staking("staking"),
    Rewards("rewards"),
    More("more"),
    BuyCrypto("buy_crypto"),
    NOMINATION("nomination"),
    AllNEWS("see_all_news"),
    NEWS("news"),
    TopPairs("top_pairs"),
    Gainers("gainers_pairs"),
    Losers("losers_pairs"),
    /**
     * The number is spelled out with a capital F, "twenty_Four_h", here and in Filter24h and
     * Volume24hTab; strings are kept exactly as written, so changing any character changes the
     * reported value.
     */
    Volume24H("twenty_Four_h_volume_pairs"),
    DerivativesPairs("derivatives_pairs"),
    OpenMT5Wallet("open_MT5_wallet"),
    ProfileImage("profile_image"),
    UserName("user_name"),
    QR_SCAN("scan_qr"),
    MarketSpotPairs("market_spot_pairs"),
    MarketDerivatives("market_derivatives_pairs"),
    CreateAlert("create_alert"),
    Buy("buy"),
    Sell("sell"),
    Favourite("favourite"),
    UnFavourite("unfavourit"),
    Currency("currency"),
    Transfer("transfer"),
    AllOrder("all_orders"),
    Earn("earn"),
    Help("help"),
    Spot("spot"),
    Derivatives("derivatives"),
    MyTransaction("my_transactions"),
    MT5Refresh("mt5_refresh"),
    ConvertSmallBalance("convert_small_balance"),
    History("transaction_history"),
    Coin("spot_wallet_coin"),
    StakeNow("stake_now"),
    StakeHistory("staking_history"),
    AddAccount("add_account"),
    MT5Account("mT5_account"),
    TradeOnMT5("trade_on_mt5"),
    AddFund("add_funds"),
    WithdrawFunds("withdraw_funds"),
    RetrievePassword("mt5_retrieve_password"),
    EditLeverage("update_leverage"),
    OpenMT5App("goto_mt5"),
    AddBalance("add_balance"),
    ProceedTransfer("proceed_transfer"),
    Max("max"),
    RealAccount("real_account"),
    DemoAccount("demo_account"),
    OpenAccount("MT5_SignUp"),
    VIPLevel("vip_level"),
    InviteFriends("invite_friends"),
    AccountSettings("account_settings"),
    FeesSettings("fees_settings"),
    SecuritySettings("security_settings"),
    IdentityVerification("identity_verification"),
    Language("language"),
    MyOrders("my_orders"),
    AboutUs("about_us"),
    LogOut("log_out"),
    AccountStatus("account_status"),
    SubmitSurveyForm("submit_survey_form"),
    TradingFees("trading_fees"),
    TransactionFees("transaction_fee"),
    SubmitInfoKyc("submit_infoKyc"),
    VerifyInfoKyc("verify_infoKyc"),
    VerifyManualKyc("verify_AdvancedKyc"),
    VerifySumsub("verify_basicKyc"),
    SubmitAdvancedKYC("submit_advanced_KYC"),
    EditAvatar("edit_avatar"),
    ChangeUserName("update_username"),
    ChangePassword("change_password"),
    Email("email"),
    PhoneNumber("phone_number"),
    /**
     * Case is not uniform across related entries: "TwoFA", "twofa_enable" and "disable_TwoFa" are
     * three distinct strings, and String.equals compares them case-sensitively.
     */
    TWOFA("TwoFA"),
    EnableTwoFA("twofa_enable"),
    DisableTwoFa("disable_TwoFa"),
    AntiPhishing("anti_phishing"),
    KYC("KYC"),
    Biometric("biometric"),
    LoginHistory("login_history"),
    DeviceHistory("device_history"),
    SetUpLater("setuplater"),
    ExploreMore("explore_more"),
    SelectEmail("select_email"),
    SelectPhoneNumber("select_phone_number"),
    SubmitForgotPassword("submit_forgot_password"),
    Home("home"),
    Market("market"),
    Wallet("wallet"),
    MT5Transfer("mt5_transfer"),
    ResetPassword("reset_password"),
    Announcement("announcement"),
    SpotGraph("spot_graph"),
    ResendCode("resend_code"),
    Paste("paste"),
    VerifyCode("verify_code"),
    Terms("signup_terms"),
    SignUpReferral("signup_referral"),
    NominationSubmit("nomination_submit"),
    NominationRelation("nomination_relation"),
    AddMoreToFavourite("add_more_favourite"),
    NotificationOptions("notification_options"),
    LiveChat("live_chat"),
    HelpCenter("help_center"),
    UpdateLanguage("update_language"),
    AssetAllocation("asset_allocation"),
    NotificationSettings("notification_settings"),
    MarkAllRead("mark_all_read"),
    ConvertSelectAll("convert_select_all"),
    FilterName("filter_name"),
    FilterVol("filter_vol"),
    FilterPrice("filter_price"),
    Filter24h("filter_twenty_Four_h"),
    CancelAll("cancel_all_orders"),
    /**
     * MarketFav gives "add_to_favourite", not Favourite's plain "favourite", so these two
     * constants report different strings.
     */
    MarketFav("add_to_favourite"),
    SmallBalCheck("small_balance_check"),
    SendCrypto("send_to_crypto_address"),
    VeldevioUID("send_to_Acme_UID"),
    SubAccount("send_to_sub_account"),
    ConvertCancel("convert_cancel"),
    CopyAddress("copy_address"),
    WithdrawEscalate("withdraw_escalate"),
    MarketFavouritePairs("market_favourite_Spot_pairs"),
    MarketFavouriteDerivatives("market_favourite_Derivatives_pairs"),
    Candle("candle"),
    CoinDetailsPair("coin_details_pair"),
    UploadSelfi("upload_selfi"),
    UploadBankStatemnt("upload_bank_statemnt"),
    MT5TotalBal("mt5_total_balance"),
    CountryCode("country_code"),
    WebPageClose("web_page_close"),
    Mt5TopUp("mt5_top_up"),
    Mt5LoginIdCopy("mt5_loginId_copy"),
    AlertType("alert_type"),
    CancelOrder("cancel_order"),
    SelectStopLimitOrder("select_stop_limit_order"),
    SelectLimitOrder("select_limit_order"),
    SelectMarketOrder("select_market_order"),
    SearchSpotPair("search_spot_pair"),
    SearchDerivativesPair("search_derivative_pair"),
    Banner("banner"),
    TriggerAdd("price_trigger_plus"),
    TriggerSub("price_trigger_minus"),
    LimitAdd("price_limit_plus"),
    LimitSub("price_limit_minus"),
    AmountAdd("amount_plus"),
    AmountSub("amount_minus"),
    DepositCoinList("deposit_coin_list"),
    ConvertCoinList("convert_coin_list"),
    WithdrawCoinList("withdraw_coin_list"),
    AnnouncementViewAll("view_all_announcement"),
    GainersTab("gainers_tab"),
    LosersTab("losers_tab"),
    DerivativesTab("derivatives_tab"),
    Volume24hTab("twenty_Four_h_volume_tab"),
    MarketSpotTab("market_spot_tab"),
    MarketFavouriteTab("market_favourite_tab"),
    MarketDerivativesTab("market_derivatives_tab"),
    LimitOrder("limit_order"),
    StopLimitOrder("stop_limit_order"),
    MarketOrder("market_order"),
    DeleteAccount("delete_account"),
    /**
     * The last constant has no trailing comma and the semicolon below closes the list; a new
     * constant goes after SpotOptions, with a comma added after it.
     */
    SpotOptions("spot_options")
    ;

    /**
     * Enum constants are created before any other static field, so values() already holds every
     * constant here; the array is wrapped into a list once, whereas each values() call returns a
     * fresh copy.
     */
    private static final EnumEntries entries$0 = EnumEntriesKt.enumEntries(values());
    private final String value;

    /**
     * Runs once per constant during class initialization; the string is stored as given with no
     * check, so an empty or repeated string would be accepted.
     */
    AnalyticsEvent(String str) {
        this.value = str;
    }

    /**
     * Returns the same cached list on every call, avoiding the array copy that values() makes.
     */
    public static EnumEntries getEntries() {
        return entries$0;
    }

    /**
     * Returns the string from the constant's declaration, not name(); for example, History gives
     * "transaction_history".
     */
    public final String getValue() {
        return this.value;
    }
}
