package store

/** A step applied to an open database (or to a cursor read from it), returning its result. */
fun interface DatabaseFunction {
    fun apply(obj: Any?): Any?
}
