/*
 * Routes values that MainActivity receives to one handler, chosen by the callbackId fixed at
 * construction, and casts the argument to the type that case expects. The cases subscribe push
 * topics, open the futures tab or a passcode screen, show a no-internet screen, relabel the tabs,
 * show a verification dialog to new signups, pass a remote-config task's success to a callback
 * with id 7, route a tapped notification to a screen or tab, and, for any other id, check cached
 * remote config for an update. Notification routes read the view model's stored notification data,
 * then empty the intent's 'data' bundle or clear its extras.
 */
package p2

import intents.IntentConfigurator

import config.ConfigLoader

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.models.PushTopic
import app.veldevio.exchange.models.RemoteConfig
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.enter_passcode.EnterPasscodeActivity
import app.veldevio.exchange.ui.kyc_verification.KycVerificationActivity
import app.veldevio.exchange.ui.main.MainActivity
import app.veldevio.exchange.ui.no_internet.NoInternetActivity
import app.veldevio.exchange.ui.profile.ProfileActivity
import app.veldevio.exchange.ui.transaction_history.TransactionHistoryActivity
import app.veldevio.exchange.ui.webview.WebViewActivity

import app.support.DialogHelper

import logging.Logger2

import analytics.AnalyticsTracker

import twofactor.SwitchCallback

import ui.DialogType
import ui.LinkType
import ui.NotificationTopic
import ui.NavTab
import ui.SecurePrefs
import ui.VerificationStep

import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.android.gms.tasks.TaskExecutors

import org.json.JSONObject

/**
 * One class serves all ids, but each instance answers only to the id it was built with. Case 5
 * builds another instance with id 7, which lands in the else branch.
 */
class MainActivityCallback(val activity: MainActivity, val callbackId: Int) : (Any?) -> Any? {

