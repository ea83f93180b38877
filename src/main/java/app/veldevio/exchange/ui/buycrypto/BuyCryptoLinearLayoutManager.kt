/*
 * Lays out the buy screen's list horizontally and forces every child to the same width, derived
 * from the current screen width and a margin dimension.
 */
package app.veldevio.exchange.ui.buycrypto

import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class BuyCryptoLinearLayoutManager(private val activity: BuyCryptoActivity) : LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false) {

    // Sizes each item to a quarter of the usable screen width
    override fun checkLayoutParams(layoutParams: RecyclerView.LayoutParams): Boolean {
        val windowManager = activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val displayWidth: Int
        // From Android R onward, the width is the window bounds minus the left and right
        // system-bar insets. Older versions use the display's widthPixels.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            val windowMetrics = windowManager.currentWindowMetrics
            val insets = windowMetrics.windowInsets
                .getInsetsIgnoringVisibility(WindowInsets.Type.systemBars())
            displayWidth = windowMetrics.bounds.width() - insets.left - insets.right
        } else {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            displayWidth = displayMetrics.widthPixels
        }

        val marginsPx = activity.resources.getDimensionPixelSize(2131166099)
        // The margin is subtracted once for each side before dividing by four. For example, a 1080
        // px width with a 16 px margin gives (1080 - 32) / 4 = 262 px, and toInt drops any
        // fraction.
        val calculatedWidth = ((displayWidth - 2 * marginsPx) / 4.0).toInt()
        layoutParams.width = calculatedWidth

        // Returning true tells RecyclerView to keep these params, including the width just set,
        // instead of generating new ones.
        return true
    }
}
