package scanner

import com.journeyapps.barcodescanner.CameraPreview

/** Holds the scanner's preview view while a refresh (after a rotation) waits to run. */
class BarcodeHolder(@JvmField val view: CameraPreview)
