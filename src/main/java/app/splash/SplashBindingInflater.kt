package app.splash

import android.view.LayoutInflater
import app.veldevio.exchange.databinding.ActivitySplashBinding

/**
 * Function reference to [ActivitySplashBinding.inflate] taking a [LayoutInflater].
 */
val SplashBindingInflater: (LayoutInflater) -> ActivitySplashBinding =
    ActivitySplashBinding::inflate
