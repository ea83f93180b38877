package app.veldevio.exchange.models

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The choices offered by the advanced KYC form, the size limit of its files (in MB, shown in the
 * imagelimit and documentlimit texts) and the per-level limits.
 */
@Keep
data class KycConfig(
    @SerializedName("file_limit")
    val fileLimit: Int = 0,
    @SerializedName("source_of_funds")
    val sourceOfFunds: List<FundsSource> = emptyList(),
    @SerializedName("purpose_of_transaction")
    val purposeOfTransaction: List<FundsSource> = emptyList(),
    @SerializedName("method_of_payment")
    val methodOfPayment: List<FundsSource> = emptyList(),
    @SerializedName("transactionlimit")
    val transactionlimit: ConfigTransactionLimit? = null
) : JSONConvertible
