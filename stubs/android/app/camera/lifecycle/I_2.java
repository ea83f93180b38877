// Stand-in for camera2's still-capture pipeline task (shipped short name app.camera.lifecycle.I_2):
// c is its camera control, f the wait for 3A convergence in ms.
package app.camera.lifecycle;

public final class I_2 {
    public final t.j_2 c;
    public final long f;

    public I_2(t.j_2 c, long f) {
        this.c = c;
        this.f = f;
    }
}
