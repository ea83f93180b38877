// Stand-in for the SpacingItemDecoration library's Spacing (not served by the registry): the gaps
// between a list's items (horizontal, vertical), around the whole list (edges) and around each item.
package com.grzegorzojdana.spacingitemdecoration;

import android.graphics.Rect;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class Spacing {
    public int horizontal;
    public int vertical;
    public Rect edges;
    public Rect item;

    public Spacing(int horizontal, int vertical, Rect edges, Rect item) {
        this.horizontal = horizontal;
        this.vertical = vertical;
        this.edges = edges != null ? edges : new Rect();
        this.item = item != null ? item : new Rect();
    }

    public Spacing(int horizontal, int vertical) {
        this(horizontal, vertical, null, null);
    }

    public Spacing() {
        this(0, 0, null, null);
    }

    /** The form compiled callers use for defaulted arguments: a null edges or item is an empty Rect. */
    public Spacing(int horizontal, int vertical, Rect edges, Rect item, int defaults, DefaultConstructorMarker marker) {
        this(horizontal, vertical, edges, item);
    }
}
