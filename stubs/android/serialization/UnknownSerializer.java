package serialization;

import kotlinx.serialization.descriptors.PolymorphicKind;

/**
 * Stand-in for kotlinx-serialization's open polymorphic kind under its shipped renamed name: INSTANCE
 * is PolymorphicKind.OPEN.
 */
public final class UnknownSerializer {
    public static final PolymorphicKind.OPEN INSTANCE = PolymorphicKind.OPEN.INSTANCE;

    private UnknownSerializer() {
    }
}
