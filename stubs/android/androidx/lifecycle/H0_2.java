// Stand-in for androidx.lifecycle.ViewModel under its shipped short name, which the app's view
// models extend.
package androidx.lifecycle;

public abstract class H0_2 extends ViewModel {
}
