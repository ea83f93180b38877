/*
 * Stand-in for the vendor's capture SDK (camera capture of documents, faces and QR codes, and its
 * session and analytics calls). The camera capture is a device feature that is not rebuilt here:
 * each capture answers with an HVError saying that capture is unavailable, so the KYC flow takes
 * its error path. Sessions, events and the look settings are kept in memory.
 */
package co.belrabex.hypersnapsdk;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import co.belrabex.hvqrmodule.objects.HVQRConfig;
import co.belrabex.hypersnapsdk.model.UIConfig;
import co.belrabex.hypersnapsdk.objects.HVDocConfig;
import co.belrabex.hypersnapsdk.objects.HVError;
import co.belrabex.hypersnapsdk.objects.HVFaceConfig;
import co.belrabex.hypersnapsdk.objects.HVResponse;

public final class HyperSnapSDK {
    /** The code of the error every stand-in capture answers with. */
    public static final int CAPTURE_UNAVAILABLE = 2;

    public interface CaptureCallback {
        void onResult(HVError error, HVResponse response);
    }

    private static final HyperSnapSDK INSTANCE = new HyperSnapSDK();

    private boolean initialised;
    private String sessionId;
    private UIConfig uiConfig;
    private final List<String> events = new ArrayList<>();

    public static HyperSnapSDK getInstance() { return INSTANCE; }

    public static void init(Context context, String appId, String appKeyOrToken) {
        INSTANCE.initialised = true;
    }

    public static boolean isInitialised() { return INSTANCE.initialised; }

    public static void startUserSession(String sessionId) { INSTANCE.sessionId = sessionId; }

    public static void endUserSession() { INSTANCE.sessionId = null; }

    public String getSessionId() { return sessionId; }

    public void setUiConfig(UIConfig config) { uiConfig = config; }

    public UIConfig getUiConfig() { return uiConfig; }

    public void logEvent(String eventKey, Map<String, String> properties) {
        events.add(eventKey + properties);
    }

    private static void unavailable(CaptureCallback callback) {
        callback.onResult(new HVError(CAPTURE_UNAVAILABLE, "camera capture is not available"), null);
    }

    public static void startDocCapture(Activity activity, HVDocConfig config, CaptureCallback callback) { unavailable(callback); }

    public static void startFaceCapture(Activity activity, HVFaceConfig config, CaptureCallback callback) { unavailable(callback); }

    public static void startQRScan(Activity activity, HVQRConfig config, CaptureCallback callback) { unavailable(callback); }
}
