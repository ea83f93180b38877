/*
 * Builds a lookup table from LifecycleEvent ordinals to 1-based indices, so a switch on the enum
 * can dispatch on fixed integers.
 */
package app.database;

public abstract class LifecycleEventMapping
{
    // Maps each event's ordinal to its switch index.
    public static final int[] $SwitchMap$app$database$LifecycleEvent;

    static {
        // Sized to the enum, and unfilled slots stay 0. Each NoSuchFieldError is swallowed, so a
        // missing constant leaves its slot at 0 rather than failing class initialization. For
        // example, ON_UPGRADE has ordinal 2 and maps to 3.
        int[] mapping = new int[LifecycleEvent.values().length];
        try {
            mapping[LifecycleEvent.ON_CONFIGURE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LifecycleEvent.ON_CREATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LifecycleEvent.ON_UPGRADE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LifecycleEvent.ON_DOWNGRADE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[LifecycleEvent.ON_OPEN.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$database$LifecycleEvent = mapping;
    }
}
