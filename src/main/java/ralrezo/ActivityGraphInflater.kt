package ralrezo

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityGraphBinding

/**
 * A function object that inflates the graph binding without a parent and without attaching it.
 */
internal class ActivityGraphInflater : (LayoutInflater) -> ActivityGraphBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityGraphBinding =
        ActivityGraphBinding.inflate(layoutInflater, null, false)

    companion object {
        // One shared instance. It holds no state.
        val inflater = ActivityGraphInflater()
        /** The same instance, under the name Java callers (BaseActivity) read. */
        @JvmField val INSTANCE = inflater
    }

}
