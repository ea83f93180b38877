// Stand-in for camera2's Camera2ImplConfig (shipped short name s.b_2): capture request options;
// a(key) is the option id of a CaptureRequest key.
package s;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.core.impl.OptionsBundle;

public final class b_2 {
    public final OptionsBundle config;

    public b_2(OptionsBundle config) {
        this.config = config;
    }

    public static Object a(CaptureRequest.Key<?> key) {
        return "camera2.captureRequest.option." + key.getName();
    }
}
