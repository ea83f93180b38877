/*
 * Forwards a change to the delegate only while pending is true, clearing it first, so each arming
 * passes on one value.
 */
package app.livedata;

import androidx.lifecycle.Observer;

public final class PendingObserver implements Observer {

    public boolean pending;
    public final Observer delegate;

    public PendingObserver(Observer delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onChanged(Object value) {
        if (pending) {
            pending = false;
            delegate.onChanged(value);
        }
    }
}
