package app.encoders

import app.barcode.CodeWriter
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.EAN13Writer

/**
 * The EAN-13 barcode writer that UPC-A codes are encoded through. [variant] is the writer's
 * variant number; only variant 0 (EAN-13) exists.
 */
class Ean13CodeWriter(val variant: Int) : CodeWriter {
    override fun encode(contents: String, format: BarcodeFormat): BitMatrix =
        EAN13Writer().encode(contents, format, 0, 0)
}
