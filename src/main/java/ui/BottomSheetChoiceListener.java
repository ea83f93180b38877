/*
 * Turns a click on a bottom-sheet choice into a NotificationMenuAction for a NotificationObserver.
 * Each click dismisses the sheet before handing the action to the listener, and the index fixed at
 * construction selects the action.
 */
package ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import notification.NotificationMenuAction;
import notification.NotificationObserver;

public final class BottomSheetChoiceListener implements View.OnClickListener {
    /**
     * Final and set once, so a given listener instance always reports the same action.
     */
    public final int index;
    public final BottomSheetDialog sheet;
    public final NotificationObserver listener;

    public BottomSheetChoiceListener(BottomSheetDialog bottomSheetDialog, NotificationObserver listener, int index) {
        this.index = index;
        this.sheet = bottomSheetDialog;
        this.listener = listener;
    }

    /**
     * Indices 0 and 1 both send notificationSettings, while 2 and any other index send
     * markAllRead, so only these two actions can reach the listener; the view argument is not
     * read.
     */
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                this.sheet.dismiss();
                NotificationMenuAction settings = NotificationMenuAction.notificationSettings;
                this.listener.invoke(settings);
                return;
            case 1:
                this.sheet.dismiss();
                NotificationMenuAction settingsAction = NotificationMenuAction.notificationSettings;
                this.listener.invoke(settingsAction);
                return;
            case 2:
                this.sheet.dismiss();
                NotificationMenuAction markRead = NotificationMenuAction.markAllRead;
                this.listener.invoke(markRead);
                return;
            default:
                this.sheet.dismiss();
                NotificationMenuAction markReadAction = NotificationMenuAction.markAllRead;
                this.listener.invoke(markReadAction);
        }
    }
}
