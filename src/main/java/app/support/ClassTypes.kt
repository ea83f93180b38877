/*
 * Maps a Kotlin class to the Java class of its boxed values, for use where only object types fit.
 */
package app.support

import kotlin.reflect.KClass

/**
 * The Java class of [this], with primitive types replaced by their boxed types.
 */
fun <T : Any> KClass<T>.javaObjectType(): Class<T> {
    val jClass = java
    // Example: Int::class.java is the primitive int, so its name "int" selects Integer, and void
    // becomes Void.
    if (!jClass.isPrimitive) return jClass
    @Suppress("UNCHECKED_CAST")
    return when (jClass.name) {
        "double" -> Double::class.javaObjectType
        "int" -> Int::class.javaObjectType
        "byte" -> Byte::class.javaObjectType
        "char" -> Char::class.javaObjectType
        "long" -> Long::class.javaObjectType
        "void" -> Void::class.java
        "boolean" -> Boolean::class.javaObjectType
        "float" -> Float::class.javaObjectType
        "short" -> Short::class.javaObjectType
        else -> jClass
    } as Class<T>
}
