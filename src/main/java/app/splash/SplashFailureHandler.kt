package app.splash

import app.veldevio.exchange.ui.splash.SplashActivity
import com.google.android.gms.tasks.OnFailureListener
import logging.Logger2

/** A failed dynamic link lookup still routes on, as if there were no link. */
class SplashFailureHandler(val activity: SplashActivity) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        Logger2.LogTree.info("getDynamicLink:onFailure")
        activity.viewModel.resolveStartDestination()
    }
}
