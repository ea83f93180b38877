// Stand-in for camera2's FocusMeteringControl (shipped short name t.w0_2): a is its camera control,
// b its executor, d whether the camera is active, n the capture template.
package t;

import java.util.concurrent.Executor;

public final class w0_2 {
    public final j_2 a;
    public final Executor b;
    public boolean d;
    public int n = 1;

    public w0_2(j_2 cameraControl, Executor executor) {
        this.a = cameraControl;
        this.b = executor;
    }
}
