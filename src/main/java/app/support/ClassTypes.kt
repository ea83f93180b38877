package app.support

import kotlin.reflect.KClass

/**
 * The Java class of [this], with primitive types replaced by their boxed types.
 */
fun <T : Any> KClass<T>.javaObjectType(): Class<T> {
    val jClass = java
    // Non-primitive classes are returned unchanged.
    if (!jClass.isPrimitive) return jClass
    // Maps each primitive by name to its boxed class, with void becoming Void. The cast is
    // unchecked because T for a primitive class is its boxed type.
    @Suppress("UNCHECKED_CAST")
    return when (jClass.name) {
        "double" -> java.lang.Double::class.java
        "int" -> java.lang.Integer::class.java
        "byte" -> java.lang.Byte::class.java
        "char" -> java.lang.Character::class.java
        "long" -> java.lang.Long::class.java
        "void" -> java.lang.Void::class.java
        "boolean" -> java.lang.Boolean::class.java
        "float" -> java.lang.Float::class.java
        "short" -> java.lang.Short::class.java
        else -> jClass
    } as Class<T>
}
