/*
 * Shows a paged list in a RecyclerView, filled from the view model's filterResults stream. Four
 * triggers ask the view model to refresh: the second toolbar image, swipe-to-refresh, the
 * checkPermission callback, and a Success on the settings status stream. Each emission of the
 * settings' notificationData makes the adapter reload its pages. Opening the screen sends a
 * "Screen" analytics bundle.
 */
package app.veldevio.exchange.ui.notification

import adapters2.HistoryAdapter
import analytics.AnalyticsTracker
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.asFlow
import androidx.lifecycle.coroutineScope
import androidx.paging.PagingData
import app.referral.ActionHandler
import app.support.showToast
import app.veldevio.exchange.models.ToastMsg
import androidx.recyclerview.widget.LinearLayoutManager
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityNotificationBinding
import app.veldevio.exchange.models.Resource
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import logging.Logger2
import notification.NotificationViewModel
import ui.ScreenTitle
import app.support.ViewStyler
import app.support.disableChangeAnimations
import app.support.logException
import app.support.setOnClickAction
import util.JsonUtils

@AndroidEntryPoint
class NotificationActivity : BaseActivity<ActivityNotificationBinding>(ActivityNotificationBinding::inflate) {
    lateinit var adapter: HistoryAdapter
    /** The progress overlay, added over the screen on first use. */
    val progressView = lazy { app.veldevio.exchange.databinding.VeldevioProgressBinding.inflate(layoutInflater, binding.root as android.view.ViewGroup).progressContainer }
    val viewModel by viewModels<NotificationViewModel>()
    @JvmField var localization = VeldevioLocalization()
    /**
     * Wraps refresh in a lambda built on first use, so it can be passed to checkPermission as the
     * callback.
     */
    private val reloadAction by lazy { { viewModel.refresh() } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        setOnClickAction({ finish() }, binding.firstImage)
        setOnClickAction({ viewModel.refresh() }, binding.secondImage)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        val manager = LinearLayoutManager(this)
        adapter = HistoryAdapter(ActionHandler(this, 2))
        val historyList = binding.notificationList
        historyList.layoutManager = manager
        historyList.adapter = adapter
        historyList.disableChangeAnimations()
        // The cast is unchecked. Generic types are erased, so it passes at runtime whatever the
        // element type is.
        @Suppress("UNCHECKED_CAST")
        viewModel.filterResults.observe(this) { adapter.submitData(lifecycle, it as PagingData<Any>) }
        // The view model posts a failed read-mark's server message here.
        viewModel.filter.observe(this) { (it as? ToastMsg)?.let { msg -> binding.rootView.showToast(msg.message, msg.type) } }
        // If registering the status observer throws, the error is caught and setup continues. An
        // IllegalStateException is only reported; other throwables are logged as well.
        try {
            viewModel.settings.statusData.observe(this, ::onDataSourceChange)
        } catch (e: IllegalStateException) {
            AnalyticsTracker.reportError()
        } catch (e: Throwable) {
            logException(e)
            Logger2.error("withTry")
            AnalyticsTracker.reportError()
        }
        checkPermission { reloadAction() }

        // lifecycle.coroutineScope is cancelled when the activity is destroyed, which ends this
        // collection. Until then, each notificationData value triggers adapter.refresh(),
        // including the current value if the LiveData already holds one.
        lifecycle.coroutineScope.launch {
            viewModel.settings.notificationData.asFlow().collect {
                adapter.refresh()
            }
        }
        val bundle = JsonUtils.createBundle("name", ScreenTitle.NOTIFICATION.value, "platform", "Android")
        // If there is no current user, the id chain is null and toString turns it into the text
        // "null".
        bundle.putString("userId", VeldevioApp.currentUser?.id.toString())
        VeldevioApp.analytics.a(bundle, "Screen")
    }

    private fun onDataSourceChange(resource: Resource) {
        when (resource) {
            is Resource.Loading -> {
                ViewStyler.showLoadingDialog(supportFragmentManager)
            }
            is Resource.Error -> {
                unwrapException(resource.throwable)
            }
            is Resource.Success<*> -> {
                ViewStyler.dismissLoadingDialog(supportFragmentManager)
                viewModel.refresh()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy. Clearing the listener stops the refresh layout from holding
        // a lambda that reaches the view model.
        binding.refreshLayout.setOnRefreshListener(null)
    }

    private fun onItemClick() {
    }

    companion object {
        /** The request code this screen starts others with when it wants no result back. */
        const val defaultCode = -1
    }
}
