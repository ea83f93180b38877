/*
 * Holds two quirk flags, given directly or derived from a Quirks set and a kind code.
 */
package app.camera;

import androidx.camera.core.impl.Quirks;

import quirk.DeviceQuirk;
import quirk.LegacyQuirk;
import quirk.PreviewQuirk;
import quirk.QuirkRegistry;

public final class QuirkFlags {

    public final boolean hasDeviceQuirk;
    public boolean usesLegacyPath;

    public QuirkFlags(boolean hasDeviceQuirk, boolean usesLegacyPath) {
        this.hasDeviceQuirk = hasDeviceQuirk;
        this.usesLegacyPath = usesLegacyPath;
    }

    public QuirkFlags(Quirks quirks, int kind) {
        // Kind 2 looks only for PreviewQuirk and forces usesLegacyPath to false; any other kind
        // checks DeviceQuirk in the given set and LegacyQuirk in the shared QuirkRegistry.
        switch (kind) {
            case 2:
                usesLegacyPath = false;
                hasDeviceQuirk = quirks.get(PreviewQuirk.class) != null;
                return;
            default:
                hasDeviceQuirk = quirks.contains(DeviceQuirk.class);
                usesLegacyPath = QuirkRegistry.quirks.get(LegacyQuirk.class) != null;
                return;
        }
    }
}
