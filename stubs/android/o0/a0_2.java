// Stands for androidx.core's ViewCompat (shipped short name o0.a0_2): n is performReceiveContent,
// which returns what the view did not take (null when it took everything).
package o0;

import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;

public final class a0_2 {
    private a0_2() {
    }

    public static ContentInfoCompat n(View view, ContentInfoCompat payload) {
        return ViewCompat.performReceiveContent(view, payload);
    }
}
