/*
 * Builds fixed lookup tables once, in a static initializer, for matching codec profiles, levels
 * and camera dynamic ranges; all three public maps are raw, mutable HashMaps keyed by boxed ints
 * or MIME type strings.
 */
package codec;

import androidx.camera.core.DynamicRange;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;

public abstract class CodecProfiles {
    public static final HashMap profileCompatibility;
    public static final HashMap levelCompatibility;
    public static final HashMap codecDynamicRangeMap;

    static {
        profileCompatibility = new HashMap<>();
        levelCompatibility = new HashMap<>();
        // Filled below but never read.
        HashMap levelToProfile = new HashMap<>();
        codecDynamicRangeMap = new HashMap<>();

        // Key 0 accepts both 8 and 10, while 8 and 10 each accept only themselves.
        profileCompatibility.put(8, new HashSet<>(Collections.singletonList(8)));
        profileCompatibility.put(10, new HashSet<>(Collections.singletonList(10)));
        profileCompatibility.put(0, new HashSet<>(Arrays.asList(8, 10)));

        // Keys 0 and 2 accept several levels, keys 1 and 3 to 6 accept exactly one, and any other
        // key gives null from get.
        levelCompatibility.put(0, new HashSet<>(Arrays.asList(0, 1, 2, 3, 4)));
        levelCompatibility.put(1, new HashSet<>(Collections.singletonList(0)));
        levelCompatibility.put(2, new HashSet<>(Arrays.asList(1, 2, 3, 4)));
        levelCompatibility.put(3, new HashSet<>(Collections.singletonList(1)));
        levelCompatibility.put(4, new HashSet<>(Collections.singletonList(2)));
        levelCompatibility.put(5, new HashSet<>(Collections.singletonList(3)));
        levelCompatibility.put(6, new HashSet<>(Collections.singletonList(4)));

        levelToProfile.put(0, 1);
        levelToProfile.put(1, 3);
        levelToProfile.put(2, 4);
        levelToProfile.put(3, 5);
        levelToProfile.put(4, 6);

        // Each per-codec map turns a CameraX DynamicRange into an int profile value; HEVC and AV1
        // hold identical values, while VP9 differs for HLG and HDR10+.
        HashMap hevcProfiles = new HashMap<>();
        hevcProfiles.put(DynamicRange.SDR, 1);
        hevcProfiles.put(DynamicRange.HLG_10_BIT, 2);
        hevcProfiles.put(DynamicRange.HDR10_10_BIT, 4096);
        hevcProfiles.put(DynamicRange.HDR10_PLUS_10_BIT, 8192);

        HashMap av1Profiles = new HashMap<>();
        av1Profiles.put(DynamicRange.SDR, 1);
        av1Profiles.put(DynamicRange.HLG_10_BIT, 2);
        av1Profiles.put(DynamicRange.HDR10_10_BIT, 4096);
        av1Profiles.put(DynamicRange.HDR10_PLUS_10_BIT, 8192);

        HashMap vp9Profiles = new HashMap<>();
        vp9Profiles.put(DynamicRange.SDR, 1);
        vp9Profiles.put(DynamicRange.HLG_10_BIT, 4);
        vp9Profiles.put(DynamicRange.HDR10_10_BIT, 4096);
        vp9Profiles.put(DynamicRange.HDR10_PLUS_10_BIT, 16384);

        // Only the two Dolby Vision ranges appear, so looking up SDR or HDR10 under
        // video/dolby-vision yields null.
        HashMap dolbyVisionProfiles = new HashMap<>();
        dolbyVisionProfiles.put(DynamicRange.DOLBY_VISION_10_BIT, 256);
        dolbyVisionProfiles.put(DynamicRange.DOLBY_VISION_8_BIT, 512);

        // Outer keys are standard MIME type strings; an unlisted codec type yields null rather
        // than an empty map.
        codecDynamicRangeMap.put("video/hevc", hevcProfiles);
        codecDynamicRangeMap.put("video/av01", av1Profiles);
        codecDynamicRangeMap.put("video/x-vnd.on2.vp9", vp9Profiles);
        codecDynamicRangeMap.put("video/dolby-vision", dolbyVisionProfiles);
    }
}
