/*
 * Unchecked base type for fragment strict-mode violations; it keeps the offending fragment so
 * logViolation can name its class.
 */
package strictmode;

import androidx.fragment.app.Fragment;

public abstract class FragmentStrictModeViolation extends RuntimeException {
    public final Fragment fragment;

    public FragmentStrictModeViolation(Fragment fragment, String str) {
        super(str);
        this.fragment = fragment;
    }
}
