package app.support

import android.view.View

/*
 * Extension forms the open-orders screen imports from app.support: hide keeping the space, show,
 * and the rounded background given as fill colour, stroke colour and corner radius.
 */

fun View.makeInvisible() = ViewStyler.invisible(this)

fun View.makeVisible() = show(this)

fun View.setBackground(fillColor: Int, strokeColor: Int, radius: Int) = setRoundedBackground(fillColor, strokeColor, radius)
