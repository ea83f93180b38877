/*
 * Toolbar that inflates its own binding and starts with the logo hidden. In the layout editor it
 * shows a fixed logo and uses preview strings and configuration. Otherwise, when the theme
 * settings are absent, the close action is not enabled, or the configuration status is not READY,
 * it asks the theme's drawable source to load a ToolbarAction bound to this view. bindCloseAction
 * reveals the close icon and wires a click handler to it.
 */
package com.garsavex.views

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.garsavex.sdk.internal.InflaterProvider
import com.garsavex.sdk.internal.Logger
import com.garsavex.sdk.internal.PreviewStrings
import com.garsavex.sdk.internal.ResourceResolver
import com.garsavex.sdk.internal.ThemeManager
import com.garsavex.sdk.internal.ToolbarBinding
import com.garsavex.sdk.internal.ToolbarSettings
import com.garsavex.sdk.internal.ToolbarStrings
import com.garsavex.sdk.internal.ViewConfig
import com.garsavex.sdk.internal.Status
import com.garsavex.sdk.internal.ToolbarAction

/**
 * Toolbar of Garsavex UI
 */
class GarsavexToolbar(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {

    /**
     * Property initialisers run before init in declaration order, so binding already exists when
     * init reads binding.logo.
     */
    private val strings: ToolbarStrings = if (isInEditMode) PreviewStrings() else ThemeManager.current.strings()
    private val logger: Logger = Logger.forTag("GarsavexToolbar")
    private val binding: ToolbarBinding = ToolbarBinding.bind(InflaterProvider.inflaterFor(this), this)
    private val drawableResolver: ResourceResolver

    init {
        val config = if (isInEditMode) ViewConfig.preview.config() else ThemeManager.current.config()
        val settings = if (isInEditMode) ToolbarSettings()
        else ThemeManager.current.settings()
        drawableResolver = ResourceResolver(context, config)
        // The logo is hidden first, and only the editor branch makes it visible here.
        binding.logo.visibility = INVISIBLE
        if (isInEditMode) {
            binding.logo.setImageResource(2131231775)
            binding.logo.visibility = VISIBLE
        } else {
            // The load runs when settings is null, when showsCloseAction returns false, or when
            // the status is anything but READY.
            if (settings?.showsCloseAction() != true || config.status() != Status.READY) {
                val drawables = ThemeManager.current.drawables()
                drawables.source().loadChecked(ToolbarAction(6, this, drawables))
            }
        }
    }

    /**
     * Each call makes the close icon visible, sets its accessibility description and replaces the
     * previous click listener. The action runs on every tap.
     */
    fun bindCloseAction(action: () -> Unit) {
        binding.closeIcon.visibility = VISIBLE
        binding.closeIcon.contentDescription = strings.closeDescription()
        binding.closeIcon.setOnClickListener { action() }
        binding.closeIcon.setImageDrawable(drawableResolver.drawable(2131231736))
    }
}
