/*
 * Builds two lookup tables that turn the ordinal of a Lottie MaskMode or LayerType constant into a
 * small 1-based case number, so a switch can branch on the table entry instead of on the enum.
 * Both arrays are filled once in the static initializer and shared through public fields.
 */
package animation.layers;

import com.airbnb.lottie.model.content.Mask.MaskMode;
import com.airbnb.lottie.model.layer.Layer.LayerType;

public abstract class LayerTypeSwitchMap {

    public static final int[] MaskModeMappings = new int[MaskMode.values().length];
    public static final int[] WhenMappings;

    static {
        // Each store sits in its own try. A constant missing from the enum at run time throws
        // NoSuchFieldError, which is skipped and leaves that slot at 0, so 0 means unmapped. For
        // example, MASK_MODE_INTERSECT maps to 3.
        try {
            MaskModeMappings[MaskMode.MASK_MODE_NONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            MaskModeMappings[MaskMode.MASK_MODE_SUBTRACT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            MaskModeMappings[MaskMode.MASK_MODE_INTERSECT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            MaskModeMappings[MaskMode.MASK_MODE_ADD.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        WhenMappings = new int[LayerType.values().length];
        try {
            WhenMappings[LayerType.SHAPE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            WhenMappings[LayerType.PRE_COMP.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            WhenMappings[LayerType.SOLID.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            WhenMappings[LayerType.IMAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            WhenMappings[LayerType.NULL.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            WhenMappings[LayerType.TEXT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            WhenMappings[LayerType.UNKNOWN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
    }
}
