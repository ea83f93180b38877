// Stand-in for androidx.paging (Paging 3), which the registry does not serve. It holds only the members the
// app calls and does their work in a small way: a Pager hands out PagingData that names its PagingSource
// factory, and PagingDataAdapter loads the first page when the data is submitted and the next page when
// rows near the end are bound, publishing the load states as it goes. No placeholders, no prepending,
// no remote mediator.
package androidx.paging

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.coroutineScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

/**
 * No argument checks here, unlike Paging 3, which throws IllegalArgumentException when
 * placeholders are off and prefetchDistance is 0; the library's maxSize and jumpThreshold are
 * absent.
 */
class PagingConfig @JvmOverloads constructor(
    @JvmField val pageSize: Int,
    @JvmField val prefetchDistance: Int = pageSize,
    @JvmField val enablePlaceholders: Boolean = true,
    @JvmField val initialLoadSize: Int = pageSize * 3,
)

abstract class PagingSource<Key : Any, Value : Any> {
    private val onInvalidated = CopyOnWriteArrayList<() -> Unit>()

    @Volatile
    var invalid: Boolean = false
        private set

    fun invalidate() {
        if (!invalid) {
            invalid = true
            onInvalidated.forEach { it() }
        }
    }

    fun registerInvalidatedCallback(onInvalidatedCallback: () -> Unit) {
        onInvalidated += onInvalidatedCallback
    }

    abstract suspend fun load(params: LoadParams<Key>): LoadResult<Key, Value>

    abstract fun getRefreshKey(state: PagingState<Key, Value>): Key?

    sealed class LoadParams<Key : Any>(val loadSize: Int, val placeholdersEnabled: Boolean) {
        abstract val key: Key?

        class Refresh<Key : Any>(override val key: Key?, loadSize: Int, placeholdersEnabled: Boolean) :
            LoadParams<Key>(loadSize, placeholdersEnabled)

        class Append<Key : Any>(override val key: Key, loadSize: Int, placeholdersEnabled: Boolean) :
            LoadParams<Key>(loadSize, placeholdersEnabled)

        class Prepend<Key : Any>(override val key: Key, loadSize: Int, placeholdersEnabled: Boolean) :
            LoadParams<Key>(loadSize, placeholdersEnabled)
    }

    sealed class LoadResult<Key : Any, Value : Any> {
        data class Page<Key : Any, Value : Any>(val data: List<Value>, val prevKey: Key?, val nextKey: Key?) :
            LoadResult<Key, Value>()

        data class Error<Key : Any, Value : Any>(val throwable: Throwable) : LoadResult<Key, Value>()
    }
}

/** The pages loaded so far, and the position last read, handed to getRefreshKey. */
class PagingState<Key : Any, Value : Any>(
    val pages: List<PagingSource.LoadResult.Page<Key, Value>>,
    val anchorPosition: Int?,
    val config: PagingConfig,
    val leadingPlaceholderCount: Int,
) {
    /**
     * Ignores leadingPlaceholderCount, and when every page is empty it still gives the last page,
     * where Paging 3 returns null; e.g. one empty page and anchor 0 gives that page here.
     */
    fun closestPageToPosition(anchorPosition: Int): PagingSource.LoadResult.Page<Key, Value>? {
        var start = 0
        for (page in pages) {
            if (anchorPosition < start + page.data.size) return page
            start += page.data.size
        }
        return pages.lastOrNull()
    }
}

sealed class LoadState(val endOfPaginationReached: Boolean) {
    class NotLoading(endOfPaginationReached: Boolean) : LoadState(endOfPaginationReached) {
        override fun equals(other: Any?) = other is NotLoading && other.endOfPaginationReached == endOfPaginationReached
        override fun hashCode() = endOfPaginationReached.hashCode()
    }

    object Loading : LoadState(false)

    class Error(val error: Throwable) : LoadState(false) {
        override fun equals(other: Any?) = other is Error && other.error == error
        override fun hashCode() = error.hashCode()
    }
}

