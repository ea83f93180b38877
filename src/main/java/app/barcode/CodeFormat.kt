package app.barcode

/** ZXing's barcode formats. */
typealias CodeFormat = com.google.zxing.BarcodeFormat
