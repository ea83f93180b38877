/*
 * Lets the user create price alerts for a spot or futures pair that arrives in the launch intent,
 * and manage the alerts already set for it. The pair sets FavoritesViewModel's symbol and mode,
 * and then the existing alerts are loaded. The create button checks the typed price in stages
 * before it calls createAlert. Each stage can stop with a dialog: decimal places while typing, the
 * pair's minimum step, then the direction against the current price. Rows in the list call back
 * into the activity to delete or toggle an alert. LiveData observers drive the spinner, the count
 * badge, the toasts and the list. For futures, the header is also filled, and price updates are
 * subscribed in onResume and unsubscribed in onPause.
 */
package app.veldevio.exchange.ui.create_alert

import adapters2.OrderAlertAdapter
import android.app.Activity
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.TextWatcher
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.support.UiUtils
import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityCreateAlertBinding
import app.veldevio.exchange.models.Alert
import app.veldevio.exchange.models.Future
import app.veldevio.exchange.models.Spot
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.utils.Constant
import base.BaseActivity
import coil.load
import ui.ScreenTitle
import ui.PriceAlertCondition
import createalert.CreateAlertUiHandler
import createalert.FavoritesViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.support.addTextWatcher
import app.support.clear
import app.support.coinIconUrl
import app.support.disableChangeAnimations
import app.support.formatDecimal
import app.support.formatSignedPercent
import app.support.hide
import app.support.hideKeyboard
import app.support.positionOfDot
import app.support.priceFormatter
import app.support.replaceText
import app.support.safeWith
import app.support.setOnClickAction
import app.support.setRoundedBackground
import app.support.setTextColorResource
import app.support.show
import app.support.showStandardMessageDialognotitle
import app.support.unwrapHttpException
import java.math.BigDecimal
import logging.Logger2

@AndroidEntryPoint
class CreateAlertActivity : BaseActivity<ActivityCreateAlertBinding>({ ActivityCreateAlertBinding.inflate(it) }) {
    /** Set once Hilt's injection has run for this screen (countrylist.ActivityInjectorListener reads and sets it). */
    @JvmField var created = false

    // Activity-scoped view model. It holds the symbol, futureMode and the input value, and exposes
    // the alert LiveData that this screen observes.
    val viewModel: FavoritesViewModel by viewModels()
    // Read from the launch intent. Whether spot or future is set decides the alert mode, which
    // observers are attached and whether the header is filled.
    @JvmField var spot: Spot? = null
    @JvmField var future: Future? = null
    // The alerts behind the list rows. Row indices passed to the adapter callback index into this
    // list.
    val alerts = ArrayList<Alert>()
    /** The favourite spot pairs, whose marks the favourite icon follows. */
    val favoriteSpots = ArrayList<Spot>()
    /** False while the alert input is not a valid value: the create button is dimmed. */
    var isValueValid = false
    @JvmField var localization = VeldevioLocalization()
    // Built in onCreate and attached to list m. Its callback receives a tap type and either a row
    // index or an Alert.
    var adapter: OrderAlertAdapter? = null
    // The row tapped last. alertUpdated refreshes only this row.
    var selectedIndex = 0
    // Kept so that onDestroy can detach the watcher from the price field.
    private var textWatcher: TextWatcher? = null

    /** The screen's progress spinner (paginationProgress). */
    val frameLayoutLazy: Lazy<View> = lazy { binding.a.findViewById<View>(R.id.paginationProgress) }
    // Delegating to the lazy means findViewById runs on first use, after binding exists.
    private val frameLayout by frameLayoutLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Android 13 (TIRAMISU) added the typed getParcelableExtra. Older versions use the
        // deprecated untyped call, where the safe cast turns a missing or differently typed extra
        // into null.
        spot = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("spot", Spot::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("spot") as? Spot
        }

        future = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("future", Future::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>("future") as? Future
        }

        // A screen launched with neither extra never calls getAlertList. If both extras are
        // present, the spot block runs second, so its symbol and futureMode=false are the ones
        // that remain.
        future?.let {
            viewModel.symbol = it.symbol
            viewModel.getAlertList()
            viewModel.futureMode = true
        }

        spot?.let {
            viewModel.futureMode = false
            viewModel.symbol = it.currency1
            viewModel.getAlertList()
        }

