package app.veldevio.exchange.ui.convertHistory

import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.veldevio.exchange.databinding.ActivityConvertHistoryBinding
import app.veldevio.exchange.models.ConvertOrder
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.convertHistory.convertOrderDetails.ConvertOrderDetailsActivity
import base.BaseActivity
import app.support.disableChangeAnimations
import app.support.reportException
import app.support.runIfOnline
import app.support.setOnClickAction
import app.support.show
import norriNex.ConvertHistoryAdapter
import norriNex.ConvertHistoryConsumer
import norriNex.ConvertHistoryObserver
import signup.ObserverFunctionAdapter
import norriNex.ConvertHistoryViewModel
import dagger.hilt.android.AndroidEntryPoint
import errors.onTryFailed
import kotlinx.coroutines.launch
import logging.Logger

/**
 * Convert History Activity
 *
 * Displays the convert order history of the user.
 */
@AndroidEntryPoint
class ConvertHistoryActivity :
    BaseActivity<ActivityConvertHistoryBinding>(ActivityConvertHistoryBinding::inflate)
{
    val viewModel: ConvertHistoryViewModel by viewModels()

    @JvmField var localization: VeldevioLocalization = VeldevioLocalization()

    /**
     * Adapter that binds the convert orders to the history list.
     */
    @JvmField var adapter: ConvertHistoryAdapter? = null

    /**
     * Content frame the loader is shown on.
     */
    private val container: Lazy<FrameLayout> = lazy { findViewById<FrameLayout>(android.R.id.content) }
    /** The loader, added over the content frame on first use. */
    val progressView = lazy { app.veldevio.exchange.databinding.VeldevioProgressBinding.inflate(layoutInflater, container.value).progressContainer }

    /** The screen's binding, as the norriNex helpers read it. */
    fun binding() = binding

    companion object Marker {
        /** The marker value the Java helpers read under the companion's name. */
        const val Companion = 0
    }

    /**
     * Sets up the history list, swipe-to-refresh and the view model observers.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        // Pull-to-refresh reloads the history. The spinner is only cleared when the orders
        // observer below delivers a list.
        binding.swipeRefresh.setOnRefreshListener { viewModel.loadHistory() }
        this.checkPermission {
            viewModel.loadHistory()
        }
        this.container.value.show()
        // A failing observation is reported instead of crashing the screen
        try {
            // observe throws IllegalStateException when called off the main thread. That case only
            // calls onTryFailed; any other failure is also reported and logged first.
            this.viewModel.errorHandler.errorLiveData.observe(this) { message ->
                if (message != null) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        } catch (e: IllegalStateException) {
            onTryFailed()
        } catch (e: Throwable) {
            reportException(e)
            Logger.error("withTry")
            onTryFailed()
        }
        this.binding.imageBack.setOnClickAction {
            this.onBackPressed()
        }
        val layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
            this,
            androidx.recyclerview.widget.RecyclerView.VERTICAL,
            false
        )
        // The order goes in the "data" extra, which ConvertOrderDetailsActivity reads back by the
        // same key. The key must stay identical in both places.
        adapter = ConvertHistoryAdapter { order ->
            startActivity(
                Intent(this, ConvertOrderDetailsActivity::class.java).putExtra("data", order as ConvertOrder)
            )
        }
        binding.recyclerHistory.apply {
            this.layoutManager = layoutManager
            this.adapter = this@ConvertHistoryActivity.adapter
            disableChangeAnimations()
        }
        try {
            // Every delivery, including an empty list, ends the refresh spinner. The observer is
            // tied to this activity's lifecycle, so no updates arrive after destroy.
            this.viewModel.orders.observe(this) { orders ->
                @Suppress("UNCHECKED_CAST")
                (adapter as PagingDataAdapter<Any, RecyclerView.ViewHolder>?)?.submitData(lifecycle, orders as PagingData<Any>)
                binding.swipeRefresh.isRefreshing = false
            }
        } catch (e: IllegalStateException) {
            onTryFailed()
        } catch (e: Throwable) {
            reportException(e)
            Logger.error("withTry")
            onTryFailed()
        }
        // The title and the no-record words (ConvertHistoryConsumer 1).
        viewModel.preferences.localization.observe(this, ObserverFunctionAdapter(12, ConvertHistoryConsumer(this, 1)))
        // lifecycleScope cancels this coroutine when the activity is destroyed.
        this.lifecycleScope.launch {
            viewModel.loadHistory()
            // The no-record view follows the list's load states (EmptyStateCollector 10).
            ConvertHistoryObserver(this@ConvertHistoryActivity).observe()
        }
    }


    /**
     * Removes the refresh listener and releases the adapter.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Detaching the listener stops a late swipe from reaching the view model. Nulling the
        // adapter makes the observer's adapter?.submitList a no-op.
        binding.swipeRefresh.setOnRefreshListener(null)
        adapter = null
    }
}
