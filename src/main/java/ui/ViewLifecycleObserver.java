/*
 * Lifecycle observer whose kind, fixed at construction, selects which SessionHelper step it
 * performs. Kind 0 acts only on destroy, clearing helper.secondary; any other kind acts only on
 * create, starting to watch helper.primary's view lifecycle owner. Every other callback falls
 * through to DefaultLifecycleObserver's empty defaults.
 */
package ui;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import app.history.UiActionConsumer;
import callbacks.ObserverAdapter;
import app.session.SessionHelper;

public final class ViewLifecycleObserver implements DefaultLifecycleObserver {
    public final int kind;
    public final SessionHelper helper;

    public ViewLifecycleObserver(SessionHelper helper, int kind) {
        this.kind = kind;
        this.helper = helper;
    }

    @Override
    public final void onCreate(LifecycleOwner owner) {
        switch (this.kind) {
            case 0:
                DefaultLifecycleObserver.super.onCreate(owner);
                return;
            default:
                final SessionHelper helper = this.helper;
                // helper.primary also serves as the LifecycleOwner, so LiveData stops delivering
                // to the ObserverAdapter once primary is destroyed.
                helper.primary.getViewLifecycleOwnerLiveData().observe(helper.primary, new ObserverAdapter(16, new UiActionConsumer(helper, 13)));
                return;
        }
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        switch (this.kind) {
            case 0:
                // Dropping the reference on destroy keeps helper from holding secondary beyond
                // this lifecycle.
                this.helper.secondary = null;
                return;
            default:
                DefaultLifecycleObserver.super.onDestroy(owner);
        }
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        switch (this.kind) {
            default:
                DefaultLifecycleObserver.super.onPause(owner);
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        switch (this.kind) {
            default:
                DefaultLifecycleObserver.super.onResume(owner);
        }
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        switch (this.kind) {
            default:
                DefaultLifecycleObserver.super.onStart(owner);
        }
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        switch (this.kind) {
            default:
                DefaultLifecycleObserver.super.onStop(owner);
        }
    }
}
