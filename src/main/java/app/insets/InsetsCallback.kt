package app.insets

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import app.view.WindowInsetsWrapper

/**
 * Receives the window insets dispatched to a view and returns the insets its children get.
 * Installed through ViewCompat.setOnApplyWindowInsetsListener.
 */
interface InsetsCallback : OnApplyWindowInsetsListener {
    fun applyWindowInsets(view: View, insets: WindowInsetsWrapper): WindowInsetsWrapper

    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat =
        applyWindowInsets(v, WindowInsetsWrapper(insets)).insets
}
