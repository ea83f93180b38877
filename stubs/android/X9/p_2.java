// Stand-in for kotlin.jvm.functions.Function3 under its shipped short name: classes that
// implement it are handed on as Kotlin's (Any?, Any?, Any?) -> Any? functions.
package X9;

public interface p_2 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
