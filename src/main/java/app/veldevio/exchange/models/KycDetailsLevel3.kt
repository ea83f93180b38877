/*
 * Holds a level-3 KYC record read from JSON, with each property bound to its snake_case key
 * through Gson's SerializedName.
 */
package app.veldevio.exchange.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the payload leaves that field null.
 */
data class KycDetailsLevel3(
    @SerializedName("status") val status: String?,
    @SerializedName("retry") val retry: Boolean?,
    @SerializedName("selfie_snippet") val selfieSnippet: String?,
    @SerializedName("bank_statement") val bankStatement: String?,
    @SerializedName("fund_source") val fundSource: String?,
    @SerializedName("fund_source_text") val fundSourceText: String?,
    @SerializedName("purpose_of_txs") val purposeOfTxs: String?,
    @SerializedName("method_of_payment") val methodOfPayment: String?,
    @SerializedName("comment") val comment: String?
) : JSONConvertible {
}
