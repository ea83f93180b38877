// Stands for Kotlin's kotlin.coroutines.CoroutineContext under the name the coroutine intrinsics use.
package coroutines.context

typealias CoroutineContextHolder = kotlin.coroutines.CoroutineContext
