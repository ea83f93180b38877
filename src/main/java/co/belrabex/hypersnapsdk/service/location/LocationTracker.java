/*
 * Tracks the device location through one shared tracker: it reads a cached last location, starts
 * and stops periodic updates, and reports whether the GPS provider is on. Updates reach the
 * registered LocationListener through locationCallback, and removeLocationUpdates unregisters that
 * same callback object, so both calls must keep using this field. Each client call catches
 * NoClassDefFoundError, logs it and carries on, so a missing runtime class leads to no location
 * rather than a crash.
 */
package co.belrabex.hypersnapsdk.service.location;

import C5.k_2;
import C5.t_2;

import S4.e_2;
import S4.f_2;

import T4.o_2;

import V4.B_2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import co.belrabex.hypersnapsdk.listeners.LocationListener;
import co.belrabex.hypersnapsdk.utils.Utils;

import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;

import java.util.ArrayList;
import java.util.List;

import t5.b_2;

public class LocationTracker {
    private final Context context;
    private final t5.a_2 client;
    private Location lastLocation = null;
    private LocationListener listener;
    private static LocationTracker instance;

    /**
     * The context is kept as given for isGpsEnabled, while the client is built from the
     * application context.
     */
    private LocationTracker(Context context) {
        this.context = context;
        Context applicationContext = context.getApplicationContext();
        S4.a_2 apiOptions = S4.b_2.a;
        e_2 settings = e_2.c;
        g1_2 api = n5.c_2.k;

        client = new n5.c_2(applicationContext, api, apiOptions, settings);
    }

    private final b_2 locationCallback = new b_2() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // With no listener set, results are dropped; otherwise the listener gets the last
            // entry of the result list, or null when that list is empty.
            if (listener != null) {
                listener.onLocationChanged(
                        locationResult.a.isEmpty() ? null :
                                (Location) locationResult.a.get(locationResult.a.size() - 1));
            }
        }
    };

    /**
     * Returns lastLocation as it stands when the method returns, which may be null on the first
     * call. The success listener only overwrites it with non-null locations, so an earlier fix is
     * never erased by a null result.
     */
    @SuppressLint("MissingPermission")
    public Location fetchLastLocation() {
        try {
            f_2 api = (n5.c_2) client;
            o_2 taskBuilder = new o_2();
            taskBuilder.b = true;
            taskBuilder.c = n5.a_2.c;
            taskBuilder.a = 2414;
            t_2 task = api.c(0, taskBuilder.a());
            com.google.android.gms.tasks.OnSuccessListener<Object> successListener = new com.google.android.gms.tasks.OnSuccessListener<Object>() {
                public void handleLocation(Location location) {
                    if (location != null) {
                        lastLocation = location;
                    }
                }

                @Override
                public void onSuccess(Object location) {
                    handleLocation((Location) location);
                }
            };

            task.d(k_2.a, successListener);
        } catch (final NoClassDefFoundError noClassDefFoundError) {
            Utils.logError(noClassDefFoundError);
        }
        return lastLocation;
    }

    /**
     * Reads the GPS provider state through the platform LocationManager obtained from the stored
     * context.
     */
    public boolean isGpsEnabled() {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    @SuppressLint("MissingPermission")
    public void requestLocationUpdates() {
        try {
            LocationRequest locationRequest = new LocationRequest();
            if (locationRequest.c == locationRequest.b / 6) {
                locationRequest.c = 833L;
            }
            if (locationRequest.i == locationRequest.b) {
                locationRequest.i = 5000L;
            }
            locationRequest.b = 5000L;
            locationRequest.c = 1000L;
            locationRequest.d = 500L;
            locationRequest.a = 100;

            List<LocationRequest> requests = new ArrayList<>();
            requests.add(locationRequest);

            ((n5.c_2) client).d(locationRequest, locationCallback, Looper.getMainLooper());
        } catch (final NoClassDefFoundError noClassDefFoundError) {
            Utils.logError(noClassDefFoundError);
        }
    }

    public void removeLocationUpdates() {
        try {
            if (client != null) {
                f_2 api = (n5.c_2) client;
                // The callback is identified by the same locationCallback instance and the simple
                // name of its base class.
                String listenerType = b_2.class.getSimpleName();
                B_2.i(locationCallback, "Listener must not be null");
                B_2.f(listenerType, "Listener type must not be empty");
                api.b(new T4.j_2(locationCallback, listenerType), 2418).k(n5.b_2.a, n5.a_2.b);
            }
        } catch (final NoClassDefFoundError noClassDefFoundError) {
            Utils.logError(noClassDefFoundError);
        }
    }

    /**
     * Lazily creates the single tracker without synchronization. The context from the first call
     * is kept, and later contexts are ignored until resetInstance clears the field.
     */
    public static LocationTracker getInstance(Context context) {
      if (instance == null) {
        instance = new LocationTracker(context);
      }
      return instance;
    }

    public static void resetInstance() {
        instance = null;
    }

    /**
     * Passing null stops delivery of updates without unregistering the callback.
     */
    public void setListener(LocationListener listener) {
        this.listener = listener;
    }
}
