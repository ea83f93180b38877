package base

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.LayoutInflater
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.internal.ActivityLauncher
import analytics.AnalyticsTracker
import app.support.ErrorReporter
import app.support.HiltViewModelFactories
import app.support.ViewStyler
import d9.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the app's screens: binding is inflated by [inflate] on first use (the screen sets its
 * root as the content), the activity is a Hilt entry point whose component comes from the
 * application's, and view models come from Hilt's factory.
 */
abstract class BaseActivity<B : ViewBinding>(private val inflate: ((LayoutInflater) -> B)?) :
    InjectableActivity(), GeneratedComponentManager<Any> {

    /** For subclasses that make their binding themselves. */
    constructor() : this(null)

    open val binding: B by lazy { inflate!!(layoutInflater) }

    /** Opens other screens for a result (helpers read it as a field). */
    @JvmField
    val activityLauncher: ActivityLauncher<Intent, ActivityResult> =
        ActivityLauncher.register(this, ActivityResultContracts.StartActivityForResult())

    private val componentManager by lazy { ActivityComponentManager(this) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Runs one of the screen's actions; what it throws is recorded and the screen goes on (an
     * IllegalStateException, such as a view read after the screen is gone, is only counted).
     */
    fun runAction(action: () -> Any?) {
        try {
            action()
        } catch (e: IllegalStateException) {
            AnalyticsTracker.trackError()
        } catch (e: Throwable) {
            ErrorReporter.record(e)
            AnalyticsTracker.trackError()
        }
    }

    /**
     * Runs [action] while the screen is still up (not finishing or destroyed), as
     * BaseFragment.withBinding does for a fragment's view.
     */
    fun withBinding(action: () -> Any?) {
        if (!isFinishing && !isDestroyed) action()
    }

    /** A failed request: the loading dialog goes and the throwable's cause (or itself) is recorded. */
    fun unwrapException(throwable: Throwable) {
        ViewStyler.dismissLoadingDialog(supportFragmentManager)
        ErrorReporter.record(throwable.cause ?: throwable)
    }

    /**
     * Runs [action] when the device has a network (an active network with a cellular, Wi-Fi,
     * Bluetooth, Ethernet or VPN transport, as UiUtils.runIfOnline counts it); offline, the
     * no-internet screen opens and [action] runs once that screen reports the connection back
     * (RESULT_OK). The screen is named by its class name, since it is built after this class.
     */
    open fun checkPermission(action: () -> Unit) {
        val connectivity = getSystemService(ConnectivityManager::class.java)
        val capabilities = connectivity?.getNetworkCapabilities(connectivity.activeNetwork)
        val online = capabilities != null && intArrayOf(
            NetworkCapabilities.TRANSPORT_CELLULAR, NetworkCapabilities.TRANSPORT_WIFI,
            NetworkCapabilities.TRANSPORT_BLUETOOTH, NetworkCapabilities.TRANSPORT_ETHERNET,
            NetworkCapabilities.TRANSPORT_VPN
        ).any { capabilities.hasTransport(it) }
        if (online) {
            action()
        } else {
            val noInternet = Intent().setClassName(this, "app.veldevio.exchange.ui.no_internet.NoInternetActivity")
            activityLauncher.launch(noInternet) { result ->
                if (result.resultCode == RESULT_OK) action()
            }
        }
    }

    /** Hands the back press to [onBack] instead of finishing. */
    /** Shows the loading dialog over the screen. */
    open fun showLoader() = ViewStyler.showLoadingDialog(supportFragmentManager)

    /** Takes the loading dialog away. */
    open fun hideLoader() = ViewStyler.dismissLoadingDialog(supportFragmentManager)

    /** Shows [message]'s text as a toast over this screen. */
    fun makeToast(message: app.veldevio.exchange.models.ToastMsg) = makeToast(message.message)

    /** Shows [message] as a toast over this screen. */
    fun makeToast(message: String) = android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_SHORT).show()

    /** The back action, under the name the settings screens use. */
    fun setAction(onBack: () -> Unit) = setOnBackPressedCallback(onBack)

    fun setOnBackPressedCallback(onBack: () -> Unit) {
        onBackPressedDispatcher.addCallback(this) { onBack() }
    }

    private var reloadCallback: (() -> Unit)? = null

    /** Runs [onReload] each time the screen comes back to the front, so it shows fresh values. */
    fun setReloadCallback(onReload: () -> Unit) {
        reloadCallback = onReload
    }

    override fun onRestart() {
        super.onRestart()
        reloadCallback?.invoke()
    }
}
