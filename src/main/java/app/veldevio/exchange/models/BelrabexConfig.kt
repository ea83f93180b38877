/*
 * Holds a nullable token and the required transaction and workflow IDs, serializable to JSON via
 * JSONConvertible.
 */
package app.veldevio.exchange.models

import com.google.gson.annotations.SerializedName

data class BelrabexConfig(

    @SerializedName("token")
    val token: String?,

    @SerializedName("transactionId")
    val transactionId: String,

    @SerializedName("workflowId")
    val workflowId: String,

    ) : JSONConvertible
