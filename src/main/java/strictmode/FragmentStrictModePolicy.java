package strictmode;

import java.util.Collections;
import java.util.Set;

/**
 * The options a fragment strict-mode policy applies; DEFAULT has none, so violations are only
 * logged.
 */
public final class FragmentStrictModePolicy {
    public static final FragmentStrictModePolicy DEFAULT = new FragmentStrictModePolicy(Collections.emptySet());

    public final Set<FragmentStrictModeFlag> flags;

    public FragmentStrictModePolicy(Set<FragmentStrictModeFlag> flags) {
        this.flags = flags;
    }
}
