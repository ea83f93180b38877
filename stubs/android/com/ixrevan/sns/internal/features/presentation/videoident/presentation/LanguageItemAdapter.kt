// Stand-in for the verification SDK's (com.ixrevan.sns, not available) language list: a row click
// picks its language.
package com.ixrevan.sns.internal.features.presentation.videoident.presentation

import android.view.View

class LanguageItemAdapter {
    var onLanguagePicked: ((LanguageSelectionViewModel.ViewState.Language) -> Unit)? = null

    class LanguageItemViewHolder {
        companion object {
            @JvmStatic
            fun a(adapter: LanguageItemAdapter, language: LanguageSelectionViewModel.ViewState.Language, view: View) {
                adapter.onLanguagePicked?.invoke(language)
            }
        }
    }
}
