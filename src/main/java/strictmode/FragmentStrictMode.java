/*
 * Reports fragment misuse by logging. reportFragmentReuse builds a FragmentReuseViolation whose
 * message names the fragment and its previous id, and hands it to logViolation. logViolation
 * writes to the "FragmentManager" tag at debug level, passing the violation as the throwable so
 * its stack trace is logged. It logs only when Log.isLoggable reports that tag enabled for DEBUG.
 */
package strictmode;

import android.util.Log;

import androidx.fragment.app.Fragment;

public abstract class FragmentStrictMode {

    public static final FragmentStrictModePolicy defaultPolicy = FragmentStrictModePolicy.DEFAULT;

    public static final void reportFragmentReuse(Fragment fragment, String previousFragmentId) {
        logViolation(new FragmentReuseViolation(fragment, "Attempting to reuse fragment " + fragment + " with previous ID " + previousFragmentId));
        findPolicy(fragment).getClass();
        FragmentStrictModeFlag fragmentStrictModeFlag = FragmentStrictModeFlag.DETECT_FRAGMENT_REUSE;
    }

    // Walks up the parent chain; the default policy is returned in every case.
    public static FragmentStrictModePolicy findPolicy(Fragment fragment) {
        Fragment current = fragment;
        while (current != null) {
            if (current.isAdded()) {
                current.getParentFragmentManager();
            }
            current = current.getParentFragment();
        }
        return defaultPolicy;
    }

    public static void logViolation(FragmentStrictModeViolation violation) {
        if (Log.isLoggable("FragmentManager", Log.DEBUG)) {
            Log.d("FragmentManager", "StrictMode violation in ".concat(violation.fragment.getClass().getName()), violation);
        }
    }
}
