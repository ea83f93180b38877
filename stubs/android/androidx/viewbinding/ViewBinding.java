// Stand-in for androidx.viewbinding:viewbinding (not served here): the type every generated
// binding implements, giving its layout's root view.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
