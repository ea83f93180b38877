package co.belrabex.hyperkyc.data.network

import co.belrabex.hyperkyc.core.hv.models.HSRemoteConfig
import co.belrabex.hyperkyc.core.hv.models.HSUIConfig
import co.belrabex.hyperkyc.data.models.FinishReview
import co.belrabex.hyperkyc.data.models.KycCountry
import co.belrabex.hyperkyc.data.models.WorkflowConfig
import co.belrabex.hyperkyc.utils.extensions.onIO
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * The KYC flow's calls to its backend (base URL: system property hyperkyc.api.url): the workflow,
 * its texts, colours and settings, the country list, the final review, and the workflow's own API
 * modules. Fetched configs are kept in the cache directory, and the cached copy is used when a
 * fetch fails.
 */
internal object NetworkRepo {

    private val baseUrl: String
        get() = System.getProperty("hyperkyc.api.url", "https://kyc.example/").trimEnd('/')

    private val defaultClient by lazy { OkHttpClient() }
    private val gson by lazy { Gson() }

    private fun get(path: String, client: OkHttpClient?): String {
        val request = Request.Builder().url("$baseUrl/$path").get().build()
        (client ?: defaultClient).newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw IOException("GET $path failed: ${response.code}")
            return response.body?.string() ?: throw IOException("GET $path: empty body")
        }
    }

    /** Fetches path, keeping the body in cacheDir/cacheName; a failed fetch reads the kept body. */
    private fun getCached(path: String, cacheDir: File, cacheName: String, client: OkHttpClient?): String {
        val cached = File(cacheDir, "hv_$cacheName")
        return runCatching { get(path, client) }
            .onSuccess { body -> runCatching { cached.writeText(body) } }
            .getOrElse { error -> if (cached.isFile) cached.readText() else throw error }
    }

    fun fetchCountries(cacheDir: File, client: OkHttpClient?): List<KycCountry>? {
        val json = getCached("countries", cacheDir, "countries.json", client)
        return gson.fromJson(json, object : TypeToken<List<KycCountry>>() {}.type)
    }

    fun fetchTextConfig(
        appId: String,
        language: String,
        workflowId: String,
        cacheDir: File,
        client: OkHttpClient?,
    ): Map<String, Map<String, String>> {
        val json = getCached(
            "textConfig/$appId/$workflowId/$language", cacheDir, "${workflowId}_${language}_txt_cfg.json", client
        )
        return gson.fromJson(json, object : TypeToken<Map<String, Map<String, String>>>() {}.type)
    }

    fun fetchWorkflowConfig(appId: String, workflowId: String, client: OkHttpClient? = null): WorkflowConfig =
        gson.fromJson(get("workflowConfig/$appId/$workflowId", client), WorkflowConfig::class.java)

    fun fetchUIConfig(appId: String, workflowId: String, client: OkHttpClient? = null): HSUIConfig =
        gson.fromJson(get("uiConfig/$appId/$workflowId", client), HSUIConfig::class.java)

    fun fetchRemoteConfig(appId: String, client: OkHttpClient? = null): HSRemoteConfig =
        gson.fromJson(get("remoteConfig/$appId", client), HSRemoteConfig::class.java)

    /** Reports the end of a transaction; the result holds the server's answer. */
    suspend fun performReviewFinish(finishReview: FinishReview): Result<String?> = onIO {
        runCatching {
            val body = gson.toJson(finishReview).toRequestBody("application/json".toMediaType())
            val request = Request.Builder().url("$baseUrl/finishReview").post(body).build()
            defaultClient.newCall(request).execute().use { response ->
                if (!response.isSuccessful) throw IOException("finishReview failed: ${response.code}")
                response.body?.string()
            }
        }
    }

    /** Calls a workflow's API module; the caller reads (and closes) the response. */
    suspend fun customApiCall(
        url: String,
        method: String,
        headers: Map<String, String>,
        requestBody: RequestBody,
    ): Result<Response> = onIO {
        runCatching {
            val request = Request.Builder().url(url).apply {
                headers.forEach { (name, value) -> header(name, value) }
                if (method == "GET") get() else method(method, requestBody)
            }.build()
            defaultClient.newCall(request).execute()
        }
    }
}
