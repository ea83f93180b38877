// Stand-in for a class of the shipped build that R8 merged several library classes into, under
// its shortened name. Two of its roles are here: the shape-drawable builder that ViewStyler uses
// (g1_2(kind), a_5 holding the ShapeStyle, v(radius), b() building the drawable) and Room's
// table observer (g1_2(tables, channel), a_5 holding the observed table names).
package com.google.android.gms.internal.measurement

import android.graphics.drawable.Drawable
import kotlinx.coroutines.channels.Channel
import shapes.ShapeStyle

class g1_2 private constructor(@JvmField val a_5: Any?, @JvmField val channel: Channel<Unit>?) {

    /** A shape builder; [kind] is the merged class's role number. */
    constructor(kind: Int) : this(ShapeStyle(), null)

    /** Room's observer of [tables]: each invalidation sends to [channel]. */
    constructor(tables: Array<String>, channel: Channel<Unit>) : this(tables as Any, channel)

    /** Sets the corner radius of the shape being built. */
    fun v(radius: Int): g1_2 {
        (a_5 as ShapeStyle).cornerRadius = radius
        return this
    }

    fun b(): Drawable = (a_5 as ShapeStyle).toDrawable()

    /** Room calls this with the invalidated tables. */
    fun onInvalidated(tables: Set<String>) {
        channel?.trySend(Unit)
    }
}
