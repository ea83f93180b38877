/*
 * Loads the user profile through the repository. On a 200 status with an object body, it publishes
 * the user to UI state, saves its JSON to preferences, sets the chart state from the user's
 * country and posts EmptyResult to passcodeRequest. ProfileLoader runs this as a coroutine body.
 */
package p2

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

import app.veldevio.exchange.models.CountryISO
import app.veldevio.exchange.models.User

import com.google.crypto.tink.shaded.protobuf.V_2

import logging.Logger2

import analytics.AnalyticsTracker

suspend fun MainViewModel.loadProfile(): Any {
    val res = repository.profile().getOrNull()
    if (res != null) {
        Logger2.LogTree.tag("getProfile")
        res.toString()
        AnalyticsTracker.info()
        // A null result, another status or a non-object body changes no state; Unit is returned
        // either way.
        if (res.statusCode == 200 && res.data.isJsonObject) {
            val user = V_2.h(User::class.java, res.data.asJsonObject.toString()) as User
            uiState.userLive.value = user
            preferences.userJson = user.toJSON()
            uiState.chartState.value = CountryISO(user.country.toString())
            passcodeRequest.value = EmptyResult.INSTANCE
        }
    }
    return Unit
}

/**
 * The coroutine that runs [loadProfile], as its launchers build it (a completion passed here is not
 * used: the launch supplies its own).
 */
class ProfileLoader(private val viewModel: MainViewModel, completion: Continuation<*>?) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadProfile()
    }
}
