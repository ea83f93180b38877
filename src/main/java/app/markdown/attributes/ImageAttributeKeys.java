/*
 * Attribute keys for image nodes (destination, whether the replacement text is a link, and size),
 * each created once and shared.
 */
package app.markdown.attributes;

import markdown.AttributeKey;

public abstract class ImageAttributeKeys {

    // ==================== CONSTANTS ====================

    public static final AttributeKey destination = new AttributeKey("image-destination");
    public static final AttributeKey replacementTextIsLink = new AttributeKey("image-replacement-text-is-link");
    public static final AttributeKey size = new AttributeKey("image-size");
}
