// Stand-in for the verification SDK's (com.ixrevan.sns, not available) form items: a field (its id,
// title and options as id to text) shown in a form.
package com.ixrevan.sns.internal.core.presentation.form.model

data class FormField(val id: String?, val title: String?, val options: List<Pair<String, String>> = emptyList())

data class FormItem(val item: FormField)
