/*
 * Runnable whose only state is a caseId, which picks one static action to perform when run. Cases
 * 0, 1, 3 and 4 each make a single static call with no arguments. Case 5 replaces a list held in a
 * field found by reflection, and the remaining cases make no call.
 */
package app.dispatch;

import lazy.Lazy;

import android.util.Log;

import androidx.camera.core.processing.DefaultSurfaceProcessor;

import app.veldevio.exchange.ui.main.spot.SpotChartFragment;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.garsavex.sdk.camera.camera2.internal.Camera2CameraControlImpl;

import chart.ChartPropertyList;

import io.sentry.android.ndk.SentryNdk;
import io.sentry.android.replay.o_2;
import io.sentry.android.replay.v_2;

import java.lang.reflect.Field;
import java.util.ArrayList;

public final class StartupRunnable implements Runnable {
    public final int caseId;

    public StartupRunnable(int caseId) {
        this.caseId = caseId;
    }

    private final void noOp() {}

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                Camera2CameraControlImpl.c();
                return;
            case 1:
                Camera2CameraControlImpl.i();
                return;
            case 2: {
                int value = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            }
            case 3:
                DefaultSurfaceProcessor.a();
                return;
            case 4:
                SentryNdk.a();
                return;
            case 5:
                // The instance and the Field both come from lazy values in v_2.b and v_2.c. The
                // field's current ArrayList is appended to o_2.c, and o_2.c is written back into
                // the field, so the old entries remain under the new list. A null instance or
                // field skips the swap.
                try {
                    Object value = ((Lazy) v_2.b).getValue();
                    if (value != null) {
                        Field field = (Field) ((Lazy) v_2.c).getValue();
                        if (field != null) {
                            ArrayList arrayList = (ArrayList) field.get(value);
                            io.noties.markwon.html.jsoup.parser.b_2 copyArrayList = o_2.c;
                            copyArrayList.addAll(arrayList);
                            field.set(value, copyArrayList);
                        }
                    }
                } catch (Throwable e) {
                    // Any failure, reflective access errors included, is logged under
                    // "WindowManagerSpy" and swallowed, so run still returns normally.
                    Log.w("WindowManagerSpy", e);
                }
                return;
            // Case 6 and the default make no call.
            case 6:
                break;
            default: {
                ChartPropertyList[] chartProperties = SpotChartFragment.chartProperties;
                break;
            }
        }
    }
}
