/*
 * Supplies the camera library with its camera factory: each newInstance call builds a new
 * Camera2Factory from the given context, thread configuration and selector of available cameras.
 */
package app.camera.providers;

import android.content.Context;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraFactory;
import androidx.camera.core.impl.CameraThreadConfig;

import app.camera.lifecycle.Camera2Factory;

public final class CameraFactoryProvider implements CameraFactory.Provider {

    @Override
    public final CameraFactory newInstance(Context context,
                                           CameraThreadConfig threadConfig,
                                           CameraSelector availableCamerasSelector) throws InitializationException {
        // There is no caching, so every call returns a fresh factory.
        return new Camera2Factory(context, threadConfig, availableCamerasSelector);
    }
}
