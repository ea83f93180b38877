package app.camera.providers;

import android.content.Context;

import androidx.camera.core.CameraUnavailableException;
import androidx.camera.core.InitializationException;
import androidx.camera.core.impl.CameraDeviceSurfaceManager;

import app.coroutines.select.SurfaceManager;

import java.util.Set;

/**
 * Handles the factory for {@link CameraDeviceSurfaceManager}, a handler for querying supported and backwards-compatible stream combinations independent from a camera.
 *
 * @see CameraDeviceSurfaceManager
 */
public final class SurfaceManagerProvider implements CameraDeviceSurfaceManager.Provider {

    @Override
    public final CameraDeviceSurfaceManager newInstance(
            Context context,
            Object camerasMetadata,
            Set<String> availableCameraIds
    ) throws InitializationException {
        // CameraUnavailableException cannot pass through this Provider method. It is wrapped in
        // InitializationException, and the original stays reachable as its cause.
        try {
            return new SurfaceManager(context, camerasMetadata, availableCameraIds);
        } catch (CameraUnavailableException exception) {
            throw new InitializationException(exception);
        }
    }
}
