/*
 * Supplies the two lazy values of a document capture activity. Id 0 inflates the view binding with
 * the activity's bindingInflater and layout inflater. Any other id returns the app's external
 * downloads directory and creates it if it is missing.
 */
package capture;

import android.os.Environment;

import java.io.File;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBinding;

public final class LazyProvider implements Function0 {
    public final int id;
    public final DocumentCaptureActivity activity;

    public LazyProvider(DocumentCaptureActivity documentCaptureActivity, int id) {
        this.id = id;
        this.activity = documentCaptureActivity;
    }

    @Override
    public final Object invoke() {
        DocumentCaptureActivity owner;
        switch (this.id) {
            case 0:
                return (ViewBinding) this.activity.bindingInflater.invoke(this.activity.getLayoutInflater());
            default:
                owner = this.activity;
                owner.getClass();
                // Null when external storage is unavailable, in which case no directory is created
                // and null is returned.
                File file = owner.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                if (file != null && !file.exists()) {
                    file.mkdirs();
                }
                return file;
        }
    }
}
