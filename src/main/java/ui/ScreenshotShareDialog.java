/*
 * Shows a dialog that pairs a screenshot bitmap with a QR code and localized referral texts, and
 * can share a rendered view as a PNG. onCreateDialog fills its layout from the constructor's
 * values; shareScreenshot renders a view to a file, exposes it through FileProvider and opens a
 * share chooser. The remaining members wire the fragment into Hilt: a lazily built component, a
 * context wrapper made on first attach, and a one-time injection step guarded by injected.
 */
package ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import app.veldevio.exchange.R;
import app.veldevio.exchange.models.VeldevioLocalization;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;

import com.google.android.material.textview.MaterialTextView;

import dagger.hilt.internal.GeneratedComponentManager;
import derivatives.LayoutReadyListener;
import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Preconditions;
import barcode.BarcodeGenerator;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import app.support.HiltViewModelFactories;

import java.io.File;
import java.io.FileOutputStream;

public final class ScreenshotShareDialog extends DialogFragment implements GeneratedComponentManager {
    public FragmentContextWrapper componentContext;
    public boolean disableGetContextFix;
    /**
     * Built at most once through double-checked locking on componentManagerLock; volatile makes
     * the finished manager visible to threads that skip the lock.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;
    /**
     * Supplied through the constructor and read by onCreateDialog each time it builds the dialog.
     */
    public final Bitmap screenshot;
    public final String title;
    public final String referralCode;
    public final String qrContent;
    public final VeldevioLocalization localization;

    public ScreenshotShareDialog(Bitmap screenshot, String title, String referralCode, String qrContent, VeldevioLocalization localization) {
        this.screenshot = screenshot;
        this.title = title;
        this.referralCode = referralCode;
        this.qrContent = qrContent;
        this.localization = localization;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(requireContext()).inflate(R.layout.dialog_screenshot_final, null);

        ImageView img = view.findViewById(R.id.imgScreenshot);
        img.setImageBitmap(screenshot);

        ImageView qr = view.findViewById(R.id.qrCode);
        MaterialTextView event = view.findViewById(R.id.txtEvent);
        MaterialTextView txtcode = view.findViewById(R.id.txtReferralCode);
        MaterialTextView joinVeldevioToday = view.findViewById(R.id.txtJoinVeldevioToday);
        MaterialTextView getRewarded = view.findViewById(R.id.txtReward);

        // If encoding fails with WriterException, the trace is printed and qrBitmap stays null, so
        // the QR view is left empty while the rest of the dialog still shows.
        Bitmap qrBitmap = null;
        try {
            qrBitmap = BarcodeGenerator.createBitmap(qrContent, BarcodeFormat.QR_CODE);
        } catch (WriterException e) {
            e.printStackTrace();
        }

        qr.setImageBitmap(qrBitmap);
        event.setText(title);
        // Label and code are joined with " : ", e.g. label "Referral Code" and code "AB12" show as
        // "Referral Code : AB12".
        txtcode.setText(localization.getReferralCode() + " : " + referralCode);
        joinVeldevioToday.setText(String.valueOf(localization.getJoinVeldevioToday()));
        getRewarded.setText(String.valueOf(localization.getGetRewarded()));
        return new AlertDialog.Builder(requireContext())
                .setView(view)
                .create();
    }

    /** The share button's click: the view is shared as a screenshot. */
    public static final void handleClick(ScreenshotShareDialog dialog, View view) {
        shareScreenshot(dialog, view);
    }

    public static final void shareScreenshot(ScreenshotShareDialog dialog, View view) {
        // The view must already be laid out: Bitmap.createBitmap rejects a zero width or height
        // with IllegalArgumentException, which then propagates through sneakyThrow.
        try {
            // Create the Bitmap with the view dimensions
            Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bmp);

            // Draw the layout into the Bitmap
            view.draw(canvas);

            // Create a file to save the bitmap
            File cachePath = new File(dialog.requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES), "screenshot.png");
            // Every share writes the same screenshot.png under the app's external Pictures
            // directory, replacing the previous one; try-with-resources closes the stream even
            // when compress fails.
            try (FileOutputStream out = new FileOutputStream(cachePath)) {
                bmp.compress(Bitmap.CompressFormat.PNG, 100, out);
            }

            // Use FileProvider to share the file securely
            Uri bitmapUri = FileProvider.getUriForFile(
                    dialog.requireContext(),
                    "app.veldevio.exchange." + dialog.getString(R.string.app_name),
                    cachePath
            );

            // Create a Share Intent
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            // The Uri comes from getUriForFile, which throws IllegalArgumentException when the
            // authority, a fixed prefix plus the app_name string, matches no FileProvider or the
            // file lies outside its paths.
            shareIntent.setType("image/png");
            shareIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri);
            // The read grant lets the app picked in the chooser open the content Uri.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Launch the sharing dialog
            dialog.startActivity(Intent.createChooser(shareIntent, "Share Screenshot"));

        } catch (Throwable e) {
            // Any failure, including the checked IOException from writing the file, leaves
            // unchanged; the throw keyword is never reached because sneakyThrow always throws.
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Context getContext() {
        // With no host context and the fix not disabled this returns null; otherwise it returns
        // the wrapper, building it first if needed.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        // Fragment.onAttach(Context) calls onAttach(Activity) when hosted by an activity, so the
        // overload below may already have built the context and run the injection step; injected
        // keeps that step to one run.
        super.onAttach(context);
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ScreenshotShareDialogInjector) generatedComponent()).getClass();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated for this fragment get the Hilt context wrapper as their context.
        return inflater.cloneInContext((FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    // Registers a LayoutReadyListener on the dialog window's decor view; if the
                    // dialog, window or decor view is null, registration is skipped silently.
                    decorView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(decorView, this, 1));
                }
            }
        }
    }

    /**
     * Builds the wrapper only once, from the context present at that moment, and records whether
     * the Hilt get-context fix is disabled; later calls do nothing.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper componentContext = this.componentContext;
        // Throws IllegalStateException when a wrapper already exists for a different activity,
        // meaning the fragment was re-attached elsewhere.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ScreenshotShareDialogInjector) generatedComponent()).getClass();
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased at runtime, so the cast checks nothing and the original throwable leaves as
        // is; the RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
