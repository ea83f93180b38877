package modules;

import android.content.Context;

/**
 * Hands the application context to the application component.
 */
public final class BaseModule {
    public final Context applicationContext;

    public BaseModule(Context applicationContext) {
        this.applicationContext = applicationContext;
    }
}
