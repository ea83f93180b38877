package insets;

import android.view.View;
import android.view.WindowInsets;

/** The insets listener ViewInsetsUtils attaches: each spec, in order, takes the insets the last one left. */
public final class InsetsApplier implements View.OnApplyWindowInsetsListener {
    private final InsetsSpec[] specs;

    public InsetsApplier(InsetsSpec[] specs) {
        this.specs = specs;
    }

    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        for (InsetsSpec spec : specs) {
            insets = spec.apply(view, insets);
        }
        return insets;
    }
}
