/*
 * Sets up the About Us screen. Injection is wired during construction, and onCreate then inflates
 * the binding, attaches click actions to the back button, the two link buttons and the badge, and
 * subscribes two callbacks to the view model's data source. One callback receives general data and
 * the other receives the locale state; both are tied to this activity's lifecycle. A single
 * component manager is shared by injection, the view-model factory and generatedComponent().
 * initInjection must run first in onCreate because it performs the framework onCreate, which fires
 * the context listener registered in init.
 */
package app.veldevio.exchange.ui.about_us

import app.referral.ActivityInjectionListener
import app.referral.FunctionObserver
import holders.ValueHolder as ViewModelLazy
import F2.SharedClickAction
import aboutus.AboutUsBindingInflater
import aboutus.AboutUsClickHandler
import aboutus.AboutUsLocalizationCallback
import aboutus.AboutUsOwnerProvider
import aboutus.AboutUsViewModel
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.veldevio.exchange.databinding.ActivityAboutUsBinding
import app.veldevio.exchange.models.VeldevioLocalization
import d9.ActivityComponentManager
import analytics.AnalyticsTracker
import dagger.hilt.internal.GeneratedComponentManager
import app.support.HiltViewModelFactories
import app.support.UiUtils
import app.support.ViewStyler
import base.BaseActivity
import logging.Logger2

class AboutUsActivity : BaseActivity<ActivityAboutUsBinding>(AboutUsBindingInflater), GeneratedComponentManager<Any> {
    /**
     * Holds the saved-state holder from the component manager. It stays null when the application
     * is not a GeneratedComponentManager, and in that case onDestroy's clear is skipped.
     */
    var hiltDelegate: AnalyticsTracker? = null
    /**
     * Volatile, so a manager written under the lock in getComponentManager is seen by threads that
     * read the field without taking the lock.
     */
    @Volatile
    var componentManagerInstance: ActivityComponentManager? = null
    /**
     * The lock for getComponentManager. It is never reassigned, so every caller synchronizes on
     * the same monitor.
     */
    val componentContext = Any()
    @JvmField var injected = false

    init {
        // Registered in the constructor so the listener exists before onCreate. It fires inside
        // the framework onCreate that initInjection calls.
        addOnContextAvailableListener(ActivityInjectionListener(this, 7))
    }

    val viewModel: AboutUsViewModel by ViewModelLazy(
        AboutUsViewModel::class,
        AboutUsOwnerProvider(this, 1),
        AboutUsOwnerProvider(this, 0),
        AboutUsOwnerProvider(this, 2)
    )
    /** Title of the terms page (general data's terms), set once general data arrives. */
    @JvmField var title: String = ""
    /** Title of the privacy page (general data's policy). */
    @JvmField var subtitle: String = ""
    @JvmField var localization: VeldevioLocalization = VeldevioLocalization()

    // Lazily creates the component manager with double-checked locking
    fun getComponentManager(): ActivityComponentManager {
        if (componentManagerInstance == null) {
            synchronized(componentContext) {
                // The second check stops a thread that waited on the lock from replacing a manager
                // that another thread has just created.
                if (componentManagerInstance == null) {
                    componentManagerInstance = ActivityComponentManager(this)
                }
            }
        }
        return componentManagerInstance!!
    }

    fun initInjection(savedInstanceState: Bundle?) {
        // This calls the framework onCreate, not this class's override, so initInjection belongs
        // only at the start of onCreate.
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            val holder = getComponentManager().savedStateHolder()
            hiltDelegate = holder
            // Extras are filled in only when the holder reports itself invalid, so a holder that
            // is still valid keeps its current extras.
            if (holder.isInvalid()) {
                holder.extras = defaultViewModelCreationExtras
            }
        }
    }

    /**
     * Wraps the default factory so the view model behind viewModel is created through the activity
     * factory from HiltViewModelFactories.
     */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = HiltViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the extras that initInjection stored, once the activity is destroyed.
        hiltDelegate?.extras = null
    }

    override fun onCreate(bundle: Bundle?) {
        initInjection(bundle)
        setContentView(binding.root)
        ViewStyler.setOnClickAction(AboutUsClickHandler(this, 0), binding.backButton)
        ViewStyler.setOnClickAction(AboutUsClickHandler(this, 1), binding.firstLinkButton)
        ViewStyler.setOnClickAction(AboutUsClickHandler(this, 2), binding.secondLinkButton)
        ViewStyler.setOnClickAction(SharedClickAction(1), binding.badgeLabel)
        // If reading or observing generalData throws, the error is logged and onCreate still goes
        // on to the locale subscription and the badge setup.
        try {
            val contentData = viewModel.dataSource.generalData
            contentData.observe(this, FunctionObserver(5, AboutUsLocalizationCallback(this, 1)))
        } catch (e: IllegalStateException) {
            AnalyticsTracker.logError()
        } catch (th: Throwable) {
            UiUtils.unwrapHttpException(th)
            Logger2.LogTree.tag("withTry")
            AnalyticsTracker.logError()
        }
        try {
            val localizationData = viewModel.dataSource.localeState
            localizationData.observe(this, FunctionObserver(5, AboutUsLocalizationCallback(this, 0)))
        } catch (e9: IllegalStateException) {
            AnalyticsTracker.logError()
        } catch (th2: Throwable) {
            UiUtils.unwrapHttpException(th2)
            Logger2.LogTree.tag("withTry")
            AnalyticsTracker.logError()
        }
        // The badge starts hidden, and the styling applied next does not make it visible.
        binding.badgeLabel.visibility = View.GONE
        ViewStyler.setRoundedBackground(binding.badgeLabel, 2131099680, 2131100733, 13)
    }

    companion object {
        /** The screen's stability marker, which the Java helpers read. */
        const val DEFAULT_FLAG = 0
    }
}
