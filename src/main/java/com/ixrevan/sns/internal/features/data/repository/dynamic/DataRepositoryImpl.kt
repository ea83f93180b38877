/*
 * Keeps applicant data current by reloading all sources when a socket message asks for it, and
 * otherwise every two minutes. handleMessage stores any applicant id a message carries, then
 * launches loadData in repositoryScope, so it returns without waiting for the load. onSocketClosed
 * cancels the running periodic job and starts a new one, which restarts the two-minute count. The
 * keeper functions read the stored id whenever none is passed.
 */
package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.core.Logger
import com.ixrevan.sns.internal.features.data.model.common.Applicant
import com.ixrevan.sns.internal.features.data.model.common.Config
import com.ixrevan.sns.internal.features.data.model.common.StatusData
import com.ixrevan.sns.internal.features.data.repository.common.CommonRepository
import com.ixrevan.sns.internal.features.data.model.common.DataResult
import com.ixrevan.sns.internal.features.data.model.common.remote.SNSMessage
import com.ixrevan.sns.internal.features.data.model.common.remote.response.toActionResult
import com.ixrevan.sns.internal.features.data.model.common.remote.response.toApplicantResult
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class DataRepositoryImpl(
    internal val commonRepository: CommonRepository,
    internal val applicantIdStorage: ApplicantIdStorage,
    internal val repositoryScope: CoroutineScope,
    internal val repositoryContext: CoroutineContext,
    internal val preloadSource: DataSource<*>,
    internal val statusSource: DataSource<StatusData>,
    internal val configSource: DataSource<Config>,
    internal val applicantSource: DataSource<Applicant>,
    internal val applicantActionSource: DataSource<Applicant>,
) : DynamicRepository {

    /**
     * Each onSocketClosed call cancels the job held here before storing its replacement.
     */
    private var manualUpdateJob: Job? = null

    /** Emits once each time the data was updated. */
    internal val dataUpdates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * Loads everything again: the preload, then the status, then signals the update. [force] (a
     * review event) also reloads the config first.
     */
    internal suspend fun loadData(force: Boolean, scope: CoroutineScope) {
        getAllFirstStep()
        getAllSecondStep()
        // This runs between the second and final steps, so the final step sees a reloaded config
        // only when force is true.
        if (force) configSource.refresh(true)
        getAllFinalStep()
    }

    /**
     * With extraBufferCapacity 1 and no replay, tryEmit never suspends: with no collectors the
     * signal is lost, and while one signal still waits in the buffer a further one is dropped.
     */
    internal fun onDataUpdated() {
        dataUpdates.tryEmit(Unit)
    }

    /**
     * The socket no longer tells about changes (or has just started): the two-minute reload starts
     * again from now, replacing the one that ran.
     */
    internal fun onSocketClosed() {
        manualUpdateJob?.cancel()
        manualUpdateJob = restartManualUpdate(repositoryScope)
    }

    /** Reloads the applicant of the current action ([isAction]) or the applicant. */
    internal suspend fun updateDocumentStatusAction(isAction: Boolean) {
        if (isAction) applicantActionSource.refresh() else applicantSource.refresh()
    }

    // Reloads the data every two minutes for as long as the scope stays active
    private fun restartManualUpdate(scope: CoroutineScope) = scope.launch {
        while (isActive) {
            delay(120_000L)
            ensureActive()
            Logger.log("DataRepository", "Manually updating data")
            // It is launched as a child so a slow load doesn't delay the next tick, and cancelling
            // manualUpdateJob also cancels a load that is still running.
            launch { loadData(false, this) }
        }
    }

    /**
     * A null applicantId falls back to the stored applicant id.
     */
    private suspend fun applicantActionKeeper(applicantId: String?, params: DataResult): DataResult = commonRepository
        .getApplicantAction(applicantId ?: applicantIdStorage.getApplicantId())
        .toActionResult()

    private suspend fun applicantKeeper(applicantId: String?, params: DataResult): DataResult = commonRepository
        .getApplicant(applicantId ?: applicantIdStorage.getApplicantId())
        .toApplicantResult()

    /**
     * onStart restarts the periodic reload when collection begins, and each message is handled
     * before it goes downstream.
     */
    private fun socketEventsFlow(messages: Flow<SNSMessage.ServerMessage>): Flow<SNSMessage.ServerMessage> = messages
        .onEach { message -> handleMessage(message) }
        .onStart { onSocketClosed() }

    private suspend fun handleMessage(message: SNSMessage.ServerMessage) {
        Logger.log("DataRepository", "Socket event ${message.type}: $message")
        when (message) {
            is SNSMessage.ServerMessage.Refresh -> {
                // Refresh reads payload.applicantId and reloads without touching the timer, while
                // Applicant and Review read payload.id and also restart the two-minute wait.
                message.payload?.applicantId?.let { applicantId -> applicantIdStorage.save(applicantId) }
                repositoryScope.launch(repositoryContext) { loadData(false, this) }
            }

            is SNSMessage.ServerMessage.Applicant -> {
                message.payload?.id?.let { applicantId -> applicantIdStorage.save(applicantId) }
                repositoryScope.launch(repositoryContext) { loadData(false, this) }
                onSocketClosed()
            }

            is SNSMessage.ServerMessage.Review -> {
                message.payload?.id?.let { applicantId -> applicantIdStorage.save(applicantId) }
                // Review is the only message that also reloads the config.
                repositoryScope.launch(repositoryContext) { loadData(true, this) }
                onSocketClosed()
            }

            is SNSMessage.ServerMessage.Completion -> {
                // Completion triggers no reload, only a timer restart.
                onSocketClosed()
            }

            is SNSMessage.ServerMessage.Ignored -> { }

            else -> {
                // Unmatched message types are only logged.
                Logger.log("DataRepository", "event dropped")
            }
        }
    }
}
