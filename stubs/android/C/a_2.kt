// Stand-in for androidx.paging's CachedPageEventFlow under its shipped short name (C.a): c is the
// flow that shares the indexed page events with every collector, b the controller that keeps
// them for a collector that comes later. The library's own class is internal to paging, so this
// can't hand on to it.
package C

class a_2(@JvmField val c: Any?, @JvmField val b: Any?)
