/*
 * A question-and-answer entry whose mutable expanded flag is display state.
 */
package app.veldevio.exchange.models

data class ReferralQuestions(
    val question: String = "",
    val answer: String = "",
    var expanded: Boolean = false
)
