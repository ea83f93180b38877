/*
 * Menu screen with three rows, each starting its own order or convert history screen, and a back
 * image that finishes it. Its texts follow the view model's localeState and are applied by
 * ObserverDispatcher in case 4.
 */
package app.veldevio.exchange.ui.myOrdersProfile

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.referral.ObserverDispatcher
import app.support.ViewStyler
import app.veldevio.exchange.databinding.ActivityMyOrdersProfileBinding
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.convertHistory.ConvertHistoryActivity
import app.veldevio.exchange.ui.future.history.FutureOrderHistory
import app.veldevio.exchange.ui.orders.MyOrdersActivity
import base.BaseActivity
import callbacks.ObserverAdapter
import dagger.hilt.android.AndroidEntryPoint
import nointernet.ViewModelWrapper

/**
 * The "My orders" menu: spot orders, derivatives orders and the convert history, each opening its
 * own screen. Its texts come from the app's localization (ObserverDispatcher's case 4).
 */
@AndroidEntryPoint
class MyOrdersProfileActivity :
    BaseActivity<ActivityMyOrdersProfileBinding>(ActivityMyOrdersProfileBinding::inflate) {

    /**
     * Scoped to this activity and kept across configuration changes.
     */
    val viewModel: ViewModelWrapper by viewModels()

    @JvmField
    var localization = VeldevioLocalization()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.rootView)
        // Tied to this activity's lifecycle, so updates arrive only while it is started and stop
        // when it is destroyed.
        viewModel.delegate.localeState.observe(this, ObserverAdapter(4, ObserverDispatcher(this, 4)))
        ViewStyler.setOnClickAction({ finish() }, binding.avatarImage)
        // Each row starts its screen on top of this one without finishing it, so back returns to
        // this menu.
        ViewStyler.setOnClickAction({ startActivity(Intent(this, MyOrdersActivity::class.java)) }, binding.dateText)
        ViewStyler.setOnClickAction({ startActivity(Intent(this, FutureOrderHistory::class.java)) }, binding.addressText)
        ViewStyler.setOnClickAction({ startActivity(Intent(this, ConvertHistoryActivity::class.java)) }, binding.phoneText)
    }
}
