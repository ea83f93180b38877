package app.indicator;

/**
 * The extender version from the device vendor's camera extensions library
 * (androidx.camera.extensions.impl.ExtensionVersionImpl). Building one throws NoClassDefFoundError
 * when the device has no such library, so the version check falls back to FallbackExtender.
 */
public final class VersionedExtender extends IndicatorCalculator {
    private final Version version;

    public VersionedExtender() {
        Class<?> impl;
        try {
            impl = Class.forName("androidx.camera.extensions.impl.ExtensionVersionImpl");
        } catch (ClassNotFoundException e) {
            NoClassDefFoundError error = new NoClassDefFoundError("androidx.camera.extensions.impl.ExtensionVersionImpl");
            error.initCause(e);
            throw error;
        }
        Version found;
        try {
            Object instance = impl.getConstructor().newInstance();
            String text = (String) impl.getMethod("checkApiVersion", String.class).invoke(instance, "1.4.0");
            found = Version.parse(text);
        } catch (ReflectiveOperationException | RuntimeException e) {
            found = null;
        }
        this.version = found != null ? found : new Version(0, 0, 0, "");
    }

    @Override
    public Version getVersion() {
        return version;
    }
}
