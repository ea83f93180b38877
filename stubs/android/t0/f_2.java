// Stands for androidx.core's InputContentInfoCompat implementation (shipped short name t0.f_2)
// over the platform InputContentInfo: a() the content URI, b() requests the permission,
// c() the link URI, d() the platform object; description the content's description.
package t0;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class f_2 {
    private final InputContentInfo info;
    public final ClipDescription description;

    public f_2(InputContentInfo info) {
        this.info = info;
        this.description = info.getDescription();
    }

    public Uri a() {
        return info.getContentUri();
    }

    public void b() {
        info.requestPermission();
    }

    public Uri c() {
        return info.getLinkUri();
    }

    public Object d() {
        return info;
    }
}
