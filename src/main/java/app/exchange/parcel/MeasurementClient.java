/*
 * Thin subclass that passes its binder, descriptor string and id unchanged to the x_2 constructor.
 */
package app.exchange.parcel;

import android.os.IBinder;

import com.google.android.gms.internal.measurement.x_2;

public final class MeasurementClient extends x_2 {
    public MeasurementClient(IBinder binder, String descriptor, int id) {
        super(binder, descriptor, id);
    }
}
