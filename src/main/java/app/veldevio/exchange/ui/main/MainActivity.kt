/*
 * Hosts the main screen: a five-tab bottom bar over a navigation graph, all wired up in one long
 * onCreate. onCreate works in a fixed order. It sets up the Hilt component and saved state through
 * initOnCreate, inflates the binding, loads the profile and publishes launcher shortcuts. It then
 * sets up the notification channel and bottom insets, routes to any screen named by
 * VeldevioApp.launchScreen or VeldevioApp.pendingScreen, and finally attaches tab animations,
 * click handlers and LiveData observers on MainViewModel. The five tab flags are state shared
 * between setDefaultTabIndex, which writes them, and changeTabDrawableIfIsNotSelected, which reads
 * them. onResume sends the user back to SplashActivity until the view model reports it is
 * initialized.
 */
package app.veldevio.exchange.ui.main

import changepassword.DeferredAction
import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutManager
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.Display
import android.view.WindowInsets
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityMainBinding
import app.veldevio.exchange.models.PermissionType
import app.veldevio.exchange.models.PushTopic
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity
import app.veldevio.exchange.ui.coin_list.DepositCoinListActivity
import app.veldevio.exchange.ui.convert.ConvertActivity
import app.veldevio.exchange.ui.enter_passcode.EnterPasscodeActivity
import app.veldevio.exchange.ui.login.LoginActivity
import app.veldevio.exchange.ui.myOrdersProfile.MyOrdersProfileActivity
import app.veldevio.exchange.ui.qr_scanner.QrScanActivity
import app.veldevio.exchange.ui.splash.SplashActivity
import app.veldevio.exchange.ui.transaction_history.TransactionHistoryActivity
import app.veldevio.exchange.ui.transfer.TransferActivity
import app.veldevio.exchange.ui.withdraw_coin_list.WithdrawCoinListActivity
import com.airbnb.lottie.RenderMode
import app.socket.LocalizationHolder
import app.socket.ShortcutHelper
import app.socket.TradeSection
import androidx.appcompat.app.AppCompatActivity
import analytics.AnalyticsTracker
import app.support.HiltViewModelFactories
import d9.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.support.DialogHelper
import app.support.PermissionUtils
import app.support.UiUtils
import app.support.ViewStyler
import icons.ShortcutIcons
import language.ActivityInjector
import intents.IntentConfigurator
import java.util.Collections
import androidx.viewbinding.internal.ActivityLauncher
import p2.MainActivityCallback
import p2.MainAnimatorListener
import p2.MainNavClickHandler
import p2.MainResultHandler
import p2.MainTabAction
import p2.MainViewModel
import p2.PrintingExceptionHandler
import p2.loadProfile
import kotlinx.coroutines.launch
import p2.PushTopicSubscribeCoroutine
import p2.PushyRegistrationCoroutine
import p2.UnitValue
import me.pushy.sdk.Pushy
import notifications.NotificationChannels
import callbacks.ObserverAdapter as ObserverWrapper
import ui.SecurePrefs
import ui.VerificationStep
import derivatives.ClickRouter
import androidx.navigation.NavController
import androidx.navigation.Navigation
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * As a GeneratedComponentManager, the activity exposes its Hilt activity component, which
 * componentManager creates lazily.
 */
class MainActivity : AppCompatActivity(), GeneratedComponentManager<Any> {
    /**
     * Holds the saved-state holder taken from the component in initOnCreate, and onDestroy clears
     * its extras again.
     */
    var stateHolder: AnalyticsTracker? = null
    @Volatile
    var activityComponentManager: ActivityComponentManager? = null
    /**
     * This is assigned in onCreate right after initOnCreate, so any code that touches binding
     * before that point throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityMainBinding
    /**
     * This is bound in onCreate only after setContentView, because the lookup searches the view
     * hierarchy that setContentView installs.
     */
    lateinit var navController: NavController
    /**
     * These are selection flags for the bottom bar. setDefaultTabIndex writes them in the order
     * referral, spot, buyCrypto, wallet, launchPad, and changeTabDrawableIfIsNotSelected reads
     * them.
     */
    var tabOneSelected = false
    var tabTwoSelected = false
    var tabThreeSelected = false
    var tabFourSelected = false
    var tabFiveSelected = false
    /**
     * This is created in onCreate and used to start EnterPasscodeActivity and QrScanActivity, each
     * paired with a MainResultHandler that carries its own number.
     */
    lateinit var activityLauncher: ActivityLauncher<Intent, ActivityResult>
    /**
     * This is the monitor that componentManager synchronizes on, so that concurrent first calls
     * build only one ActivityComponentManager.
     */
    val componentManagerLock = Any()
    @JvmField var injected = false