        // Limits the number of decimals typed into price field b to the pair's precision. Text
        // without a dot is never trimmed.
        textWatcher = binding.b.addTextWatcher(
                onChanged = { text ->
                    if(!text.isNullOrEmpty() && positionOfDot(text) != -1) {
                        val dotIndex = text.indexOf(".")

                        spot?.let {
                            val precision = UiUtils.formatPrecision(it.groupPrecision)
                            // Example: if formatPrecision gives 2, then "1.234" has its dot at
                            // index 1 and length 5 > 1+1+2, so the last character is dropped,
                            // leaving "1.23".
                            if (text.length > dotIndex + 1 + precision) {
                                val newText = binding.b.text.toString().dropLast(1)
                                binding.b.replaceText(newText.toString())
                                return@addTextWatcher Unit
                            }
                        }

                        // When both pairs are set, the spot check runs first and returns on
                        // trimming. The future's precision is only applied to text the spot's
                        // precision already allows.
                        future?.let {
                            val precision = UiUtils.formatPrecision(it.groupPrecision)
                            if (text.length > dotIndex + 1 + precision) {
                                val newText = binding.b.text.toString().dropLast(1)
                                binding.b.replaceText(newText.toString())
                                return@addTextWatcher Unit
                            }
                        }
                    }
                }
        )

        frameLayout.show()

        binding.apply {
            o.setRoundedBackground(R.color.colorBackgroundBodyEnd, R.color.colorBorderVariant2, 16)
            b.setRoundedBackground(R.color.colorBackgroundBodyEnd, R.color.colorBorderVariant2, 16)
            q.setRoundedBackground(R.color.colorText, R.color.colorText, 50)
        }

        binding.apply {
            c.setOnClickAction { finish() }

            // Validates the typed price in a fixed order: number parse, then the minimum step
            // (spot, then future), then direction against the reference price. Only input that
            // passes every step reaches createAlert. An empty field does nothing.
            o.setOnClickAction {
                val price = b.text.toString()
                // The condition picked on the alert-type sheet; a 24h-change condition has no
                // direction to check against the price.
                val riseFall = when (viewModel.alertCondition) {
                    PriceAlertCondition.PriceBelow -> "Falls Below"
                    PriceAlertCondition.PriceAbove -> "Rises Above"
                    else -> ""
                }

                // The run label lets each failed check return@run right after its dialog. This
                // ends the click without creating an alert.
                run {
                    if(price.isNotEmpty()) {
                        // The float parse only decides whether the text is a number at all. The
                        // later checks use BigDecimal for the minimum and Double for direction.
                        val aifPrice = price.toFloatOrNull()

                        if(aifPrice == null) {
                            showStandardMessageDialognotitle(localization.alertInputAlert)
                            return@run
                        }

                        spot?.let { spot ->
                            val groupPrecision = spot.groupPrecision.toInt()
                            // Text that BigDecimal cannot read falls back to 0.0. That value is
                            // below every minimum 10^-n, so it is rejected here.
                            val amount = price.toBigDecimalOrNull() ?: BigDecimal("0.0")

                            // The smallest step for the precision. For example, groupPrecision 3
                            // gives 0.001, so 0.0005 is refused and 0.001 passes.
                            val formattedValue = BigDecimal.ONE.movePointLeft(groupPrecision)
                            if(amount < formattedValue) {
                                // The #*# slot in the message is filled with the amount, formatted
                                // at the future's precision if a future is set, else at the
                                // spot's.
                                val message = localization.underLimitError.replace("#*#", priceFormatter(future?.groupPrecision ?: spot.groupPrecision).format(amount.toDouble()))
                                showStandardMessageDialognotitle(message)
                                return@run
                            }

                        }

                        // Also runs after the spot check when both are set. It applies the same
                        // minimum at the future's precision.
                        future?.let { future ->
                            val groupPrecision = future.groupPrecision.toInt()
                            val amount = price.toBigDecimalOrNull() ?: BigDecimal("0.0")

                            val formattedValue = BigDecimal.ONE.movePointLeft(groupPrecision)
                            if(amount < formattedValue) {
                                val message = localization.underLimitError.replace("#*#", priceFormatter(future.groupPrecision).format(amount.toDouble()))
                                showStandardMessageDialognotitle(message)
                                return@run
                            }

                        }

                        // The reference price is the spot's last quote, else the future's last
                        // price, else the bid/ask midpoint (bid 100.1 and ask 100.3 give 100.2).
                        // With none of them, the direction checks below are skipped.
                        val maximumPrice = spot?.lastSpotQuote?.priceString?.toBigDecimalOrNull() ?: future?.last ?: (future?.bid?.add(future?.ask!!))?.divide(BigDecimal(2))

                        // Example: with reference price 100, a "Falls Below" alert at 105 is
                        // refused. The 24h-change condition leaves riseFall empty, so it skips
                        // both direction checks.
                        if(maximumPrice != null && aifPrice.toDouble() > maximumPrice.toDouble() && riseFall == "Falls Below") {
                            showStandardMessageDialognotitle(localization.priceAlertError)
                            return@run
                        }

                        // The mirror case: with reference price 100, a "Rises Above" alert at 95
                        // is refused.
                        if(maximumPrice != null && aifPrice.toDouble() < maximumPrice.toDouble() && riseFall == "Rises Above") {
                            showStandardMessageDialognotitle(localization.priceAlertGreatError)
                            return@run
                        }

                        // The view model receives the raw text, not the parsed number, as the
                        // alert value.
                        viewModel.inputValue = price
                        viewModel.createAlert()
                    }
                }
            }

            q.setOnClickAction {
                finish()
            }

            l.setOnClickListener {
                hideKeyboard()
            }

            // The alert type opens its sheet; the type picked there is the new alert's direction (ActionLambda 20).
            g.setOnClickAction { app.referral.ActionLambda(20, this@CreateAlertActivity, binding).invoke() }
        }

