package entries

/** A list entry shown under a key: rows are the same row when their keys match (see EntryKeys.EXCLUDED). */
class KeyedEntry(val key: Any?, val value: Any?)
