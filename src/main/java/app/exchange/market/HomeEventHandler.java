package app.exchange.market;

import kotlin.jvm.functions.Function1;

/**
 * The home screen's callback for its widgets' events (scrolling stopped or started, a banner
 * picked): invoke takes the event's value.
 */
public interface HomeEventHandler extends Function1<Object, Object> {
}
