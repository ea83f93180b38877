// Stand-in for Material's ClearTextEndIconDelegate (shipped short name k6.c_2): the clear-text
// icon shows while the field has the focus and holds text.
package k6;

import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

public final class c_2 {
    private final TextInputLayout layout;
    private final EditText editText;

    public c_2(TextInputLayout layout, EditText editText) {
        this.layout = layout;
        this.editText = editText;
    }

    /** Whether the icon should show. */
    public boolean u() {
        return editText.hasFocus() && editText.getText().length() > 0;
    }

    /** Shows or hides the icon. */
    public void t(boolean visible) {
        layout.setEndIconVisible(visible);
    }
}
