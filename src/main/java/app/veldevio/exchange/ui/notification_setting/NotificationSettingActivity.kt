/*
 * Shows the notification settings as a list. The view model's topics and localization streams are
 * each handed to a new NotificationSettingCallback with a different mode number, and the adapter
 * gets a third callback. Two Resource streams drive the loading dialog: statusData only shows and
 * dismisses it, while pending also reloads the list through getNotificationSettingList after a
 * Success. Errors from both streams go to UiUtils.unwrapHttpException.
 */
package app.veldevio.exchange.ui.notification_setting

import analytics.AnalyticsTracker
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityNotificationSettingBinding
import app.veldevio.exchange.models.Resource
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger2
import notificationsetting.NotificationSettingCallback
import notificationsetting.NotificationSettingViewModel
import app.support.UiUtils
import app.socket.MultiTypeAdapter
import ui.ScreenTitle
import app.support.ViewStyler
import app.support.disableChangeAnimations
import app.support.logException
import app.support.setOnClickAction
import util.JsonUtils

@AndroidEntryPoint
class NotificationSettingActivity : BaseActivity<ActivityNotificationSettingBinding>(ActivityNotificationSettingBinding::inflate) {
    lateinit var adapter: MultiTypeAdapter
    val viewModel by viewModels<NotificationSettingViewModel>()
    @JvmField var localization = VeldevioLocalization()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        // Goes through the dispatcher rather than calling finish, so any registered back callbacks
        // handle the tap first.
        setOnClickAction({ onBackPressedDispatcher.onBackPressed() }, binding.firstImage)
        val manager = LinearLayoutManager(this)
        adapter = MultiTypeAdapter(NotificationSettingCallback(this, 2))
        val settingList = binding.settingList
        settingList.layoutManager = manager
        settingList.adapter = adapter
        settingList.disableChangeAnimations()
        // Both observers share one try, so a throw while registering topics skips the localization
        // observer. An IllegalStateException is only reported; other throwables are logged too.
        try {
            // A new callback object is built for every topics emission.
            viewModel.topics.observe(this) { NotificationSettingCallback(this, 1).invoke(it) }
            // The title and the rows' texts (NotificationSettingCallback's localization branch).
            viewModel.repository.localization.observe(this) { NotificationSettingCallback(this, 0).invoke(it) }
        } catch (e: IllegalStateException) {
            AnalyticsTracker.reportError()
        } catch (e: Throwable) {
            logException(e)
            Logger2.error("withTry")
            AnalyticsTracker.reportError()
        }
        // The value is cast to Resource. Anything else, including null, makes the cast throw
        // inside the observer.
        viewModel.pending.observe(this) { onDataChange(it as Resource) }
        try {
            viewModel.statusData.observe(this, ::onDataSourceChange)
        } catch (e: IllegalStateException) {
            AnalyticsTracker.reportError()
        } catch (e: Throwable) {
            logException(e)
            Logger2.error("withTry")
            AnalyticsTracker.reportError()
        }
        val bundle = JsonUtils.createBundle("name", ScreenTitle.NotificationSettings.value, "platform", "Android")
        bundle.putString("userId", VeldevioApp.currentUser?.id.toString())
        VeldevioApp.analytics.a(bundle, "Screen")
    }

    private fun onDataSourceChange(resource: Resource) {
        when (resource) {
            is Resource.Loading -> ViewStyler.showLoadingDialog(supportFragmentManager)
            is Resource.Error -> UiUtils.unwrapHttpException(resource.throwable)
            is Resource.Success<*> -> {
                ViewStyler.dismissLoadingDialog(supportFragmentManager)
            }
        }
    }

    /**
     * Differs from onDataSourceChange only in its Success branch, which also re-requests the
     * settings list.
     */
    private fun onDataChange(resource: Resource) {
        when (resource) {
            is Resource.Loading -> ViewStyler.showLoadingDialog(supportFragmentManager)
            is Resource.Error -> UiUtils.unwrapHttpException(resource.throwable)
            is Resource.Success<*> -> {
                ViewStyler.dismissLoadingDialog(supportFragmentManager)
                viewModel.getNotificationSettingList()
            }
        }
    }

    companion object {
        /** The flag value the screen's handlers read. */
        const val defaultCode = 0
    }
}