data class LoadStates(val refresh: LoadState, val prepend: LoadState, val append: LoadState)

data class CombinedLoadStates @JvmOverloads constructor(
    val refresh: LoadState,
    val prepend: LoadState,
    val append: LoadState,
    val source: LoadStates = LoadStates(refresh, prepend, append),
    val mediator: LoadStates? = null,
)

/** One generation of paged data: either a source to load from, or a fixed list. */
class PagingData<T : Any> internal constructor(
    internal val config: PagingConfig?,
    internal val initialKey: Any?,
    internal val sourceFactory: (() -> PagingSource<Any, T>)?,
    internal val items: List<T>,
) {
    companion object {
        @JvmStatic
        fun <T : Any> empty(): PagingData<T> = PagingData(null, null, null, emptyList())

        @JvmStatic
        fun <T : Any> from(data: List<T>): PagingData<T> = PagingData(null, null, null, data)
    }
}

class Pager<Key : Any, Value : Any> @JvmOverloads constructor(
    val config: PagingConfig,
    val initialKey: Key? = null,
    val pagingSourceFactory: () -> PagingSource<Key, Value>,
) {
    @Suppress("UNCHECKED_CAST")
    internal fun newData(): PagingData<Value> =
        PagingData(config, initialKey, pagingSourceFactory as () -> PagingSource<Any, Value>, emptyList())

    /**
     * Emits one PagingData and stops; Paging 3's flow emits a fresh generation after each
     * invalidation, which here the adapter handles itself through refresh.
     */
    val flow: Flow<PagingData<Value>>
        get() = flowOf(newData())
}

val <Key : Any, Value : Any> Pager<Key, Value>.liveData: LiveData<PagingData<Value>>
    get() = MutableLiveData(newData())

/** The data loads in the adapter that receives it, so there is nothing more to keep per scope. */
fun <T : Any> LiveData<PagingData<T>>.cachedIn(scope: CoroutineScope): LiveData<PagingData<T>> = this

fun <T : Any> Flow<PagingData<T>>.cachedIn(scope: CoroutineScope): Flow<PagingData<T>> = this

/**
 * size counts only the loaded items; Paging 3 adds placeholdersBefore and placeholdersAfter to it.
 */
class ItemSnapshotList<T>(val placeholdersBefore: Int, val placeholdersAfter: Int, val items: List<T>) :
    AbstractList<T?>() {
    override val size: Int get() = items.size
    override fun get(index: Int): T? = items[index]
}

