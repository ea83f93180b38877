package p2

import app.veldevio.exchange.models.request.SyncDeviceTokenRequest

import Wa.Logger2

import e4.AnalyticsTracker

/**
 * The response is only logged; success, failure and any status code all return Unit.
 */
suspend fun MainViewModel.syncDeviceToken(body: SyncDeviceTokenRequest): Any {
    val res = repository.syncDeviceToken(body).getOrNull()
    if (res != null) {
        Logger2.LogTree.tag("syncDeviceToken")
        res.toString()
        AnalyticsTracker.info()
        res.statusCode
    }
    return Unit
}
