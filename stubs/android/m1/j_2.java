// Stands for androidx.core's InputContentInfoCompat (shipped short name m1.j_2): b is its
// implementation (a t0.f_2).
package m1;

public final class j_2 {
    public final Object b;

    public j_2(Object impl) {
        this.b = impl;
    }
}
