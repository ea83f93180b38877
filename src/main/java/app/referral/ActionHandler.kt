/*
 * Routes two-argument callbacks from many screens to the code that handles each one. Each
 * ActionHandler holds a target and a kind number, and invoke casts the target and both arguments
 * to the types that kind expects before acting. Several kinds handle a tap on a view id inside a
 * list row. For those, root toggles a favorite and marks that row busy, and wallet selects the
 * pair and then either opens a trade screen or finishes the activity with a result. Kind 13
 * instead refreshes HomeViewModel state for a changed preference key, and kinds 24 and 25 go to
 * the two private helpers. If the kind, the target type and the argument types do not match, the
 * first failing cast throws ClassCastException.
 */
package app.referral

import notification.OrderDialogLambda as ItemAction
import adapters2.CommonUtils
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.models.Alert
import app.veldevio.exchange.models.BuyCryptoPaymentMethods
import app.veldevio.exchange.models.Currency
import app.veldevio.exchange.models.FavUnFav
import app.veldevio.exchange.models.Filter
import app.veldevio.exchange.models.Future
import app.veldevio.exchange.models.FutureOpenOrderHistory
import app.veldevio.exchange.models.FutureOpenPositionHistory
import app.veldevio.exchange.models.Notification
import app.veldevio.exchange.models.Permission
import app.veldevio.exchange.models.ReferralFilter
import app.veldevio.exchange.models.Spot
import app.veldevio.exchange.models.User
import app.veldevio.exchange.ui.create_alert.CreateAlertActivity
import app.veldevio.exchange.ui.enter_passcode.EnterPasscodeActivity
import app.veldevio.exchange.ui.future.DerivativesTradeFragment
import app.veldevio.exchange.ui.main.market.MarketFuturesFragment
import app.veldevio.exchange.ui.main.market.MarketSpotFragment
import app.veldevio.exchange.ui.multi_referral.referralDetails.ReferralDetailsActivity
import app.veldevio.exchange.ui.multi_referral.zaltaRix.ZaltaRixActivity
import app.veldevio.exchange.ui.notification.NotificationActivity
import buycrypto.MultiSheetFragment as BuyCryptoPaymentMethodsFragment
import com.google.crypto.tink.shaded.protobuf.V_2
import ui.AnalyticsEvent
import ui.MainIndicatorType
import ui.IndicatorType
import analytics.AnalyticsTracker
import dialogs.DialogAction
import futures.FutureOpenOrderFragment
import futures.FutureOpenOrderQuickTradeFragment
import futures.FuturePositionFragment
import futures.QuickTradeFragment
import highlights.ClickMode
import app.exchange.market.GainerFragment
import app.exchange.market.GainerFragment3
import app.exchange.market.GainerListFragment
import app.exchange.market.GainerPageFragment
import app.exchange.market.HomeSpotHotFragment
import app.exchange.market.HomeSpotHotListFragment
import app.exchange.market.GainerFragment2 as SpotGainersFragment
import app.socket.HomeViewModel
import kotlinx.coroutines.launch
import logging.Logger
import market.FuturePasscodeResult
import market.SpotPasscodeResult
import app.market.favorites.PasscodeResultCallback
import twofactor.SwitchCallback
import app.market.favorites.addFavorite
import app.market.favorites.removeFavorite
import app.market.favorites.addRecentSearch
import app.selrorio.SelroRioFragment
import app.database.worker.RecentSearchedPair
import search.ui.TalbeLorFragment
import talbelor.SearchFutureFragment
import talbelor.SpotSearchFragment
import sheets.SheetAction
import app.support.BottomSheetDialogs
import app.support.NavControllers
import app.support.UiUtils
import app.support.AppHelpers
import derivatives.UpdateProfitSheet
import java.math.BigDecimal

/**
 * Two-argument UI callback; [kind] selects which screen in [target] handles the call.
 */
