package entries

/** Keys with a meaning of their own for KeyedEntry. */
object EntryKeys {
    /** An entry under this key is never taken for the same row as another, not even itself. */
    @JvmField
    val EXCLUDED = Any()
}
