package barcode

import com.journeyapps.barcodescanner.BarcodeView

object BarcodeUtils {
    /** Restarts a running preview (pause, then resume), so it opens again in the new orientation. */
    @JvmStatic
    fun refresh(view: BarcodeView) {
        if (view.isPreviewActive) {
            view.pause()
            view.resume()
        }
    }
}
