/*
 * Shows one order and the trades filled against it. The order comes from the intent extra "data",
 * and futuresPriceLive may replace it later. Pull-to-refresh fetches the trades again for the
 * current order id, and the results arrive through orderUpdates. Errors from the view model appear
 * as short toasts.
 */
package app.veldevio.exchange.ui.orders.details

import adapters2.SpotTradeAdapter
import analytics.AnalyticsTracker
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityOrderDetailsBinding
import app.veldevio.exchange.models.OpenOrder
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import orderdetails.OrderDetailsObserver
import orderdetails.OrderDetailsViewModel
import signup.ObserverFunctionAdapter
import ui.ScreenTitle
import app.support.UiUtils
import app.support.ViewStyler
import timber.log.Timber
import util.JsonUtils

@AndroidEntryPoint
class OrderDetailsActivity : BaseActivity<ActivityOrderDetailsBinding>(ActivityOrderDetailsBinding::inflate) {

    val viewModel: OrderDetailsViewModel by viewModels()
    /**
     * Null when the extra is missing or is not an OpenOrder. A refresh then requests trades with a
     * null id.
     */
    var order: OpenOrder? = null
    var detailsAdapter: SpotTradeAdapter? = null
    var localization = VeldevioLocalization()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        // From API 33 on, the typed overload is used. Older versions use the untyped call with a
        // safe cast, so a wrong type yields null rather than an exception.
        order = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("data", OpenOrder::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>("data") as? OpenOrder
        }

        ViewStyler.setOnClickAction({
            this@OrderDetailsActivity.onSupportNavigateUp()
        }, binding.firstImage)

        // The fetch waits 3000 ms and reads order only when it runs. An order that arrives from
        // futuresPriceLive during the wait supplies the id.
        binding.refreshLayout.setOnRefreshListener {
            binding.refreshLayout.postDelayed(
                {
                    viewModel.hourlySpotTrades(order?.id)
                }, 3000
            )
        }

        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        detailsAdapter = SpotTradeAdapter(SpotTradeAdapter.tradeDiffCallback)
        // The adapter gets its own new VeldevioLocalization, not this activity's localization
        // field.
        detailsAdapter?.localization = VeldevioLocalization()

        binding.orderList.apply {
            this.layoutManager = layoutManager
            adapter = detailsAdapter
        }

        // The trades fill the list and hide the no-trades label (OrderDetailsObserver's trades branch).
        viewModel.orderUpdates.observe(this, ObserverFunctionAdapter(11, OrderDetailsObserver(2, this)))

        // Each emitted message is shown as its own short toast.
        viewModel.errorMessages.observe(this) {
            Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        // The app's texts give the labels and the order's details, and then its trades are fetched.
        viewModel.orderState.localeState.observe(this, ObserverFunctionAdapter(11, OrderDetailsObserver(1, this)))

        try{
            // The socket's order updates arrive in futuresPriceLive.
            viewModel.orderState.futuresPriceLive.observe(this) {
                // Later refreshes use this order's id; a null value clears the field.
                order = it as OpenOrder?
            }
        } catch (e: IllegalStateException) {
            AnalyticsTracker.reportCrash()
        } catch (e: Throwable) {
            UiUtils.wrapHttpException(e)
            Timber.tag("withTry")
            AnalyticsTracker.reportCrash()
        }

        VeldevioApp.analytics.logEvent("Screen", JsonUtils.createBundle(
            "name", ScreenTitle.OrderHistoryDetail.value,
            "platform", "Android").apply{
            // When there is no current user, id.toString() on the null result gives the text
            // "null".
            putString("userId", VeldevioApp.currentUser?.id.toString())
        }
        )

    }


    companion object {
        const val initialTab = 0
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the listener so the refresh layout stops holding a lambda that refers to this
        // activity.
        binding.refreshLayout.setOnRefreshListener(null)
    }

}
