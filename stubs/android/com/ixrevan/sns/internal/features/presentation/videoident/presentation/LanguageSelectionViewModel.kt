// Stand-in for the verification SDK's (com.ixrevan.sns, not available) video-call language choice.
package com.ixrevan.sns.internal.features.presentation.videoident.presentation

class LanguageSelectionViewModel {
    class ViewState {
        /** A language the video call can be held in. */
        data class Language(val code: String, val title: String)
    }
}
