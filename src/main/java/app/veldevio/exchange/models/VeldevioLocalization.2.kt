package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

// Localized UI strings keyed by their serialized names.
@Keep
class VeldevioLocalization(

  // App Strings
  @SerializedName("withdraw_hold") private val withdraw_hold: String,

  // Dashboard
  @SerializedName("overview") private val overview: String,
  @SerializedName("earn") private val earn: String,
  @SerializedName("collateral") private val collateral: String,
  @SerializedName("reward_msg") private val rewardMsg: String,

  // My Assets
  @SerializedName("my_assets") private val myAssets: String,
  @SerializedName("stake") private val stake: String,

  // Transaction
  @SerializedName("recent_transactions")
  private val recentTransactions: String,
  @SerializedName("completed") private val completed: String,
  @SerializedName("cancelled") private val cancelled: String,
  @SerializedName("processing") private val processing: String,
  @SerializedName("escalated") private val escalated: String,

  // Derivatives
  @SerializedName("pnl") private val pnl: String,
  @SerializedName("hide_zeros") private val hideZeros: String,
  @SerializedName("derivatives_equity")
  private val derivativesEquity: String,
  @SerializedName("available_balance")
  private val availableBalance: String,
  @SerializedName("in_position") private val inPosition: String,
  @SerializedName("equity") private val equity: String,
  @SerializedName("unrealized_pnl")
  private val unrealizedPnl: String,

  // Stake
  @SerializedName("stake_amount") private val stakeAmount: String,
  @SerializedName("total_interest_earned")
  private val totalInterestEarned: String,
  @SerializedName("stake_now") private val stakeNow: String,
  @SerializedName("staking_history")
  private val stakingHistory: String,
  @SerializedName("active_staking")
  private val activeStaking: String,

  @SerializedName("apy") private val apy: String,
  @SerializedName("amount") private val amount: String,
  @SerializedName("type") private val type: String,
  @SerializedName("duration") private val duration: String,
  @SerializedName("start_date") private val startDate: String,
  @SerializedName("end_date") private val endDate: String,
  @SerializedName("points") private val points: String,

  // Notification
  @SerializedName("mark_all_read") private val markAllRead: String,
  @SerializedName("mark_all_read_desc")
  private val markAllReadDesc: String,
  @SerializedName("notification_settings_desc")
  private val notificationSettingsDesc: String,
  @SerializedName("scan_qr_code") private val scanQrCode: String,
  @SerializedName("scan_qr_to_login") private val scanQrToLogin: String,
  @SerializedName("chart") private val chart: String,
  @SerializedName("pair_info") private val pairInfo: String,
  @SerializedName("vol_24") private val vol24: String,

  // Trade
  @SerializedName("sell_price") private val sellPrice: String,
  @SerializedName("buy_price") private val buyPrice: String,
  @SerializedName("main_index") private val mainIndex: String,
  @SerializedName("sub_index") private val subIndex: String,
  @SerializedName("risk_warning") private val riskWarning: String,
  @SerializedName("risk_warning_msg")
  private val riskWarningMsg: String,
  @SerializedName("dismiss") private val dismiss: String,
  @SerializedName("i_agree") private val iAgree: String,
  @SerializedName("terms_condition")
  private val termsCondition: String,
  @SerializedName("accept") private val accept: String,
  @SerializedName("order_book") private val orderBook: String,
  @SerializedName("market_trades")
  private val marketTrades: String,
  @SerializedName("open") private val open: String,
  @SerializedName("close") private val close: String,
  @SerializedName("close_position_future")
  private val closePositionFuture: String,
  @SerializedName("high") private val high: String,
  @SerializedName("low") private val low: String,
  @SerializedName("ups_and_downs") private val upsAndDowns: String,
  @SerializedName("quote_change") private val quoteChange: String,
  @SerializedName("buy") private val buy: String,
  @SerializedName("sell") private val sell: String,
  @SerializedName("price_alert") private val priceAlert: String,
  @SerializedName("time_intervals") private val timeIntervals: String,
  @SerializedName("chart_settings") private val chartSettings: String,
  @SerializedName("reset_changes") private val resetChanges: String,
  @SerializedName("apply_all") private val applyAll: String,
  @SerializedName("create_alert") private val createAlert: String,
  @SerializedName("price_fall_below") private val priceFallBelow: String,
  @SerializedName("price_rise_above") private val priceRiseAbove: String,
  @SerializedName("change_24h_up") private val change24hUp: String,
  @SerializedName("change_24h_down") private val change24hDown: String,
  @SerializedName("sure_cancel") private val sureCancel: String,
  @SerializedName("alert_type") private val alertType: String,
  @SerializedName("new-alert") private val newAlert: String,
  @SerializedName("enter_value") private val enterValue: String,
  @SerializedName("active_alerts") private val activeAlerts: String,
  @SerializedName("value") private val value: String,
  @SerializedName("market_price") private val marketPrice: String,
  @SerializedName("change_24hour") private val change24Hour: String,
  @SerializedName("trigger_price") private val triggerPrice: String,
  @SerializedName("change24_hr_percent")
  private val change24HPercent: String,
  @SerializedName("value_percent") private val valuePercent: String,
  @SerializedName("select_hint") private val selectHint: String,
  @SerializedName("about") private val about: String,
  @SerializedName("learn_more") private val learnMore: String,
  @SerializedName("official_website") private val officialWebsite: String,
  @SerializedName("blockchain_explorer")
  private val blockchainExplorer: String,
  @SerializedName("white_paper") private val whitePaper: String,
  @SerializedName("sell_now") private val sellNow: String,
  @SerializedName("buy_now") private val buyNow: String,
  @SerializedName("open_by_limit") private val openByLimit: String,
  @SerializedName("open_by_market") private val openByMarket: String,
  @SerializedName("open_by_stop_limit")
  private val openByStopLimit: String,
  @SerializedName("limit") private val limit: String,
  @SerializedName("market") private val market: String,
  @SerializedName("stop_limit") private val stopLimit: String,
  @SerializedName("limit_order") private val limitOrder: String,
  @SerializedName("order_cancelled_successfully")
  private val orderCancelledSuccessfully: String,
  @SerializedName("default_orderbook")
  private val defaultOrderBook: String,
  @SerializedName("sell_orderbook")
  private val sellOrderBook: String,
  @SerializedName("buy_orderbook") private val buyOrderBook: String,
  @SerializedName("cancel_all_orders")
  private val cancelAllOrders: String,
  @SerializedName("stop_limit_buy") private val stopLimitBuy: String,
  @SerializedName("stop_limit_sell")
  private val stopLimitSell: String,
  @SerializedName("order_price") private val orderPrice: String,
  @SerializedName("total") private val total: String,
  @SerializedName("view_trade_history")
  private val viewTradeHistory: String,
  @SerializedName("my_open_orders") private val myOpenOrders: String,
  @SerializedName("order_book_style")
  private val orderbookStyle: String,
  @SerializedName("open_order_type")
  private val openOrderType: String,
  @SerializedName("yes_continue") private val yesContinue: String,
  @SerializedName("cancel_order_title")
  private val cancelOrderTitle: String,
  @SerializedName("cancel_All_order_msg")
  private val cancelAllOrderMsg: String,
  @SerializedName("cancel_order_msg")
  private val cancelOrderMsg: String,
  @SerializedName("selected_pair_only")
  private val selectedPairOnly: String,
  @SerializedName("confirm_order") private val confirmOrder: String,
  @SerializedName("order_value") private val orderValue: String,
  @SerializedName("dont_show_again")
  private val dontShowAgain: String,
  @SerializedName("limit_buy") private val limitBuy: String,
  @SerializedName("limit_sell") private val limitSell: String,
  @SerializedName("open_by") private val openBy: String,
  @SerializedName("open_setting") private val opensetting: String,
  @SerializedName("select_coin") private val selectCoin: String,

  // Deposit Crypto
  @SerializedName("coin") private val coin: String,
  @SerializedName("network") private val network: String,
  @SerializedName("address") private val address: String,
  @SerializedName("legacy_address") private val legacyAddress: String,
  @SerializedName("min_deposit_amount")
  private val minDepositAmount: String,
  @SerializedName("max_deposit_amount")
  private val maxDepositAmount: String,
  @SerializedName("expected_arrival") private val expectedArrival: String,
  @SerializedName("expected_unlock") private val expectedUnlock: String,
  @SerializedName("copied_address_clipboard")
  private val copiedAddressClipboard: String,
  @SerializedName("network_confirmation")
  private val networkConfirmation: String,
  @SerializedName("choose_network") private val chooseNetwork: String,

  // Deposit Now
  @SerializedName("select_network")
  private val selectNetwork: String,
  @SerializedName("deposit_start_msg")
  private val depositStartMsg: String,
  @SerializedName("deposit_now") private val depositNow: String,

  // Send Crypto
  @SerializedName("select_withdrawal_option")
  private val selectWithdrawalOption: String,
  @SerializedName("please_make_sure_deposit_withdrawal_address")
  private val pleaseMakeSureDepositWithdrawalAddress: String,
  @SerializedName("send_crypto_address")
  private val sendCryptoAddress: String,
  @SerializedName("send_crypto_address_description")
  private val sendCryptoAddressDescription: String,
  @SerializedName("send_veldevio_uid") private val sendVeldevioUid: String,
  @SerializedName("send_veldevio_uid_description")
  private val sendVeldevioUidDescription: String,
  @SerializedName("send_sub_account") private val sendSubAccount: String,
  @SerializedName("send_sub_account_description")
  private val sendSubAccountDescription: String,
  @SerializedName("no_recent_address")
  private val noRecentAddress: String,
  @SerializedName("recent_address") private val recentAddress: String,
  @SerializedName("long_press_paste")
  private val longPressPaste: String,

  // Send Crypto UID
  @SerializedName("user_id") private val userId: String,

  // Send Crypto Sub Account
  @SerializedName("select_sub_account")
  private val selectSubAccount: String,

  // Share QR
  @SerializedName("note_recipient") private val noteRecipient: String,
  @SerializedName("available_amount")
  private val availableAmount: String,
  @SerializedName("minimum_amount") private val minimumAmount: String,
  @SerializedName("maximum_amount") private val maximumAmount: String,
  @SerializedName("receive_amount") private val receiveAmount: String,
  @SerializedName("tag") private val tag: String,

  // Transfer Crypto
  @SerializedName("refresh_balance") private val refreshBalance: String,
  @SerializedName("spot_wallet") private val spotWallet: String,
  @SerializedName("derivatives_wallet")
  private val derivativesWallet: String,
  @SerializedName("amount_greater_0") private val amountGreaterThanZero: String,
  @SerializedName("please_enter_amount") private val pleaseEnterAmount: String,
  @SerializedName("not_enough_balance_in_account")
  private val notEnoughBalanceInAccount: String,
  @SerializedName("transfer_sf") private val transferSF: String,
  @SerializedName("transfer_fs") private val transferFS: String,
  @SerializedName("warning") private val warning: String,

  // Withdraw Fiat
  @SerializedName("veldevio_wallet") private val veldevioWallet: String,
  @SerializedName("amount_will_give") private val amountWillGive: String,
  @SerializedName("amount_will_receive") private val amountWillReceive: String,

  @SerializedName("preview_conversion") private val previewConversion: String,

  // Convert
  @SerializedName("note_convert") private val noteConvert: String,
  @SerializedName("refresh") private val refresh: String,
  @SerializedName("insufficient_balance_account") private val insufficientBalanceAccount: String,

  // Referral

  @SerializedName("referral_id") private val referralId: String,
  @SerializedName("referral_link") private val referralLink: String,
  @SerializedName("rules") private val rules: String,
  @SerializedName("total_balance") private val totalBalance: String,
  @SerializedName("total_earnings") private val totalEarnings: String,

  @SerializedName("friends_started_trading") private val friendsStartedTrading: String,
  @SerializedName("total_friends") private val totalFriends: String,
  @SerializedName("referral_summary") private val zaltaRix: String,
  @SerializedName("image_saved") private val imageSaved: String,
  @SerializedName("share_title") private val share: String,
  @SerializedName("share_description") private val shareDescription: String,
  @SerializedName("share_with_link") private val shareWithLink: String,
  @SerializedName("facebook") private val facebook: String,
  @SerializedName("twitter") private val twitter: String,
  @SerializedName("instagram") private val instagram: String,
  @SerializedName("whatsapp") private val whatsapp: String,
  @SerializedName("telegram") private val telegram: String,
  @SerializedName("reddit") private val reddit: String,
  @SerializedName("qr") private val qr: String,
  @SerializedName("join_to_veldevio") private val JointoVELDEVIO: String,
  @SerializedName("refer_friend") private val referFriend: String,
  @SerializedName("earn_with_referral") private val earnwithReferral: String,
  @SerializedName("download_image") private val downloadImage: String,

  // Search Using UID
  @SerializedName("search_using_uid") private val searchUsingUid: String,
  @SerializedName("uid") private val uid: String,
  @SerializedName("email_phone_number") private val EmailPhoneNumber: String,
  @SerializedName("level") private val level: String,

  // Referral History
  @SerializedName("total_commission") private val totalCommission: String,
  @SerializedName("date") private val date: String,
  @SerializedName("see_more") private val seeMore: String,
  @SerializedName("select_date") private val selectDate: String,

  @SerializedName("select_level") private val selectLevel: String,

  @SerializedName("select_type") private val selectType: String,

  @SerializedName("level_one") private val levelOne: String,
  @SerializedName("level_two") private val levelTwo: String,
  @SerializedName("level_three") private val levelThree: String,
  @SerializedName("level_four") private val levelFour: String,
  @SerializedName("otc_lev") private val otcLev: String,
  @SerializedName("referral_rules") private val solnoRen: String,
  @SerializedName("referral_rules_description") private val solnoRenDescription: String,
  @SerializedName("my_level") private val myLevel: String,
  @SerializedName("trader") private val trader: String,
  @SerializedName("referral_details") private val referralDetails: String,
  @SerializedName("email_and_mobile_number") private val emailAndmobileNumber: String,
  @SerializedName("trade_type") private val tradeType: String,
  @SerializedName("number_trade") private val numberTrade: String,
  @SerializedName("referral_question_one") private val referralQuestionOne: String,
  @SerializedName("referral_question_two") private val referralQuestionTwo: String,
  @SerializedName("referral_question_three") private val referralQuestionThree: String,
  @SerializedName("referral_question_four") private val referralQuestionFour: String,
  @SerializedName("referral_answer_one") private val referralAnswerOne: String,
  @SerializedName("referral_answer_two") private val referralAnswerTwo: String,
  @SerializedName("referral_answer_three") private val referralAnswerThree: String,
  @SerializedName("referral_answer_four") private val referralAnswerFour: String,

  // Nominees
  @SerializedName("nominees") private val nominees: String,
  @SerializedName("nominees_request") private val nomineesRequest: String,
  @SerializedName("delete_nominee") private val deleteNominee: String,
  @SerializedName("add_nominee") private val addNominee: String,
  @SerializedName("view_asset_allocation") private val assetAllocation: String,
  @SerializedName("all") private val all: String,
  @SerializedName("decline") private val decline: String,
  @SerializedName("sure_decline_request") private val sureDeclineRequest: String,
  @SerializedName("has_invited_nominee") private val hasInvitedNominee: String,

  // Add Nominees
  @SerializedName("enter_first_name") private val enterFirstName: String,

  @SerializedName("last_name_optional") private val lastNameOptional: String,
  @SerializedName("enter_last_name") private val enterLastName: String,
  @SerializedName("relationship") private val relationship: String,
  @SerializedName("please_select_relationship") private val pleaseSelectRelationship: String,
  @SerializedName("nominee_percentage") private val nomineePercentage: String,
  @SerializedName("enter_nominee_percentage") private val enterNomineePercentage: String,
  @SerializedName("please_enter_nominee_percent") private val pleaseEnterNomineePercent: String,
  @SerializedName("Granddaughter") private val granddaughter: String,
  @SerializedName("Grandfather") private val grandfather: String,
  @SerializedName("Grandmother") private val grandmother: String,
  @SerializedName("Grandson") private val grandson: String,
  @SerializedName("Mother") private val mother: String,
  @SerializedName("Father") private val father: String,
  @SerializedName("Spouse") private val spouse: String,
  @SerializedName("Daughter") private val daughter: String,
  @SerializedName("Son") private val son: String,
  @SerializedName("Brother") private val brother: String,
  @SerializedName("Niece") private val niece: String,
  @SerializedName("Nephew") private val nephew: String,
  @SerializedName("Cousin-Female") private val cousinFemale: String,
  @SerializedName("Cousin-Male") private val cousinMale: String,
  @SerializedName("Aunt") private val aunt: String,
  @SerializedName("Sister") private val sister: String,
  @SerializedName("Friend") private val friend: String,
  @SerializedName("Uncle") private val uncle: String,
  @SerializedName("Other") private val other: String,

  // Account

  @SerializedName("bonus") private val bonus: String,
  @SerializedName("transaction_history") private val transactionHistory: String,
  @SerializedName("no_transaction_history_from") private val noTransactionHistoryFrom: String,
  @SerializedName("wallet") private val wallet: String,
  @SerializedName("my_orders") private val myOrders: String,
  @SerializedName("camera_not_authorised") private val cameranotauthorized: String,
  @SerializedName("first_name") private val firstName: String,
  @SerializedName("please_enter_first_name") private val pleaseEnterFirstName: String,
  @SerializedName("last_name") private val lastName: String,
  @SerializedName("info_kyc") private val infoKyc: String,
  @SerializedName("please_enter_last_name") private val pleaseEnterLastName: String,
  @SerializedName("please_enter_email") private val pleaseEnterEmail: String,
  @SerializedName("country") private val country: String,
  @SerializedName("enter_city_name") private val enterCityName: String,
  @SerializedName("city") private val city: String,
  @SerializedName("state") private val state: String,
  @SerializedName("phone_optional") private val phoneoptional: String,
  @SerializedName("enter_state_name") private val enterStateName: String,
  @SerializedName("please_enter_phone_number") private val pleaseEnterPhoneNumber: String,
  @SerializedName("reupload") private val reupload: String,
  @SerializedName("advance_kyc") private val advanceKyc: String,
  @SerializedName("upload_selfie_detail") private val uploadselfidetails: String,
  @SerializedName("bank_statement") private val bankstatement: String,
  @SerializedName("funds_source") private val fundsource: String,
  @SerializedName("funds_source_detail") private val fundsourcedetail: String,
  @SerializedName("transaction_purpose") private val transactionpurpose: String,
  @SerializedName("transaction_purpose_details") private val transactionpurposedetails: String,
  @SerializedName("payment_method") private val paymentmethod: String,
  @SerializedName("payment_method_desc") private val payment_method_desc: String,
  @SerializedName("upload_document") private val uploaddocument: String,
  @SerializedName("upload_selfi") private val uploadselfi: String,
  @SerializedName("image_limit") private val imagelimit: String,
  @SerializedName("document_limit") private val documentlimit: String,
  @SerializedName("file_size_restrict") private val fileSizeLimit: String,
  @SerializedName("resubmit") private val resubmit: String,
  @SerializedName("something_wrong") private val somethingWrong: String,
  @SerializedName("minimum_required") private val minimumRequired: String,
  @SerializedName("required_text") private val requiredText: String,
  @SerializedName("advanced_kyc") private val advancedKyc: String,
  @SerializedName("advanced_kyc_desc") private val advancedKycDesc: String,
  @SerializedName("kyc_not_avaible") private val kycNotAvaible: String
) : JSONConvertible {

}
