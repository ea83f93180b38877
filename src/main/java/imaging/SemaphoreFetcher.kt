package imaging

import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit

import request.RequestOptions

import tasks.BlockingTask

import kotlin.coroutines.EmptyCoroutineContext

class SemaphoreFetcher(
    val source: ImageSource,
    val options: RequestOptions,
    val semaphore: Semaphore,
    val policy: DecodePolicy
) : Decoder {

    // Runs the blocking decode interruptibly while holding a permit of the semaphore.
    override suspend fun decode(): DecodeResult = semaphore.withPermit {
        // The permit is held until the blocking decode returns or is interrupted by cancellation,
        // so the permit count caps concurrent decodes.
        runInterruptible(EmptyCoroutineContext, BlockingTask(this, 3)) as DecodeResult
    }
}
