/*
 * Adapts the platform InputContentInfo to the InputContentSource interface by forwarding each
 * accessor and requestPermission to one wrapped instance.
 */
package app.inputcontent;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public final class InputContentInfoWrapper implements InputContentSource {

    public final InputContentInfo info;

    /**
     * Takes Object and casts it, so passing anything that is not an InputContentInfo throws
     * ClassCastException here.
     */
    public InputContentInfoWrapper(Object inputContentInfo) {
        this.info = (InputContentInfo) inputContentInfo;
    }

    public InputContentInfoWrapper(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }

    @Override
    public final Uri getContentUri() {
        return info.getContentUri();
    }

    @Override
    public final void requestPermission() {
        info.requestPermission();
    }

    @Override
    public final Uri getLinkUri() {
        return info.getLinkUri();
    }

    @Override
    public final Object getInputContentInfo() {
        // Hands back the wrapped platform object itself, typed as Object.
        return info;
    }

    @Override
    public final ClipDescription getDescription() {
        return info.getDescription();
    }
}
