/*
 * Hands the clear-cache screen's view binding out as a function object: given a LayoutInflater, it
 * inflates that layout's binding with no parent view.
 */
package app.clearcache

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivityClearCacheBinding

object ClearCacheInflater : (LayoutInflater) -> ActivityClearCacheBinding {

    override fun invoke(i: LayoutInflater): ActivityClearCacheBinding {
        return ActivityClearCacheBinding.inflate(i)
    }
}
