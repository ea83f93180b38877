/*
 * Keeps a set of closeables and a closeAll that first requires the main thread, caching that
 * thread in ThreadHolder, then throws what JsonUtils.unexpectedElement builds when the set holds
 * any element.
 */
package app.viewmodel;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import util.JsonUtils;

import app.support.ThreadHolder;

public final class CloseableRegistry {
    public final HashSet closeables = new HashSet<>();

    public final void closeAll() {
        // Resolve the main thread once and cache it
        if (ThreadHolder.mainThread == null) {
            ThreadHolder.mainThread = Looper.getMainLooper().getThread();
        }
        // Any other thread fails here, before the set is read.
        if (Thread.currentThread() != ThreadHolder.mainThread) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator iterator = closeables.iterator();
        if (iterator.hasNext()) {
            throw JsonUtils.unexpectedElement(iterator);
        }
    }
}
