package app.barcode

import app.bitgrid.BitGrid

/** Encodes text as a barcode of the given format. */
fun interface CodeWriter {
    fun encode(contents: String, format: CodeFormat): BitGrid
}
