package strictmode;

import androidx.fragment.app.Fragment;

/**
 * A fragment added again after it was removed, under its previous ID.
 */
public final class FragmentReuseViolation extends FragmentStrictModeViolation {
    public FragmentReuseViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}
