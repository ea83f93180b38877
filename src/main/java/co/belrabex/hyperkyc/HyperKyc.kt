/*
 * Opens MainActivity through an ActivityResultContract, which carries a HyperKycConfig in and a
 * HyperKycResult out, and holds a process-wide metadata map. createIntent stores the config under
 * "hyperKycConfig". parseResult reads the parcelable stored under "hyperKycResult" and, in
 * non-release builds, logs it under a tag derived from its caller.
 */
package co.belrabex.hyperkyc

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.activity.result.contract.ActivityResultContract
import co.belrabex.hyperkyc.data.models.HyperKycConfig
import co.belrabex.hyperkyc.data.models.result.HyperKycResult
import co.belrabex.hyperkyc.ui.MainActivity
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isRelease
import trace.StackTraceUtils

object HyperKyc {
    /**
     * Lives as long as the singleton, so entries build up over every addMetadata call, and a later
     * value for the same key replaces the earlier one.
     */
    internal val metadataMap = hashMapOf<String, String>()

    @JvmStatic
    fun addMetadata(metadata: Map<String, String>) {
        // The default is written only when no "package" key exists, and it is written before
        // putAll, so a caller-supplied "package" wins.
        if(metadataMap.containsKey("package").not())
            metadataMap["package"] = "co.belrabex"
        metadataMap.putAll(metadata)
    }

    class Contract : ActivityResultContract<HyperKycConfig, HyperKycResult?>() {
        override fun createIntent(context: Context, input: HyperKycConfig): Intent =
            Intent(context, MainActivity::class.java).apply {
                putExtra("hyperKycConfig", input)
            }

        override fun parseResult(resultCode: Int, intent: Intent?): HyperKycResult? {
            if (intent == null) throw IllegalStateException("result intent cannot be null, please contact the developer")
            // Yields null when the intent has no such extra.
            val parseResult = intent.getParcelableExtra<HyperKycResult>("hyperKycResult")
            if (isRelease().not()) {
                // Tag is the calling class's simple name, without anonymous class suffixes
                val element = StackTraceUtils.callerElement()
                // Falls back to the intent's class name when no caller frame is found.
                var tag = element?.className?.substringAfterLast('.') ?: intent.javaClass.canonicalName
                val matcher = ANON_CLASS_PATTERN.matcher(tag)
                if (matcher.find()) tag = matcher.replaceAll("")
                // Tags longer than 23 characters are rejected before API 26
                val logTag = if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) tag.substring(0, 23) else tag
                val message = "parseResult: result: $parseResult"
                Log.println(Log.INFO, logTag, "$message ")
            }
            return parseResult
        }
    }
}
