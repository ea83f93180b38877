/*
 * Wraps the generated captcha view binding's inflate call as a function object that takes a
 * LayoutInflater.
 */
package captcha

import android.view.LayoutInflater

import app.veldevio.exchange.databinding.ActivityCaptchaBinding

object CaptchaBindingInflater : Function1<LayoutInflater, ActivityCaptchaBinding> {
    override fun invoke(p1: LayoutInflater): ActivityCaptchaBinding {
        return ActivityCaptchaBinding.inflate(p1)
    }
}
