// Stand-in for the verification SDK's (com.ixrevan.sns, not available) form items: a field (its id,
// title and options as id to text) shown in a form as one of the SDK's kinds, with the server's
// description of the field (labels, file limit).
package com.ixrevan.sns.internal.core.presentation.form.model

import com.ixrevan.sns.internal.features.data.model.common.FileLimit
import com.ixrevan.sns.internal.features.data.model.common.remote.response.FieldResponse

data class FormField(val id: String?, val title: String?, val options: List<Pair<String, String>> = emptyList())

sealed class FormItem(val item: FormField, val response: FieldResponse = FieldResponse(item.title)) {
    class Text(item: FormField) : FormItem(item)
    class Date(item: FormField) : FormItem(item)
    class Dropdown(item: FormField) : FormItem(item)
    class Select(item: FormField) : FormItem(item)
    class Number(item: FormField) : FormItem(item)
    class Checkbox(item: FormField) : FormItem(item)
    class Phone(item: FormField) : FormItem(item)
    class Address(item: FormField) : FormItem(item)
    class Country(item: FormField) : FormItem(item)
    class Multiline(item: FormField) : FormItem(item)
    class Radio(item: FormField) : FormItem(item)
    class Section(item: FormField, response: FieldResponse) : FormItem(item, response)
    class Title(item: FormField) : FormItem(item)
    class Description(item: FormField, response: FieldResponse) : FormItem(item, response)
    class Unknown(item: FormField) : FormItem(item)

    /** One file; [value] is the uploaded file's id, null while none is. */
    class SingleFile(item: FormField, val label: String?, val value: String?) : FormItem(item)

    /** Several files; [fileNames] names them by id. */
    class FileField(item: FormField, response: FieldResponse, val fileNames: Map<String, String>?, val isRequired: Boolean) :
        FormItem(item, response)
}

/** The file limit that a field's description sets, if any. */
object FormItemLimits {
    @JvmStatic
    fun getLimit(response: FieldResponse): FileLimit? = response.fileLimit
}