    /**
     * p1 is cast to whatever the current case expects, so a null or wrongly typed value makes the
     * cast throw. Case 6 is the exception, because its cast admits null.
     */
    override fun invoke(p1: Any?): Any? {
        when (callbackId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val items = p1 as List<PushTopic>
                activity.subscribeTopics(items)
            }
            1 -> {
                val isCompleted = p1 as Boolean
                if (isCompleted) {
                    val currentDestination = activity.navController.currentDestination
                    // A null currentDestination gives a null id, which differs from navFuture, so
                    // that case proceeds too. When navFuture is already shown nothing happens, and
                    // openFutures keeps its value.
                    if (currentDestination?.id != R.id.navFuture) {
                        // With a passcode set and a logged-in user, the passcode screen opens
                        // first and its result goes to MainResultHandler(activity, 8); otherwise the
                        // tab opens at once.
                        if (activity.viewModel.hasPasscode() && activity.viewModel.preferences.isLoggedIn()) {
                            activity.activityLauncher.launch(
                                Intent(
                                    activity,
                                    EnterPasscodeActivity::class.java
                                ).putExtras(Bundle()),
                                MainResultHandler(
                                    activity,
                                    8
                                )
                            )
                        } else {
                            activity.navController.navigate(R.id.navFuture, null)
                            // openFutures is set back to false only on this direct path; the
                            // passcode path does not touch it here.
                            activity.viewModel.uiState.openFutures.value = false
                        }
                    }
                }
            }
            2 -> {
                val result = p1 as Boolean
                // Only false acts. The no-internet screen is started with request code -1, so no
                // result comes back to this activity, and true leaves everything as it is.
                if (!result) {
                    val i = Intent(
                        activity,
                        NoInternetActivity::class.java
                    )
                    IntentConfigurator(22).invoke(i)
                    activity.startActivityForResult(i, -1, null)
                }
            }
            3 -> {
                val localization = p1 as VeldevioLocalization
                // The localization is stored on the activity, where case 4 and the else branch
                // read their dialog texts.
                activity.localization = localization
                p1.let { Localization ->
                    activity.binding.let { binding ->
                        binding.tabLabelOne.text = Localization.home
                        binding.tabLabelThree.text = Localization.market
                        binding.tabLabelFour.text = Localization.spot
                        binding.tabLabelTwo.text = Localization.derivatives
                        binding.tabLabelFive.text = Localization.wallet
                    }
                }
            }
            4 -> {
                val state = p1 as AuthState
                // Of the kinds matched here, only EmptyResult does anything; SilentResult,
                // CompletedResult and UnitValue are accepted and ignored.
                when (state) {
                    is SilentResult -> {}
                    is CompletedResult -> {}
                    is UnitValue -> {}
                    is EmptyResult -> {
                        Logger2.LogTree.tag("UserSurveySignup")
                        activity.viewModel.uiState.isNewSignup.toString()
                        AnalyticsTracker.debug()
                        Logger2.LogTree.tag("UserSurveyResult")
                        activity.viewModel
                        Logger2.LogTree.tag("userSurvey1")
                        VeldevioApp.user?.generalSurvey
                        AnalyticsTracker.debug()
                        Logger2.LogTree.tag("userSurvey2")
                        VeldevioApp.user?.featureConfig?.generalSurvey
                        AnalyticsTracker.debug()
                        // showSurvey is true only when the user's generalSurvey is false and the
                        // feature config's generalSurvey is true; a null user or a null config
                        // gives false.
                        val showSurvey = VeldevioApp.user?.generalSurvey == false &&
                            VeldevioApp.user?.featureConfig?.generalSurvey == true
                        showSurvey.toString()
                        AnalyticsTracker.debug()
                        // Only isNewSignup decides whether the dialog shows. checkList is built
                        // with userSurvey in it, so the contains test below always passes and the
                        // dialog gets both Kyc and userSurvey.
                        if (activity.viewModel.uiState.isNewSignup) {
                            val checkList = arrayListOf(
                                VerificationStep.Kyc,
                                VerificationStep.userSurvey,
                            )
                            Logger2.LogTree.tag("userSurveyList")
                            checkList.toString()
                            AnalyticsTracker.debug()
                            if (checkList.contains(VerificationStep.userSurvey)) {
                                // The dialog gets whatever localization was last stored on the
                                // activity, for example by case 3.
                                DialogHelper.showVerificationDialog(
                                    activity,
                                    activity.localization,
                                    checkList
                                )
                            }
                        }
                    }
                }
            }
            5 -> {
                val result = p1 as Boolean
                // On true, a success listener is added to the task from
                // VeldevioApp.remoteConfig.a() and runs on the main thread through
                // TaskExecutors.MAIN_THREAD. Its value goes to SwitchCallback, which wraps a
                // MainActivityCallback with id 7. Id 7 has no case of its own, so that callback
                // ends in the else branch's update check. False registers nothing.
                if (result) {
                    val callback = SwitchCallback(MainActivityCallback(activity, 7), 2)
                    VeldevioApp.remoteConfig.a().addOnSuccessListener(TaskExecutors.MAIN_THREAD) { callback.onSuccess(it) }
                }
            }
            6 -> {
                // A null bundle skips all routing; a non-null one only lets routing proceed.
                val extra = p1 as Bundle?
                if (extra != null) {
                    // the target is read from the stored notification data, not from the passed bundle
                    @Suppress("DEPRECATION")
                    val type = if (activity.viewModel.uiState.notificationData.value?.getString("type") != null) {
                        activity.viewModel.uiState.notificationData.value?.getString("type")
                    } else {
                        null
                    }
                    if (type != null) {
                        when (type) {
                            // These four topics share one route, chosen by the redirect_type field
                            // of the JSON held in data_payload. A missing payload, a missing field
                            // or an unknown redirect type does nothing.
                            NotificationTopic.TOPIC_NEWS.value,
                            NotificationTopic.TOPIC_PRICE.value,
                            NotificationTopic.TOPIC_SYSTEM.value,
                            NotificationTopic.GENERAL.value -> {
                                var redirectType: String? = null
                                // data_payload is parsed afresh in every branch that needs a
                                // field. A string that is not valid JSON makes the JSONObject
                                // constructor throw JSONException, which nothing here catches.
                                if (activity.viewModel.uiState.notificationData.value?.getString("data_payload") != null) {
                                    @Suppress("DEPRECATION")
                                    val jsonObject =
                                        JSONObject(activity.viewModel.uiState.notificationData.value?.getString("data_payload") as String)
                                    // has is tested first because JSONObject.getString throws on a
                                    // missing key; the same guard protects url, screen and symbol
                                    // below.
                                    if (jsonObject.has("redirect_type")) redirectType =
                                        jsonObject.getString("redirect_type")
                                }
                                if (redirectType != null) {
                                    when (redirectType) {
                                        // URL opens WebViewActivity with the payload's url and the
                                        // stored title as extras, using request code -1, so no
                                        // result comes back. With no url key, nothing opens.
                                        LinkType.URL.value -> {
                                            var url: String? = null
                                            if (activity.viewModel.uiState.notificationData.value?.getString("data_payload") != null) {
                                                @Suppress("DEPRECATION")
                                                val jsonObject =
                                                    JSONObject(activity.viewModel.uiState.notificationData.value?.getString("data_payload") as String)
                                                if (jsonObject.has("url")) url =
                                                    jsonObject.getString("url")
                                            }
                                            if (url != null) {
                                                val _url = url
                                                var title: String? = null
                                                // getString with a default of "" is never null, so
                                                // this test always passes; a missing title yields
                                                // an empty title, and the web view still opens
                                                // when a url is present.
                                                title =
                                                    if (activity.viewModel.uiState.notificationData.value?.getString("title", "") != null) {
                                                        activity.viewModel.uiState.notificationData.value?.getString("title", "")
                                                    } else {
                                                        null
                                                    }
                                                if (title != null) {
                                                    val i =
                                                        Intent(activity, WebViewActivity::class.java)
                                                    i.putExtra("title", title)
                                                    i.putExtra("url", _url)
                                                    // Before the start, the nested 'data' bundle in the
                                                    // activity intent's extras is emptied when both
                                                    // exist; most routes below repeat this step.
                                                    val bundle = activity.intent.extras
                                                    if (bundle != null) {
                                                        val bundleTemp =
                                                            bundle.getBundle("data")
                                                        bundleTemp?.clear()
                                                    }
                                                    activity.startActivityForResult(i, -1, null)
                                                }
                                            }
                                        }

                                        // SCREEN maps the payload's screen value to a tab through
                                        // selectDestination; for example, a value equal to
                                        // NavTab.MARKET.value selects navMarket. An unknown value
                                        // selects nothing but still empties 'data', and a missing
                                        // screen key does neither.
                                        LinkType.SCREEN.value -> {
                                            var screen: String? = null
                                            if (activity.viewModel.uiState.notificationData.value?.getString("data_payload") != null) {
                                                @Suppress("DEPRECATION")
                                                val jsonObject =
                                                    JSONObject(activity.viewModel.uiState.notificationData.value?.getString("data_payload") as String)
                                                if (jsonObject.has("screen")) screen =
                                                    jsonObject.getString("screen")
                                            }
                                            if (screen != null) {
                                                when (screen) {
                                                    NavTab.HOME.value -> {
                                                        activity.selectDestination(R.id.navHome)
                                                        val bundle = activity.intent.extras
                                                        if (bundle != null) {
                                                            val bundleTemp =
                                                                bundle.getBundle("data")
                                                            bundleTemp?.clear()
                                                        }
                                                    }

                                                    NavTab.MARKET.value -> {
                                                        activity.selectDestination(R.id.navMarket)
                                                        val bundle = activity.intent.extras
                                                        if (bundle != null) {
                                                            val bundleTemp =
                                                                bundle.getBundle("data")
                                                            bundleTemp?.clear()
                                                        }
                                                    }

                                                    NavTab.SPOT.value -> {
                                                        activity.selectDestination(R.id.navSpot)
                                                        val bundle = activity.intent.extras
                                                        if (bundle != null) {
                                                            val bundleTemp =
                                                                bundle.getBundle("data")
                                                            bundleTemp?.clear()
                                                        }
                                                    }

                                                    NavTab.FUTURE.value -> {
                                                        activity.selectDestination(R.id.navFuture)
                                                        val bundle = activity.intent.extras
                                                        if (bundle != null) {
                                                            val bundleTemp =
                                                                bundle.getBundle("data")
                                                            bundleTemp?.clear()
                                                        }
                                                    }

                                                    NavTab.WALLET.value -> {
                                                        activity.selectDestination(R.id.navWallet)
                                                        val bundle = activity.intent.extras
                                                        if (bundle != null) {
                                                            val bundleTemp =
                                                                bundle.getBundle("data")
                                                            bundleTemp?.clear()
                                                        }
                                                    }

                                                    else -> {
                                                        val bundle = activity.intent.extras
                                                        if (bundle != null) {
                                                            val bundleTemp =
                                                                bundle.getBundle("data")
                                                            bundleTemp?.clear()
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            // HOLDING selects the wallet tab, as WALLET below does, but leaves the
                            // 'data' bundle as it is.
                            NotificationTopic.HOLDING.value -> {
                                activity.selectDestination(R.id.navWallet)
                            }

                            // DEPOSIT and WITHDRAWAL open the same history screen with a 'tab'
                            // extra of 0 here and 1 for WITHDRAWAL; BUY_CRYPTO passes 4.
                            NotificationTopic.DEPOSIT.value -> {
                                val i = Intent(
                                    activity,
                                    TransactionHistoryActivity::class.java
                                )
                                i.putExtra("tab", 0)
                                val bundle = activity.intent.extras
                                if (bundle != null) {
                                    val bundleTemp = bundle.getBundle("data")
                                    bundleTemp?.clear()
                                }
                                activity.startActivityForResult(i, -1, null)
                            }

                            NotificationTopic.WITHDRAWAL.value -> {
                                val i = Intent(
                                    activity,
                                    TransactionHistoryActivity::class.java
                                )
                                i.putExtra("tab", 1)
                                val bundle = activity.intent.extras
                                if (bundle != null) {
                                    val bundleTemp = bundle.getBundle("data")
                                    bundleTemp?.clear()
                                }
                                activity.startActivityForResult(i, -1, null)
                            }

                            NotificationTopic.PROFILE.value -> {
                                // A logged-in user with a passcode goes through the passcode
                                // screen first, and its result goes to MainResultHandler with id
                                // 6. Anyone else gets ProfileActivity at once, with id 7. Here
                                // login is read from a new SecurePrefs rather than from
                                // viewModel.preferences as in case 1, and neither path empties
                                // 'data'.
                                if (SecurePrefs(activity).isLoggedIn() && activity.viewModel.hasPasscode()) {
                                    activity.activityLauncher.launch(
                                        Intent(
                                            activity,
                                            EnterPasscodeActivity::class.java
                                        )
                                            .putExtras(Bundle()),
                                        MainResultHandler(
                                            activity,
                                            6
                                        )
                                    )
                                } else {
                                    activity.activityLauncher.launch(
                                        Intent(
                                            activity,
                                            ProfileActivity::class.java
                                        ).putExtras(Bundle()),
                                        MainResultHandler(
                                            activity,
                                            7
                                        )
                                    )
                                }
                            }

                            // KYC opens KycVerificationActivity with a 'type' extra of 2 and
                            // request code -1, after emptying 'data'.
                            NotificationTopic.KYC.value -> {
                                val i = Intent(
                                    activity,
                                    KycVerificationActivity::class.java
                                )
                                i.putExtra("type", 2)
                                val bundle = activity.intent.extras
                                if (bundle != null) {
                                    val bundleTemp = bundle.getBundle("data")
                                    bundleTemp?.clear()
                                }
                                activity.startActivityForResult(i, -1, null)
                            }

                            NotificationTopic.PRICE.value -> {
                                @Suppress("DEPRECATION")
                                if (activity.viewModel.uiState.notificationData.value?.getString("data_payload") != null) {
                                    @Suppress("DEPRECATION")
                                    val jsonObject =
                                        JSONObject(activity.viewModel.uiState.notificationData.value?.getString("data_payload") as String)
                                    var symbol: String? = null
                                    if (jsonObject.has("symbol")) symbol =
                                        jsonObject.getString("symbol")
                                    if (symbol != null) {
                                        @Suppress("LocalVariableName")
                                        val _symbol = symbol
                                        Logger2.LogTree.tag("noti_spot")
                                        AnalyticsTracker.debug()
                                        // selectedSpot becomes the first spot pair whose symbol
                                        // equals the payload's, or null when none matches or
                                        // pairsLive holds no data, replacing any earlier
                                        // selection. No tab is selected here.
                                        activity.viewModel.uiState.selectedSpot.value = activity.viewModel.uiState.pairsLive.value?.spot?.firstOrNull { it.symbol == _symbol }
                                        // After 1000 ms on the main looper, the intent loses its
                                        // 'data' extra and then every extra, since
                                        // replaceExtras(null) leaves none; setPackage(null) also
                                        // clears any explicit package. In PRICE this is scheduled
                                        // only when a symbol was found.
                                        Handler(Looper.getMainLooper()).postDelayed({
                                            activity.intent.putExtra("data", null as Bundle?)
                                            activity.intent.replaceExtras(Bundle())
                                            activity.intent.setPackage(null)
                                            activity.intent.replaceExtras(null as Bundle?)
                                        }, 1000)
                                    }
                                }
                            }

                            NotificationTopic.PRICE_DERIVATIVES.value -> {
                                @Suppress("DEPRECATION")
                                if (activity.viewModel.uiState.notificationData.value?.getString(
                                        "data_payload"
                                    ) != null
                                ) {
                                    @Suppress("DEPRECATION")
                                    val jsonObject =
                                        JSONObject(activity.viewModel.uiState.notificationData.value?.getString("data_payload") as String)
                                    var symbol: String? = null
                                    if (jsonObject.has("symbol")) symbol =
                                        jsonObject.getString("symbol")
                                    if (symbol != null) {
                                        val _symbol = symbol
                                        // selectedFuture follows the same rule over
                                        // futuresPairsLive: it takes the first match, or null.
                                        activity.viewModel.uiState.selectedFuture.value =
                                            activity.viewModel.uiState.futuresPairsLive.value?.futures?.firstOrNull { it.symbol == _symbol }
                                    }
                                }
                                // Unlike PRICE, this delayed clearing is scheduled even when the
                                // payload or its symbol is missing.
                                Handler(Looper.getMainLooper()).postDelayed(
                                    {
                                        activity.intent.putExtra("data", null as Bundle?)
                                        activity.intent.replaceExtras(Bundle())
                                        activity.intent.setPackage(null)
                                        activity.intent.replaceExtras(null as Bundle?)
                                    },
                                    1000,
                                )
                            }

                            NotificationTopic.DERIVATIVES.value -> {
                                // DERIVATIVES and WALLET only select their tab and empty 'data';
                                // no screen is started.
                                activity.selectDestination(R.id.navFuture)
                                val bundle = activity.intent.extras
                                if (bundle != null) {
                                    val bundleTemp = bundle.getBundle("data")
                                    bundleTemp?.clear()
                                }
                            }

                            NotificationTopic.WALLET.value -> {
                                activity.selectDestination(R.id.navWallet)
                                val bundle = activity.intent.extras
                                if (bundle != null) {
                                    val bundleTemp = bundle.getBundle("data")
                                    bundleTemp?.clear()
                                }
                            }

                            NotificationTopic.BUY_CRYPTO.value -> {
                                val i = Intent(
                                    activity,
                                    TransactionHistoryActivity::class.java
                                )
                                i.putExtra("tab", 4)
                                activity.startActivityForResult(i, -1, null)
                                // Here the history screen opens first with a tab extra of 4. The
                                // extras are cleared after only 100 ms, and 'data' is not emptied
                                // beforehand.
                                Handler(Looper.getMainLooper()).postDelayed({
                                    activity.intent.putExtra("data", null as Bundle?)
                                    activity.intent.replaceExtras(Bundle())
                                    activity.intent.setPackage(null)
                                    activity.intent.replaceExtras(null as Bundle?)
                                }, 100)
                            }
                        }
                    }
                }
            }
            else -> {
                val isForceUpdate = p1 as Boolean
                var isNewVersion = ""
                val configValue = ConfigLoader.getCachedConfig(VeldevioApp.remoteConfig)
                // a value with source 0 leaves the string empty
                if (configValue.state != 0) {
                    isNewVersion = configValue.data
                }
                // An empty string, whether from state 0 or from empty data, skips the whole check,
                // so shouldCheckUpdate keeps its value and no dialog shows.
                if (isNewVersion.isNotEmpty()) {
                    // The result of V_2.h is cast to RemoteConfig, and a result of another type
                    // makes the cast throw.
                    val remoteConfig = V_2.h(
                        RemoteConfig::class.java, isNewVersion
                    ) as RemoteConfig
                    // a remote build version above 20 offers an update
                    if (RemoteConfig(remoteConfig.android, remoteConfig.ios).android.buildVersion > 20) {
                        // For example, a buildVersion of 21 shows the dialog and 20 does not.
                        // shouldCheckUpdate is set to false before the dialog appears, and
                        // confirming runs MainTabAction with id 4.
                        activity.viewModel.shouldCheckUpdate.value = false
                        DialogHelper.showTypedErrorDialog(
                            activity,
                            activity.localization.newVersionAvailable,
                            activity.localization.newVersionVeldevio,
                            activity.localization.update,
                            activity.localization.cancel,
                            DialogType.Confirmation,
                            { MainTabAction(activity, 4).invoke() },
                        )
                    }
                }
            }
        }
        return Unit
    }
}
