/*
 * A shared no-op Function1 that casts its argument to Intent and returns Unit, for use wherever a
 * result callback is required but nothing should happen.
 */
package ui;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/* Intent callback that does nothing */
public final class EmptyIntentCallback implements Function1 {
    public static final EmptyIntentCallback INSTANCE = new EmptyIntentCallback();

    @Override
    public final Object invoke(Object object) {
        // A non-Intent argument makes this cast throw ClassCastException.
        Intent intent = (Intent) object;
        return Unit.INSTANCE;
    }
}
