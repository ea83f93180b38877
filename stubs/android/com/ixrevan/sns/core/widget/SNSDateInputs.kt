// Stand-ins for the verification SDK's (com.ixrevan.sns, not available) date fields: text inputs
// whose focus or click opens a picker that writes the chosen value into the field.
package com.ixrevan.sns.core.widget

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import java.util.Calendar
import java.util.Locale

/** A date field: "yyyy-MM-dd". */
open class SNSDateInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    companion object {
        /** Focus listener of the field's text box: gaining the focus opens the date picker. */
        @JvmStatic
        fun s(layout: SNSDateInputLayout, view: View, hasFocus: Boolean) {
            if (hasFocus) pickDate(view) { date -> (view as? EditText)?.setText(date) }
        }

        /** Click of the field's text box: opens the date picker as its focus does. */
        @JvmStatic
        fun r(layout: SNSDateInputLayout, view: View) = s(layout, view, true)

        internal fun pickDate(view: View, onPicked: (String) -> Unit) {
            val now = Calendar.getInstance()
            DatePickerDialog(view.context, { _, year, month, day ->
                onPicked(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, day))
            }, now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH)).show()
        }
    }
}

/** A date and time field: "yyyy-MM-dd HH:mm". */
open class SNSDateTimeInputLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    companion object {
        /** Click of the field's text box: opens the pickers as its focus does. */
        @JvmStatic
        fun t(layout: SNSDateTimeInputLayout, view: View) = r(layout, view, true)

        /** Focus listener of the field's text box: gaining the focus opens the date, then the time picker. */
        @JvmStatic
        fun r(layout: SNSDateTimeInputLayout, view: View, hasFocus: Boolean) {
            if (!hasFocus) return
            SNSDateInputLayout.pickDate(view) { date ->
                val now = Calendar.getInstance()
                TimePickerDialog(view.context, { _, hour, minute ->
                    (view as? EditText)?.setText(String.format(Locale.US, "%s %02d:%02d", date, hour, minute))
                }, now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE), true).show()
            }
        }

        /**
         * Positive button of the time picker opened from the field: the calendar takes the picked
         * hour and minute, and the field's text box shows the date and time.
         */
        @JvmStatic
        fun q(calendar: Calendar, picker: com.google.android.material.timepicker.MaterialTimePicker,
              layout: SNSDateTimeInputLayout, view: View) {
            calendar.set(Calendar.HOUR_OF_DAY, picker.hour)
            calendar.set(Calendar.MINUTE, picker.minute)
            val text = String.format(Locale.US, "%1\$tY-%1\$tm-%1\$td %1\$tH:%1\$tM", calendar)
            (0 until layout.childCount).map { layout.getChildAt(it) }.filterIsInstance<EditText>()
                .firstOrNull()?.setText(text)
        }
    }
}
