package app.veldevio.exchange;

import android.app.ActivityThread;
import android.content.Intent;
import android.os.IBinder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the system's side of Activity.navigateUpTo (an activity's Up to the parent its manifest names),
 * which Robolectric leaves to a proxy that does nothing: as the system does, the activity finishes with its
 * result. The host keeps no task, so no parent is found in it and none is brought forward (returns false).
 * Registered in robolectric.properties.
 */
@Implements(className = "android.app.ActivityClient", isInAndroidSdk = false)
public class TaskStandIn {
    @Implementation
    protected boolean navigateUpTo(IBinder token, Intent upIntent, String resolvedType, int resultCode, Intent resultData) {
        ActivityThread.currentActivityThread().getActivity(token).finish();
        return false;
    }
}
