/*
 * Two ways to scale an image into its target: fill or fit.
 */
package imageSize;

public enum ContentScale {
    FILL, FIT
}
