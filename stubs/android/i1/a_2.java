// Shipped short name of androidx.viewbinding.ViewBinding; the bindings that implement it are
// ViewBindings.
package i1;

public interface a_2 extends androidx.viewbinding.ViewBinding {
}
