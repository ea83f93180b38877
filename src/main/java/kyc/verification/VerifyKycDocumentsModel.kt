/*
 * Holds one picked document's Uri and file details; every field is optional and defaults to null.
 */
package kyc.verification

import android.net.Uri

data class VerifyKycDocumentsModel(val uri: Uri? = null, val filePath: String? = null, val fileName: String? = null, val fileSize: String? = null, val fileExtension: String? = null, val fileMime: String? = null)
