/*
 * Concrete binding for the rooted-device view that keeps one long of flag bits. b clears the bits
 * under the object's lock, and c reports whether any bit is set.
 */
package app.veldevio.exchange.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public final class ActivityRootedDeviceBindingImpl extends ActivityRootedDeviceBinding  {

    /**
     * Holds a single entry, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(2131364019, 1);
    }

    public ActivityRootedDeviceBindingImpl(View root, AppCompatTextView infoText) {
        super(root, infoText);
    }

    @Override
    public final void b() {
        synchronized(this) {
            mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean c() {
        synchronized(this) {
            // Read under the lock. In the shown code the only write is b's reset to zero, so c
            // returns true only after other code sets a bit.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    // dirty flag
    public long mDirtyFlags;
}
