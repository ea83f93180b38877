/*
 * Text field whose text colour, hint colour and 16sp text size come from the current theme
 * configuration, or from a fixed preview configuration in the layout editor.
 */
package com.garsavex.views

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatEditText
import com.garsavex.sdk.internal.ResourceResolver
import com.garsavex.sdk.internal.ThemeManager
import com.garsavex.sdk.internal.ViewConfig
import com.garsavex.sdk.internal.ConfirmOrderDialog
import com.garsavex.sdk.internal.InputContentSource

/**
 * [AppCompatEditText] with default Garsavex styling
 */
class GarsavexEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatEditText(context, attrs, 2130969042) {

    init {
        // In the layout editor ThemeManager.current is never read; a ViewConfig built around a new
        // ConfirmOrderDialog is used instead.
        val theme = if (isInEditMode) ViewConfig(ConfirmOrderDialog()) else ThemeManager.current.config()
        val resolver = ResourceResolver(context, theme)
        setTextColor(resolver.styles().selectedColor())
        setHintTextColor(resolver.styles().hintColor())
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        // The field itself is handed to the resolver, wrapped in an InputContentSource.
        resolver.attach(0, InputContentSource(this, 4))
    }
}
