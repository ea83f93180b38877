// Stand-in for camera2's AE pre-capture task (shipped short name app.camera.lifecycle.E_2): a is
// the camera control, b.b records that the pre-capture trigger was sent.
package app.camera.lifecycle;

public final class E_2 {
    public final t.j_2 a;
    public final State b = new State();

    public E_2(t.j_2 a) {
        this.a = a;
    }

    public static final class State {
        public boolean b;
    }
}
