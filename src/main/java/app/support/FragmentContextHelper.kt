package app.support

import android.content.Context
import dagger.hilt.android.flags.FragmentGetContextFix

/** Hilt's check of whether a fragment keeps its context wrapper after its base context is gone. */
object FragmentContextHelper {
    @JvmStatic
    fun isCompatible(context: Context?): Boolean = FragmentGetContextFix.isFragmentGetContextFixDisabled(context)
}
