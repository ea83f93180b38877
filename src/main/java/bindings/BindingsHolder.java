package bindings;

import dagger.hilt.android.flags.FragmentGetContextFix;

import java.util.Collections;
import java.util.Set;

/**
 * The application component's entry point for the bindings that receivers, services and fragments
 * read: Hilt's fragment context-fix flag, which the app binds nowhere (the empty set: the fix is off,
 * as Hilt's default).
 */
public interface BindingsHolder extends FragmentGetContextFix.FragmentGetContextFixEntryPoint {
    @Override
    default Set<Boolean> getDisableFragmentGetContextFix() {
        return Collections.emptySet();
    }
}
