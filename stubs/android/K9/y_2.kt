// Stand-in for kotlin.collections.IndexedValue under its shipped short name (y): an alias of the
// real class.
package K9

typealias y_2 = IndexedValue<*>
