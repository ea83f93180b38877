// Stands for androidx.core's ContentInfoCompat.BuilderCompatImpl (shipped short name o0.d_2), the
// builder before API 31: b the clip, c the source; the payload is built with ContentInfoCompat.Builder.
package o0;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public final class d_2 implements c_2 {
    public ClipData b;
    public int c;
    public int d;
    public Uri e;
    public Bundle f;

    @Override
    public void e(Uri linkUri) {
        this.e = linkUri;
    }

    @Override
    public void c(Bundle extras) {
        this.f = extras;
    }

    @Override
    public ContentInfoCompat build() {
        return new ContentInfoCompat.Builder(b, c).setFlags(d).setLinkUri(e).setExtras(f).build();
    }
}
