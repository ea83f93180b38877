/*
 * Supplies a function object inflating the search screen's view binding with no parent and
 * unattached.
 */
package search.ui

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivitySearchBinding

object SearchActivityInflater : (LayoutInflater) -> ActivitySearchBinding {
    override fun invoke(inflate: LayoutInflater): ActivitySearchBinding {
        return ActivitySearchBinding.inflate(inflate, null, false)
    }
}