        // The form's texts, for the condition picked (CreateAlertUiHandler's localization step).
        viewModel.homeViewModel.localization.observe(this, app.referral.FunctionObserver(0, CreateAlertUiHandler(this, 10)))

        val mLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        // The row callback. An Alert as the second argument goes to OrderDialogLambda with the
        // tapped view's id.
        adapter = OrderAlertAdapter { type: Any, position: Any ->
            // A row's tap hands over the tapped view's id and the row's alert (the delete image confirms, then deletes).
            if (position is Alert) return@OrderAlertAdapter notification.OrderDialogLambda(this, type as Int, 3, position).invoke()
            // Otherwise the second argument is the row index. The cast throws for any other type.
            position as Int

            // Stored before any action so that the alertUpdated observer refreshes this row.
            selectedIndex = position

            // An ALERT_EDIT tap opens a confirm dialog whose OK deletes the alert at this index.
            // Every other tap type passes that alert to activeAlert.
            if (type == Constant.ALERT_EDIT) {

                AlertDialog.Builder(this)
                        .setTitle("")
                        .setMessage(getString(R.string.are_you_sure_to_delete_it))
                        .setCancelable(true)
                        .setPositiveButton(localization.ok) { _, _ ->

                            alerts.safeWith(position) {
                                viewModel.deleteAlert(it)
                            }
                        }
                        .setNegativeButton(localization.cancel) { _, _ -> }
                        .create()
                        .show()
            }
            else {
                alerts.safeWith(position) {
                    viewModel.activeAlert(it)
                }
            }
        }

        binding.m.apply {
            layoutManager = mLayoutManager
            adapter = this@CreateAlertActivity.adapter
            disableChangeAnimations()
        }

        if(spot != null) {
            // LiveData.observe throws IllegalStateException when called off the main thread. That
            // exception and any other throwable are reported, and onCreate carries on with the
            // next step.
            try {
                // Spot alerts only. The whole emitted list replaces alerts, so row indices match
                // what is shown.
                viewModel.alertsLiveData.observe(this, Observer {
                    it?.let { list ->
                        // The alerts the list's row taps act on.
                        alerts.clear()
                        alerts.addAll(list)
                        // Lists the alerts and shows the no-record view only when there are none.
                        CreateAlertUiHandler(this, 0).invoke(list)
                    }
                })
            } catch (e: IllegalStateException) {
                Logger2.reportError()
            } catch (t: Throwable) {
                t.unwrapHttpException()
                Logger2.tag("withTry")
                Logger2.reportError()
            }
        }

