// Stand-in for the verification SDK's (com.ixrevan.sns, not available) dynamic data layer: the
// repository type, a cached source of one kind of data (loaded by its loader, kept until refreshed),
// its result type, and where the applicant's id is kept.
package com.ixrevan.sns.internal.features.data.repository.dynamic

/** The SDK's repository of dynamic data (config, applicant, status). */
interface DynamicRepository

sealed class DataResult<out T> {
    data class Success<T>(val data: T) : DataResult<T>()
    data class Error(val error: Throwable) : DataResult<Nothing>()
}

/** One kind of data, loaded by [loader] (with the flow-type flag and an optional id) and cached. */
class DataSource<T : Any>(private val loader: suspend (isFlowType: Boolean, id: String?) -> T) {
    @Volatile
    private var cached: T? = null

    suspend fun load() {
        cached = loader(false, null)
    }

    /** Loads again; without [force] a cached value is kept. */
    suspend fun refresh(force: Boolean = true) {
        if (force || cached == null) load()
    }

    suspend fun getOrThrow(isFlowType: Boolean): T = cached ?: loader(isFlowType, null).also { cached = it }

    suspend fun getAsResult(isFlowType: Boolean, id: String? = null): DataResult<T> =
        try {
            DataResult.Success(if (id == null) getOrThrow(isFlowType) else loader(isFlowType, id))
        } catch (e: Exception) {
            DataResult.Error(e)
        }
}

/** Keeps the applicant's id once the server names it. */
class ApplicantIdStorage(@Volatile private var applicantId: String? = null) {
    fun save(id: String) {
        applicantId = id
    }

    fun getApplicantId(): String? = applicantId
}
