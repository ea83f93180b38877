package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;

/**
 * A committed rich content item (image, GIF…) from the keyboard: its content Uri, description,
 * optional link Uri and the framework InputContentInfo behind it; requestPermission asks for
 * temporary read access to the content.
 */
public interface InputContentSource {
    Uri getContentUri();

    ClipDescription getDescription();

    Uri getLinkUri();

    Object getInputContentInfo();

    void requestPermission();
}
