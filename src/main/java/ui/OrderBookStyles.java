/*
 * Three shared instances of the layout type, told apart by identity since they hold no fields.
 */
package ui;

public final class OrderBookStyles extends OrderBookStyle {
    public static final OrderBookStyles primary = new OrderBookStyles();
    public static final OrderBookStyles secondary = new OrderBookStyles();
    public static final OrderBookStyles tertiary = new OrderBookStyles();
}
