// Stand-in for kotlin.UNINITIALIZED_VALUE (the marker a lazy holds before its first read), under the name
// BindingFactories uses; INSTANCE is the stdlib's own marker.
package core;

public final class UninitializedValue {
    public static final Object INSTANCE = kotlin.UNINITIALIZED_VALUE.INSTANCE;

    private UninitializedValue() {
    }
}
