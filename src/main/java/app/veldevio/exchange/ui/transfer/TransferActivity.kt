/*
 * Runs the transfer screen. onCreate styles the sections, wires the taps and subscribes to
 * TransferViewModel's LiveData, which feeds TransferUiCallback handlers and the busy flag. The
 * user toggles marketType and can copy the latest balance text into the input. A submit sends the
 * raw input with marketType to the view model. isLoading keeps isBusy and the refresh spinner in
 * step, and isBusy blocks a second submit while one runs.
 */
package app.veldevio.exchange.ui.transfer

import analytics.AnalyticsTracker
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityTransferBinding
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import app.ui.convert.ViewClickListener
import logging.Logger2
import ui.ScreenTitle
import app.support.gone
import app.support.recordException
import app.support.setClickAction
import app.support.setRoundedBackground
import app.support.show
import transfer.TransferActionCallback
import transfer.TransferUiCallback
import transfer.TransferViewModel

class TransferActivity : BaseActivity<ActivityTransferBinding>(ActivityTransferBinding::inflate) {
    /** Set once Hilt's injection has run for this screen (language.ActivityInjector reads and sets it). */
    @JvmField var injected = false

    /**
     * Starts at Spot. The sourceIC tap toggles it, and each submit passes the current value.
     */
    enum class MarketType { Spot, Future }

    val viewModel: TransferViewModel by viewModels()

    @JvmField var localization = VeldevioLocalization()
    /**
     * Mirrors the last isLoading value. While it is true, taps on transferText are ignored.
     */
    @JvmField var isBusy: Boolean = false
    @JvmField var marketType: MarketType = MarketType.Spot
    /**
     * Starts at "0.0" and is written by each balance update. The latest value is what a max-value
     * tap copies into the input field.
     */
    @JvmField var amountText: String = "0.0"
    private val contentFrame: FrameLayout by lazy { findViewById(android.R.id.content) }
    /** The progress container, shown while a transfer or a refresh runs. */
    @JvmField val lazyValue = lazy(TransferActionCallback(this, 0))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Each section gets a rounded background from two colour resources and a corner radius.
        // The gas, fee and descriptor layouts repeat one colour, and transferText uses radius 13
        // instead of 16.
        binding.amountLayout.setRoundedBackground(
            R.color.black_white,
            R.color.gray,
            16
        )
        binding.contentLayout.setRoundedBackground(
            R.color.black_white,
            R.color.gray,
            16
        )
        binding.gasLayout.setRoundedBackground(
            R.color.sheet,
            R.color.sheet,
            16
        )
        binding.currencyLayout.setRoundedBackground(
            R.color.black_white,
            R.color.gray,
            16
        )
        binding.feeLayout.setRoundedBackground(
            R.color.sheet,
            R.color.sheet,
            16
        )
        binding.descriptionLinearLayout2.setRoundedBackground(
            R.color.black_white,
            R.color.gray,
            16
        )
        binding.transferText.setRoundedBackground(
            R.color.gray_border,
            R.color.gray_border,
            13
        )
        binding.descriptorLayout.setRoundedBackground(
            R.color.azul_light,
            R.color.azul_light,
            16
        )

        setClickAction({
            finish()
        }, binding.exchangeIC)
        setClickAction({
            // Flips between the only two values: Spot becomes Future, and Future becomes Spot.
            marketType = if (marketType == MarketType.Spot) MarketType.Future else MarketType.Spot
            Unit
        }, binding.sourceIC)
        binding.transferIC.setOnClickListener(ViewClickListener(20, this, binding))
        setClickAction({
            // Copies whatever the last balance update stored, or "0.0" if none has arrived yet.
            binding.destinationDescription.setText(amountText)
        }, binding.valueTextView5)

        setClickAction({
            // The input is read at tap time and passed unparsed, so validating an empty or
            // non-numeric amount is left to the view model.
            if (!isBusy) viewModel.submit(binding.destinationDescription.text.toString(), marketType)
        }, binding.transferText)

        binding.textView.setOnClickListener {
            updateFutureUi()
        }

        viewModel.walletData.localeState.observe(this) { TransferUiCallback(this, 3).invoke(it) }

        // One observer sets both the flag and the swipe spinner, so the spinner also shows during
        // a submit, not only during a pull.
        viewModel.isLoading.observe(this) { loading ->
            isBusy = loading
            binding.swipeRefreshLayout.isRefreshing = loading
        }

        viewModel.balance.observe(this) { TransferUiCallback(this, 1).invoke(it) }

        viewModel.transferResult.observe(this) { TransferUiCallback(this, 0).invoke(it) }

        // If registering fails, an IllegalStateException is only tracked, while any other
        // Throwable is also recorded and logged. Either way onCreate goes on to set up reload and
        // refresh.
        try {
            viewModel.tabSelection.observe(this) {
                updateFutureUi()
            }
        } catch (e: IllegalStateException) {
            AnalyticsTracker.trackError()
        } catch (e: Throwable) {
            recordException(e)
            Logger2.tag("withTry")
            AnalyticsTracker.trackError()
        }

        // The reload callback and pull-to-refresh trigger the same full refresh.
        setReloadCallback {
            viewModel.refreshAll()
        }

        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.refreshAll()
        }

        val transferScreenTitle = ScreenTitle.TRANSFER.value
        val event = Bundle().apply {
            putString("name", transferScreenTitle)
            putString("platform", "Android")
            // With no current user, the safe call yields null, and toString turns it into the text
            // "null", so the event always carries a userId string.
            putString("userId", VeldevioApp.currentUser?.id.toString())
        }
        VeldevioApp.analytics.a(event, "Screen")
    }


    /** The screen's binding, as the Java helpers call it. */
    fun binding(): ActivityTransferBinding = binding

    /** Runs the confirmation step (a TransferActionCallback that asks before submitting). */
    fun confirmTransfer(action: () -> Any?) = runAction(action)

    /**
     * Rechecks viewModel.side on every call. A tab change and a textView tap both rerun it, so the
     * icon and the three sections always follow the latest side.
     */
    fun updateFutureUi() {
        var rightDrawable: Drawable? = null
        if (viewModel.side == "fs") rightDrawable =
            ContextCompat.getDrawable(this, R.drawable.ic_exchenge)

        // setCompoundDrawables draws nothing unless bounds are set, so the drawable is sized to
        // its intrinsic width and height. When side is not "fs", it stays null and clears the
        // icon.
        rightDrawable?.setBounds(
            0,
            0,
            rightDrawable.intrinsicWidth,
            rightDrawable.intrinsicHeight
        )
        binding.textView.setCompoundDrawables(null, null, rightDrawable, null)

        // The three sections are shown only for side "fs". For every other value they are set to
        // gone, so they take no space.
        if (viewModel.side == "fs") {
            binding.transferLinearLayout2.show()
            binding.transferLayout.show()
            binding.descriptorLayout.show()
        } else {
            binding.transferLinearLayout2.gone()
            binding.transferLayout.gone()
            binding.descriptorLayout.gone()
        }
    }


    companion object {
        /** The type value the screen's handlers read (as the other screens' DEFAULT_FLAG). */
        const val DEFAULT_TYPE = 0
    }
}