    init
    {
        // The listener is registered in the constructor, so it runs when the context first becomes
        // available, before onCreate's body.
        addOnContextAvailableListener(ActivityInjector(this, 8))
    }

    /**
     * The delegate resolves through the overridden defaultViewModelProviderFactory below, so
     * MainViewModel comes from the Hilt factory rather than the plain default.
     */
    val viewModel: MainViewModel by viewModels()
    /**
     * This starts as a freshly constructed VeldevioLocalization. It supplies the texts for the
     * verification dialogs and the Rewards action in onCreate.
     */
    @JvmField var localization: VeldevioLocalization = VeldevioLocalization ()

    /** The view model, under the name the p2 helpers call it by. */
    fun viewModel(): MainViewModel = viewModel

    /**
     * This navigates only when the target differs from the current destination, or when nothing is
     * shown yet. It avoids pushing a second copy of the screen the user is already on.
     */
    fun selectDestination(destinationId : Int)
    {
        val destination = navController.currentDestination
        if (destination == null || destination.id != destinationId)
        {
            UiUtils.navigateTo(this, destinationId)
        }
    }


    /**
     * The Hilt factory wraps the activity's default factory, so view models that are not
     * Hilt-annotated can still fall back to it.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactories.getActivityFactory(
            this, super.defaultViewModelProviderFactory
        )

    /**
     * This delegates to the lazily created component manager, so the first call also creates it.
     */
    override fun generatedComponent(): Any = componentManager().generatedComponent()

    /** The activity component, under the name the injector listener reads it by. */
    fun m0(): Any = generatedComponent()



    /**
     * A single listener instance is shared by all five tab icons, which onCreate registers it on.
     */
    val animatorListener = MainAnimatorListener(this)

    companion object {
        // This value is zero. NO_REQUEST is an alias for it.
        const val DEFAULT_FLAG = 0

        /** Request code 0 (no request), under the name the p2 helpers read. */
        const val NO_REQUEST = DEFAULT_FLAG

        /**
         * [setDefaultTabIndex] as its compiled callers make it: [mask] marks the flags left at their
         * default (false), bit 0 referral up to bit 4 launchPad.
         */
        @JvmStatic
        fun setTabState(activity: MainActivity, referral: Boolean, spot: Boolean, buyCrypto: Boolean, wallet: Boolean, launchPad: Boolean, mask: Int) =
            activity.setDefaultTabIndex(
                referral && (mask and 1) == 0,
                spot && (mask and 2) == 0,
                buyCrypto && (mask and 4) == 0,
                wallet && (mask and 8) == 0,
                launchPad && (mask and 16) == 0
            )

        // This resets every tab whose flag is false to the start of its animation and to white
        // label text. Selected tabs keep their current icon progress and label colour.
        @JvmStatic
        fun changeTabDrawableIfIsNotSelected(
            veldevioActivity: MainActivity)
        {
            // The flags do not map to views in name order. tabTwoSelected resets icon and label
            // Three, tabThreeSelected resets Four, and tabFourSelected resets Two, while One and
            // Five match. This fits setDefaultTabIndex, where spot, buyCrypto and wallet land in
            // flags Two, Three and Four.
            val v = veldevioActivity.binding
            if (!veldevioActivity.tabOneSelected) {
                v.tabIconOne.progress = 0f
                ViewStyler.setTextColorRes(v.tabLabelOne, R.color.white_value)
            }
            if (!veldevioActivity.tabTwoSelected) {
                v.tabIconThree.progress = 0f
                ViewStyler.setTextColorRes(v.tabLabelThree, R.color.white_value)
            }
            if (!veldevioActivity.tabThreeSelected) {
                v.tabIconFour.progress = 0f
                ViewStyler.setTextColorRes(v.tabLabelFour, R.color.white_value)
            }
            if (!veldevioActivity.tabFourSelected) {
                v.tabIconTwo.progress = 0f
                ViewStyler.setTextColorRes(v.tabLabelTwo, R.color.white_value)
            }
            if (!veldevioActivity.tabFiveSelected) {
                v.tabIconFive.progress = 0f
                ViewStyler.setTextColorRes(v.tabLabelFive, R.color.white_value)
            }
        }

    }

