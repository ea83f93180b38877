package ui;

/**
 * The kind of an order on the trade screens: NotificationStyleB holds its three values (primary is a
 * limit order, secondary a market order, tertiary a stop-limit order), which the screens compare by
 * identity.
 */
public abstract class OrderKind {
}
