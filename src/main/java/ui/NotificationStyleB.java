/*
 * Three shared instances of this stateless OrderKind subclass, which differ only by reference
 * identity.
 */
package ui;

public final class NotificationStyleB extends OrderKind {
    public static final NotificationStyleB primary = new NotificationStyleB();
    public static final NotificationStyleB secondary = new NotificationStyleB();
    public static final NotificationStyleB tertiary = new NotificationStyleB();
}
