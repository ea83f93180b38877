package callbacks

/** Something callbacks are registered with (DelegatingProvider's type 5 registers its callback on each run). */
interface CallbackRegistry {
    fun register(callback: Callback2<*>)
}
