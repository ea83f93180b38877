/*
 * Carries general app content received as JSON: text fields, lists of announcements, banners, news
 * and popup banners, and a withdraw time. Each property is mapped to its JSON key by
 * @SerializedName. Every property has a default, so an absent key leaves an empty string, an empty
 * list or zero. Unlike the other models here, it does not implement JSONConvertible, so the
 * generic helpers cannot target it.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class GeneralData(
    @SerializedName("about_us")
    val aboutUs: String = "",
    @SerializedName("academy")
    val academy: String = "",
    @SerializedName("announcement")
    val announcement: List<Announcement> = listOf(),
    @SerializedName("announcement_viewall")
    val announcementViewall: String = "",
    @SerializedName("banners")
    val banners: List<Banner> = listOf(),
    @SerializedName("buy_crypto")
    val buyCrypto: String = "",
    @SerializedName("help")
    val help: String = "",
    @SerializedName("news")
    val news: List<News> = listOf(),
    @SerializedName("news_viewall")
    val newsViewall: String = "",
    @SerializedName("nomination")
    val nomination: String = "",
    @SerializedName("nomination_terms")
    val nominationTerms: String = "",
    @SerializedName("policy")
    val policy: String = "",
    @SerializedName("popup_banners")
    val popupBanners: List<PopupBanner> = listOf(),
    @SerializedName("referral")
    val referral: String = "",
    @SerializedName("rewards")
    val rewards: String = "",
    @SerializedName("staking")
    val staking: String = "",
    @SerializedName("terms")
    val terms: String = "",
    @SerializedName("trading_fee")
    val tradingFee: String = "",
    @SerializedName("transaction_fee")
    val transactionFee: String = "",
    @SerializedName("withdrawTime")
    val withdrawTime: Int = 0,
    @SerializedName("launchpad")
    val launchPad: String = "",
    @SerializedName("spot_risk_tnc")
    val spotRiskTnc: String = "",

    )
