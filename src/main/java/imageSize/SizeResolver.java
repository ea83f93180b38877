/*
 * Resolves a size, taking a continuation so an implementation may suspend until one is known.
 */
package imageSize;

import imageloader.MessengerContinuation;

public interface SizeResolver {
    Object resolve(MessengerContinuation messengercontinuation);
}
