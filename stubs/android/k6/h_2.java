// Stand-in for Material's DropdownMenuEndIconDelegate (shipped short name k6.h_2): l whether the
// field has the focus, m whether the popup was just dismissed (so the next tap does not reopen
// it), q() records the time of that, t(checked) turns the arrow icon.
package k6;

import com.google.android.material.textfield.TextInputLayout;

public final class h_2 {
    private final TextInputLayout layout;
    public boolean l;
    public boolean m;
    private long dismissedAt;

    public h_2(TextInputLayout layout) {
        this.layout = layout;
    }

    public void q() {
        m = true;
        dismissedAt = System.currentTimeMillis();
    }

    public void t(boolean checked) {
        layout.setEndIconCheckable(true);
        layout.setEndIconActivated(checked);
    }
}
