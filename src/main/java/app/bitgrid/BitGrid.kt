package app.bitgrid

/** ZXing's 2-D bit matrix: the encoded barcode's modules. */
typealias BitGrid = com.google.zxing.common.BitMatrix
