/*
 * Shows a camera preview in a TextureView placed inside the given FrameLayout, and answers a
 * CameraX SurfaceRequest with a Surface built on that view's SurfaceTexture. bindSurfaceRequest
 * records the request's resolution, rebuilds the view at that size, declines any earlier request
 * and then calls setupSurface. setupSurface does nothing until the resolution, surfaceTexture and
 * surfaceRequest are all set, so an early call simply returns. After markSurfaceReady,
 * restoreSurfaceTexture puts a saved pendingTexture back on the view.
 */
package camera.texture;

import C.d0_2;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.util.Size;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;

import androidx.camera.core.SurfaceRequest;

import app.core.dispatch.DispatchCallback;
import app.core.dispatch.DispatchRunnable;
import app.core.listeners.ListenerRunnable;
import app.referral.DeferredResolver;
import app.support.FutureAdapter;

import java.util.concurrent.atomic.AtomicReference;

public final class CameraPreview extends DepositLoadCoroutine {

    public TextureView textureView;
    public SurfaceTexture surfaceTexture;
    public R.l_2 releaseFuture;
    public SurfaceRequest surfaceRequest;
    public boolean ready;
    public SurfaceTexture pendingTexture;
    public AtomicReference bitmapRef;
    public d0_2 callback;

    @Override
    public final View getView() {
        return textureView;
    }

    @Override
    public final Bitmap captureBitmap() {
        // Returns null instead of a bitmap when no view has been built yet or its SurfaceTexture
        // is not available.
        if (textureView != null && textureView.isAvailable()) return textureView.getBitmap();
        return null;
    }

    @Override
    public final void restoreSurfaceTexture() {
        // Acts only once markSurfaceReady has run and a texture is waiting; if the view already
        // holds that texture, both pendingTexture and ready are left as they are.
        if (ready && pendingTexture != null) {
            SurfaceTexture current = textureView.getSurfaceTexture();
            if (current != pendingTexture) {
                textureView.setSurfaceTexture(pendingTexture);
                // Clearing pendingTexture and ready means a later call does nothing until both are
                // set again.
                pendingTexture = null;
                ready = false;
            }
        }
    }

    @Override
    public final void markSurfaceReady() {
        ready = true;
    }

    public CameraPreview(FrameLayout layout, androidx.camera.view.c_2 transformation) {
        super(layout, transformation);
    }

    @Override
    public final void bindSurfaceRequest(SurfaceRequest request, d0_2 listener) {
        resolution = request.getResolution();
        callback = listener;
        FrameLayout frame = container;
        Size res = resolution;
        // getClass() throws NullPointerException on a null container or resolution, so a missing
        // value fails here before any view is built.
        frame.getClass();
        res.getClass();
        int w = res.getWidth();
        int h = res.getHeight();
        textureView = new TextureView(frame.getContext());
        textureView.setLayoutParams(new FrameLayout.LayoutParams(w, h));
        textureView.setSurfaceTextureListener(new SuspendBlock(this, 0));
        // Removing all children first leaves the new TextureView as the container's only view.
        frame.removeAllViews();
        frame.addView(textureView);
        SurfaceRequest prev = surfaceRequest;
        // A newer request replaces the old one, and willNotProvideSurface tells the old one that
        // it will not get a surface.
        if (prev != null) prev.willNotProvideSurface();
        surfaceRequest = request;
        request.addRequestCancellationListener(
                b0.j_2.getMainExecutor(textureView.getContext()),
                new DispatchRunnable(29, this, request)
        );
        setupSurface();
    }

    @Override
    public final r6.a_2 createSurfaceFuture() {
        return FutureAdapter.toFuture(new DeferredResolver(this, 21));
    }

    // Hands a surface to the pending request once both the texture and the request exist.
    public final void setupSurface() {
        Size res = resolution;
        if (res == null) return;
        SurfaceTexture tex = surfaceTexture;
        if (tex == null || surfaceRequest == null) return;
        tex.setDefaultBufferSize(res.getWidth(), resolution.getHeight());
        Surface surface = new Surface(surfaceTexture);
        SurfaceRequest request = surfaceRequest;
        R.l_2 rf = FutureAdapter.toFuture(new DispatchCallback(14, this, surface));
        // The listener gets the surface, this future and the request captured now rather than the
        // field, which a later bindSurfaceRequest may replace.
        releaseFuture = rf;
        rf.b.addListener(
                new ListenerRunnable(this, surface, rf, request, 1),
                b0.j_2.getMainExecutor(textureView.getContext())
        );
        // attached becomes true only on this path, after all three preconditions have held.
        attached = true;
        onSurfaceProvided();
    }
}
