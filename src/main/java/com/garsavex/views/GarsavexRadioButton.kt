/*
 * Radio button styled through RadioStyler with a ResourceResolver built on the current theme. Its
 * button tint has two states: the theme's button colour when checked, and a second colour when
 * unchecked. That second colour depends on a value read from the XML attributes. The default
 * background is removed.
 */
package com.garsavex.views

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRadioButton
import com.garsavex.sdk.internal.RadioStyler
import com.garsavex.sdk.internal.ResourceResolver
import com.garsavex.sdk.internal.ThemeManager

/**
 * Radio button with default Garsavex styling
 */
@SuppressLint("CustomViewStyleable")
class GarsavexRadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : AppCompatRadioButton(context, attrs, 2130969658) {

    init {
        val theme = ThemeManager.current
        RadioStyler.apply(
            this,
            ResourceResolver(
                context,
                theme.config()
            ),
            attrs
        )
        // A checked-state value of exactly 1 gives the selected colour, and any other value gives
        // the unselected colour. Either way it is used only for the unchecked state.
        val checkedState = if (RadioStyler.checkedState(this, attrs) == 1)
            theme.config().selectedColor()
        else
            theme.config().unselectedColor()

        // ColorStateList takes the first spec that matches. A checked button therefore gets
        // buttonColor, and every other state falls to the second entry.
        val states = arrayOf(
            intArrayOf(android.R.attr.state_checked),
            intArrayOf(-android.R.attr.state_checked)
        )

        val colors = intArrayOf(
            theme.config().buttonColor(),
            checkedState
        )

        buttonTintList = ColorStateList(states, colors)
        background = null
    }
}
