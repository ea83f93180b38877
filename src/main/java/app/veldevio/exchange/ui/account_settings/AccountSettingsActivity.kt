/*
 * Sets up the account settings screen. After injection and inflation it sets up the window, binds
 * click actions for back, the avatar, the bottom layout, the security-reset row and the user-name
 * row, and then watches the settings repository. Locale changes and user updates each go to an
 * AccountSettingsUserCallback with a different index, both tied to this activity's lifecycle.
 * initInjection must come first in onCreate because it runs the framework onCreate, which triggers
 * the injection listener added during construction.
 */
package app.veldevio.exchange.ui.account_settings

import app.referral.ActivityInjectionListener
import signup.ObserverFunctionAdapter
import holders.ValueHolder as ViewModelLazy
import app.account.settings.AccountSettingsBindingInflater
import app.account.settings.AccountSettingsLaunchAction
import app.account.settings.AccountSettingsNavigationAction
import app.account.settings.AccountSettingsOwnerProvider
import app.account.settings.AccountSettingsUserCallback
import app.account.settings.AccountSettingsViewModel
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.veldevio.exchange.databinding.ActivityAccountSettingsBinding
import app.veldevio.exchange.models.VeldevioLocalization
import d9.ActivityComponentManager
import analytics.AnalyticsTracker
import dagger.hilt.internal.GeneratedComponentManager
import app.support.HiltViewModelFactories
import app.support.UiUtils
import app.support.ViewStyler
import base.BaseActivity
import logging.Logger2
import util.Extensions

class AccountSettingsActivity : BaseActivity<ActivityAccountSettingsBinding>(AccountSettingsBindingInflater), GeneratedComponentManager<Any> {
    /** The user's name as last loaded (AccountSettingsUserCallback keeps it; the edit-username row passes it on). */
    @JvmField var title: String = ""

    var hiltDelegate: AnalyticsTracker? = null
    /**
     * Volatile, so a manager created under the lock is visible to readers that check the field
     * without locking.
     */
    @Volatile
    var componentManagerInstance: ActivityComponentManager? = null
    val componentContext = Any()
    @JvmField var injected = false

    init {
        // Added during construction so injection runs inside the framework onCreate triggered by
        // initInjection, before viewModel is first read.
        addOnContextAvailableListener(ActivityInjectionListener(this, 9))
    }

    /**
     * The delegate creates the view model on first read, which happens in onCreate after
     * injection.
     */
    val viewModel: AccountSettingsViewModel by ViewModelLazy(
        AccountSettingsViewModel::class,
        AccountSettingsOwnerProvider(this, 1),
        AccountSettingsOwnerProvider(this, 0),
        AccountSettingsOwnerProvider(this, 2)
    )
    @JvmField
    var localization: VeldevioLocalization
    /**
     * Starts empty, and nothing in this class changes it.
     */
    var selectedValue: String
    /**
     * Runs after the property initializers above it, in declaration order, so localization and
     * selectedValue are both set before onCreate.
     */
    init {
        localization = VeldevioLocalization()
        selectedValue = ""
        ArrayList<Any>()
    }

    // Lazily creates the component manager with double-checked locking
    fun getComponentManager(): ActivityComponentManager {
        if (componentManagerInstance == null) {
            synchronized(componentContext) {
                if (componentManagerInstance == null) {
                    // Only the first thread to get through both null checks creates the manager.
                    // Later calls return the same instance.
                    componentManagerInstance = ActivityComponentManager(this)
                }
            }
        }
        return componentManagerInstance!!
    }

    fun initInjection(savedInstanceState: Bundle?) {
        // Calls the framework onCreate, so this must be the first step of onCreate and must not be
        // called again.
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val holder = getComponentManager().savedStateHolder()
            hiltDelegate = holder
            // Extras are assigned only when the holder reports itself invalid.
            if (holder.isInvalid()) {
                holder.extras = defaultViewModelCreationExtras
            }
        }
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the extras stored in initInjection. This is skipped when hiltDelegate was never
        // set.
        hiltDelegate?.extras = null
    }

    override fun onCreate(bundle: Bundle?) {
        initInjection(bundle)
        setContentView(binding.root)
        Extensions.setupWindow(this)
        val settingsBinding = binding
        ViewStyler.setOnClickAction(AccountSettingsNavigationAction(this, 0), settingsBinding.backButton)
        // The two launch actions also receive the binding, while the navigation actions receive
        // only the activity.
        ViewStyler.setOnClickAction(AccountSettingsLaunchAction(0, settingsBinding, this), settingsBinding.userImg)
        ViewStyler.setOnClickAction(AccountSettingsNavigationAction(this, 1), settingsBinding.bottomLayout)
        ViewStyler.setOnClickAction(AccountSettingsNavigationAction(this, 2), settingsBinding.resetSecLayout)
        ViewStyler.setOnClickAction(AccountSettingsLaunchAction(1, settingsBinding, this), settingsBinding.vUserName)
        try {
            // If this throws, the error is logged and the userLive subscription below still runs.
            viewModel.settingsRepository.localeState.observe(this, ObserverFunctionAdapter(7, AccountSettingsUserCallback(this, 1)))
        } catch (e: IllegalStateException) {
            AnalyticsTracker.logError()
        } catch (th: Throwable) {
            UiUtils.unwrapHttpException(th)
            Logger2.LogTree.tag("withTry")
            AnalyticsTracker.logError()
        }
        // Unlike the locale subscription, this one has no try block, so an exception here leaves
        // onCreate.
        viewModel.settingsRepository.userLive.observe(this, ObserverFunctionAdapter(7, AccountSettingsUserCallback(this, 0)))
    }

    companion object {
        /** The flag value the helpers read before each action (there is only this one). */
        const val DEFAULT_FLAG = 0
    }
}