abstract class PagingDataAdapter<T : Any, VH : RecyclerView.ViewHolder>(
    @Suppress("unused") private val diffCallback: DiffUtil.ItemCallback<T>,
) : RecyclerView.Adapter<VH>() {
    private val items = ArrayList<T>()
    private var data: PagingData<T>? = null
    private var source: PagingSource<Any, T>? = null
    private var nextKey: Any? = null
    private var scope: CoroutineScope = MainScope()
    private var job: Job? = null
    private var failed: (() -> Unit)? = null
    private val listeners = CopyOnWriteArrayList<(CombinedLoadStates) -> Unit>()
    // Until the first page is in, the refresh reports loading, as the real library's does.
    private val states = MutableStateFlow(
        CombinedLoadStates(LoadState.Loading, LoadState.NotLoading(false), LoadState.NotLoading(false))
    )

    val loadStateFlow: Flow<CombinedLoadStates> get() = states

    fun addLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        listeners += listener
        listener(states.value)
    }

    fun removeLoadStateListener(listener: (CombinedLoadStates) -> Unit) {
        listeners -= listener
    }

    fun submitData(lifecycle: Lifecycle, pagingData: PagingData<T>) {
        scope = lifecycle.coroutineScope
        start(pagingData)
    }

    suspend fun submitData(pagingData: PagingData<T>) {
        start(pagingData)
    }

    /** Loads the current data again from a new source, starting where getRefreshKey says. */
    fun refresh() {
        data?.let { start(it) }
    }

    /** Repeats the load that failed last, if any. */
    fun retry() {
        failed?.let { failed = null; it() }
    }

    fun snapshot(): ItemSnapshotList<T> = ItemSnapshotList(0, 0, ArrayList(items))

    fun peek(index: Int): T? = items.getOrNull(index)

    override fun getItemCount(): Int = items.size

    /** Reading a row near the end starts loading the next page. */
    fun getItem(position: Int): T? {
        val config = data?.config
        if (config != null && nextKey != null && job?.isActive != true &&
            position >= items.size - 1 - config.prefetchDistance) append()
        return items.getOrNull(position)
    }

    private fun start(pagingData: PagingData<T>) {
        job?.cancel()
        val old = source
        // The refresh anchor is always 0 here, whereas Paging 3 passes the position last read
        // through getItem.
        val anchor = if (items.isEmpty()) null else 0
        val previous = old?.let { s ->
            PagingState(listOf(PagingSource.LoadResult.Page<Any, T>(ArrayList(items), null, nextKey)), anchor,
                pagingData.config ?: PagingConfig(items.size.coerceAtLeast(1)), 0)
        }
        data = pagingData
        nextKey = null
        val factory = pagingData.sourceFactory
        if (factory == null) {
            source = null
            setItems(pagingData.items)
            // Paging 3 reports the refresh of a fixed list as NotLoading(false), with only prepend
            // and append at end of pagination.
            publish(LoadState.NotLoading(true), LoadState.NotLoading(true))
            return
        }
        val config = pagingData.config!!
        val newSource = factory()
        source = newSource
        newSource.registerInvalidatedCallback { if (source === newSource) scope.launch { refresh() } }
        val key = previous?.let { old?.getRefreshKey(it) }
        publish(LoadState.Loading, states.value.append)
        job = scope.launch(Dispatchers.Main.immediate) {
            val result = newSource.load(PagingSource.LoadParams.Refresh(key ?: pagingData.initialKey,
                config.initialLoadSize, config.enablePlaceholders))
            // A load superseded by newer data or a refresh (its job cancelled) is dropped, as the library drops it.
            if (!isActive) return@launch
            when (result) {
                is PagingSource.LoadResult.Page -> {
                    nextKey = result.nextKey
                    setItems(result.data)
                    publish(LoadState.NotLoading(false), LoadState.NotLoading(result.nextKey == null))
                }
                is PagingSource.LoadResult.Error -> {
                    failed = { refresh() }
                    publish(LoadState.Error(result.throwable), states.value.append)
                }
            }
        }
    }

    private fun append() {
        val src = source ?: return
        val key = nextKey ?: return
        val config = data?.config ?: return
        publish(states.value.refresh, LoadState.Loading)
        job = scope.launch(Dispatchers.Main.immediate) {
            when (val result = src.load(PagingSource.LoadParams.Append(key, config.pageSize, config.enablePlaceholders))) {
                is PagingSource.LoadResult.Page -> {
                    if (source !== src) return@launch
                    nextKey = result.nextKey
                    val from = items.size
                    items.addAll(result.data)
                    notifyItemRangeInserted(from, result.data.size)
                    publish(states.value.refresh, LoadState.NotLoading(result.nextKey == null))
                }
                is PagingSource.LoadResult.Error -> {
                    failed = { append() }
                    publish(states.value.refresh, LoadState.Error(result.throwable))
                }
            }
        }
    }

    /**
     * Every new list repaints all rows; Paging 3 diffs the old and new lists with the
     * diffCallback, which this stub never reads.
     */
    @Suppress("NotifyDataSetChanged")
    private fun setItems(list: List<T>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    private fun publish(refresh: LoadState, append: LoadState) {
        val combined = CombinedLoadStates(refresh, LoadState.NotLoading(true), append)
        states.value = combined
        listeners.forEach { it(combined) }
    }
}
