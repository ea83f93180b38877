package androidx.appcompat.widget;

/**
 * Stands for an appcompat widget callback interface (shipped short name t1_2) that
 * app.adapter.DelegatingAdapter implements; its callbacks there are declared through the
 * adapter's other interfaces, so none is declared here.
 */
public interface t1_2 {
}
