package ui;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.veldevio.exchange.utils.PushReceiver;

import dagger.hilt.android.internal.Contexts;
import dagger.hilt.internal.GeneratedComponentManager;

import app.socket.DependencyGraph;

/**
 * Base receiver that injects the dependencies of {@link PushReceiver} from the
 * application component on the first broadcast.
 */
public abstract class HiltPushReceiver extends BroadcastReceiver {
    /**
     * volatile lets the unlocked first check see an injection completed on another thread.
     */
    public volatile boolean injected = false;
    public final Object lock = new Object();

    public HiltPushReceiver() {}

    @Override public void onReceive(final Context context, final Intent intent) {
        if (!injected) {
            synchronized (lock) {
                // The flag is checked again under the lock, so two broadcasts arriving together
                // inject only once.
                if (!injected) {
                    Application applicationContext =
                        Contexts.getApplication(context.getApplicationContext());
                    if (applicationContext instanceof GeneratedComponentManager) {
                        // The cast assumes this receiver is a PushReceiver. securePrefs stays
                        // unset until the first broadcast reaches this point.
                        DependencyGraph component = (DependencyGraph)
                            ((GeneratedComponentManager) applicationContext).generatedComponent();
                        ((PushReceiver) this).securePrefs = (SecurePrefs)
                            component.sessionStoreProvider.get();
                        injected = true;
                    } else {
                        // Injection needs the application component, so any other Application type
                        // is rejected.
                        throw new IllegalArgumentException(
                            "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: "
                                + applicationContext.getClass());
                    }
                }
            }
        }
    }
}
