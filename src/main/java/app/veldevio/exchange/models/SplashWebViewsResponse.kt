/*
 * Carries seventeen string values, one per named key in a JSON payload such as "buy_crypto" or
 * "spot_risk_tnc", mapped by Gson into Kotlin properties. It can also be passed between Android
 * components as a Parcelable.
 */
package app.veldevio.exchange.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Keep stops code shrinking from stripping or renaming this class. Each SerializedName fixes the
 * JSON key, so renaming a property, such as nominationterms, leaves parsing unchanged. Parcelize
 * generates the parcel code from the constructor properties.
 */
@Keep
@Parcelize
data class SplashWebViewsResponse(
    @SerializedName("help")
    val help: String,
    @SerializedName("academy")
    val academy: String,
    @SerializedName("referral")
    val referral: String,
    @SerializedName("staking")
    val staking: String,
    @SerializedName("buy_crypto")
    val buyCrypto: String,
    @SerializedName("nomination")
    val nomination: String,
    @SerializedName("about_us")
    val aboutUs: String,
    @SerializedName("trading_fee")
    val tradingFee: String,
    @SerializedName("transaction_fee")
    val transactionFee: String,
    @SerializedName("news_viewall")
    val newsViewAll: String,
    @SerializedName("announcement_viewall")
    val announcementViewAll: String,
    @SerializedName("terms")
    val terms: String,
    @SerializedName("policy")
    val policy: String,
    @SerializedName("nomination_terms")
    val nominationterms: String,
    @SerializedName("launchpad")
    val launchPad: String,
    @SerializedName("spot_risk_tnc")
    val spotRiskTnc: String,
    @SerializedName("rewards")
    val rewards: String,

    ) : JSONConvertible, Parcelable
