/*
 * Shows the deposit address for the coin passed in the "coin" extra. A progress overlay stays up
 * until either the coin list or an address arrives. Tapping layoutFirst asks the view model for
 * the address, but only while none has loaded. The depositAddress observer then fills the address
 * text, the QR image and the optional memo, and layoutSecond copies the address to the clipboard.
 * Tapping the coin title opens the deposit coin list to choose another coin.
 */
package app.veldevio.exchange.ui.deposit

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.view.View
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import app.ui.deposit.DepositCoinResult
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.ui.coin_list.DepositCoinListActivity
import barcode.BarcodeGenerator
import com.google.zxing.BarcodeFormat
import app.veldevio.exchange.databinding.ActivityDepositBinding
import app.veldevio.exchange.databinding.VeldevioProgressBinding
import app.veldevio.exchange.models.Coin
import app.veldevio.exchange.models.DepositAddress
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import dagger.hilt.android.AndroidEntryPoint
import deposit.DepositViewModel
import logging.Logger
import ui.ScreenTitle
import ui.SecurePrefs
import app.support.UiUtils
import app.support.ViewStyler

@AndroidEntryPoint
class DepositActivity : BaseActivity<ActivityDepositBinding>(
    ActivityDepositBinding::inflate
) {
    val viewModel: DepositViewModel by viewModels()
    private var localization: VeldevioLocalization = VeldevioLocalization()
    /**
     * Null if the extra is missing or is not a Coin. In that case the title is empty and no
     * address request can be made.
     */
    @JvmField var selectedCoin: Coin? = null
    /**
     * Null until the first address arrives. It decides whether a tap requests an address and
     * whether the copy has anything to copy.
     */
    var depositAddress: DepositAddress? = null
    @JvmField var depositInfo: SecurePrefs? = null

    /**
     * Lazy so the progress layout is bound from the root once, on first use, after setContentView.
     */
    private val lazyOverlay: FrameLayout by lazy { VeldevioProgressBinding.bind(binding.root).progressContainer }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val intent = intent
        selectedCoin =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableExtra("coin", Coin::class.java)
            else
                intent.getParcelableExtra<Parcelable>("coin") as? Coin

        Logger.tag("currency").d()
        binding.labelNine.text = selectedCoin?.coin
        // Shown right away and hidden by the coins or depositAddress observer, whichever fires
        // first.
        ViewStyler.visible(lazyOverlay)

        ViewStyler.setRoundedBackground(binding.layoutFirst, 2131099690, 2131099878, 16)
        ViewStyler.setRoundedBackground(binding.layoutSecond, 2131099690, 2131099878, 16)
        ViewStyler.setRoundedBackground(binding.layoutExtra, 2131099680, 2131100556, 16)
        ViewStyler.setRoundedBackground(binding.detailOne, 2131099690, 2131099878, 16)
        ViewStyler.setRoundedBackground(binding.detailSix, 2131099690, 2131099878, 16)

        ViewStyler.setOnClickAction({
            onBackPressedDispatcher.onBackPressed()
        }, binding.imageOne)

        ViewStyler.setOnClickAction({
        }, binding.imageThree)

        ViewStyler.setOnClickAction({
            // Once an address is loaded, further taps send no request. Before that, each tap
            // requests again.
            if (depositAddress == null) {
                selectedCoin?.let { viewModel.getDepositAddress(it) }
            }
        }, binding.layoutFirst)

        ViewStyler.setOnClickAction({
            depositAddress?.let {
                // If getSystemService returns null, the copy is skipped. The clip carries only the
                // address string, labelled "address".
                val clipboard = getSystemService(ClipboardManager::class.java)
                clipboard?.setPrimaryClip(ClipData.newPlainText("address", it.address))
            }
        }, binding.layoutSecond)

        ViewStyler.setOnClickAction({
        }, binding.detailOne)

        ViewStyler.setOnClickAction({
        }, binding.detailSix)

        ViewStyler.setOnClickAction({
        }, binding.detailEleven)

        // The coin title picks another coin from the deposit coin list, which hands it back.
        ViewStyler.setOnClickAction({
            // The extra asks the coin list to return the chosen coin instead of opening a new
            // screen.
            activityLauncher.launch(
                Intent(this, DepositCoinListActivity::class.java).putExtra("isReturnWithCoin", true),
                DepositCoinResult(this)
            )
        }, binding.labelNine)

        viewModel.coins.observe(this) {
            ViewStyler.gone(lazyOverlay)
        }

        viewModel.depositAddress.observe(this) { address ->
            depositAddress = address
            ViewStyler.gone(lazyOverlay)
            binding.addressText.text = address.address
            // The QR code encodes exactly the address string shown in addressText.
            binding.qrImage.setImageBitmap(BarcodeGenerator.createBitmap(address.address, BarcodeFormat.QR_CODE))
            // A coin that needs a memo (tag) shows it.
            binding.memoLayout.text = address.tag
            // An empty tag hides the memo. For example, a coin with tag "" shows only the address
            // and QR code.
            binding.memoLayout.visibility = if (address.tag.isNotEmpty()) View.VISIBLE else View.GONE
        }

        // Observer registration failures are logged instead of crashing the screen
        try {
            viewModel.userError.observe(this) { message ->
                Toast.makeText(this, message.toString(), Toast.LENGTH_SHORT).show()
            }
        } catch (e: IllegalStateException) {
            Logger.e()
        } catch (e: Throwable) {
            UiUtils.reportError(e)
            Logger.tag("withTry").e()
        }

        // Back finishes the screen.
        setOnBackPressedCallback {
            finish()
        }
        // The screen name joins the deposit title and the coin with a comma. A missing coin gives
        // the suffix ",null".
        val bundle = bundleOf(
            "name" to ScreenTitle.DEPOSIT.value + "," + selectedCoin?.coin,
            "platform" to "Android",
            "userId" to VeldevioApp.currentUser?.id.toString(),
        )
        VeldevioApp.firebaseAnalytics.a(bundle, "Screen")
    }
}
