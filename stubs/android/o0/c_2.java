// Stands for androidx.core's ContentInfoCompat.BuilderCompat (shipped short name o0.c_2): e sets
// the link URI, c the extras, build() makes the payload.
package o0;

import android.net.Uri;
import android.os.Bundle;

import androidx.core.view.ContentInfoCompat;

public interface c_2 {
    void e(Uri linkUri);

    void c(Bundle extras);

    ContentInfoCompat build();
}
