// Stand-in for the verification SDK's (com.ixrevan.sns, not available) exit survey: its options
// (ids, from the SDK's config) and the form item that asks them.
package com.ixrevan.sns.internal.features.domain

import com.ixrevan.sns.internal.core.presentation.form.model.FormField
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem

class ExitSurveyUseCase(private val options: List<String> = emptyList()) {
    fun getOptions(): List<String> = options

    /** One multiple-choice item: [title] and the options as id to text. */
    fun createItem(title: String?, options: List<Pair<String, String>>): FormItem =
        FormItem.Checkbox(FormField("exit_survey", title, options))
}
