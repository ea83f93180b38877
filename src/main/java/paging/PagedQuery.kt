package paging

import androidx.lifecycle.LiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * The paged lists' Pager as the Java view-model dispatchers build it: [source] makes each list's
 * PagingSource, [config] holds the page size; [flow] hands out the pages.
 */
class PagedQuery(source: BlockWrapper, initialKey: Any?, config: RetryConfig) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    val flow: Flow<PagingData<Any>> =
        Pager(config.config, initialKey) { source.invoke() as PagingSource<Any, Any> }.flow
}

/**
 * Page settings of a paged list: [pageSize] rows a page; placeholders only when [placeholders] is
 * not 0 (the third value lists the settings left at Paging's defaults).
 */
class RetryConfig(pageSize: Int, placeholders: Int, @Suppress("UNUSED_PARAMETER") defaults: Int) {
    val config = PagingConfig(pageSize, enablePlaceholders = placeholders != 0)
}

/** Makes a list's PagingSource by running [factory] (each refresh gets a new source). */
class BlockWrapper(private val factory: () -> Any?, @Suppress("UNUSED_PARAMETER") dispatcher: Any?) : () -> PagingSource<*, *> {
    override fun invoke(): PagingSource<*, *> = factory() as PagingSource<*, *>
}

/** The pages as LiveData, kept in [scope] (Paging's cachedIn). */
object PagedResults {
    @JvmStatic
    fun <T : Any> cache(pages: LiveData<PagingData<T>>, scope: CoroutineScope): LiveData<PagingData<T>> = pages.cachedIn(scope)
}