    /**
     * Every parameter defaults to false. Any call therefore clears all the flags it does not name,
     * and calling it with no arguments leaves every tab unselected.
     */
    fun setDefaultTabIndex(
        referral: Boolean = false,
        spot: Boolean = false,
        buyCrypto: Boolean = false,
        wallet: Boolean = false,
        launchPad: Boolean = false
    ) {
        tabOneSelected = referral
        tabTwoSelected = spot
        tabThreeSelected = buyCrypto
        tabFourSelected = wallet
        tabFiveSelected = launchPad
    }

    /**
     * This uses double-checked locking. The unlocked check skips the monitor once the manager
     * exists, and the second check inside the lock stops two threads that both saw null from each
     * creating one.
     */
    fun componentManager(): ActivityComponentManager {
        if (activityComponentManager == null) {
            synchronized(componentManagerLock) {
                if (activityComponentManager == null) {
                    activityComponentManager = ActivityComponentManager(this)
                }
            }
        }
        // The !! cannot fail here, because the field only changes from null to a value and never
        // back.
        return activityComponentManager!!
    }

    /**
     * performOnCreate has to run first, because it calls super.onCreate. The saved-state holder is
     * only read after that.
     */
    fun initOnCreate(savedInstanceState: Bundle?)
    {
        performOnCreate(savedInstanceState)
        // stateHolder is only set when the application also implements GeneratedComponentManager.
        // Otherwise it stays null, which is why onDestroy uses a safe call.
        if (application is GeneratedComponentManager<*>)
        {
            stateHolder = componentManager().savedStateHolder()
            // Creation extras are attached only when the holder reports itself invalid, so a valid
            // holder keeps whatever extras it already has.
            if (stateHolder!!.isInvalid())
            {
                // These are the extras onDestroy later sets back to null.
                stateHolder!!.extras = defaultViewModelCreationExtras
            }
        }
    }

    /**
     * super.onCreate is called from this helper rather than from onCreate directly.
     * UiUtils.afterCreate then runs immediately after it.
     */
    fun performOnCreate (savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        UiUtils.afterCreate(this)
    }

    /**
     * This passes PushTopicSubscribeCoroutine, with the given topics, to coroutines.B_2.u together
     * with the activity's lifecycle coroutine scope. onCreate calls it with the single SYSTEM
     * topic once Pushy reports itself registered.
     */
    fun subscribeTopics(topics: List<PushTopic>) =
        coroutines.B_2.u (lifecycle.coroutineScope, coroutines.J_2.b, null, PushTopicSubscribeCoroutine (this, topics, null), 2)

