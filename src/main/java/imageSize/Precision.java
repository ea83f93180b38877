package imageSize;

/**
 * Three precision settings: EXACT, INEXACT and AUTOMATIC.
 */
public enum Precision {
    EXACT,
    INEXACT,
    AUTOMATIC
}
