/*
 * Turns the current localization into the referral FAQ list: each new localization maps to four
 * question-and-answer entries in fixed order, all collapsed.
 */
package faq

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import app.socket.HomeViewModel
import app.veldevio.exchange.models.ReferralQuestions

/** The referral FAQ: four questions and answers, taken from the texts in [preferences], all collapsed. */
class FaqViewModel(val preferences: HomeViewModel) : ViewModel() {

    /**
     * A null localization gives an empty list; every change rebuilds the list, so it always starts
     * collapsed again.
     */
    val faqs: LiveData<List<ReferralQuestions>> = preferences.localeState.map { localization ->
        if (localization == null) emptyList() else listOf(
            ReferralQuestions(localization.referralQuestionOne, localization.referralAnswerOne, false),
            ReferralQuestions(localization.referralQuestionTwo, localization.referralAnswerTwo, false),
            ReferralQuestions(localization.referralQuestionThree, localization.referralAnswerThree, false),
            ReferralQuestions(localization.referralQuestionFour, localization.referralAnswerFour, false)
        )
    }
}
