/*
 * Holds a category's slug, read from JSON and passed on as a Parcelable.
 */
package app.veldevio.exchange.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CategoryAttributes(
  @SerializedName("slug")
  val slug: String
): Parcelable
