/*
 * Coroutine exception handler tied to one ImageLoader, built with Unconfined.INSTANCE as its
 * context key.
 */
package imageloader;

import kotlin.coroutines.CoroutineContext;
import context.AbstractContextElement;

import coroutines.ExceptionHandler;
import coroutines.Unconfined;

public final class MessengerExceptionHandler extends AbstractContextElement implements ExceptionHandler {
    public final ImageLoader messenger;

    public MessengerExceptionHandler(ImageLoader imageLoader) {
        super(Unconfined.INSTANCE);
        this.messenger = imageLoader;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // The only call made is getClass on the held loader, which throws NullPointerException if
        // the loader is null. The context and exception are not used.
        this.messenger.getClass();
    }
}
