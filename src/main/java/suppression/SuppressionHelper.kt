/*
 * Reflectively finds Throwable's public addSuppressed(Throwable) once, at first access, and stores
 * it in a static field, null when absent.
 */
package suppression

import java.lang.reflect.Method

internal object SuppressionHelper {
    @JvmField
    val addSuppressedMethod: Method?

    init {
        val methods = Throwable::class.java.methods
        addSuppressedMethod = methods.firstOrNull { method ->
            method.name == "addSuppressed" && method.parameterTypes.singleOrNull() == Throwable::class.java
        }
        // getSuppressed 的查找结果未被保存
        methods.firstOrNull { method ->
            method.name == "getSuppressed"
        }
    }
}
