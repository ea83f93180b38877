/*
 * Gathers a composition and eight animatable values into one content model, all passed to the
 * constructor and kept as public final fields. One value is typed as the general AnimatableValue.
 * Of the other seven, two are KeyframeAnimationFactory instances and five are
 * ShapeDataAnimationFactory instances.
 */
package animation2;

import animation.layers.Layer;

import content.Composition;
import content.Content;

import drawable.AnimationView;

import model.ContentModel;

public final class PathContentCreator implements ContentModel {
    public final Composition composition;
    /**
     * Position alone uses the general interface, so it can be an AnimatableSplitDimensionPathValue
     * whose two dimensions animate separately. The other fields are fixed to a factory type.
     */
    public final AnimatableValue position;
    public final KeyframeAnimationFactory anchor;
    public final ShapeDataAnimationFactory rotation;
    public final KeyframeAnimationFactory scale;
    public final ShapeDataAnimationFactory skew;
    public final ShapeDataAnimationFactory skewAngle;
    public final ShapeDataAnimationFactory opacity;
    public final ShapeDataAnimationFactory startOpacity;

    public PathContentCreator(Composition composition,
                       AnimatableValue position, KeyframeAnimationFactory anchor, ShapeDataAnimationFactory rotation,
                       KeyframeAnimationFactory scale,
                       ShapeDataAnimationFactory skew, ShapeDataAnimationFactory skewAngle, ShapeDataAnimationFactory opacity,
                       ShapeDataAnimationFactory startOpacity) {
        // The constructor only stores its arguments; nothing is checked, so null values are kept
        // as given.
        this.composition = composition;
        this.position = position;
        this.anchor = anchor;
        this.rotation = rotation;
        this.scale = scale;
        this.skew = skew;
        this.skewAngle = skewAngle;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
    }

    @Override
    public final Content toContent(AnimationView view, Layer layer) {
        return null;
    }
}
