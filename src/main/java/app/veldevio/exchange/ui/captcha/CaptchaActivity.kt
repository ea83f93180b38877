/*
 * Hosts the captcha screen backed by a GeetestViewModel. In onCreate it decides whether the window
 * draws the system-bar backgrounds, tints the status bar, lays out the binding, and then runs a
 * UiActionRunner for this activity inside checkPermission's callback.
 */
package app.veldevio.exchange.ui.captcha

import android.graphics.Color
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import app.veldevio.exchange.databinding.ActivityCaptchaBinding
import captcha.GeetestViewModel
import base.BaseActivity
import app.support.UiUtils
import app.support.setLayoutNoLimits
import callbacks.UiActionRunner
class CaptchaActivity : BaseActivity<ActivityCaptchaBinding>(ActivityCaptchaBinding::inflate) {
    val viewModel: GeetestViewModel by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both bar colors are read before the status-bar color is set below. When both are black,
        // the window stops drawing bar backgrounds, and Android then does not show the color set
        // next.
        if (window.statusBarColor == Color.BLACK && window.navigationBarColor == Color.BLACK) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
        window.statusBarColor = UiUtils.withAlpha(2131100761, this, 100)
        setLayoutNoLimits(this)
        setContentView(binding.root)
        checkPermission { UiActionRunner(this, 4).invoke() }
    }
}