class ActionHandler(
    @JvmField val target: Any?,
    @JvmField val kind: Int
) : Function2<Any?, Any?, Any> {
    /** A plain row tap (the buy-crypto payment methods): [onClick] runs, whatever was tapped. */
    constructor(onClick: () -> Unit) : this(onClick, -1)

    /**
     * What p1 and p2 hold depends on the kind. In the row kinds p1 is the position or the tapped
     * view id and p2 the row item. Kinds 0, 1 and 4 take a filter plus a parameter map, and kind 8
     * takes two strings.
     */
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            -1 -> (target as () -> Unit)()
            // Kinds 0 and 1 share one shape. The filter and the map are stored on the activity
            // first, and then runAction gets an ActionLambda holding the same map and a per-screen
            // code (0 here, 2 in kind 1).
            0 -> {
                val referral: ReferralFilter = p1 as ReferralFilter
                val parameterList: Map<String, Any> = p2 as Map<String, Any>
                val activity = target as ReferralDetailsActivity
                activity.selectedFilter = referral
                activity.filterParams = parameterList
                activity.runAction(ActionLambda(0, activity, parameterList))
            }

            // Same steps as kind 0, for ZaltaRixActivity and with ActionLambda code 2.
            1 -> {
                val referral: ReferralFilter = p1 as ReferralFilter
                val parameterList: Map<String, Any> = p2 as Map<String, Any>
                val activity = target as ZaltaRixActivity
                activity.selectedFilter = referral
                activity.filterParams = parameterList
                activity.runAction(ActionLambda(2, activity, parameterList))
            }

            // p1 is the row position and p2 the notification. ItemAction receives them with the
            // activity in the order notification, activity, position, which differs from the order
            // used by kinds 5, 9 and 11.
            2 -> {
                val pos: Int = p1 as Int
                val notification: Notification = p2 as Notification
                val activity = target as NotificationActivity
                activity.withBinding(ItemAction(notification, activity, pos))
            }

            // Kind 3 keeps a single selected payment method. Every flagged method is cleared and
            // the last flagged index is redrawn, then the tapped item is flagged and redrawn and
            // its id is published. Example: if index 1 was selected and pos 3 is tapped, rows 1
            // and 3 are notified and selectedPaymentMethodId becomes the id of the item at 3.
            3 -> {
                val paymentMethod: BuyCryptoPaymentMethods = p1 as BuyCryptoPaymentMethods
                val pos: Int = p2 as Int
                val fragment = target as BuyCryptoPaymentMethodsFragment
                val methods = fragment.viewModel.paymentMethods.value
                // While the list value is null, the tap has no effect at all, and the selected id
                // is not published either.
                if (methods != null) {
                    // -1 means no method was flagged, and then no old row is redrawn.
                    var selectedIndex = -1
                    methods.forEachIndexed { index, method ->
                        if (method.isSelected) {
                            method.isSelected = false
                            selectedIndex = index
                        }
                    }
                    if (selectedIndex != -1) {
                        fragment.adapter?.notifyItemChanged(selectedIndex)
                    }
                    // When pos equals the index that was selected before, that row is notified
                    // twice. The tapped item ends up selected either way.
                    paymentMethod.isSelected = true
                    fragment.adapter?.notifyItemChanged(pos)
                    fragment.viewModel.selectedPaymentMethodId.value = paymentMethod.id
                }
            }

            // Kind 4 sets the fragment's filter and then passes ActionLambda code 11, together
            // with the parameter map, to withBinding.
            4 -> {
                val filter: Filter = p1 as Filter
                val parameters: Map<String, Any> = p2 as Map<String, Any>
                (target as SelroRioFragment).apply {
                    // The local val shadows the fragment's property of the same name, so
                    // this.filter is needed to reach the property.
                    this.filter = filter
                    withBinding(ActionLambda(11, this, parameters))
                }
            }

            // Kinds 5, 9 and 11 use the same ItemAction shape (target, position, code, item). Only
            // the code differs: 3 here, 4 for kind 9 and 5 for kind 11.
            5 -> {
                val position: Int = p1 as Int
                val alert: Alert = p2 as Alert
                val activity = target as CreateAlertActivity
                activity.withBinding(ItemAction(activity, position, 3, alert))
            }

            // In kinds 6, 7, 23, 24, 25 and the fallback, p1 is the id of the view tapped inside
            // the row, not a list position. Ids other than root and wallet do nothing.
            6 -> {
                val position: Int = p1 as Int
                val future: Future = p2 as Future
                val fragment = target as SearchFutureFragment
                when (position) {
                    R.id.root -> {
                        // Pending favorite requests are cleared before this toggle. Kinds 23 and
                        // 25 do the same, while kinds 7, 24 and the fallback do not.
                        fragment.viewModel.favoriteRequests.clear()
                        // The direction of the toggle comes from the item's current favorite flag.
                        // The flag itself is not changed in this method.
                        if (future.favorite) {
                            fragment.viewModel.removeFavorite(FavUnFav(future.symbol, "future"))
                            AppHelpers.logClickEvent(AnalyticsEvent.UnFavourite.value, future.currency1)
                        } else {
                            fragment.viewModel.addFavorite(FavUnFav(future.symbol, "future"))
                            AppHelpers.logClickEvent(AnalyticsEvent.Favourite.value, future.currency1)
                        }

                        // Only the toggled row shows progress, and every other row's indicator is
                        // switched off. With pairs A, B and C and a tap on B, only B shows
                        // progress, even if A was toggled just before.
                        for (singleItem in fragment.futurePairs) {
                            singleItem.isProgressVisible = singleItem.symbol == future.symbol
                        }
                        // The rows' flags were changed in place before this call, and submitCopy
                        // receives that same list.
                        fragment.adapter?.submitCopy(fragment.futurePairs)
                    }
                    // Wallet stores the future in the shared tradeState and closes the search
                    // screen with RESULT_OK and from_future set to true. No pair is put in the
                    // intent.
                    R.id.wallet -> {
                        AppHelpers.logClickEvent(AnalyticsEvent.SearchDerivativesPair.value, future.currency1)
                        fragment.viewModel.tradeState.selectedFuture = future

                        // autoSelectPair is cleared only when autoCapture is set. Otherwise it
                        // keeps its previous value.
                        if (fragment.autoCapture) {
                            fragment.viewModel.tradeState.autoSelectPair = false
                        }

                        val intent = Intent()
                        intent.putExtra("from_future", true)
                        // The result is set before finish so that it is attached to the closing
                        // activity. The result has to be set before finish for the caller to get
                        // it.
                        fragment.requireActivity().setResult(Activity.RESULT_OK, intent)
                        fragment.requireActivity().finish()
                    }
                }
            }

            // Kind 7 is the spot form of kind 6. Here the favorite calls run in coroutines started
            // in viewModelScope, which are cancelled if the viewModel is cleared.
            7 -> {
                val position: Int = p1 as Int
                val spot: Spot = p2 as Spot
                val fragment = target as SpotSearchFragment
                when (position) {
                    R.id.root -> {
                        if (spot.favorite) {
                            val viewModel = fragment.viewModel
                            val fav = FavUnFav(spot.symbol, "spot")
                            viewModel.viewModelScope.launch { viewModel.removeFavorite(fav) }
                            AppHelpers.logClickEvent(AnalyticsEvent.UnFavourite.value, spot.currency1)
                        } else {
                            val viewModel = fragment.viewModel
                            val fav = FavUnFav(spot.symbol, "spot")
                            viewModel.viewModelScope.launch { viewModel.addFavorite(fav) }
                            AppHelpers.logClickEvent(AnalyticsEvent.Favourite.value, spot.currency1)
                        }

                        // Same progress rule as kind 6: only the tapped spot row shows progress.
                        for (singleItem in fragment.spotPairs) {
                            singleItem.isProgressVisible = singleItem.symbol == spot.symbol
                        }

                        fragment.adapter?.submitCopy(fragment.spotPairs)
                    }
                    R.id.wallet -> {
                        // Spot pairs go through selectSpot, while futures are assigned straight to
                        // selectedFuture.
                        fragment.viewModel.tradeState.selectSpot(spot)
                        val intent = Intent()
                        // Unlike kind 6, the spot itself is also put in the result intent, with
                        // from_future set to false.
                        intent.putExtra("spot", spot)
                        intent.putExtra("from_future", false)
                        fragment.requireActivity().setResult(Activity.RESULT_OK, intent)
                        fragment.requireActivity().finish()
                        // finish does not end this method, so the event is still logged after
                        // finish has been requested.
                        AppHelpers.logClickEvent(AnalyticsEvent.SearchSpotPair.value, spot.currency1)
                    }
                }
            }

            // Kind 8 hides the keyboard and then writes p1 to pendingOrder and p2 to errorNote, in
            // that order.
            8 -> {
                val currency1: String = p1 as String
                val currency2: String = p2 as String
                (target as DerivativesTradeFragment).apply {
                    // requireActivity throws if the fragment is not attached, and then neither
                    // value is written.
                    UiUtils.hideKeyboard(requireActivity())

                    viewModel.pendingOrder.value = currency1
                    viewModel.errorNote.value = currency2
                }
            }

            // Same ItemAction shape as kind 5, with code 4 for this fragment's open orders.
            9 -> {
                val pos: Int = p1 as Int
                val openOrder: FutureOpenOrderHistory = p2 as FutureOpenOrderHistory
                val fragment = target as FutureOpenOrderFragment
                fragment.withBinding(ItemAction(fragment, pos, 4, openOrder))
            }

            // Kind 10 opens one of two screens for an open position. Both get a callback object
            // that holds this fragment and the position: DialogAction with code 21 for the close
            // dialog, and SheetAction with code 7 for the sheet. Kind 12 does the same with codes
            // 23 and 8.
            10 -> {
                val action: Int = p1 as Int
                val openPosition: FutureOpenPositionHistory = p2 as FutureOpenPositionHistory
                val fragment = target as FuturePositionFragment

                when (action) {
                    // The position row passes its close label (textView9) or its TP/SL label (textView10); other ids are ignored.
                    R.id.textView9 -> {
                        BottomSheetDialogs.showClosePositionDialog(
                            fragment.requireActivity(),
                            fragment.localization,
                            true,
                            DialogAction(21, fragment, openPosition)
                        )
                    }

                    R.id.textView10 -> {
                        // The sheet gets the entry and the symbol separately as well as the whole
                        // position. It is shown on childFragmentManager under the tag
                        // UpdateProfit, so this fragment is its host.
                        UpdateProfitSheet(
                            fragment.localization,
                            openPosition.entry,
                            openPosition.symbol,
                            openPosition,
                            SheetAction(7, fragment, openPosition)
                        ).show(fragment.childFragmentManager, "UpdateProfit")
                    }
                }
            }

            // The quick trade screen's version of kind 9, using ItemAction code 5.
            11 -> {
                val pos = p1 as Int
                val openOrder = p2 as FutureOpenOrderHistory
                val fragment = target as FutureOpenOrderQuickTradeFragment
                fragment.withBinding(ItemAction(fragment, pos, 5, openOrder))
            }

            // The quick trade screen's version of kind 10. pos holds a view id, as the when on
            // textView9 and textView10 shows, and any other id does nothing.
            12 -> {
                val pos = p1 as Int
                val openOrder = p2 as FutureOpenPositionHistory
                val fragment = target as QuickTradeFragment

                when (pos) {
                    R.id.textView9 -> {
                        BottomSheetDialogs.showClosePositionDialog(
                            fragment.requireActivity(),
                            fragment.localization,
                            true,
                            DialogAction(23, fragment, openOrder)
                        )
                    }

                    R.id.textView10 -> {
                        UpdateProfitSheet(
                            fragment.localization,
                            openOrder.entry,
                            openOrder.symbol,
                            openOrder,
                            SheetAction(8, fragment, openOrder)
                        ).show(fragment.childFragmentManager, "UpdateProfit")
                    }
                }
            }

            // Kind 13 reacts to a changed preference. p1 is ignored, p2 is the key, and a null key
            // does nothing. Each known key re-reads its value from session and pushes it into a
            // HomeViewModel value or an app-wide field, and unknown keys are ignored.
            13 -> {
                val key: String? = p2 as String?

                if (key != null) {
                    val viewModel = target as HomeViewModel
                    when (key) {
                        "future_graph_main_index" -> {
                            // valueOf throws IllegalArgumentException when the uppercased stored
                            // text names no MainIndicatorType constant, and an empty stored value
                            // is one such case.
                            viewModel.defaultMarginMode.value =
                                MainIndicatorType.valueOf(viewModel.session.getRalreZoMainIndex().uppercase())
                        }

                        "future_graph_sub_index" -> {
                            // Same rule for IndicatorType. The main index feeds defaultMarginMode
                            // and the sub index feeds defaultOrderType.
                            viewModel.defaultOrderType.value =
                                IndicatorType.valueOf(viewModel.session.getRalreZoSubIndex().uppercase())
                        }

                        "PREFS_CURRENCY" -> {
                            // An empty currency name skips the lookup. Otherwise the first loaded
                            // currency with exactly that name is stored as JSON. If the list is
                            // not loaded or has no match, nothing is stored.
                            if (viewModel.session.getCurrency().isNotEmpty()) {
                                viewModel.currencyList.value?.currencies
                                    ?.firstOrNull { it.name == viewModel.session.getCurrency() }
                                    ?.run {
                                        viewModel.session.setCurrencyJson(this.toJSON())
                                    }
                            }
                        }

                        "PREFS_CURRENCY_JSON" -> {
                            // The app-wide currency is replaced only when the stored JSON is not
                            // empty. The as Currency cast throws if the value returned is null or
                            // not a Currency, and then nothing is posted.
                            if (viewModel.session.getPrefs()
                                    .getString("PREFS_CURRENCY_JSON", "").toString()
                                    .isNotEmpty()
                            ) {
                                VeldevioApp.currency = V_2.h(
                                    Currency::class.java,
                                    V_2.o(viewModel.session, "PREFS_CURRENCY_JSON", "")
                                ) as Currency
                            }
                            // This is posted even when the stored JSON is empty, and then
                            // observers get the unchanged VeldevioApp.currency. postValue may be
                            // called from any thread, and several posts made before the main
                            // thread runs deliver only the last value.
                            viewModel.currency.postValue(VeldevioApp.currency)
                        }

                        "spot_graph_main_index" -> {
                            // Spot chart indexes follow the same valueOf rule as the future ones
                            // and feed marginMode and orderType.
                            viewModel.marginMode.value =
                                MainIndicatorType.valueOf(viewModel.session.getSpotGraphMainIndex().uppercase())
                        }

                        "spot_graph_sub_index" -> {
                            viewModel.orderType.value =
                                IndicatorType.valueOf(viewModel.session.getSpotGraphSubIndex().uppercase())
                        }

                        "PREFS_FAV_JSON" -> {
                            Logger.instance.tag(key)
                            viewModel.session.getFavJson()
                            AnalyticsTracker.record()
                        }

                        "PREFS_USER_JSON" -> {
                            // An empty user JSON leaves VeldevioApp.user as it was. A user whose
                            // currency is null does not overwrite the stored currency.
                            if (viewModel.session.getUserJson().isNotEmpty()) {
                                // The as User cast throws if the value returned is null or not a
                                // User. In that case neither the app-wide user nor the stored
                                // currency is changed.
                                val user = V_2.h(User::class.java, viewModel.session.getUserJson()) as User
                                VeldevioApp.user = user
                                val currency = user.currency
                                if (currency != null) {
                                    viewModel.session.setCurrency(currency)
                                }
                            }
                        }

                        "PREFS_PERMISSION_JSON" -> {
                            // An empty permission JSON keeps the previous VeldevioApp.permission.
                            if (viewModel.session.getPermissionJson().isNotEmpty()) {
                                // Same cast rule as the user branch: if the cast throws, the
                                // earlier permission stays in place.
                                VeldevioApp.permission = V_2.h(
                                    Permission::class.java, viewModel.session.getPermissionJson()
                                ) as Permission
                            }
                        }

                        "REFERRAL_EARNINGS_HIDE" -> {
                            // A missing key reads as true, so earnings stay hidden until the flag
                            // is stored as false.
                            viewModel.referralEarningsHidden.value =
                                viewModel.session.getPrefs().getBoolean("REFERRAL_EARNINGS_HIDE", true)
                        }

                        "WALLET_BALANCE_HIDE" -> {
                            // The same default of true applies here: with no stored value, the
                            // balance is hidden.
                            viewModel.walletBalanceHidden.value =
                                viewModel.session.getPrefs().getBoolean("WALLET_BALANCE_HIDE", true)
                        }
                    }
                }
            }

            // Kinds 14, 15, 20, 21 and 22 share one flow for spot rows on the market screens. p1
            // is ignored, the spot is selected and logged under a per-screen event, and a trade
            // screen opens only in OPEN_TRADE click mode.
            14 -> {
                val spot = p2 as Spot

                (target as SpotGainersFragment).apply {
                    // The selection and the event happen in every click mode. Only the navigation
                    // below depends on OPEN_TRADE.
                    viewModel.tradeState.selectSpot(spot)
                    AppHelpers.logClickEvent(AnalyticsEvent.Gainers.value, spot.currency1)

                    if (viewModel.clickMode.value == ClickMode.OPEN_TRADE) {
                        // When the user is logged in and a passcode is set, the trade screen is
                        // not opened here. The passcode activity runs first, and
                        // SwitchCallback takes over with a number that differs for each
                        // source screen (3, 4, 9, 10 and 11).
                        if (viewModel.isLoggedIn() && viewModel.repository.isPasscodeEnabled()) {
                            activityLauncher.launch(
                                CommonUtils.createIntent(
                                    requireContext(), EnterPasscodeActivity::class.java, Bundle()
                                ),
                                SwitchCallback(this, 3)
                            )
                        } else {
                            // popBackStack with inclusive false goes back to a spotTradeFragment
                            // that is already on the back stack and keeps it. When it returns
                            // false, navigate opens a new one.
                            if (!NavControllers.findNavController(this).popBackStack(R.id.spotTradeFragment, false)) {
                                NavControllers.findNavController(this).navigate(R.id.spotTradeFragment, null)
                            }
                        }
                    }
                }

            }

            // Same flow as kind 14 for GainerFragment, logged as Volume24H, with SwitchCallback
            // number 4.
            15 -> {
                val spot = p2 as Spot

                (target as GainerFragment).apply {
                    viewModel.tradeState.selectSpot(spot)
                    AppHelpers.logClickEvent(AnalyticsEvent.Volume24H.value, spot.currency1)

                    if (viewModel.clickMode.value == ClickMode.OPEN_TRADE) {
                        if (viewModel.isLoggedIn() && viewModel.repository.isPasscodeEnabled()) {
                            activityLauncher.launch(
                                CommonUtils.createIntent(
                                    requireContext(), EnterPasscodeActivity::class.java, Bundle()
                                ),
                                SwitchCallback(this, 4)
                            )
                        } else {
                            if (!NavControllers.findNavController(this).popBackStack(R.id.spotTradeFragment, false)) {
                                NavControllers.findNavController(this).navigate(R.id.spotTradeFragment, null)
                            }
                        }
                    }
                }

            }

            // Kinds 16 to 19 open the derivatives trade screen for a future row. The event is
            // logged with an empty label before the target is cast, and unlike the spot kinds
            // there is no click-mode check.
            16 -> {
                val futurePair = p2 as Future?
                AppHelpers.logClickEvent(AnalyticsEvent.DerivativesPairs.value, "")
                with((target as HomeSpotHotFragment)) {
                    // A null future leaves tradeState with whatever future was selected before,
                    // and the trade screen opens with that one.
                    if (futurePair != null) {
                        viewModel.tradeState.selectedFuture = futurePair
                    }
                    // With a login and a passcode, the trade screen is not opened here. The
                    // passcode intent is launched with a PasscodeResultCallback whose number is 5
                    // to 8 across kinds 16 to 19.
                    if (viewModel.isLoggedIn() && viewModel.repository.isPasscodeEnabled()) {
                        activityLauncher.launch(
                            CommonUtils.createIntent(
                                requireContext(), EnterPasscodeActivity::class.java, Bundle()
                            ),
                            PasscodeResultCallback(this, 5)
                        )
                    } else {
                        // navigateTo is given the activity. The spot kinds use the fragment's
                        // NavController instead.
                        UiUtils.navigateTo(requireActivity(), R.id.derivativesTradeFragment2)
                    }
                }
            }

            // Same as kind 16 for GainerFragment3, with callback number 6.
            17 -> {
                val futurePair = p2 as Future?
                AppHelpers.logClickEvent(AnalyticsEvent.DerivativesPairs.value, "")
                with((target as GainerFragment3)) {
                    if (futurePair != null) {
                        viewModel.tradeState.selectedFuture = futurePair
                    }
                    if (viewModel.isLoggedIn() && viewModel.repository.isPasscodeEnabled()) {
                        activityLauncher.launch(
                            CommonUtils.createIntent(
                                requireContext(), EnterPasscodeActivity::class.java, Bundle()
                            ),
                            PasscodeResultCallback(this, 6)
                        )
                    } else {
                        UiUtils.navigateTo(requireActivity(), R.id.derivativesTradeFragment2)
                    }
                }
            }

            // Same as kind 16 for GainerListFragment, with callback number 7.
            18 -> {
                val futurePair = p2 as Future?
                AppHelpers.logClickEvent(AnalyticsEvent.DerivativesPairs.value, "")
                with((target as GainerListFragment)) {
                    if (futurePair != null) {
                        viewModel.tradeState.selectedFuture = futurePair
                    }
                    if (viewModel.isLoggedIn() && viewModel.repository.isPasscodeEnabled()) {
                        activityLauncher.launch(
                            CommonUtils.createIntent(
                                requireContext(), EnterPasscodeActivity::class.java, Bundle()
                            ),
                            PasscodeResultCallback(this, 7)
                        )
                    } else {
                        UiUtils.navigateTo(requireActivity(), R.id.derivativesTradeFragment2)
                    }
                }

            }

            // Same steps as kind 18, with callback number 8.
            19 -> {
                val futurePair = p2 as Future?
                AppHelpers.logClickEvent(AnalyticsEvent.DerivativesPairs.value, "")
                with((target as GainerListFragment)) {
                    if (futurePair != null) {
                        viewModel.tradeState.selectedFuture = futurePair
                    }
                    if (viewModel.isLoggedIn() && viewModel.repository.isPasscodeEnabled()) {
                        activityLauncher.launch(
                            CommonUtils.createIntent(
                                requireContext(), EnterPasscodeActivity::class.java, Bundle()
                            ),
                            PasscodeResultCallback(this, 8)
                        )
                    } else {
                        UiUtils.navigateTo(requireActivity(), R.id.derivativesTradeFragment2)
                    }
                }

            }

            // GainerPageFragment rows logged as Gainers, with SwitchCallback number 9.
            20 -> {
                val spot = p2 as Spot

                (target as GainerPageFragment).apply {
                    viewModel.tradeState.selectSpot(spot)
                    AppHelpers.logClickEvent(AnalyticsEvent.Gainers.value, spot.currency1)

                    if (viewModel.clickMode.value == ClickMode.OPEN_TRADE) {
                        if (viewModel.isLoggedIn() && viewModel.repository.isPasscodeEnabled()) {
                            activityLauncher.launch(
                                CommonUtils.createIntent(
                                    requireContext(), EnterPasscodeActivity::class.java, Bundle()
                                ),
                                SwitchCallback(this, 9)
                            )
                        } else {
                            if (!NavControllers.findNavController(this).popBackStack(R.id.spotTradeFragment, false)) {
                                NavControllers.findNavController(this).navigate(R.id.spotTradeFragment, null)
                            }
                        }
                    }
                }

            }

            // The same page fragment as kind 20, logged as Losers with number 10. The two lists
            // are told apart only by the kind they were created with.
            21 -> {
                val spot = p2 as Spot

                (target as GainerPageFragment).apply {
                    viewModel.tradeState.selectSpot(spot)
                    AppHelpers.logClickEvent(AnalyticsEvent.Losers.value, spot.currency1)

                    if (viewModel.clickMode.value == ClickMode.OPEN_TRADE) {
                        if (viewModel.isLoggedIn() && viewModel.repository.isPasscodeEnabled()) {
                            activityLauncher.launch(
                                CommonUtils.createIntent(
                                    requireContext(), EnterPasscodeActivity::class.java, Bundle()
                                ),
                                SwitchCallback(this, 10)
                            )
                        } else {
                            if (!NavControllers.findNavController(this).popBackStack(R.id.spotTradeFragment, false)) {
                                NavControllers.findNavController(this).navigate(R.id.spotTradeFragment, null)
                            }
                        }
                    }
                }

            }

            // HomeSpotHotListFragment rows logged as Volume24H, with SwitchCallback number 11.
            22 -> {
                val spot = p2 as Spot
                (target as HomeSpotHotListFragment).apply {
                    viewModel.tradeState.selectSpot(spot)
                    AppHelpers.logClickEvent(AnalyticsEvent.Volume24H.value, spot.currency1)

                    if (viewModel.clickMode.value == ClickMode.OPEN_TRADE) {
                        if (viewModel.isLoggedIn() && viewModel.repository.isPasscodeEnabled()) {
                            activityLauncher.launch(
                                CommonUtils.createIntent(
                                    requireContext(), EnterPasscodeActivity::class.java, Bundle()
                                ),
                                SwitchCallback(this, 11)
                            )
                        } else {
                            if (!NavControllers.findNavController(this).popBackStack(R.id.spotTradeFragment, false)) {
                                NavControllers.findNavController(this).navigate(R.id.spotTradeFragment, null)
                            }
                        }
                    }
                }

            }

            // Kind 23 handles the market futures list. Besides toggling the favorite, it edits the
            // item's category text in place, adding or removing the localized favorites label to
            // match.
            23 -> {
                val pos: Int = p1 as Int
                val parameters: Future = p2 as Future
                (target as MarketFuturesFragment).apply {
                    when (pos) {
                        R.id.root -> {
                            viewModel.favoriteRequests.clear()
                            Logger.instance.tag("Future")
                            AnalyticsTracker.record()

                            // Example: if the category is "Hot" and the label is "*", favoriting
                            // gives "Hot*" and unfavoriting "Hot*" gives "Hot" again. replace
                            // removes every occurrence of the label, not only the last one.
                            if (parameters.favorite) {
                                val marketViewModel = viewModel
                                val fav = FavUnFav(parameters.symbol, "future")
                                marketViewModel.viewModelScope.launch { marketViewModel.removeFavorite(fav) }
                                parameters.category = parameters.category.replace(localization.favorites, "")
                                AppHelpers.logClickEvent(AnalyticsEvent.UnFavourite.value, parameters.currency1)
                            } else {
                                val marketViewModel = viewModel
                                val fav = FavUnFav(parameters.symbol, "future")
                                marketViewModel.viewModelScope.launch { marketViewModel.addFavorite(fav) }
                                parameters.category = parameters.category + localization.favorites
                                AppHelpers.logClickEvent(AnalyticsEvent.Favourite.value, parameters.currency1)
                            }

                            // Same progress rule as the other lists: only the toggled future shows
                            // progress.
                            for (singleFuture in futurePairs) {
                                singleFuture.isProgressVisible = singleFuture.symbol == parameters.symbol
                            }

                            adapter?.submitCopy(futurePairs)
                        }

                        // Wallet marks futureSelected as true, keeps the future in tradeState and
                        // opens the derivatives trade screen. When a passcode applies, it runs the
                        // passcode screen first with FuturePasscodeResult number 1.
                        R.id.wallet -> {
                            if (parameters != null) {
                                viewModel.tradeState.selectedFuture = parameters
                            }
                            viewModel.tradeState.futureSelected.value = true
                            parameters.currency1
                            parameters.currency2
                            parameters.change
                            parameters.symbol
                            parameters.displayName
                            parameters.groupPrecision
                            parameters.last.toString()
                            parameters.priceInOwnCurrency
                            BigDecimal.ZERO
                            HashSet<String>()
                            viewModel.tradeState.selectedFuture = parameters
                            if (viewModel.isLoggedIn() && viewModel.repository.isPasscodeEnabled()) {
                                activityLauncher.launch(
                                    CommonUtils.createIntent(
                                        requireContext(), EnterPasscodeActivity::class.java, Bundle()
                                    ),
                                    FuturePasscodeResult(this, 1)
                                )
                            } else {
                                UiUtils.navigateTo(requireActivity(), R.id.derivativesTradeFragment2)
                            }
                        }
                    }
                }
            }

            // Kinds 24 and 25 return the helpers' result directly, and that result is also Unit.
            24 -> return handleSpotAction(p1, p2)

            25 -> return handleFutureAction(p1, p2)

            else -> {
                // Any kind not matched above, including negative numbers other than -1, ends up
                // here and is treated as a SpotSearchFragment row.
                val pos: Int = p1 as Int
                val spot: Spot = p2 as Spot
                (target as SpotSearchFragment).apply {
                    when (pos) {

                        R.id.wallet -> {
                            viewModel.tradeState.selectSpot(spot)
                            // The tapped spot is copied into a recent-search record of type 0.
                            // keywords keeps the text of the first keyword, or the text null when
                            // the spot's keyword list is null.
                            val suggestion = RecentSearchedPair(
                                currency1 = spot.currency1,
                                currency2 = spot.currency2,
                                change = spot.change,
                                symbol = spot.symbol,
                                displayName = spot.displayName,
                                groupPrecision = spot.groupPrecision,
                                keywords = spot.keywords?.get(0).toString(),
                                last = spot.last.toString(),
                                priceInOwnCurrency = spot.priceInOwnCurrency,
                                type = 0
                            )
                            val bundle = Bundle()
                            bundle.putParcelable("pairs", suggestion)
                            bundle.putInt("spotListSize", spotListSize)

                            val x = spotListSize

                            // type is always 0 here, so only the list size decides. With
                            // spotListSize 5 the pair is stored as a recent search, and with 6 it
                            // is not.
                            if (suggestion.type == 0 && x <= 5) {
                                // addRecentSearch is called directly here, while handleSpotAction
                                // starts it in viewModelScope.
                                viewModel.addRecentSearch(suggestion)
                            }

                            // The same result contract as kind 7: the spot goes back with
                            // from_future set to false, and the event is logged after finish has
                            // been requested.
                            val intent = Intent()
                            intent.putExtra("spot", spot)
                            intent.putExtra("from_future", false)
                            requireActivity().setResult(Activity.RESULT_OK, intent)
                            requireActivity().finish()
                            AppHelpers.logClickEvent(AnalyticsEvent.SearchSpotPair.value, spot.currency1)
                        }
                        R.id.root -> {
                            Logger.instance.tag("rootClicked12")
                            R.id.wallet.toString()
                            AnalyticsTracker.record()
                            // Toggles like kind 7, but the viewModel is called directly rather
                            // than from a launched coroutine, and pending requests are not
                            // cleared.
                            if (spot.favorite) {
                                viewModel.removeFavorite(FavUnFav(spot.symbol, "spot"))
                                AppHelpers.logClickEvent(AnalyticsEvent.UnFavourite.value, spot.currency1)
                            } else {
                                viewModel.addFavorite(FavUnFav(spot.symbol, "spot"))
                                AppHelpers.logClickEvent(AnalyticsEvent.Favourite.value, spot.currency1)
                            }

                            // Only the tapped spot row shows progress, and the mutated list is
                            // passed on.
                            for (singleSpot in spotPairs) {
                                singleSpot.isProgressVisible = singleSpot.symbol == spot.symbol
                            }

                            adapter?.submitCopy(spotPairs)
                        }
                    }
                }
            }
        }
        // Kinds handled inline reach this return. The Function2 signature needs an Any result.
        return Unit
    }

    /**
     * Handles MarketSpotFragment rows for kind 24. root toggles the favorite and keeps the spot's
     * categories in line with it. wallet stores a recent search, selects the spot and opens the
     * spot trade screen.
     */
    private fun handleSpotAction(p1: Any?, p2: Any?): Any {
        val action = p1 as Int
        val spot = p2 as Spot
        val fragment = target as MarketSpotFragment

        when (action) {
            R.id.root -> {
                if (spot.favorite) {
                    // The localized favorites label is removed from or added to categories to
                    // match the new state. For example, favoriting a spot with categories [Hot]
                    // gives [Hot, label]. A null categories list stays null and nothing is
                    // changed.
                    spot.categories?.remove(fragment.localization.favorites)
                    val viewModel = fragment.viewModel
                    val fav = FavUnFav(spot.symbol, "spot")
                    viewModel.viewModelScope.launch { viewModel.removeFavorite(fav) }
                    AppHelpers.logClickEvent(AnalyticsEvent.UnFavourite.value, spot.currency1)
                } else {
                    spot.categories?.add(fragment.localization.favorites)
                    val viewModel = fragment.viewModel
                    val fav = FavUnFav(spot.symbol, "spot")
                    viewModel.viewModelScope.launch { viewModel.addFavorite(fav) }
                    AppHelpers.logClickEvent(AnalyticsEvent.Favourite.value, spot.currency1)
                }

                // filterIsInstance passes only Spot entries to the loop, so non-Spot entries in
                // spotPairs keep their flags. They are still in the list given to spotAdapter.
                for (singleSpot in fragment.spotPairs.filterIsInstance<Spot>()) {
                    singleSpot.isProgressVisible = singleSpot.symbol == spot.symbol
                }
                // The spot rows; the category strip (horizontalAdapter) shows a list of its own.
                fragment.spotAdapter?.submitCopy(fragment.spotPairs)
            }

            R.id.wallet -> {
                // Unlike the fallback kind, keywords is not set here, and the recent search is
                // stored every time, with no limit on list size.
                val suggestion = RecentSearchedPair(
                    currency1 = spot.currency1,
                    currency2 = spot.currency2,
                    change = spot.change,
                    symbol = spot.symbol,
                    displayName = spot.displayName,
                    groupPrecision = spot.groupPrecision,
                    last = spot.last.toString(),
                    priceInOwnCurrency = spot.priceInOwnCurrency,
                    type = 0
                )
                val bundle = Bundle()
                bundle.putParcelable("pairs", suggestion)
                bundle.putInt("spotListSize", 0)
                Logger.instance.tag("PairsSent")
                bundle.toString()
                AnalyticsTracker.record()

                val viewModel = fragment.viewModel
                // The save is launched in viewModelScope, so it is tied to the viewModel's
                // lifetime rather than to this fragment's view.
                viewModel.viewModelScope.launch { viewModel.addRecentSearch(suggestion) }
                // The spot is selected before either branch below runs, so it is already in
                // tradeState whether the trade screen opens now or after the passcode step.
                fragment.viewModel.tradeState.selectSpot(spot)

                if (fragment.viewModel.isLoggedIn() && fragment.viewModel.repository.isPasscodeEnabled()) {
                    fragment.activityLauncher.launch(
                        CommonUtils.createIntent(fragment.requireContext(), EnterPasscodeActivity::class.java, Bundle()),
                        SpotPasscodeResult(fragment, 1)
                    )
                } else {
                    UiUtils.navigateTo(fragment.requireActivity(), R.id.spotTradeFragment)
                }
                // The event label joins the base currency and the viewModel's defaultPair with a
                // comma. A null defaultPair value appears as the text null, as in "ABC,null".
                AppHelpers.logClickEvent(
                    AnalyticsEvent.MarketSpotPairs.value,
                    spot.currency1 + "," + fragment.viewModel.defaultPair.value
                )
            }
        }
        return Unit
    }

    /**
     * Handles taps on TalbeLorFragment rows, and only the root and wallet ids act.
     */
    private fun handleFutureAction(p1: Any?, p2: Any?): Any {
        val action = p1 as Int
        val item = p2 as Future

        val fragment = target as TalbeLorFragment

        // Kind 25 for TalbeLorFragment rows, following the same pattern as kind 6.
        when (action) {
            R.id.root -> {
                // Same toggle as kind 6: pending requests are cleared first, and the favorite
                // calls are made directly without a coroutine.
                fragment.viewModel.favoriteRequests.clear()
                if (item.favorite) {
                    fragment.viewModel.removeFavorite(FavUnFav(item.symbol, "future"))
                    AppHelpers.logClickEvent(AnalyticsEvent.UnFavourite.value, item.currency1)
                } else {
                    fragment.viewModel.addFavorite(FavUnFav(item.symbol, "future"))
                    AppHelpers.logClickEvent(AnalyticsEvent.Favourite.value, item.currency1)
                }

                val futureItems = fragment.futurePairs
                // Only the tapped future shows progress. The same list is then passed to
                // submitCopy.
                for (singleItem in futureItems) {
                    singleItem.isProgressVisible = singleItem.symbol == item.symbol
                }

                fragment.adapter?.submitCopy(futureItems)
            }
            R.id.wallet -> {
                AppHelpers.logClickEvent(AnalyticsEvent.SearchDerivativesPair.value, item.currency1)
                // The future is put in tradeState before the record is built, so the selection is
                // kept even if nothing is stored as a recent search.
                fragment.viewModel.tradeState.selectedFuture = item
                // Nullable fields get fixed fallbacks (zero, an empty string, list or set, a
                // leverage of 0), so the stored record never holds null for them. type 1 marks
                // a future, while spot records use 0.
                val suggestion = RecentSearchedPair(
                    currency1 = item.currency1,
                    currency2 = item.currency2,
                    change = item.change,
                    symbol = item.symbol,
                    displayName = item.displayName,
                    groupPrecision = item.groupPrecision,
                    last = item.last.toString(),
                    priceInOwnCurrency = item.priceInOwnCurrency.toString(),
                    label = item.label,
                    type = 1,
                    defaultLeverage = item.defaultLeverage,
                    favorite = item.favorite,
                    high = item.high,
                    highestBid = item.highestBid,
                    leverageUpdatable = item.leverageUpdatable,
                    low = item.low,
                    lowestAsk = item.lowestAsk,
                    maxAmount = item.maxAmount ?: BigDecimal.ZERO,
                    minAmount = item.minAmount,
                    open = item.open,
                    order = item.order,
                    pricing = item.pricing ?: emptyList(),
                    quoteVolume = item.quoteVolume ?: BigDecimal.ZERO,
                    status = item.status ?: "",
                    step = item.step,
                    category = item.category ?: "",
                    tags = item.tags ?: HashSet(),
                    volume = item.volume ?: BigDecimal.ZERO,
                    minLeverage = item.minLeverage ?: 0,
                    bid = item.bid ?: BigDecimal.ZERO,
                    ask = item.ask ?: BigDecimal.ZERO,
                    sellPriceInOwnCurrency = item.sellPriceInOwnCurrency ?: "",
                    buyPriceInOwnCurrency = item.buyPriceInOwnCurrency ?: "",
                    quoteSymbol = item.quoteSymbol ?: "",
                    quoteType = item.quoteType ?: "",
                    maxLeverage = item.maxLeverage ?: 0
                )
                val bundle = Bundle()
                bundle.putParcelable("pairs", suggestion)
                bundle.putInt("derivativesListSize", fragment.derivativesListSize)
                Logger.instance.tag("PairsSentDer")
                bundle.toString()
                AnalyticsTracker.record()
                val x: Int = fragment.derivativesListSize

                // The record is stored only while derivativesListSize is at most 5, with type 1 as
                // built above. For example, a size of 5 stores it and a size of 6 does not.
                if (suggestion.type == 1 && x <= 5) {
                    fragment.viewModel.addRecentSearch(suggestion)
                }

                // As in kind 6, autoSelectPair is cleared only when autoCapture is set.
                if (fragment.autoCapture) {
                    fragment.viewModel.tradeState.autoSelectPair = false
                }

                // No pair is put in the intent. The chosen future exists only in tradeState, where
                // it was set above, and from_future true marks the result as a future.
                val intent = Intent()
                intent.putExtra("from_future", true)
                fragment.requireActivity().setResult(Activity.RESULT_OK, intent)
                fragment.requireActivity().finish()
            }
        }
        return Unit
    }
}
