package app.veldevio.exchange

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.viewbinding.internal.ThemePreferences
import app.socket.DependencyGraph
import app.support.UiUtils
import app.veldevio.exchange.models.Currency
import app.veldevio.exchange.models.Permission
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.User
import com.google.android.recaptcha.RecaptchaClient
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import modules.BaseModule
import ui.SecurePrefs
import app.socket.CaptchaInitializer
import app.socket.SocketManager

/**
 * The application. It holds the app-wide state that screens read through the companion (the
 * signed-in user, the chosen currency, the screen a push or shortcut asks for) and hands out the
 * application component, which Activities and the push receiver are injected from.
 */
class VeldevioApp : Application(), GeneratedComponentManager<Any> {
    /** Tracks the activity in front, for the dialogs and the logout that have no activity at hand. */
    @JvmField
    val activityCallbacks = ActivityTracker()

    private val componentManager = ApplicationComponentManager { DependencyGraph(BaseModule(this)) }

    override fun generatedComponent(): Any = componentManager.generatedComponent()

    /** The app's one repository (balances, quotes, orders), as the DI graph holds it. */
    val balanceRepository: app.api.requests.ExchangeApiCalls
        get() = (generatedComponent() as DependencyGraph).repositoryProvider.get() as app.api.requests.ExchangeApiCalls

    override fun onCreate() {
        super.onCreate()
        instance = this
        registerActivityLifecycleCallbacks(activityCallbacks)
        analytics = FirebaseAnalytics.getInstance(this)
        remoteConfig = FirebaseRemoteConfig.getInstance()
        MainScope().launch { CaptchaInitializer(this@VeldevioApp).initializeCaptcha() }
        // The saved session's permission (the prefs listener, ActionHandler, loads it only when it changes).
        MainScope().launch {
            val saved = ((generatedComponent() as DependencyGraph).securePrefsProvider.get() as SecurePrefs).getPermissionJson()
            if (saved.isNotEmpty()) permission = V_2.h(Permission::class.java, saved) as Permission
        }
    }

    fun isDarkMode(): Boolean = ThemePreferences.isDarkMode()

    /** How the main screen was last reached from a web page: true from its home button, false from buy crypto. */
    @JvmField
    var fromroot = false

    class ActivityTracker : ActivityLifecycleCallbacks {
        /** The resumed activity, or null while none is in front. */
        @JvmField
        var currentActivity: Activity? = null

        override fun onActivityResumed(activity: Activity) {
            currentActivity = activity
        }

        override fun onActivityPaused(activity: Activity) {
            if (currentActivity === activity) currentActivity = null
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        lateinit var instance: VeldevioApp

        lateinit var remoteConfig: FirebaseRemoteConfig

        /** The remote config under the name the splash's config step reads it by. */
        val appComponent: FirebaseRemoteConfig
            get() = remoteConfig

        @get:JvmName("analyticsInstance")
        lateinit var analytics: FirebaseAnalytics

        /** The signed-in user, null for a guest. */
        @JvmField
        var currentUser: User? = null

        @JvmField
        var currentCurrency: Currency? = null

        @JvmField
        var currentPermission: Permission? = null

        @JvmField
        var recaptchaClient: RecaptchaClient? = null

        /** The feature a screen was opened for, sent with analytics events. */
        @JvmField
        var appKey: String = ""

        /** The screen MainActivity opens once it is shown (from a push or a link). */
        @JvmField
        var pendingScreen: String = ""

        /** The screen a home-screen shortcut asks MainActivity for. */
        @JvmField
        var launchScreen: String = ""

        @JvmField
        var currentPage: String = ""

        // The same user, currency, permission and analytics under the other names that callers use.
        var user: User?
            get() = currentUser
            set(value) {
                currentUser = value
            }

        var currency: Currency?
            get() = currentCurrency
            set(value) {
                currentCurrency = value
            }

        var permission: Permission?
            get() = currentPermission
            set(value) {
                currentPermission = value
            }

        val firebaseAnalytics: FirebaseAnalytics
            get() = analytics

        fun getCurrentUser(): User? = currentUser

        fun getAnalytics(): FirebaseAnalytics? = analytics

        val isDarkMode: Boolean
            get() = ThemePreferences.isDarkMode()

        /** Shows the message over the activity in front; nothing is shown while none is. */
        fun showToast(message: ToastMsg) {
            val activity = instance.activityCallbacks.currentActivity ?: return
            UiUtils.showToast(activity.findViewById(android.R.id.content), message.message, message.type)
        }

        /** Joins the signed-in user's realtime room on the app's socket. */
        fun listenSignalR() {
            val graph = instance.generatedComponent() as DependencyGraph
            (graph.sessionHandlerProvider.get() as SocketManager).authenticate()
        }
    }
}
