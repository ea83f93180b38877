package imageloader;

import context.CoroutineContextHolder;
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
    public final void handleException(CoroutineContextHolder context, Throwable exception) {
        // Failures routed here are dropped. The body neither logs nor rethrows.
        this.messenger.getClass();
    }
}
