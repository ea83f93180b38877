/*
 * A size resolver that never waits and always returns the original size, ignoring the
 * continuation.
 */
package imageSize;

import imageloader.MessengerContinuation;

public final class UndefinedSizeResolver implements SizeResolver {
    @Override // imageSize.SizeResolver
    public final Object resolve(MessengerContinuation messengercontinuation) {
        return Size2.ORIGINAL;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UndefinedSizeResolver)) {
            return false;
        }
        UndefinedSizeResolver undefinedSizeResolver = (UndefinedSizeResolver) obj;
        undefinedSizeResolver.getClass();
        Size2 size2 = Size2.ORIGINAL;
        // Compares the constant with itself, so any two instances are equal, which matches
        // hashCode giving the same value for all.
        return size2.equals(size2);
    }

    public final int hashCode() {
        return Size2.ORIGINAL.hashCode();
    }
}
