/*
 * Takes a JSON message posted from JavaScript, parses it into a CaptchaResponse and returns it as
 * the captcha activity's result before finishing that activity. A status of "close" gives a
 * cancelled result and any other status gives OK, with the parsed response under the "captcha"
 * extra in both cases.
 */
package captcha

import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface

import app.veldevio.exchange.models.CaptchaResponse
import app.veldevio.exchange.ui.captcha.CaptchaActivity

import com.google.gson.Gson

import analytics.AnalyticsTracker
import logging.Logger

class CaptchaJsBridge(val captchaActivity: CaptchaActivity) {

    @JavascriptInterface
    fun postMessage(json: String?) {
        try {
            Logger.logEvent("captcha")
            AnalyticsTracker.trackEvent()
            val result = Gson().fromJson(json, CaptchaResponse::class.java)
            val intent = Intent().apply {
                putExtra("captcha", result)
            }

            if (result.status == "close") {
                captchaActivity.setResult(Activity.RESULT_CANCELED, intent)
            } else {
                captchaActivity.setResult(Activity.RESULT_OK, intent)
            }
            captchaActivity.finish()

        } catch (e: Exception) {
            Logger.logEvent("captcha")
            AnalyticsTracker.trackError()
        }
    }
}
