package barcode

import android.graphics.Bitmap
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.journeyapps.barcodescanner.BarcodeEncoder

/**
 * Draws a code (the referral link in the QR sheet) as a square bitmap through zxing's encoder.
 */
object BarcodeGenerator {
    /** Side of the drawn code in pixels. */
    private const val SIZE = 512

    @JvmStatic
    @Throws(WriterException::class)
    fun createBitmap(contents: String, format: BarcodeFormat): Bitmap =
        BarcodeEncoder().encodeBitmap(contents, format, SIZE, SIZE)
}
