/*
 * Three single-entry attribute id arrays kept as shared constants; the first two hold the same id.
 */
package app.res.attrs;

public abstract class StyleableIds {
    public static final int[] primaryAttrs = new int[] {16842755};
    public static final int[] secondaryAttrs = new int[] {16842755};
    public static final int[] extraAttrs = new int[] {2130968994};
}
