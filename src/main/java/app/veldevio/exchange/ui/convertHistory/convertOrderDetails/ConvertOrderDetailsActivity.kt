package app.veldevio.exchange.ui.convertHistory.convertOrderDetails

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.viewModels
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityConvertOrderDetailsBinding
import app.veldevio.exchange.models.ConvertOrder
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import app.support.reportException
import app.support.setOnClickAction
import pelriren.ConvertOrderDetailsAdapter
import pelriren.ConvertOrderDetailsHandler
import pelriren.ConvertOrderDetailsViewModel
import dagger.hilt.android.AndroidEntryPoint
import errors.onTryFailed
import logging.Logger
import ui.ScreenTitle

/**
 * Convert Order Details Activity
 *
 * This activity shows order details for user's convert order
 *
 */

@AndroidEntryPoint
class ConvertOrderDetailsActivity :
    BaseActivity<ActivityConvertOrderDetailsBinding>(ActivityConvertOrderDetailsBinding::inflate) {
    val viewModel: ConvertOrderDetailsViewModel by viewModels()

    /**
     * Convert order passed in the "data" extra of the intent
     */
    var convertOrder: ConvertOrder? = null

    /**
     * Adapter for the List of orders
     */
    var adapter: ConvertOrderDetailsAdapter? = null

    var localization: VeldevioLocalization = VeldevioLocalization()

    /**
     * Reads the order from the intent, sets up the list and the observers
     * and logs the screen view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.a)
        // From API 33 the typed lookup is used. Older versions use the deprecated untyped call
        // with a safe cast, so a missing or wrong-typed extra yields null instead of throwing.
        convertOrder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("data", ConvertOrder::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("data") as? ConvertOrder
        }
        binding.b.setOnClickAction { onBackPressed() }

        // Refresh does nothing when no order was passed in.
        binding.k.setOnRefreshListener { convertOrder?.let { viewModel.loadOrder(it) } }
        binding.j.apply {
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(
                this@ConvertOrderDetailsActivity,
                androidx.recyclerview.widget.RecyclerView.VERTICAL,
                false
            )
            // The adapter is kept in the activity field so the orders observer can submit lists to
            // it.
            adapter = ConvertOrderDetailsAdapter(ConvertOrderDetailsAdapter.ITEM_LAYOUT)
                .apply {
                    localization = VeldevioLocalization()
                    this@ConvertOrderDetailsActivity.adapter = this
                }
        }

        // Both the trades handler and loadingState write isRefreshing, so whichever fires last
        // decides the spinner state.
        viewModel.orderLiveData.observe(this) { ConvertOrderDetailsHandler(this, 0).invoke(ArrayList(it)) }
        // The texts and the order's summary; the summary starts the load of its trades.
        viewModel.appState.localeState.observe(this) { ConvertOrderDetailsHandler(this, 1).invoke(it) }
        viewModel.loadingState.observe(this) { isLoading ->
            binding.k.isRefreshing = isLoading == true
        }
        // A failing observation is reported instead of crashing the screen
        try {
            // observe throws IllegalStateException off the main thread. That case only calls
            // onTryFailed; other failures are reported and logged too.
            viewModel.errorHandler.errorLiveData.observe(this) { message ->
                if (message != null) Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            }
        } catch (e: IllegalStateException) {
            onTryFailed()
        } catch (e: Throwable) {
            reportException(e)
            Logger.error("withTry")
            onTryFailed()
        }

        // Passes a bundle with the screen name, platform and user id, together with "Screen".
        VeldevioApp.analytics.a(Bundle().apply {
            putString("name", ScreenTitle.OrderHistoryDetail.value)
            putString("platform", "Android")
            // With no current user, the safe call yields null, and toString turns it into the text
            // "null".
            putString("userId", VeldevioApp.currentUser?.id.toString())

        }, "Screen")
    }

    /**
     * Removes the refresh listener.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Detaching the listener keeps a late swipe from triggering work after destroy.
        binding.k.setOnRefreshListener(null)
    }
}
