/*
 * Stand-in for CameraX's DynamicRange (androidx.camera is not served here): a video dynamic range
 * as its encoding and bit depth, with the named ranges the code reads. Equal encodings and depths
 * are equal ranges, so the ranges work as map keys.
 */
package androidx.camera.core;

public final class DynamicRange {
    public static final int ENCODING_SDR = 1;
    public static final int ENCODING_HLG = 3;
    public static final int ENCODING_HDR10 = 4;
    public static final int ENCODING_HDR10_PLUS = 5;
    public static final int ENCODING_DOLBY_VISION = 6;
    public static final int BIT_DEPTH_8_BIT = 8;
    public static final int BIT_DEPTH_10_BIT = 10;

    public static final DynamicRange SDR = new DynamicRange(ENCODING_SDR, BIT_DEPTH_8_BIT);
    public static final DynamicRange HLG_10_BIT = new DynamicRange(ENCODING_HLG, BIT_DEPTH_10_BIT);
    public static final DynamicRange HDR10_10_BIT = new DynamicRange(ENCODING_HDR10, BIT_DEPTH_10_BIT);
    public static final DynamicRange HDR10_PLUS_10_BIT = new DynamicRange(ENCODING_HDR10_PLUS, BIT_DEPTH_10_BIT);
    public static final DynamicRange DOLBY_VISION_10_BIT = new DynamicRange(ENCODING_DOLBY_VISION, BIT_DEPTH_10_BIT);
    public static final DynamicRange DOLBY_VISION_8_BIT = new DynamicRange(ENCODING_DOLBY_VISION, BIT_DEPTH_8_BIT);

    private final int encoding;
    private final int bitDepth;

    public DynamicRange(int encoding, int bitDepth) {
        this.encoding = encoding;
        this.bitDepth = bitDepth;
    }

    public int getEncoding() { return encoding; }

    public int getBitDepth() { return bitDepth; }

    @Override
    public boolean equals(Object other) {
        return other instanceof DynamicRange
                && ((DynamicRange) other).encoding == encoding && ((DynamicRange) other).bitDepth == bitDepth;
    }

    @Override
    public int hashCode() { return encoding * 31 + bitDepth; }
}
