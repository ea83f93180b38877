// Stand-in for kotlinx.coroutines.flow.MutableSharedFlow under its shipped short name (k0): an
// alias of the real interface.
package la

typealias k0_2<T> = kotlinx.coroutines.flow.MutableSharedFlow<T>
