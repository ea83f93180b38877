// Stand-in for the Garsavex verification SDK's theme (the SDK is not available): one current theme
// with the SDK's default look (colours, toolbar texts and settings, no remote drawables). The views
// of com.garsavex.views read it.
package com.garsavex.sdk.internal

import android.graphics.drawable.Drawable

object ThemeManager {
    @JvmStatic
    val current: Theme = Theme()
}

class Theme {
    fun config(): ViewConfig = ViewConfig.preview
    fun strings(): ToolbarStrings = PreviewStrings()
    fun settings(): ToolbarSettings? = ToolbarSettings()
    fun drawables(): Drawables = Drawables()
}

/** The SDK's colours and state; [palette] is where a preview config takes them from (unused: one palette). */
open class ViewConfig(private val palette: Any? = null) {
    fun config(): ViewConfig = this
    fun primaryColor(): Int = 0xFF2F6BFF.toInt()
    fun secondaryColor(): Int = 0xFF8A94A6.toInt()
    fun selectedColor(): Int = 0xFF1B1F29.toInt()
    fun unselectedColor(): Int = 0xFF8A94A6.toInt()
    fun buttonColor(): Int = 0xFF2F6BFF.toInt()
    fun hintColor(): Int = 0xFFB0B7C3.toInt()
    fun status(): Status = Status.READY

    companion object {
        @JvmField
        val preview = ViewConfig()
    }
}

/** The SDK's preview palette (merged under this name in the shipped build). */
class ConfirmOrderDialog

/** The SDK's session state. */
enum class Status { LOADING, READY }

class ToolbarSettings {
    fun showsCloseAction(): Boolean = true
}

interface ToolbarStrings {
    fun closeDescription(): String
}

class PreviewStrings : ToolbarStrings {
    override fun closeDescription(): String = "Close"
}

/** Where the SDK's drawables (such as the toolbar logo) come from: the stand-in has none to load. */
class Drawables {
    fun source(): DrawableSource = DrawableSource()
}

class DrawableSource {
    /** Hands the loaded drawable to [onLoaded]; the stand-in has no remote drawables, so null. */
    fun loadChecked(onLoaded: (Drawable?) -> Unit) = onLoaded(null)
}

/** A logger for one tag. */
class Logger private constructor(private val tag: String) {
    fun d(message: String) = android.util.Log.d(tag, message)

    companion object {
        @JvmStatic
        fun forTag(tag: String) = Logger(tag)
    }
}