        if(future != null) {
            // Only futures start the chart. It is started in onResume and stopped in onPause.

            binding.apply {
                future?.let { future ->
                    e.load(future.currency1.coinIconUrl()) {
                        placeholder(R.drawable.ic_coin_placeholder)
                        error(R.drawable.ic_coin_placeholder)
                    }
                    r.text = future.displayName
                    s.text = ""
                    u.visibility = View.INVISIBLE
                    t.visibility = View.VISIBLE

                    // Only a strictly positive change shows green with the up icon. Zero or a
                    // negative change takes the down branch.
                    if(future.change > 0.0) {
                        p.setTextColorResource(R.color.colorTextGreenSelected)
                        d.setImageResource(R.drawable.ic_price_up)
                    } else {
                        p.setTextColorResource(2131099766)
                        d.setImageResource(R.drawable.ic_price_down)
                    }

                    // The mid price: bid 10.5 and ask 10.7 give 10.6. Dividing by 2 always
                    // terminates, so BigDecimal does not throw here.
                    val price = future.bid.add(future.ask).divide(BigDecimal(2))
                    val priceString = price.formatDecimal(future.groupPrecision)
                    t.apply {
                        text = "$priceString ${future.currency2}"
                        // The tag keeps the formatted number without the currency suffix.
                        tag = priceString
                    }
                    p.text = future.change.formatSignedPercent()

                    binding.f.setImageResource(if(future.favorite) {
                        R.drawable.ic_favorites_selected
                    } else {
                        R.drawable.ic_favorites_unselected
                    })
                }
            }

            // For futures, both alerts and the adapter are emptied first. Then alerts is refilled
            // through safeWith(0), while CreateAlertUiHandler receives the whole emitted list.
            viewModel.alertsLiveData.observe(this, Observer {
                it.let { alerts ->

                    this.alerts.clear()
                    this.adapter?.submitList(emptyList())

                    alerts.safeWith(0) {
                        this.alerts.add(it)
                    }

                    CreateAlertUiHandler(this, 0).invoke(alerts)
                }
            })
        }

        // The spinner is already shown before the first load. It is hidden whenever the value is
        // false or null.
        viewModel.isLoading.observe(this, Observer {
            when (it) {
                true -> frameLayout.show()
                else -> frameLayout.hide()
            }
        })

        viewModel.isEmpty.observe(this, Observer {
        })

        // Refreshes only the row stored in selectedIndex, so no other row rebinds.
        viewModel.alertUpdated.observe(this, Observer {

            adapter?.notifyItemChanged(selectedIndex)
        })

        try {
            // Badge y shows the alert count and is removed from the layout at zero.
            viewModel.alertCount.observe(this, Observer {
                it?.let { size ->
                    binding.y.text = size.toString()
                    if(size > 0) {
                        binding.y.visibility = View.VISIBLE
                    } else {
                        binding.y.visibility = View.GONE
                    }
                }
            })
        } catch (e: IllegalStateException) {
            Logger2.reportError()
        } catch (t: Throwable) {
            t.unwrapHttpException()
            Logger2.tag("withTry")
            Logger2.reportError()
        }

        // The message is cleared once shown, because LiveData hands its latest value to every new
        // observer, for example after rotation.
        viewModel.errorMessage.observe(this, Observer {
            it.let {
                it?.run {
                    Toast.makeText(this@CreateAlertActivity, it, Toast.LENGTH_SHORT).show()
                    viewModel.errorMessage.clear()
                }
            }
        })

        viewModel.successMessage.observe(this, Observer {
            it.let {
                it?.run {
                    Toast.makeText(this@CreateAlertActivity, it, Toast.LENGTH_SHORT).show()
                    viewModel.successMessage.clear()
                }
            }
        })

        // Spot and futures pair updates go to CreateAlertUiHandler steps 2 and 4.
        viewModel.homeViewModel.pairsLive.observe(this, Observer {
            CreateAlertUiHandler(this, 2).invoke(it)
        })

        viewModel.homeViewModel.futuresPairsLive.observe(this, Observer {
            CreateAlertUiHandler(this, 4).invoke(it)
        })

        // Back returns the launch intent as an OK result. Only spot screens add the current alert
        // count, which may be null if none was emitted yet.
        setOnBackPressedCallback {
            val result = getIntent()

            if(spot != null) {
                result.putExtra(Constant.ALERT_COUNT, viewModel.alertCount.value)
            }

            setResult(Activity.RESULT_OK, result)
            finish()
        }

        val bundle = Bundle()
        // Screen analytics. A futures screen has no spot, so the pair part reads "null/null".
        bundle.putString("name", "${ScreenTitle.CreateAlert.value},${spot?.currency1}/${spot?.currency2}")
        bundle.putString("platform", "Android")
        bundle.putString("userId", VeldevioApp.currentUser?.id.toString())
        VeldevioApp.analytics.logEvent("Screen", bundle)
    }

    override fun onDestroy() {
        super.onDestroy()

        // Detaches the watcher kept from addTextWatcher.
        binding.b.removeTextChangedListener(textWatcher)
    }

    override fun onResume() {
        super.onResume()

        // Price updates are subscribed only for futures. onPause unsubscribes futures prices
        // unconditionally.
        if(future != null) {
            viewModel.socketManager.subscribePrices()
        }
    }

    override fun onPause() {
        super.onPause()

        // Pairs with chart.start() in onResume.
        viewModel.socketManager.unsubscribePricesFutures()
        Logger2.tag("Future")
        Logger2.logMessage()
    }
}
