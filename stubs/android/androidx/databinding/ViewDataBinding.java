// Stand-in for androidx.databinding's runtime (not served here), under the short member names the
// app's data binding calls: b executes pending bindings, c tells whether any are pending, d inflates
// the app's data-binding layout.
package androidx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {
    private final View root;

    protected ViewDataBinding(View root) {
        this.root = root;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public abstract void b();

    public abstract boolean c();

    public static ViewDataBinding d(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        View view = inflater.inflate(DataBinderMapperImpl.LAYOUT, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return y0.b_2.a.b(view);
    }
}
