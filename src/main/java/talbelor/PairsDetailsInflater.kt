/*
 * Builds the pair details screen's view binding from a LayoutInflater, with no parent and without
 * attaching. One shared INSTANCE is exposed as a static field.
 */
package talbelor

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityPairsDetailsBinding

public class PairsDetailsInflater : (LayoutInflater) -> ActivityPairsDetailsBinding {

    public override fun invoke(inflater: LayoutInflater): ActivityPairsDetailsBinding {
        return ActivityPairsDetailsBinding.inflate(inflater, null, false)
    }

    public companion object {
        @JvmField
        public val INSTANCE: PairsDetailsInflater = PairsDetailsInflater()
    }
}
