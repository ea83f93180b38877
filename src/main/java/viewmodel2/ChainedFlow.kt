package viewmodel2

import com.garsavex.sdk.internal.h3_2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow bọc upstream; kind chọn cách thu thập */
class ChainedFlow<T>(
    val upstream: Flow<T>,
    val limit: Int,
    val kind: Int
) : Flow<T> {

    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: FlowCollector<T>) {
        // Kinds 0 and 1 wrap the collector with limit; any other kind also swallows the stop
        // signal that its own collector raised.
        when (kind) {
            0 -> {
                (upstream as ChainedFlow<T>).collect(IndexedCollector(limit, 0, collector))
            }
            1 -> {
                // bộ đếm dùng chung với collector
                val count = Ref.IntRef()

                suspend fun captureCollector(c: FlowCollector<T>) =
                    (upstream as kotlinx.coroutines.flow.MutableSharedFlow).collect(la.E_2(count, limit, c, 0))
                captureCollector(collector)
            }
            else -> runCatching {
                // A fresh counter on each collect call, so every collection counts from zero.
                val count = Ref.IntRef()
                (upstream as h3_2.a.c).collect(la.E_2(count, limit, collector, 1))
            }.onFailure { e ->
                // chỉ bỏ qua lỗi dừng do chính collector này gây ra
                if (e !is ma.a_2 || e.a !== collector) throw e
            }
        }
    }
}
