/*
 * Waits for a view to report a usable size and passes it to a waiting continuation. On each
 * pre-draw pass it asks ViewSizeUtils for the size. Once a size is available it unregisters itself
 * and resumes the continuation with that size.
 */
package imageSize;

import android.view.ViewTreeObserver;

import app.support.ViewSizeUtils;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final ViewSizeResolver view;
    public final ViewTreeObserver observer;

    public boolean resumed;

    public final ia.k_2 continuation;

    public PreDrawListener(ViewSizeResolver viewsizeresolver, ViewTreeObserver viewtreeobserver, ia.k_2 continuation) {
        this.view = viewsizeresolver;
        this.observer = viewtreeobserver;
        this.continuation = continuation;
    }

    @Override
    public final boolean onPreDraw() {
        ViewSizeResolver viewsizeresolver = view;
        Size2 size = ViewSizeUtils.getSize(viewsizeresolver);
        if (size != null) {
            ViewTreeObserver viewtreeobserver = observer;
            // An observer that is no longer alive cannot remove listeners, so the view's current
            // observer is used instead.
            if (viewtreeobserver.isAlive()) {
                viewtreeobserver.removeOnPreDrawListener(this);
            } else {
                viewsizeresolver.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // Resume only once, even if further pre-draw passes arrive before removal takes effect
            if (!resumed) {
                resumed = true;
                continuation.resumeWith(size);
            }
        }
        // Returning true lets the current draw go ahead whether or not a size was found.
        return true;
    }
}
