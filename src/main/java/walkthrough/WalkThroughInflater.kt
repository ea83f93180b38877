/*
 * Builds the walkthrough screen's view binding from a LayoutInflater, with no parent and without
 * attaching. One shared INSTANCE is exposed as a static field.
 */
package walkthrough

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityWalkThroughBinding

public class WalkThroughInflater : (LayoutInflater) -> ActivityWalkThroughBinding {

    public override fun invoke(inflater: LayoutInflater): ActivityWalkThroughBinding {
        return ActivityWalkThroughBinding.inflate(inflater, null, false)
    }

    public companion object {
        @JvmField
        public val INSTANCE: WalkThroughInflater = WalkThroughInflater()
    }
}
