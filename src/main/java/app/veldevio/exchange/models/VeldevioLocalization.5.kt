package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class VeldevioLocalization (
    /*set fields for basic localization strings*/
    @SerializedName("back")
    val back: String,
    @SerializedName("already_have_login")
    val alreadyHaveLogin: String,
    @SerializedName("agree_terms_error")
    val agreeTermsError: String,
    @SerializedName("biometrice_error_message")
    val biometricErrorMsg: String,
    @SerializedName("agree_terms_policy")
    val agreeTermsPolicy: String,
    @SerializedName("biometric_login")
    val biometricLogin: String,
    @SerializedName("access_your_account")
    val accessYourAccount: String,
    @SerializedName("actions")
    val actions: String,
    @SerializedName("account")
    val account: String,
    @SerializedName("about_us")
    val aboutUs: String,
    @SerializedName("about_veldevio")
    val aboutVeldevio: String,
    @SerializedName("avatar_success")
    val avatarSuccess: String,
    @SerializedName("before_you_proceed")
    val beforeYourProceed: String,
    @SerializedName("anti_phishing_title")
    val antiPhishingTitle: String,
    @SerializedName("anti_phishing_desc")
    val antiPhishingDesc: String,
    @SerializedName("biometic_title")
    val biometricTitle: String,
    @SerializedName("biometic_desc")
    val biometricDesc: String,
    @SerializedName("activated")
    val activated: String,
    @SerializedName("anti_phising_successful")
    val antiPhisingSuccessful: String,
    @SerializedName("anti_phishing_desc2")
    val antiPhishingDesc2: String,
    @SerializedName("biometric_desc_2")
    val biometricDesc2: String,
    @SerializedName("biometric_success")
    val biometricSuccess: String,
    @SerializedName("activate_2fa")
    val activate2fa: String,
    @SerializedName("activate_2fa_success")
    val activate2faSuccess: String,
    @SerializedName("alert")
    val alert: String,
    @SerializedName("basic_kyc")
    val basickyc: String,
    @SerializedName("basic_kyc_desc")
    val basickycDesc: String,
    @SerializedName("advanced_kyc")
    val advancedKyc: String,
    @SerializedName("advanced_kyc_desc")
    val advancedKycDesc: String,
    @SerializedName("advance_kyc")
    val advanceKyc: String,
    @SerializedName("bank_statement")
    val bankstatement: String,
    @SerializedName("available_balance")
    val availableBalance: String,
    @SerializedName("active_staking")
    val activeStaking: String,
    @SerializedName("apy")
    val apy: String,
    @SerializedName("amount")
    val amount: String,
    @SerializedName("accept")
    val accept: String,
    @SerializedName("buy")
    val buy: String,
    @SerializedName("apply_all")
    val applyAll: String,
    @SerializedName("alert_type")
    val alertType: String,
    @SerializedName("active_alerts")
    val activeAlerts: String,
    @SerializedName("about")
    val about: String,
    @SerializedName("blockchain_explorer")
    val blockchainExplorer: String,
    @SerializedName("address")
    val address: String,
    @SerializedName("available_amount")
    val availableAmount: String,
    @SerializedName("amount_greater_0")
    val amountGreaterThanZero: String,
    @SerializedName("amount_will_give")
    val amountWillGive: String,
    @SerializedName("amount_will_receive")
    val amountWillReceive: String,
    @SerializedName("add_nominee")
    val addNominee: String,
    @SerializedName("view_asset_allocation")
    val assetAllocation: String,
    @SerializedName("all")
    val all: String,
    @SerializedName("Brother")
    val brother: String,
    @SerializedName("Aunt")
    val aunt: String,
    @SerializedName("bonus")
    val bonus: String,
    @SerializedName("bid_buyprice")
    val bidBuyPrice: String,
    @SerializedName("ask_sellprice")
    val askSellPrice: String,
    @SerializedName("add_funds")
    val addFund: String,
    @SerializedName("add_funds_description")
    val addFundsDescription: String,
    @SerializedName("by")
    val by: String,
    @SerializedName("accepted")
    val accepted: String,
    @SerializedName("active_order_history")
    val activeorderhistory: String,
    @SerializedName("balance")
    val balance: String,
    @SerializedName("average_price")
    val averagePrice: String,
    @SerializedName("apply")
    val apply: String,
    @SerializedName("amount_limit")
    val amountLimit: String,
    @SerializedName("add_funds_title")
    val addFundTitle: String,
    @SerializedName("add_funds_credit")
    val addFundCredit: String,
    @SerializedName("add_funds_credit_desc")
    val addFundCreditDescription: String,
    @SerializedName("asset_allocation")
    val assetAllocations: String,
    @SerializedName("biometric_deactivated")
    val biometricDeactivated: String,
    @SerializedName("biometric_not_enabled")
    val biometricNotEnabled: String,
    @SerializedName("agree_terms_and_condition")
    val agreeTermsAndCondition: String,
    @SerializedName("available")
    val available: String,
    @SerializedName("available_pair")
    val availablePair: String,
    @SerializedName("address_validate")
    val addressValidate: String,
    @SerializedName("amount_validate")
    val amountValidate: String
) : JSONConvertible
