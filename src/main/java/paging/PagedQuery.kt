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
 * Page settings of a paged list as Paging's constructor takes them with defaults: [pageSize] rows
 * a page; [defaults] marks the settings left at Paging's defaults (flag 8: the first load's size).
 * When the first load's size is given, [second] is it; otherwise [second] says whether
 * placeholders are on (not 0).
 */
class RetryConfig(pageSize: Int, second: Int, defaults: Int) {
    val config = if (defaults and 8 == 0) PagingConfig(pageSize, initialLoadSize = second)
    else PagingConfig(pageSize, enablePlaceholders = second != 0)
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
