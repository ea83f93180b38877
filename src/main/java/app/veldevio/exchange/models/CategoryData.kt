/*
 * Pairs a numeric category id with its attributes object, which holds the slug.
 */
package app.veldevio.exchange.models

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class CategoryData(
  @SerializedName("id")
  val id: Int,

  @SerializedName("attributes")
  val attributes: CategoryAttributes
): Parcelable
