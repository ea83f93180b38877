/*
 * Wraps ActivityRootedDeviceBinding.inflate as a function value, with one shared instance.
 */
package rooted

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityRootedDeviceBinding

/** Inflates an [ActivityRootedDeviceBinding] from a [LayoutInflater]. */
class RootedDeviceInflater : (LayoutInflater) -> ActivityRootedDeviceBinding {
    override fun invoke(p: LayoutInflater) = ActivityRootedDeviceBinding.inflate(p)
    companion object {
        // The class holds no state, so a single instance can serve every caller.
        val INSTANCE = RootedDeviceInflater()
    }
}
