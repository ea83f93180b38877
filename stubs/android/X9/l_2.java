// Stand-in for kotlin.jvm.functions.Function1 under its shipped short name: classes that
// implement it are handed on as Kotlin's (Any?) -> Any? functions.
package X9;

public interface l_2 extends kotlin.jvm.functions.Function1<Object, Object> {
}
