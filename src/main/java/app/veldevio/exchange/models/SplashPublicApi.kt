/*
 * Bundles the Gson-mapped splash payload, made up of languages, countries, an ISO code, fiat
 * currencies, banners, announcements, popup banners, web view settings and configs, and makes it
 * Parcelable by hand. Each list is written as its size followed by its elements. The Parcel
 * constructor reads everything back in exactly the same sequence. Adding, removing or moving a
 * field on one side therefore must be mirrored on the other, or every later read is misaligned.
 */
package app.veldevio.exchange.models

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SplashPublicApi(
    @SerializedName("languages")
    val languages: ArrayList<Language>,
    @SerializedName("countries")
    val countries: List<Country>,
    @SerializedName("isocode")
    val isocode: String = "",
    @SerializedName("fiat_currencies")
    var fiatCurrencies: List<Currency>,
    @SerializedName("banners")
    val banners: ArrayList<Banner>,
    @SerializedName("announcements")
    val announcement: List<Announcement> = emptyList(),
    @SerializedName("popup_banners")
    val popupBanners: List<PopupBanner> = emptyList(),
    @SerializedName("web_views")
    val webViews: SplashWebViewsResponse,
    @SerializedName("configs")
    val configs: SplashConfig
) : JSONConvertible, Parcelable {
    /**
     * Each list reads its count once, when the range is built, then reads that many elements; a
     * count of 0 yields an empty list.
     */
    constructor(parcel: Parcel) : this(
        ArrayList<Language>().apply {
            for (i in 0 until parcel.readInt()) add(Language.CREATOR.createFromParcel(parcel))
        },
        ArrayList<Country>().apply {
            for (i in 0 until parcel.readInt()) add(Country.CREATOR.createFromParcel(parcel))
        },
        parcel.readString().orEmpty(),
        ArrayList<Currency>().apply {
            for (i in 0 until parcel.readInt()) add(Currency.CREATOR.createFromParcel(parcel))
        },
        ArrayList<Banner>().apply {
            for (i in 0 until parcel.readInt()) add(Banner.CREATOR.createFromParcel(parcel))
        },
        ArrayList<Announcement>().apply {
            // Announcement and SplashWebViewsResponse obtain their creator through parcelize's
            // parcelableCreator rather than a CREATOR reference.
            for (i in 0 until parcel.readInt()) add(parcelableCreator<Announcement>().createFromParcel(parcel))
        },
        ArrayList<PopupBanner>().apply {
            for (i in 0 until parcel.readInt()) add(PopupBanner.CREATOR.createFromParcel(parcel))
        },
        parcelableCreator<SplashWebViewsResponse>().createFromParcel(parcel),
        SplashConfig.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Mirrors the constructor. For two languages it writes 2, then each language's own fields,
     * before moving on to countries.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(languages.size)
        languages.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(countries.size)
        countries.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeString(isocode)

        parcel.writeInt(fiatCurrencies.size)
        fiatCurrencies.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(banners.size)
        banners.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(announcement.size)
        announcement.forEach { it.writeToParcel(parcel, flags) }

        parcel.writeInt(popupBanners.size)
        popupBanners.forEach { it.writeToParcel(parcel, flags) }

        // The two nested objects get no count prefix, because they are single non-null values that
        // the constructor reads back directly.
        webViews.writeToParcel(parcel, flags)

        configs.writeToParcel(parcel, flags)
    }

    companion object CREATOR : Parcelable.Creator<SplashPublicApi> {
        override fun createFromParcel(parcel: Parcel): SplashPublicApi {
            return SplashPublicApi(parcel)
        }

        override fun newArray(size: Int): Array<SplashPublicApi?> {
            return arrayOfNulls(size)
        }
    }

}
