package co.belrabex.hyperkyc.ui.viewmodels

import android.os.Build
import android.util.Log
import androidx.lifecycle.c_2
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperkyc.utils.extensions.removeCurlyBraces
import co.belrabex.hyperkyc.utils.extensions.toJson
import org.json.JSONObject
import tracing.StackFrames

class MainVM : c_2() {

    // Replaces paths like "moduleId.response.key" in this string with values taken
    // from the stored results of the matching workflow module.
    private fun String.injectFromResponse(): String {

        logMessage(Log.DEBUG, "injectFromResponse() called for $this")

        var str = this

        // Captures dotted paths such as "doc1.front.response.data.items[0].id" out of text like
        // "{{doc1.front.response.data.items[0].id}}".
        val regex = Regex("(\\w+\\.[\\w.\\[\\]]+)")

        regex.findAll(this)
            .filter { result ->
                val fullPath = result.value
                // Passes when any module id occurs anywhere in the match, not only as its first
                // segment.
                getAllModuleIds().any { moduleId ->
                    fullPath.contains(moduleId)
                }
            }
            .forEach { result ->
                var fullPath = result.value

                var path = fullPath.substringAfter(".")

                val moduleId = fullPath.substringBefore(".")

                // first throws if no module's id equals the segment before the first dot. A null
                // module list raises error.
                val moduleType = hyperKycConfig.workflowConfig.modules?.first { module ->
                    module.id == moduleId
                }?.type ?: error("module not found: $moduleId")


                // Pairs the raw body with the headers as JSON. Barcode and webview results carry
                // no headers, so "headers" paths give null.
                val data = when (moduleType) {
                    "api" -> {
                        hyperKycData.apiResultList().firstOrNull { res ->
                            res.tag == moduleId
                        }?.apiData?.let {
                            it.responseBodyRaw to it.responseHeaders?.toJson()
                        }
                    }
                    "barcode" -> {
                        hyperKycData.barcodeResultList.firstOrNull { res ->
                            res.tag == moduleId
                        }?.let {
                            it.barcodeData to null
                        }
                    }
                    "face" -> {
                        // Picks the single face result without matching the module id.
                        hyperKycData.faceResult()?.faceData()?.let {
                            it.responseBodyRaw to it.responseHeaders?.toJson()
                        }
                    }
                    "document" -> {
                        // Document paths carry a side segment before the data type, e.g.
                        // "doc1.front.response.x".
                        val side = path.substringBefore(".")
                        path = path.substringAfter(".")

                        hyperKycData.docResultList().firstOrNull { res ->
                            res.tag == moduleId
                        }?.docDataList()?.firstOrNull {
                            it.side == side
                        }?.let {
                            it.responseBodyRaw to it.responseHeaders?.toJson()
                        }
                    }
                    "webview" -> {
                        hyperKycData.webviewResultList().firstOrNull { res ->
                            res.tag == moduleId
                        }?.webviewData?.let {
                            it.rawData to null
                        }
                    }
                    else -> {
                        TODO("module type not supported yet: $moduleType")
                    }
                }

                val dataPathType = path.substringBefore(".")
                path = path.substringAfter(".")

                val value = when(dataPathType) {
                    "response" -> {
                        data?.first
                    }
                    "headers" -> {
                        data?.second
                    }
                    else -> {
                        TODO("path not supported yet: $fullPath")
                    }
                }?.let { dataResponse ->
                    var jsonObject : JSONObject? = JSONObject(dataResponse)
                    var result : String? = null

                    val jsonKeys = path.split(".")

                    // Walks the keys; stops as soon as an intermediate object is missing
                    run loop@{
                        jsonKeys.forEachIndexed { index, key->

                            if(index < jsonKeys.size -1) {

                                if(key.contains("[")) {
                                    // "items[2]" reads array "items" at index 2. A non-numeric
                                    // index makes toInt throw.
                                    val arrayIndex = key.substringAfter("[").substringBefore("]").toInt()
                                    val arrayKey = key.substringBefore("[")
                                    jsonObject = jsonObject?.optJSONArray(arrayKey)?.optJSONObject(arrayIndex).logErrorIfNull(this@injectFromResponse, fullPath, key)

                                } else {
                                    jsonObject = jsonObject?.optJSONObject(key).logErrorIfNull(this@injectFromResponse, fullPath, key)
                                }

                            } else {
                                result = jsonObject?.optString(key).logErrorIfNull(this@injectFromResponse, fullPath, key)
                            }

                            // Leaves result null when an intermediate object is missing.
                            if(jsonObject == null) return@loop

                        }
                    }

                    result
                }

                logMessage(Log.DEBUG, "injectFromResponse() replacing $fullPath with $value for $str")

                // Matches were found on the original text but are applied to the running copy.
                // Every occurrence is replaced, and an unresolved value becomes empty. Braces are
                // stripped from the whole string after each replacement.
                str = str
                    .replace(fullPath, value ?: "".also { logMessage(Log.WARN, "$fullPath cannot be inferred") })
                    .removeCurlyBraces()
            }

        logMessage(Log.DEBUG, "injectFromResponse() returning $str for $this")

        return str
    }

    /**
     * Returns the receiver unchanged so it can be chained. Logging goes through source so the tag
     * comes from the caller.
     */
    private fun <T> T?.logErrorIfNull(source: String, fullPath: String, key: String): T? {
        if(this == null) {
            source.logMessage(Log.WARN, "$fullPath cannot be inferred, $key not in response")
        }
        return this
    }

    // Logs outside release builds, tagged with the calling class name (at most 23 chars before API 26)
    private inline fun Any.logMessage(priority: Int, message: String) {
        if (!isRelease()) {
            // The tag falls back to this receiver's canonical name when no caller frame is
            // available.
            val element = StackFrames.caller() as StackTraceElement?
            var tag = element?.className?.substringAfterLast('.') ?: javaClass.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) {
                tag = matcher.replaceAll("")
            }
            if (tag.length > 23 && Build.VERSION.SDK_INT < 26) {
                tag = tag.substring(0, 23)
            }
            Log.println(priority, tag, "$message ")
        }
    }
}
