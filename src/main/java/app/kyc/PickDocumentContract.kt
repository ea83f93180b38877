package app.kyc

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.OpenableColumns
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File
import kyc.verification.VerifyKycDocumentsModel

/**
 * Picks a document of the given MIME type (the system's GetContent) and copies it into the cache,
 * so that the upload can read it as a file. The result describes the copy: its file Uri and path,
 * the picked name, the size in whole megabytes (rounded up, as the KYC file limit counts), the
 * extension and the MIME type. Cancelling gives null.
 */
class PickDocumentContract(private val context: Context) : ActivityResultContract<String, VerifyKycDocumentsModel?>() {
    private val getContent = ActivityResultContracts.GetContent()

    override fun createIntent(context: Context, input: String): Intent = getContent.createIntent(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?): VerifyKycDocumentsModel? {
        val uri = getContent.parseResult(resultCode, intent) ?: return null
        val resolver = context.contentResolver
        val mime = resolver.getType(uri)
        var name: String? = null
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) name = cursor.getString(0)
        }
        val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mime)
            ?: name?.substringAfterLast('.', "")?.ifEmpty { null }
        val copy = File(context.cacheDir, "doc_" + System.currentTimeMillis() + (extension?.let { ".$it" } ?: ""))
        val input = resolver.openInputStream(uri) ?: return null
        input.use { source -> copy.outputStream().use { source.copyTo(it) } }
        val megabytes = (copy.length() + 1024 * 1024 - 1) / (1024 * 1024)
        return VerifyKycDocumentsModel(Uri.fromFile(copy), copy.path, name ?: copy.name, megabytes.toString(), extension, mime)
    }
}
