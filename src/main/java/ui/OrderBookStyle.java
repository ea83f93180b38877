package ui;

/**
 * The order-book layout of the spot trade screen: OrderBookStyles holds its three values (primary
 * shows asks only, secondary bids and asks, tertiary bids only), which the screens compare by
 * identity.
 */
public abstract class OrderBookStyle {
}
