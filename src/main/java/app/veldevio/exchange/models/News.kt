/*
 * Holds one news item as Gson parses it from JSON. The like and dislike counts are strings, and
 * only they and the userlike and userdislike flags are vars. Those four can therefore change in
 * place while every other field stays fixed.
 */
package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class News(
    @SerializedName("description")
    val description: String = "",

    @SerializedName("dislike_count")
    var dislikeCount: String = "",

    @SerializedName("id")
    val id: Int = 0,

    @SerializedName("image_url")
    val imageUrl: String = "",

    @SerializedName("like_count")
    var likeCount: String = "",

    @SerializedName("link")
    val link: String = "",

    @SerializedName("timestamp")
    val timestamp: String = "",

    @SerializedName("title")
    val title: String = "",

    @SerializedName("userdislike")
    var userdislike: Boolean = false,

    @SerializedName("userlike")
    var userlike: Boolean = false
)
