package nointernet;

import c.v_2;

public final class NoOpBackPressedCallback extends v_2 {
    // Back presses are deliberately ignored.
    @Override
    public final void handleOnBackPressed() {
    }

    /**
     * The flag is passed unchanged to the v_2 constructor.
     */
    public NoOpBackPressedCallback(boolean z) {
        super(z);
    }
}
