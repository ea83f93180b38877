package collectionutils

/** Kotlin's list builders (kotlin.collections), under the names the app's Java code calls. */
object ListFactory {
    /** A new ArrayList holding [elements] in order. */
    @JvmStatic
    fun <T> arrayListOf(elements: Array<out T>): ArrayList<T> = kotlin.collections.arrayListOf(*elements)
}
