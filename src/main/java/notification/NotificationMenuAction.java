/*
 * Defines two shared MenuAction instances that NotificationObserver tells apart with equals to
 * choose a menu response.
 */
package notification;

public final class NotificationMenuAction extends MenuAction {
    public static final NotificationMenuAction markAllRead;
    public static final NotificationMenuAction notificationSettings;

    static {
        markAllRead = new NotificationMenuAction();
        notificationSettings = new NotificationMenuAction();
    }
}
