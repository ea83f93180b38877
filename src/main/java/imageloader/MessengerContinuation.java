/*
 * Keeps the state of one suspended ImageLoader.execute call: label records the resume point, and
 * the saved fields carry the loader, request, options, listener and bitmap across the suspension.
 */
package imageloader;

import request.ImageRequest;
import request.RequestOptions;

import continuations.ContinuationImpl;

import android.graphics.Bitmap;

public final class MessengerContinuation extends ContinuationImpl {
    public int label;
    public ImageLoader savedLoader;
    public ImageRequest savedRequest;
    public RequestOptions savedOptions;
    public LoadListener savedListener;
    public Bitmap savedBitmap;
    public Object result;
    public final ImageLoader owner;

    public MessengerContinuation(ImageLoader imageLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = imageLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        // Re-enters execute with a null first argument and this object, whose saved fields supply
        // the state on resume.
        return ImageLoader.execute(this.owner, null, this);
    }
}
