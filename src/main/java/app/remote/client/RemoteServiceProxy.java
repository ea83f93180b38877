package app.remote.client;

import android.os.IBinder;

/** A bound remote service: its binder (e) and the interface descriptor it checks (f). */
public class RemoteServiceProxy {
    public final IBinder e;
    public final String f;

    public RemoteServiceProxy(IBinder binder, String descriptor) {
        this.e = binder;
        this.f = descriptor;
    }
}
