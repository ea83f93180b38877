package app.encoders

import app.barcode.CodeFormat
import app.barcode.CodeWriter
import app.bitgrid.BitGrid
import com.google.zxing.oned.EAN13Writer

/**
 * The EAN-13 barcode writer that UPC-A codes are encoded through. [variant] is the writer's
 * variant number; only variant 0 (EAN-13) exists.
 */
class AntiPhishingViewModel(val variant: Int) : CodeWriter {
    override fun encode(contents: String, format: CodeFormat): BitGrid =
        EAN13Writer().encode(contents, format, 0, 0)
}
