package actions

import android.app.Activity
import android.view.View

/**
 * A click handler whose [kind] picks what a click does with [target]:
 * 1 runs the bound action (a toolbar's close action); 16 goes back from the activity (the
 * futures order history's back icon).
 */
class ClickAction(private val target: Any?, private val kind: Int) : () -> Unit, View.OnClickListener {
    override fun invoke() {
        when (kind) {
            1 -> {
                @Suppress("UNCHECKED_CAST")
                (target as () -> Unit).invoke()
            }
            16 -> (target as Activity).onBackPressed()
            else -> throw IllegalArgumentException("No click action of kind $kind")
        }
    }

    override fun onClick(view: View?) = invoke()
}
