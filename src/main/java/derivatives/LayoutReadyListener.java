/*
 * Runs one piece of work after a layout pass of a given view, then unregisters itself so later
 * layouts do not repeat it. With kind 0 the view is a trade screen container that, once it has a
 * size, is covered by a blurred snapshot of itself. With any other kind the fragment is a
 * screenshot-share dialog that shares the view at once and again each time its share button is
 * tapped.
 */
package derivatives;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.support.ViewStyler;
import app.veldevio.exchange.R;
import app.veldevio.exchange.ui.future.DerivativesTradeFragment;
import ui.ScreenshotShareDialog;

public final class LayoutReadyListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final int kind;
    public final View mainContainer;
    public final Fragment fragment;

    public LayoutReadyListener(View mainContainer, Fragment fragment, int kind) {
        this.kind = kind;
        this.mainContainer = mainContainer;
        this.fragment = fragment;
    }

    @Override
    public final void onGlobalLayout() {
        switch (kind) {
            case 0:
                {
                    View view = (LinearLayoutCompat) this.mainContainer;
                    // The listener is removed before the size check, so a container that still
                    // measures 0 wide or high is left as it is and not retried on a later pass.
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    int width = view.getWidth();
                    int height = view.getHeight();
                    if (width > 0 && height > 0) {
                        // Puts a blurred snapshot of the container in its place and hides the container.
                        Fragment tradeFragment = (DerivativesTradeFragment) this.fragment;
                        FragmentActivity activity = tradeFragment.requireActivity();
                        // The snapshot is drawn at the container's exact pixel size in ARGB_8888,
                        // four bytes per pixel, so 1080 by 600 needs about 2.6 MB.
                        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
                        view.draw(new Canvas(bitmap));
                        Bitmap.Config config = bitmap.getConfig();
                        Bitmap blurred;
                        if (config != null) {
                            // A mutable copy is taken because the blur output is written back into
                            // this bitmap by copyTo below.
                            blurred = bitmap.copy(config, true);
                        } else {
                            blurred = null;
                        }
                        RenderScript script = RenderScript.create(activity);
                        Allocation fromBitmap = Allocation.createFromBitmap(script, blurred);
                        // The output allocation has the input's type so the blur writes pixel for
                        // pixel, and U8_4 matches the four 8-bit channels of ARGB_8888.
                        Allocation createTyped = Allocation.createTyped(script, fromBitmap.getType());
                        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
                        blur.setInput(fromBitmap);
                        // The radius is in pixels; ScriptIntrinsicBlur accepts values above 0 up
                        // to 25.
                        blur.setRadius(10.0f);
                        blur.forEach(createTyped);
                        createTyped.copyTo(blurred);
                        // The RenderScript context is destroyed only after the pixels are copied
                        // back into the bitmap.
                        script.destroy();
                        ImageView imageView = new ImageView(tradeFragment.requireActivity());
                        imageView.setImageBitmap(blurred);
                        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                        ViewGroup viewGroup = (ViewGroup) view.getParent();
                        // Inserting at the container's index moves the container one position
                        // later, so the image takes its slot in the parent's child order, and
                        // MATCH_PARENT makes it fill the parent.
                        viewGroup.addView(imageView, viewGroup.indexOfChild(view));
                        ViewStyler.hide(view);
                    }
                    return;
                }
            default:
                {
                    final View view = this.mainContainer;
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    final ScreenshotShareDialog screenshotShareDialog = (ScreenshotShareDialog) this.fragment;
                    // The share runs once right away; the click lambda captures the same dialog
                    // and the laid-out view so a tap repeats it.
                    ScreenshotShareDialog.shareScreenshot(screenshotShareDialog, view);
                    // The lookup is null-checked, so a layout without imgSocialShareButton just
                    // skips the click hookup.
                    View shareButton = (ImageView) view.findViewById(R.id.imgSocialShareButton);
                    if (shareButton != null) {
                        shareButton.setOnClickListener(clicked -> ScreenshotShareDialog.shareScreenshot(screenshotShareDialog, view));
                    }
                    return;
                }
        }
    }
}
