package app.barcode

import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix

/** Encodes text as a barcode of the given format. */
fun interface CodeWriter {
    fun encode(contents: String, format: BarcodeFormat): BitMatrix
}