    override fun onCreate(savedInstanceState: Bundle?) {

        // This runs before initOnCreate, which means it runs before super.onCreate.
        UiUtils.beforeCreate()

        initOnCreate(savedInstanceState)

        /** Inflate binding **/
        binding = ActivityMainBinding.inflate(layoutInflater)

        // The launcher is created before any of the routing below calls activityLauncher.launch.
        activityLauncher = ActivityLauncher (this, ActivityResultContracts.StartActivityForResult())

        // The profile is loaded only for a logged-in session. The load runs in the view model's
        // scope, so it is tied to the view model rather than to this activity instance.
        if (viewModel.preferences.isLoggedIn())
        {
            val viewModel = viewModel
            viewModel.viewModelScope.launch { viewModel.loadProfile() }
        }

        /** App shortcuts **/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            // App shortcuts exist from API 25 (N_MR1), which is why this block is gated.
            // ShortcutManager may also be missing, in which case nothing is published.
            val applicationContext: Context = applicationContext
            val systemService = ContextCompat.getSystemService(
                applicationContext,
                ShortcutManager::class.java
            )
            // Each shortcut opens SplashActivity in a fresh task, with NEW_TASK and CLEAR_TASK.
            // The screen to show is passed as the "ScreenName" extra, while the action string
            // tells the three intents apart.
            val intent = Intent(applicationContext, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.action = "id_trade"
            intent.putExtra("ScreenName", TradeSection.Spot.value)
            // The short and long labels both take the same localized text from LocalizationHolder.
            val info = ShortcutHelper.tradeShortcut(applicationContext).setShortLabel(
                LocalizationHolder.localization.trade
            )
                .setLongLabel(LocalizationHolder.localization.trade)
                .setIcon(ShortcutIcons.tradeIcon(applicationContext))
                .setIntent(intent)
                .build()
            val intent2 = Intent(applicationContext, SplashActivity::class.java)
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent2.action = "id_wallet"
            intent2.putExtra("ScreenName", TradeSection.Wallet.value)
            val info2 = ShortcutHelper.walletShortcut(applicationContext).setShortLabel(
                LocalizationHolder.localization.wallet
            )
                .setLongLabel(LocalizationHolder.localization.wallet)
                .setIcon(ShortcutIcons.walletIcon(applicationContext))
                .setIntent(intent2)
                .build()
            val intent3 = Intent(applicationContext, SplashActivity::class.java)
            intent3.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent3.action = "id_buy_crypto"
            intent3.putExtra("ScreenName", TradeSection.BuyCrypto.value)
            val info6 = ShortcutHelper.buyCryptoShortcut(applicationContext).setShortLabel(
                LocalizationHolder.localization.buyCrypto
            )
                .setLongLabel(LocalizationHolder.localization.buyCrypto)
                .setIcon(ShortcutIcons.buyCryptoIcon(applicationContext))
                .setIntent(intent3)
                .build()

            // All three shortcuts are published together in one call, in the order trade, wallet,
            // buy crypto.
            systemService?.let {
                ShortcutHelper.publishShortcuts(
                    it, listOf(
                        info,
                        info2,
                        info6
                    )
                )
            }
        }

        /** Notification channel **/
        val notificationEnabled = SecurePrefs(this).isNotificationEnabled()
        // Notification channels exist from API 26 (O). The stored preference is still read on
        // older devices, where it goes unused.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            // Get default notification manager
            val mNotificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // prepare is called before create. The new channel is then switched to its enabled or
            // disabled configuration before it is registered.
            NotificationChannels.prepare()
            var notificationChannel: NotificationChannel = NotificationChannels.create()

            // The channel is configured according to the stored preference
            if (notificationEnabled) {
                NotificationChannels.applyEnabled(notificationChannel)
            } else {
                NotificationChannels.applyDisabled(notificationChannel)
            }

            // Commit channel to manager
            mNotificationManager.createNotificationChannel(notificationChannel)
        }

        /** Bind Activity **/
        val v = binding
        // This must come before findNavController and the view lookups below, because they need
        // the inflated hierarchy attached to the window.
        setContentView(v.root)

        // The styling applies to the root view once the content is set.
        ViewStyler.applyToRoot (v.root)


