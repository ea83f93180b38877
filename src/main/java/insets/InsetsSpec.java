package insets;

import android.view.View;
import android.view.WindowInsets;

/** One rule of how a view takes the window insets (ViewInsetsUtils.setInsetsListener hands them in). */
public interface InsetsSpec {
    /** Applies this rule to [view] and returns the insets left for the next rule. */
    WindowInsets apply(View view, WindowInsets insets);
}
