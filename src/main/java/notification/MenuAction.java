package notification;

/**
 * An action picked from the notification screen's options sheet; NotificationMenuAction holds the
 * two instances there are, and NotificationObserver tells them apart with equals.
 */
public abstract class MenuAction {
}
