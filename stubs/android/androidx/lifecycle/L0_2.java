// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under its shipped short name.
package androidx.lifecycle;

public interface L0_2 extends ViewModelProvider.Factory {
}
