package app.support;

/**
 * One side of an image request's size (Coil's Dimension): a fixed number of pixels
 * (imageSize.FixedPixelDimension) or undefined (imageSize.UndefinedDimension, the image's own
 * size).
 */
public abstract class Dimension {
}
