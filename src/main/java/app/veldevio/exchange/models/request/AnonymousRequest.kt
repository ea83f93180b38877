/*
 * Carries device and install details for an anonymous request, which Gson writes under snake_case
 * keys such as device_id and push_token. Every property is a mutable String with a literal
 * default, so an instance built with no arguments already holds a complete set of values that
 * callers overwrite field by field.
 */
package app.veldevio.exchange.models.request

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class AnonymousRequest(
    @SerializedName("brand")
    var brand: String = "apple",
    @SerializedName("build")
    var build: String = "etewt",
    @SerializedName("bundle_id")
    var bundleId: String = "2434",
    @SerializedName("carrier")
    var carrier: String = "sdsd",
    @SerializedName("device_id")
    var deviceId: String = "sdbjsa34",
    @SerializedName("device_name")
    var deviceName: String = "iphone",
    @SerializedName("device_type")
    var deviceType: String = "mobile",
    @SerializedName("hardware")
    var hardware: String = "iphpe",
    @SerializedName("identifier")
    var identifier: String = "identifier token",
    @SerializedName("install_time")
    var installTime: String = "3553535325",
    @SerializedName("last_update")
    var lastUpdate: String = "322345235",
    @SerializedName("manufacturer")
    var manufacturer: String = "aple",
    @SerializedName("model")
    var model: String = "iphone 4",
    @SerializedName("os")
    var os: String = "android",
    @SerializedName("push_token")
    var pushToken: String = "Sfdfdfdfdf",
    @SerializedName("referer")
    var referer: String = "sampleapp",
    @SerializedName("supported_abis")
    var supportedAbis: String = "64"
)
