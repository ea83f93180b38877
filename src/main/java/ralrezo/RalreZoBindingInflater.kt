/*
 * Casts its argument to LayoutInflater and inflates ActivityRalreZoBinding with it, so any other
 * argument throws ClassCastException.
 */
package ralrezo

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityRalreZoBinding

object RalreZoBindingInflater : (Any?) -> ActivityRalreZoBinding {
    override fun invoke(p1: Any?): ActivityRalreZoBinding {
        val inflater = p1 as LayoutInflater
        return ActivityRalreZoBinding.inflate(inflater)
    }
}
