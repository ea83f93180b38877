/*
 * Launches the camera to store a photo at a caller-given Uri and reports a Pair of success and
 * that Uri. createIntent must run before parseResult, since it saves the Uri into pendingUri.
 */
package ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult;
import kotlin.Pair;

public final class TakePictureContract extends ActivityResultContract {
    public Uri pendingUri;

    @Override
    public final Intent createIntent(Context context, Object input) {
        Uri uri = this.pendingUri = (Uri) input;
        return (new Intent(MediaStore.ACTION_IMAGE_CAPTURE)).putExtra(MediaStore.EXTRA_OUTPUT, uri);
    }

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        Boolean success;
        // Only RESULT_OK counts as success; the returned intent is not read, as the photo goes to
        // the EXTRA_OUTPUT Uri.
        if (resultCode == Activity.RESULT_OK) {
            success = true;
        } else {
            success = false;
        }

        Uri uri = this.pendingUri;
        if (uri == null) {
            uri = null;
        }

        return new Pair(success, uri);
    }

    @Override
    public final SynchronousResult getSynchronousResult(Context context, Object input) {
        // null means no cached result, so the camera always launches.
        return null;
    }
}
