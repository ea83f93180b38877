// Stand-in for the verification SDK's (com.ixrevan.sns, not available) forms: a screen that shows
// a form keeps its state, answers the value of each field, and hears a changed option.
package com.ixrevan.sns.internal.core.presentation.form

import com.ixrevan.sns.internal.core.presentation.form.model.FormItem
import kotlinx.coroutines.flow.StateFlow

interface FieldValueProvider {
    fun getFieldValue(key: String, type: String): String?
}

interface FormHandler {
    /** The form: its page, its items, an error text and extras. */
    data class State(val page: Int, val items: List<FormItem>, val error: String?, val extras: Extras)

    class Extras

    val formState: StateFlow<State>
    val fieldValueProvider: FieldValueProvider

    fun onOptionChanged(item: FormItem, value: String?)
}
