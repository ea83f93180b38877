package co.belrabex.hyperkyc.utils.extensions

import java.io.File

// No-op.
fun File.writeData(data: String) {}
