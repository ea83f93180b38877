/*
 * Lazily creates one ImageLoader and hands that same instance to every later caller.
 */
package imageloader;

import android.content.Context;

import com.google.firebase.messaging.o_2;

public final class MessengerHolder {
    public static ImageLoader cachedMessenger;
    public static final MessengerHolder INSTANCE = new MessengerHolder();

    public static final ImageLoader getMessenger(Context context) {
        ImageLoader imageLoader = cachedMessenger;
        if (imageLoader == null) {
            // Double-checked: the field is read again under the lock, so two threads racing past
            // the first null check build only one loader.
            synchronized (INSTANCE) {
                imageLoader = cachedMessenger;
                if (imageLoader == null) {
                    context.getApplicationContext();
                    ImageLoader newLoader = new o_2(context).t();
                    cachedMessenger = newLoader;
                    imageLoader = newLoader;
                }
            }
        }
        return imageLoader;
    }
}
