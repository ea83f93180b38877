package ui;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Runs the action on click, ignoring clicks that come less than one second
 * after the last handled one.
 */
public final class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime;

    public final Function0<Unit> action;

    public DebouncedClickListener(Function0 function0) {
        this.action = function0;
    }

    @Override
    public final void onClick(View view) {
        // elapsedRealtime does not move with wall-clock changes.
        long currentTime = SystemClock.elapsedRealtime();
        // Ignored clicks leave lastClickTime as it is. A click handled at 5000 blocks one at 5600,
        // and a click at 6000 is handled again.
        if ((currentTime - this.lastClickTime) < 1000L) {
            return;
        }
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.action.invoke();
    }
}
