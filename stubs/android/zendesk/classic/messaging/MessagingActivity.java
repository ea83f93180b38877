package zendesk.classic.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import java.io.File;

/**
 * Stand-in for Zendesk's classic messaging (support chat) screen, whose SDK can't be had here. It
 * keeps the members the app reaches under their shipped short names: the attachment launchers
 * (r1), the document types offered (s1), the uri of the photo being taken (h1), where taken photos
 * are stored (o1) and the activity that permission requests are made from (p1). Picked
 * attachments are accepted and not sent anywhere.
 */
public class MessagingActivity extends AppCompatActivity {
    /** The document MIME types the attachment menu offers. */
    public static final String[] s1 = {
            "application/pdf", "application/msword", "text/plain", "image/*"
    };

    public final Launchers r1 = new Launchers();
    public Uri h1;
    public final PhotoFiles o1 = new PhotoFiles(this);
    public final ActivityHolder p1 = new ActivityHolder(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        r1.documentLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), uri -> { });
        r1.mediaLauncher = registerForActivityResult(new PickMedia(), uri -> { });
        r1.cameraLauncher = registerForActivityResult(new ActivityResultContracts.TakePicture(), taken -> { });
    }

    /** The attachment launchers, registered in onCreate. */
    public static final class Launchers {
        public ActivityResultLauncher<String[]> documentLauncher;
        public ActivityResultLauncher<Object> mediaLauncher;
        public ActivityResultLauncher<Uri> cameraLauncher;
        public Uri photoUri;
    }

    /** Where taken photos are written: a new file in the cache directory for each one. */
    public static final class PhotoFiles {
        private final Context context;

        PhotoFiles(Context context) {
            this.context = context;
        }

        public Uri createUriToSaveTakenPicture() {
            File file = new File(context.getCacheDir(), "photo_" + System.currentTimeMillis() + ".jpg");
            return Uri.fromFile(file);
        }
    }

    /** The activity permission requests are made from. */
    public static final class ActivityHolder {
        public final Activity a;

        ActivityHolder(Activity activity) {
            this.a = activity;
        }
    }

    /** Opens the system picker for images and videos; the request object only selects the call. */
    static final class PickMedia extends ActivityResultContract<Object, Uri> {
        @Override
        public Intent createIntent(Context context, Object input) {
            return new Intent(Intent.ACTION_GET_CONTENT)
                    .setType("*/*")
                    .putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        }

        @Override
        public Uri parseResult(int resultCode, Intent intent) {
            return resultCode == Activity.RESULT_OK && intent != null ? intent.getData() : null;
        }
    }
}
