// Stand-in for Timber's log tree (timber.log.Timber.Forest) under its shipped short name: O(tag)
// names the next line, and z, A and y are log calls whose arguments the build stripped, so each
// logs an empty line under that tag.
package e4

import timber.log.Timber

open class b_2 {
    fun O(tag: String?): b_2 {
        Timber.tag(tag.orEmpty())
        return this
    }

    companion object {
        @JvmStatic fun z() = Timber.d("")
        @JvmStatic fun A() = Timber.d("")
        @JvmStatic fun y() = Timber.d("")
    }
}
