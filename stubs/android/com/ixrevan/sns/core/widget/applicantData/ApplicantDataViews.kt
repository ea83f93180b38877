// Stand-ins for the verification SDK's (com.ixrevan.sns, not available) applicant-data form views:
// plain views that keep what the form binds to them and show it as text.
package com.ixrevan.sns.core.widget.applicantData

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

open class SNSApplicantDataBaseFieldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    protected val text = TextView(context).also {
        orientation = VERTICAL
        addView(it)
    }
}

/** A field's files, with a "pick a file" action shown while more may be added. */
class SNSApplicantDataFileFieldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SNSApplicantDataBaseFieldView(context, attrs) {
    data class Attachment(val id: String, val name: String?, val label: String?)

    var files: List<Attachment> = emptyList()
        set(value) {
            field = value
            text.text = value.joinToString("\n") { it.label ?: it.name ?: it.id }
        }

    var showPickFile: Boolean = true

    /** Told the attachment whose row was clicked. */
    var onAttachmentClick: ((Attachment) -> Unit)? = null

    /** Told that "pick a file" was clicked. */
    var onPickFile: (() -> Unit)? = null

    companion object {
        /** The "pick a file" click, while more files may be added. */
        @JvmStatic
        fun e(field: SNSApplicantDataFileFieldView, view: android.view.View) {
            if (field.showPickFile) field.onPickFile?.invoke()
        }

        @JvmStatic
        fun d(field: SNSApplicantDataFileFieldView, attachment: Attachment, view: android.view.View) {
            field.onAttachmentClick?.invoke(attachment)
        }
    }
}

class SNSApplicantDataDescriptionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SNSApplicantDataBaseFieldView(context, attrs) {
    var label: CharSequence? = null
        set(value) {
            field = value
            text.text = value
        }
}

class SNSApplicantDataSectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SNSApplicantDataBaseFieldView(context, attrs) {
    var description: CharSequence? = null
        set(value) {
            field = value
            text.text = value
        }
}

/** A yes/no field of the form: a check box whose changes go to the form's callback. */
class SNSApplicantDataBoolFieldView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SNSApplicantDataBaseFieldView(context, attrs) {
    companion object {
        /** The check box's listener: hands the new state on to the form's [onChanged]. */
        @JvmStatic
        fun d(view: SNSApplicantDataBoolFieldView, onChanged: (Boolean) -> Unit, button: android.widget.CompoundButton, isChecked: Boolean) {
            onChanged(isChecked)
        }
    }
}
