package notificationsetting

/** The activity component's injector for the notification settings screen; it injects no fields. */
interface NotificationSettingComponent
