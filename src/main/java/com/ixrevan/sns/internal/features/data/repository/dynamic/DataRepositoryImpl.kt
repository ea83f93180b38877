package com.ixrevan.sns.internal.features.data.repository.dynamic

import com.ixrevan.sns.core.Logger
import com.ixrevan.sns.internal.features.data.model.common.DataResult
import com.ixrevan.sns.internal.features.data.model.common.remote.SNSMessage
import com.ixrevan.sns.internal.features.data.model.common.remote.response.toActionResult
import com.ixrevan.sns.internal.features.data.model.common.remote.response.toApplicantResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

internal class DataRepositoryImpl {

    // Reloads the data every two minutes for as long as the scope stays active
    private fun restartManualUpdate(scope: CoroutineScope) = scope.launch {
        while (isActive) {
            delay(120_000L)
            ensureActive()
            Logger.log("DataRepository", "Manually updating data")
            // The load runs in a child coroutine, so the next two-minute wait starts at once and a
            // load slower than that can overlap the next one.
            launch { loadData(false, this) }
        }
    }

    /**
     * A null applicantId falls back to the provider's id.
     */
    private suspend fun applicantActionKeeper(applicantId: String?, params: DataResult): DataResult = commonRepository
        .getApplicantAction(applicantId ?: applicantIdProvider.getApplicantId())
        .toActionResult()

    private suspend fun applicantKeeper(applicantId: String?, params: DataResult): DataResult = commonRepository
        .getApplicant(applicantId ?: applicantIdSource.getApplicantId())
        .toApplicantResult()

    private fun socketEventsFlow(messages: Flow<SNSMessage.ServerMessage>): Flow<SNSMessage.ServerMessage> = messages
        .onEach { message -> handleMessage(message) }
        .onStart { onSocketClosed() }

    private suspend fun handleMessage(message: SNSMessage.ServerMessage) {
        Logger.log("DataRepository", "Socket event ${message.type}: $message")
        when (message) {
            is SNSMessage.ServerMessage.Refresh -> {
                // The id is stored before the reload is launched.
                message.payload?.applicantId?.let { applicantId -> applicantIdStorage.save(applicantId) }
                // Launched in repositoryScope so the load does not hold up the collection of later
                // socket messages.
                repositoryScope.launch(repositoryContext) { loadData(false, this) }
            }

            is SNSMessage.ServerMessage.Applicant -> {
                message.payload?.id?.let { applicantId -> applicantIdStorage.save(applicantId) }
                repositoryScope.launch(repositoryContext) { loadData(false, this) }
                onSocketClosed()
            }

            is SNSMessage.ServerMessage.Review -> {
                message.payload?.id?.let { applicantId -> applicantIdStorage.save(applicantId) }
                // Unlike Refresh and Applicant, a Review event loads with true.
                repositoryScope.launch(repositoryContext) { loadData(true, this) }
                onSocketClosed()
            }

            is SNSMessage.ServerMessage.Completion -> {
                onSocketClosed()
            }

            is SNSMessage.ServerMessage.Ignored -> { }

            else -> {
                // Any other message type is only logged.
                Logger.log("DataRepository", "event dropped")
            }
        }
    }
}
