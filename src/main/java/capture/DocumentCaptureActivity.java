/*
 * Base activity for document capture screens. The subclass supplies a binding inflater, and
 * onCreate creates launchers for gallery picks, camera previews, full photos and permission
 * requests. captureFront builds a target file Uri for a new front-side photo and launches the
 * photo launcher with it. checkPermission passes an action to UiUtils.runIfOnline. The binding and
 * the photo directory are created on first use by LazyProvider.
 */
package capture;

import runtime.ActivityLazy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.core.content.FileProvider;
import androidx.activity.result.contract.ActivityResultContracts;

import androidx.viewbinding.internal.ActivityLauncher;

import app.veldevio.exchange.R;
import app.veldevio.exchange.ui.kyc_verification.advancekyc.AdvancedKycVerificationActivity;

import futures.ActionDispatcher;

import base.BaseActivity;

import androidx.viewbinding.ViewBinding;

import java.io.File;

import app.support.UiUtils;

import adapters2.CommonUtils;

import ui.TakePictureContract;

public abstract class DocumentCaptureActivity extends BaseActivity {
    public final boolean autoCapture;
    public final Function1 bindingInflater;
    /**
     * Inflated on the first getBinding call, from bindingInflater and the activity's layout
     * inflater.
     */
    public final ActivityLazy bindingLazy;
    public final ActivityLazy cacheDirLazy;
    public ActivityLauncher cameraLauncher;
    public ActivityLauncher galleryLauncher;
    public ActivityLauncher permissionLauncher;
    public ActivityLauncher photoLauncher;

    public DocumentCaptureActivity(Function1 function1) {
        this.bindingInflater = function1;
        this.bindingLazy = new ActivityLazy(new LazyProvider(this, 0));
        this.cacheDirLazy = new ActivityLazy(new LazyProvider(this, 1));
        this.autoCapture = true;
    }

    public final ViewBinding getBinding() {
        return (ViewBinding) this.bindingLazy.getValue();
    }

    public final void checkPermission(Function0 function0) {
        // The same function0 goes to both arguments: once wrapped in a UnitInvoker, and once to
        // the dispatcher together with this activity.
        UiUtils.runIfOnline(this, new UnitInvoker(function0, 0), new ActionDispatcher(16, this, function0));
    }

    public final void captureFront(Function1 function1) {
        Uri fromFile;
        ActivityLauncher activityLauncher = this.photoLauncher;
        if (activityLauncher == null) {
            activityLauncher = null;
        }
        // A millisecond timestamp gives each shot its own name, in the form
        // doc_front_<millis>.jpg.
        String concat = "doc_front_" + System.currentTimeMillis() + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority is "app.veldevio.exchange." plus the file_provider string. It must
            // match a declared FileProvider, or getUriForFile throws.
            String concat2 = CommonUtils.concat("app.veldevio.exchange.", getString(R.string.file_provider));
            File file = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            // getExternalFilesDir returns null when external storage is unavailable. Otherwise the
            // directory is created the first time it is used.
            if (file != null && !file.exists()) {
                file.mkdirs();
            }
            fromFile = FileProvider.getUriForFile(this, concat2, new File(file, concat));
        } else {
            File file2 = (File) this.cacheDirLazy.getValue();
            fromFile = Uri.fromFile(new File(file2, concat));
        }
        // The callback hands the picture's Uri (or null when none was taken) to function1.
        activityLauncher.launch(fromFile, new io.sentry.android.core.cache.a_2(5, this, function1));
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The theme mode is applied before super.onCreate, so the first layout is inflated with
        // it.
        UiUtils.applyThemeMode();
        super.onCreate(bundle);
        this.galleryLauncher = new ActivityLauncher(this, new ActivityResultContracts.GetContent());
        this.cameraLauncher = new ActivityLauncher(this, new ActivityResultContracts.TakePicturePreview());
        ActivityLauncher.register(this, new ActivityResultContracts.TakePicturePreview());
        // captureFront uses photoLauncher, so it must not be called before onCreate has run.
        this.photoLauncher = new ActivityLauncher(this, new TakePictureContract());
        ActivityLauncher.register(this, new ActivityResultContracts.RequestMultiplePermissions());
        this.permissionLauncher = new ActivityLauncher(this, new ActivityResultContracts.RequestMultiplePermissions());

    }
}
