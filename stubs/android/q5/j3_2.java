// Stand-in for a library holder (shipped short name q5.j3_2) whose field c is the callback that
// values are forwarded to.
package q5;

public final class j3_2 {
    public Object c;

    public j3_2(Object c) {
        this.c = c;
    }
}
