package ui;

public final class NotificationStyleA extends OrderBookStyle {
    /**
     * Three separate instances, with no state set here.
     */
    public static final NotificationStyleA primary = new NotificationStyleA();
    public static final NotificationStyleA secondary = new NotificationStyleA();
    public static final NotificationStyleA tertiary = new NotificationStyleA();
}
