// Stand-in for androidx.paging's FlattenedPageController under its shipped short name (R0.z): i
// records each indexed page event as it passes, keeping the latest for a collector that comes
// later. The library's own class is internal to paging, so this can't hand on to it.
package R0

class z_2 {
    @Volatile
    private var latest: IndexedValue<*>? = null

    fun i(record: IndexedValue<*>) {
        latest = record
    }
}