        /** Navigation bar height, used as bottom padding **/
        fun navigationBarHeight (windowManager: WindowManager): Int
        {
            // From API 30 (R), the height is read straight from the navigation bar insets of the
            // current window metrics.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            {
                windowManager.currentWindowMetrics
                .windowInsets
                .getInsets(WindowInsets.Type.navigationBars())
                .bottom
            }
            else
            {
                // This branch is only reached below R, so the inner check always takes the
                // defaultDisplay path.
                val display: Display? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
                {
                    this.display
                }
                else
                {
                    windowManager.defaultDisplay
                }

                // The usable size and the real size of the display are compared. If the display is
                // null, both points stay at 0,0 and the function returns 0.
                val size = Point()
                val realSize = Point()

                display?.apply {
                    getSize(size)
                    getRealSize(realSize)
                }
                // Width is checked first, for a bar on the side in landscape, then height. For
                // example, a size of 1080x2148 against a real size of 1080x2280 gives 132 pixels.
                if (size.x < realSize.x) {
                    return realSize.x - size.x
                }
                if (size.y < realSize.y) {
                    return realSize.y - size.y
                }
                return 0
            }
        }
        val bottom = navigationBarHeight (getSystemService(Context.WINDOW_SERVICE) as WindowManager)
        // Only the bottom padding is replaced. The left, top and right padding are kept, so the
        // content clears the navigation bar.
        v.contentLayout.setPadding(
            v.contentLayout.paddingLeft, v.contentLayout.paddingTop,
            v.contentLayout.paddingRight, bottom
        )
        // The overlay's height is set to the same inset directly on its existing LayoutParams
        // object.
        val paramsFull = v.overlayView.layoutParams
        paramsFull.height = bottom

        navController = Navigation.findNavController (this, 2131363377)

        // Tab one starts its animation and is set to full progress further down, so it shows as
        // the active tab on start.
        v.tabIconOne.playAnimation()
        // Observer registration failures are logged, not rethrown
        try {
            // Each observer is an ObserverWrapper with the value 13 and a MainActivityCallback
            // whose number differs per source. The numbers 0 to 6 are each used once in this
            // method.
            viewModel.initialLoading.observe (this, ObserverWrapper (
                13,
                MainActivityCallback (this, 5)))
        }
        catch (e : IllegalStateException)
        {
            // An IllegalStateException skips UiUtils.handleThrowable and goes straight to the call
            // the general branch also ends with.
            e4.b_2.z()
        }
        catch (e : Throwable)
        {
            UiUtils.handleThrowable(e)
            Wa.a_2.a.O("withTry")
            e4.b_2.z()
        }
        viewModel.passcodeRequestEvent.observe (this, ObserverWrapper (
            13,
            MainActivityCallback (this, 4)))
        // Screen requested when the app was launched
        when(VeldevioApp.launchScreen) {
            "wallet" -> {
                // The wallet needs a login. Without one, LoginActivity is opened and the launching
                // intent's ScreenName is forwarded to it. With a login, the passcode screen comes
                // before the wallet whenever the view model requires it.
                if (viewModel.preferences.isLoggedIn()) {
                    if (viewModel.passcodeRequired()) {
                        val bundle = Bundle()
                        activityLauncher.launch(
                            Intent(this, EnterPasscodeActivity::class.java)
                                .putExtras(bundle), MainResultHandler (this, 10)
                        )
                    }
                    else
                    {
                        UiUtils.navigateTo(this, R.id.walletFragment)
                    }
                } else {
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.putExtra("ScreenName", getIntent()?.getStringExtra("ScreenName"))
                    // Activity.RESULT_OK is -1. Used as a request code, a negative value means no
                    // result comes back to this activity. The same pattern recurs throughout this
                    // method.
                    startActivityForResult(intent, Activity.RESULT_OK, null)
                }
            }

            "spot" -> {
                // Spot has no login check, only the passcode check.
                if (viewModel.passcodeRequired()) {
                    val bundle = Bundle()
                    activityLauncher.launch(
                        Intent(this, EnterPasscodeActivity::class.java)
                            .putExtras(bundle), MainResultHandler (this, 0)
                    )
                } else {
                    UiUtils.navigateTo(this, R.id.tradeFragment)
                }
            }

            "BuyCrypto" -> {
                if (viewModel.preferences.isLoggedIn()) {
                    if (viewModel.passcodeRequired()) {
                        val bundle = Bundle()
                        activityLauncher.launch(
                            Intent(this, EnterPasscodeActivity::class.java)
                                .putExtras(bundle), MainResultHandler (this, 1)
                        )
                    }
                    else
                    {
                        // Buy crypto opens directly only when none of Email, Kyc or userSurvey is
                        // still pending. Otherwise the dialog lists the pending steps, using texts
                        // from localization.
                        val verificationSteps = localization
                        val listOfExactSteps = PermissionUtils.pendingSteps (arrayOf(
                            VerificationStep.Email, VerificationStep.Kyc, VerificationStep.userSurvey))
                        if (listOfExactSteps.isEmpty()) {
                            startActivityForResult(
                                Intent(this, BuyCryptoActivity::class.java), Activity.RESULT_OK, null)
                        }
                        else
                        {
                            DialogHelper.showVerificationDialog(this, verificationSteps, listOfExactSteps)
                        }
                    }
                } else {
                    val intent = Intent(this, LoginActivity::class.java)
                    intent.putExtra("ScreenName", getIntent()?.getStringExtra("ScreenName"))
                    startActivityForResult(intent, Activity.RESULT_OK, null)
                }
            }
            else -> {}
        }

        // Every handled pending screen resets pendingScreen to an empty string, so each request
        // runs once. Unknown values are left untouched. launchScreen above is never reset here.
        when (VeldevioApp.pendingScreen) {
            "QrScan" -> {
                val bundle = Bundle()
                activityLauncher.launch(
                    Intent(this, QrScanActivity::class.java).putExtras(
                        bundle
                    ),
                    MainResultHandler (this, 3)
                )
                // QR scanning goes through activityLauncher, so its result reaches
                // MainResultHandler number 3.
                VeldevioApp.pendingScreen = ""
            }

            "Convert" -> {
                val viewModel = viewModel
                val requestedStep = PermissionType.ConvertBalance
                // Convert requires a login first and then the ConvertBalance permission. Without
                // the permission, a toast shows the localized notHavePermission text, but only if
                // the locale state already holds a value. Without a login, passcodeRequest is
                // triggered instead.
                if (viewModel.preferences.isLoggedIn())
                {
                    if (PermissionUtils.hasPermission(requestedStep))
                    {
                        // IntentConfigurator(22) adds its settings to the ConvertActivity intent
                        // before the activity is started.
                        val configurator = IntentConfigurator(22)
                        val intent = Intent(this, ConvertActivity::class.java)
                        configurator.invoke(intent)
                        startActivityForResult(intent, Activity.RESULT_OK, null)
                    }
                    else
                    {
                        val verificationSteps = viewModel.uiState.localeState.value
                        verificationSteps?.let { viewModel.toastState.value = ToastMsg(verificationSteps.notHavePermission) }
                    }
                }
                else
                {
                    viewModel.passcodeRequest.value = UnitValue.INSTANCE
                }
                VeldevioApp.pendingScreen = ""
            }

            "Rewards" -> {
                val mainViewModel = viewModel
                val rewards = localization.rewards
                // The action is wrapped with the localized rewards text and handed to
                // runIfLoggedIn, so the view model decides whether MainTabAction 1 runs.
                mainViewModel.runIfLoggedIn( DeferredAction (mainViewModel,
                    MainTabAction (this, 1), rewards, 1)
                )
                VeldevioApp.pendingScreen = ""
            }

            "MyOrder" -> {
                startActivityForResult(Intent(this, MyOrdersProfileActivity::class.java), Activity.RESULT_OK, null)
                VeldevioApp.pendingScreen = ""
            }

            "Deposit" -> {
                val viewModel = viewModel
                val requestedStep = PermissionType.Deposit
                if (viewModel.preferences.isLoggedIn())
                {
                    // Deposit checks the Deposit permission before the verification steps, and
                    // each failure has its own outcome: a toast or the verification dialog.
                    if (PermissionUtils.hasPermission(requestedStep))
                    {
                        val verificationSteps = localization
                        val listOfExactSteps = PermissionUtils.pendingSteps (
                            arrayOf(
                                VerificationStep.Email, VerificationStep.Kyc, VerificationStep.userSurvey))
                        if (listOfExactSteps.isEmpty())
                        {
                            startActivityForResult(Intent(this, DepositCoinListActivity::class.java), Activity.RESULT_OK, null)
                        }
                        else
                        {
                            DialogHelper.showVerificationDialog(this, verificationSteps, listOfExactSteps)
                        }
                    }
                    else
                    {
                        val verificationSteps = viewModel.uiState.localeState.value
                        verificationSteps?.let { viewModel.toastState.value = ToastMsg(verificationSteps.notHavePermission) }
                    }
                }
                else
                {
                    viewModel.passcodeRequest.value = UnitValue.INSTANCE
                }
                VeldevioApp.pendingScreen = ""
            }

            "wallet" -> { UiUtils.navigateTo(this, R.id.walletFragment); VeldevioApp.pendingScreen = "" }


            "Referral" -> { viewModel.runIfLoggedIn(MainTabAction (this, 0)); VeldevioApp.pendingScreen = "" }


            "mt5FromWallet" -> {
                // Unlike the other wallet routes, this one navigates through navController
                // directly, so it can pass the "tab" argument of 4 to the wallet fragment.
                val bundle = Bundle()
                bundle.putInt("tab", 4)
                navController.navigate (R.id.walletFragment, bundle)
                VeldevioApp.pendingScreen = ""
            }


            "futureTrade" -> { UiUtils.navigateTo(this, R.id.futureTradeFragment); VeldevioApp.pendingScreen = "" }


            "Spot" -> {
                UiUtils.navigateTo(this, R.id.tradeFragment)
                VeldevioApp.pendingScreen = ""
            }

            "Withdrawal" -> {
                val viewModel = viewModel
                // Withdrawal has no permission check, but it adds TwoFA to the steps that must all
                // be complete.
                if (viewModel.preferences.isLoggedIn())
                {
                    val verificationSteps = localization
                    val listOfExactSteps = PermissionUtils.pendingSteps(
                            arrayOf(VerificationStep.Email, VerificationStep.Kyc, VerificationStep.TwoFA, VerificationStep.userSurvey))
                    if (listOfExactSteps.isEmpty()) {
                        startActivityForResult(Intent(this, WithdrawCoinListActivity::class.java), Activity.RESULT_OK, null)
                    }
                    else
                    {
                        DialogHelper.showVerificationDialog(this, verificationSteps, listOfExactSteps)
                    }
                }
                else
                {
                    viewModel.passcodeRequest.value = UnitValue.INSTANCE
                }
                VeldevioApp.pendingScreen = ""
            }

            "BuyCrypto" -> {
                // This pending branch has no login or passcode check, unlike the launchScreen
                // branch of the same name.
                val verificationSteps = localization
                val listOfExactSteps = PermissionUtils.pendingSteps (arrayOf(
                    VerificationStep.Email, VerificationStep.Kyc, VerificationStep.userSurvey))
                if (listOfExactSteps.isEmpty()) {
                    startActivityForResult(
                        Intent(this, BuyCryptoActivity::class.java), Activity.RESULT_OK, null)
                }
                else
                {
                    DialogHelper.showVerificationDialog(this, verificationSteps, listOfExactSteps)
                }
                VeldevioApp.pendingScreen = ""
            }

            "MyTransaction" -> {
                startActivityForResult(Intent(this, TransactionHistoryActivity::class.java), Activity.RESULT_OK, null)
                VeldevioApp.pendingScreen = ""
            }

            "Launchpad" -> { viewModel
                .runIfLoggedIn(MainTabAction (this, 3)); VeldevioApp.pendingScreen = "" }

            "Transfer" -> {
                startActivityForResult(Intent(this, TransferActivity::class.java), Activity.RESULT_OK, null)
                VeldevioApp.pendingScreen = ""
            }

            else -> {}
        }

        // All five Lottie icons get merge paths and hardware rendering before any click can start
        // their animations.
        v.tabIconOne.enableMergePathsForKitKatAndAbove(true)
        v.tabIconOne.setRenderMode(RenderMode.HARDWARE)
        v.tabIconThree.enableMergePathsForKitKatAndAbove(true)
        v.tabIconThree.setRenderMode(RenderMode.HARDWARE)
        v.tabIconFour.enableMergePathsForKitKatAndAbove(true)
        v.tabIconFour.setRenderMode(RenderMode.HARDWARE)
        v.tabIconTwo.enableMergePathsForKitKatAndAbove(true)
        v.tabIconTwo.setRenderMode(RenderMode.HARDWARE)
        v.tabIconFive.enableMergePathsForKitKatAndAbove(true)
        v.tabIconFive.setRenderMode(RenderMode.HARDWARE)
        // Full progress shows tab one in its selected state.
        v.tabIconOne.setProgress(1f)

        // The click handler numbers follow the bar order rather than the view names: 0 goes to
        // container Two, 1 to Three, 2 to Four, 3 to One and 4 to Five.
        ViewStyler.setOnClick(MainNavClickHandler (this, v, 0), v.tabContainerTwo)
        ViewStyler.setOnClick(MainNavClickHandler (this, v, 1), v.tabContainerThree)
        ViewStyler.setOnClick(MainNavClickHandler (this, v, 2), v.tabContainerFour)
        ViewStyler.setOnClick(MainNavClickHandler (this, v, 3), v.tabContainerOne)
        ViewStyler.setOnClick(MainNavClickHandler (this, v, 4), v.tabContainerFive)

        // The shared listener sees animation events from all five icons.
        v.tabIconOne.addAnimatorListener(animatorListener)
        v.tabIconThree.addAnimatorListener(animatorListener)
        v.tabIconFour.addAnimatorListener(animatorListener)
        v.tabIconTwo.addAnimatorListener(animatorListener)
        v.tabIconFive.addAnimatorListener(animatorListener)

        // Each destination change builds a new ClickRouter and hands it the destination, so the
        // tab bar also follows navigation that does not start from a tab click.
        navController.addOnDestinationChangedListener { _, destination, _ -> ClickRouter(this, 1).onTabSelected(destination) }

        viewModel.uiState.dataSource.connectionLiveData.observe (
            this, ObserverWrapper
                (13, MainActivityCallback (
                    this, 2)))

        // The locale and notification observers get the same two-level error handling as
        // initialLoading. The connection, openFutures and splashList observers are registered
        // without it.
        try {
            viewModel.uiState.localeState.observe (
                this, ObserverWrapper
                    (13, MainActivityCallback (
                        this, 3)))
        }
        catch (e : IllegalStateException)
        {
            e4.b_2.z()
        }
        catch (e : Throwable)
        {
            UiUtils.handleThrowable(e)
            Wa.a_2.a.O("withTry")
            e4.b_2.z()
        }

        try {
            viewModel.uiState.notificationData.observe (
                this, ObserverWrapper
                    (13, MainActivityCallback (
                        this, 6)))
        }
        catch (e : IllegalStateException)
        {
            e4.b_2.z()
        }
        catch (e : Throwable)
        {
            UiUtils.handleThrowable(e)
            Wa.a_2.a.O("withTry")
            e4.b_2.z()
        }

        viewModel
            .uiState.openFutures.observe (
            this, ObserverWrapper
                (13, MainActivityCallback (
                    this, 1)))
        // The handler passed into the registration coroutine's context catches its failures. This
        // try block only covers errors thrown synchronously while starting it.
        try {
            /** Register with Pushy if needed, otherwise subscribe to the system topic **/
            val coroutineExceptionHandler = PrintingExceptionHandler (CoroutineExceptionHandler.Key)
            // An unregistered device first goes through PushyRegistrationCoroutine. A registered
            // one starts the Pushy listener and subscribes at once to the SYSTEM topic, whose
            // first field is left empty.
            if (!Pushy.isRegistered(this))
            {
                coroutines.B_2.u (lifecycle.coroutineScope, coroutines.J_2.b.plus(coroutineExceptionHandler), null,
                    PushyRegistrationCoroutine (this, null), 2)
            }
            else
            {
                Pushy.listen(this) // Start the Pushy listener service
                subscribeTopics(Collections.singletonList(PushTopic("", "SYSTEM")))
                Wa.a_2.a.O("PushyToken")
                e4.b_2.A()
            }
        }
        catch (e : IllegalStateException)
        {
            e4.b_2.z()
        }
        catch (e : Throwable)
        {
            UiUtils.handleThrowable(e)
            Wa.a_2.a.O("withTry")
            e4.b_2.z()
        }
        // splashList is observed last, with callback number 0.
        viewModel.uiState.splashList.observe (
            this, ObserverWrapper
                (13, MainActivityCallback (
                    this, 0)))
    }

    /**
     * The extras are dropped after super.onDestroy, so the holder no longer keeps this activity's
     * view model creation extras.
     */
    public override fun onDestroy()
    {
        super.onDestroy()
        stateHolder?.extras = null
    }

    public override fun onResume() {

        super.onResume()

        // Until the view model's state is initialized, this activity is replaced by
        // SplashActivity. The "data" bundle from the launching intent is forwarded to it and also
        // handled by the view model. finishAffinity then closes this activity and the ones below
        // it in the task.
        if(!viewModel.uiState.initialized)
        {
            startActivityForResult(Intent(this, SplashActivity::class.java).also {
                it.putExtra("data", intent.extras?.getBundle("data"))
                viewModel.handleNotificationBundle(intent.extras?.getBundle("data"))
            }, Activity.RESULT_OK, null)
            finishAffinity()
        }
        else
        {
            // The intent is not changed here, so every resume hands the same "data" bundle to
            // handleNotificationBundle again.
            viewModel.handleNotificationBundle(intent.extras?.getBundle("data"))
        }
    }


}
