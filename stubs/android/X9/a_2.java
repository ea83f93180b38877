// Stand-in for kotlin.jvm.functions.Function0 under its shipped short name: classes that
// implement it are handed on as Kotlin's () -> Any? functions.
package X9;

public interface a_2 extends kotlin.jvm.functions.Function0<Object> {
}
