package collectionutils

/** Kotlin's collection helpers (kotlin.collections), under the names the app's Java code calls. */
object ListUtils {
    /** The elements sorted by [comparator] (a stable sort), as a new list. */
    @JvmStatic
    fun <T> sortedWith(iterable: Iterable<T>, comparator: Comparator<in T>): List<T> = iterable.sortedWith(comparator)
}
