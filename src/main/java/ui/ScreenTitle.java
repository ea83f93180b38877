/*
 * Pairs each constant with a fixed display-style string, mostly title-case words with spaces, read
 * through getValue, and caches all constants in declaration order behind getEntries. The string is
 * set once per constant in the constructor and never changes. Nothing here finds a constant from
 * its string, and two constants share one string, so any such lookup would have to choose which
 * one to return.
 */
package ui;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ScreenTitle {
    WALLET("Wallet"),
    MT5WALLET("MT5 Wallet"),
    SpotWallet("Spot Wallet"),
    DerivativesWallet("Derivatives Wallet"),
    DEPOSIT("Deposit"),
    WITHDRAW("Withdraw"),
    CONVERT("Convert"),
    EARN("Earn Wallet"),
    TRANSFER("Transfer"),
    MY_TRANSACTION("Transaction History"),
    SPOT("Spot"),
    NOTIFICATION("Notification"),
    /**
     * HOME and the later Home both give "Home"; they are separate constants with different
     * ordinals, so only == or name() tells them apart, never getValue.
     */
    HOME("Home"),
    MARKET("Market"),
    PROFILE("Profile"),
    SEARCH("Search"),
    LOGIN("Login"),
    Signup("Signup"),
    SelectCountry("Select Country"),
    ForgotPassword("Forgot Password"),
    VerificationCode("Verification Code"),
    Passcode("Passcode"),
    TwoFactor("Two Factor Authentication"),
    Referral("Referral"),
    Staking("Staking"),
    Rewards("Rewards"),
    More("More"),
    SPOT_GRAPH("Spot Graph"),
    CreateAlert("Create Alert"),
    AllOrders("All Orders"),
    Help("Help"),
    MarketDerivatives("Market Derivatives"),
    DepositCoinList("Deposit Coin List"),
    WithdrawCoinList("Withdraw Coin List"),
    ConvertCoinList("Convert Coin List"),
    ConvertSmallBalance("Convert Small Balance"),
    CoinDetails("Coin Detail"),
    FeesSettings("Fee Setting"),
    KycVerification("List of KYCs"),
    Language("Language"),
    Currency("Currency"),
    SurveyForm("Survey Form"),
    InfoKYC("Info KYC"),
    AdvancedKyc("Advanced KYC"),
    ChangePassword("Change Password"),
    LoginHistory("Login History"),
    DeviceHistory("Device History"),
    DeviceHistorydetails("Device History Details"),
    /**
     * This string has no space, unlike SelectCountry's "Select Country"; getValue returns it
     * exactly as written.
     */
    CountryList("CountryList"),
    Home("Home"),
    ForceUpdate("Force Update"),
    UnderMaintenance("Under Maintenance"),
    Tutorial("Tutorial"),
    ResetPassword("Reset Password"),
    TopUpDemoAccount("Top Up Demo Account"),
    AboutUs("About Us"),
    AddNominee("Add Nominee"),
    /**
     * The name and string differ here: TellaNia.getValue() is "Withdraw Verification".
     */
    TellaNia("Withdraw Verification"),
    OrderHistoryDetail("Order History Detail"),
    OfficialWebsite("Official Website"),
    BlockchainExplorer("Blockchain Explorer"),
    WhitePaperLink("White Paper Link"),
    Banner("Banner"),
    AllNews("All News"),
    Announcement("Announcement"),
    NotificationSettings("Notification Settings"),
    /**
     * QrScanAddDevice gives just "QrScan", so the string is shorter than the name.
     */
    QrScanAddDevice("QrScan"),
    Academy("Academy"),
    BuyCrypto("Buy Crypto"),
    StakeNow("Stake Now"),
    Launchpad("Launchpad"),
    TradingFees("Trading Fee"),
    TransactionFees("Transaction Fee"),
    StakingHistory("Staking History"),
    MT5Portal("MT5 Portal"),
    AddFunds("Add Funds MT5"),
    WithdrawFunds("Withdraw Funds MT5"),
    MT5Transfer("MT5 Transfer"),
    AccountSettings("Account Settings"),
    SecuritySettings("Security Settings"),
    ProfileSetup("Profile Setup"),
    EmailVerification("Email Verification"),
    PhoneVerification("Phone Verification"),
    DepoditDetails("Depodit Details"),
    WithdrawDetails("Withdraw Details"),
    TransferDetails("Transfer Details")
    ;

    /**
     * Built after all constants exist, because enum constants initialize before other static
     * fields; the list keeps declaration order, so HOME comes before Home.
     */
    private static final EnumEntries entries$0 = EnumEntriesKt.enumEntries(values());
    private final String value;

    ScreenTitle(String str) {
        this.value = str;
    }

    public static EnumEntries getEntries() {
        return entries$0;
    }

    /**
     * Returns the declared string, not name(); for example, EARN gives "Earn Wallet" and
     * MY_TRANSACTION gives "Transaction History".
     */
    public final String getValue() {
        return this.value;
    }
}
