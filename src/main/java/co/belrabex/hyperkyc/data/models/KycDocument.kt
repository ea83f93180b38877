package co.belrabex.hyperkyc.data.models

import java.io.Serializable

/**
 * A document type of a country (passport, id card ...) and the sides to capture. Barcode reading
 * and OCR are set per side: a side listed there has the barcode read or OCR turned off.
 */
data class KycDocument(
    val id: String = "",
    val name: String = "",
    val sides: List<String> = emptyList(),
    val readBarcodeSides: List<String> = emptyList(),
    val disableOCRSides: List<String> = emptyList(),
) : Serializable {

    fun readBarcode(side: String): Boolean = side in readBarcodeSides

    fun disableOCR(side: String): Boolean = side in disableOCRSides
}
