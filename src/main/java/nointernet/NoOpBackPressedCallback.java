package nointernet;

import androidx.activity.OnBackPressedCallback;

public final class NoOpBackPressedCallback extends OnBackPressedCallback {
    // Back presses are deliberately ignored.
    @Override
    public final void handleOnBackPressed() {
    }

    /**
     * The flag is passed unchanged to the OnBackPressedCallback constructor.
     */
    public NoOpBackPressedCallback(boolean z) {
        super(z);
    }
}
