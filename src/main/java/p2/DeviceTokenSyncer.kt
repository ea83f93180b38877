/*
 * Sends a device token request through the repository and, when a result arrives, logs and tracks
 * it; the caller always gets Unit back.
 */
package p2

import app.veldevio.exchange.models.request.SyncDeviceTokenRequest

import logging.Logger2

import analytics.AnalyticsTracker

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
