package app.veldevio.exchange.ui.splash

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.splash.SplashBindingInflater
import app.splash.SplashDestination
import app.splash.SplashLauncher
import app.splash.SplashNavigationHandler
import app.splash.SplashViewModel
import app.splash.SplashViewModelSource
import app.splash.UnderMaintenanceState
import app.splash.initLanguage
import app.veldevio.exchange.databinding.ActivitySplashBinding
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.no_internet.NoInternetActivity
import app.veldevio.exchange.ui.rooteddevice.RootedDeviceActivity
import base.BaseActivity
import countrylist.ActivityInjectorListener
import kotlinx.coroutines.launch
import support.runIfOnline

/**
 * The launcher. It checks the device, loads the remote config, the languages and the session
 * (anonymous or saved) through [SplashViewModel], then routes on through [SplashNavigationHandler].
 */
class SplashActivity : BaseActivity<ActivitySplashBinding>(SplashBindingInflater) {
    /** Set once the activity component has injected this screen (it injects no fields). */
    @JvmField
    var injected = false

    init {
        addOnContextAvailableListener(ActivityInjectorListener(this, 18))
    }

    val viewModel: SplashViewModel by androidx.lifecycle.ViewModelLazy(
        SplashViewModel::class,
        { SplashViewModelSource(this, 1).invoke() as androidx.lifecycle.ViewModelStore },
        { SplashViewModelSource(this, 0).invoke() as ViewModelProvider.Factory },
        { SplashViewModelSource(this, 2).invoke() as androidx.lifecycle.viewmodel.CreationExtras },
    )

    var localization: VeldevioLocalization = VeldevioLocalization()

    /** The activity component, under the name the injector listener reads it by. */
    fun m0(): Any = generatedComponent()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (isRooted()) {
            startActivityForResult(
                Intent(this, RootedDeviceActivity::class.java).putExtra("Reason", "ROOT_DETECTED"), REQUEST_NONE, null
            )
            finish()
            return
        }
        viewModel.splashRepository.localeState.observe(this) { value ->
            if (value is VeldevioLocalization) localization = value
        }
        viewModel.navigation.observe(this) { SplashNavigationHandler(this, 0).invoke(it) }
        viewModel.state.observe(this) {
            // The route (the login state the languages publish) waits for the remote config check.
            if (it == SplashDestination.login && !configClear) routeHeld = true
            else SplashNavigationHandler(this, 1).invoke(it)
        }
        // The remote config can route to the forced update or the maintenance screen; the
        // languages publish the login state, which routes on only once the config says neither.
        launch(SplashLauncher(this, 0))
        lifecycleScope.launch { initLanguage(viewModel) }
    }

    override fun onResume() {
        super.onResume()
        // Back from the no-internet screen: once online, the step that waited for the network runs
        // (still offline, the no-internet screen already open stays the only one).
        val action = pendingAction ?: return
        runIfOnline({ pendingAction = null; action.invoke() }, {})
    }

    /** Runs [action] when the device is online; otherwise opens the no-internet screen and keeps it. */
    fun launch(action: Function0<Any?>) {
        runIfOnline({ action.invoke() }, {
            pendingAction = action
            startActivityForResult(Intent(this, NoInternetActivity::class.java), REQUEST_NONE, null)
        })
    }

    private var pendingAction: Function0<Any?>? = null

    /** True once the remote config was checked and asks for neither a forced update nor maintenance. */
    private var configClear = false

    /** True while the login state waits for the remote config check. */
    private var routeHeld = false

    /** The remote config check is done (SplashLauncher 0): the held route goes on unless it opened update or maintenance. */
    fun configChecked() {
        val state = viewModel.stateLive.value
        configClear = state != SplashDestination.update && state !is UnderMaintenanceState
        if (configClear && routeHeld) {
            routeHeld = false
            SplashNavigationHandler(this, 1).invoke(SplashDestination.login)
        }
    }

    /** The app's root check (test-keys build, su or Superuser files, su runnable) stores "is_rooted"; read it back. */
    private fun isRooted(): Boolean {
        val prefs = ui.SecurePrefs(applicationContext)
        app.market.favorites.DispatchRunnable(prefs, 17).run()
        return prefs.prefs.getBoolean("is_rooted", false)
    }

    companion object {
        /** A negative request code: no result comes back. */
        const val REQUEST_NONE = -1
    }
}
