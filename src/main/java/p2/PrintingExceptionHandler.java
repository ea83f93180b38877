package p2;

import context.AbstractContextElement;
import context.ContextKey;
import context.CoroutineContextHolder;

import coroutines.ExceptionHandler;

/**
 * Handles uncaught coroutine failures by printing the stack trace only. Nothing is rethrown or
 * reported.
 */
public final class PrintingExceptionHandler extends AbstractContextElement implements ExceptionHandler {
    public PrintingExceptionHandler(ContextKey key) {
        super(key);
    }

    @Override
    public final void handleException(CoroutineContextHolder context, Throwable exception) {
        exception.printStackTrace();
    }
}
