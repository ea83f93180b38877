// Stand-in for androidx.lifecycle.Observer under its shipped short name.
package androidx.lifecycle

typealias h0_2<T> = Observer<T>
