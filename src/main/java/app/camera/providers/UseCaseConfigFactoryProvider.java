/*
 * Supplies the camera library's use-case configuration factory, creating a new
 * DefaultUseCaseConfigFactory for the given context on every call.
 */
package app.camera.providers;

import android.content.Context;

import androidx.camera.core.impl.UseCaseConfigFactory;

import app.camera.lifecycle.DefaultUseCaseConfigFactory;

public final class UseCaseConfigFactoryProvider implements UseCaseConfigFactory.Provider {

    @Override
    public final UseCaseConfigFactory newInstance(Context context) {
        return new DefaultUseCaseConfigFactory(context);
    }
}
