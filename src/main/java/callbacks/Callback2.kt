package callbacks

/** A callback that a CallbackRegistry holds, handed values of type T. */
interface Callback2<T>
