// Stands for androidx.core's ContentInfoCompat.BuilderCompat31Impl (shipped short name m1.b_2),
// the builder from API 31 on; here it builds through ContentInfoCompat.Builder as well.
package m1;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public final class b_2 implements o0.c_2 {
    private final ContentInfoCompat.Builder builder;

    public b_2(ClipData clip, int source) {
        this.builder = new ContentInfoCompat.Builder(clip, source);
    }

    @Override
    public void e(Uri linkUri) {
        builder.setLinkUri(linkUri);
    }

    @Override
    public void c(Bundle extras) {
        builder.setExtras(extras);
    }

    @Override
    public ContentInfoCompat build() {
        return builder.build();
    }
}
