/*
 * Shows the device history screen by tying dependency-injection setup to a DeviceHistoryViewModel
 * and binding the view model's LiveData to numbered callback objects. The listener registered in
 * init runs first, because it fires when the context becomes available. onCreate then calls
 * inject, which runs the base onCreate and hands the default creation extras to the tracker. After
 * that, onCreate sets the layout, hooks the icon click, observes loading, locale, toast and device
 * state, runs the permission check and builds a bundle of screen name, platform and user id for
 * the app's analytics object. onDestroy clears the extras that inject attached.
 */
package app.veldevio.exchange.ui.device_history

import app.socket.MultiTypeAdapter
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityDeviceHistoryBinding
import app.veldevio.exchange.models.VeldevioLocalization
import capture.DocumentCaptureActivity
import util.JsonUtils as BundleUtils
import dagger.hilt.internal.GeneratedComponentManager
import app.devicehistory.DeviceHistoryAction
import devicehistory.DeviceHistoryBindingInflater
import app.devicehistory.DeviceHistoryCallback
import app.devicehistory.DeviceHistoryViewModel
import devicehistory.DeviceHistoryViewModelProducer
import holders.ValueHolder
import countrylist.ActivityInjectorListener
import logging.Logger2
import d9.ActivityComponentManager
import signup.ObserverFunctionAdapter
import app.support.HiltViewModelFactories
import app.support.UiUtils
import app.support.ViewStyler
import analytics.AnalyticsTracker
import ui.ScreenTitle

/**
 * Implements GeneratedComponentManager by delegating to an ActivityComponentManager that is
 * created on first use.
 */
class DeviceHistoryActivity : DocumentCaptureActivity(DeviceHistoryBindingInflater),
    GeneratedComponentManager<Any> {
    /** The screen's view model, as its helpers ask for it. */
    fun getViewModel(): DeviceHistoryViewModel = deviceHistoryViewModel


    /**
     * Tracker from the component manager. It is set in inject only when the application is itself
     * a GeneratedComponentManager, so otherwise it stays null and onDestroy skips it.
     */
    @JvmField
    var componentHolder: AnalyticsTracker? = null
    /**
     * Volatile so a thread that sees a non-null value in the unlocked check in getComponentManager
     * also sees a fully built manager.
     */
    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null
    @JvmField
    var bindingHelper: MultiTypeAdapter? = null
    /**
     * Monitor for the double-checked creation in getComponentManager; it is never reassigned.
     */
    @JvmField
    val lock = Any()
    @JvmField
    var injected = false

    /**
     * Casts the holder's value; any other type would throw ClassCastException on first access.
     */
    val deviceHistoryViewModel: DeviceHistoryViewModel
        get() {
            return viewModelDelegate.value as DeviceHistoryViewModel
        }

    // Runs the base onCreate and passes the creation extras on when the application provides components
    fun inject(bundle: Bundle?) {
        // onCreate calls inject instead of super.onCreate, so this is the only place the base
        // onCreate runs, and it has to stay first.
        super.onCreate(bundle)
        val applicationProvider = application
        if (applicationProvider is GeneratedComponentManager<*>) {
            componentHolder = getComponentManager().getTracker()
            // The !! throws if getTracker returned null. Extras are attached only when the tracker
            // asks for them, and onDestroy sets them back to null.
            if (componentHolder!!.needsExtras()) {
                componentHolder!!.extras = defaultViewModelCreationExtras
            }
        }
    }

    // Creates the component manager once, guarded by double-checked locking
    fun getComponentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        // Cannot be null here, because both paths above leave the field assigned.
        return componentManager!!
    }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            // Each read builds a new factory from HiltViewModelFactories around the superclass's
            // default factory.
            return HiltViewModelFactories.createFactory(
                this,
                super.defaultViewModelProviderFactory
            )
        }

    init {
        // Context-available listeners run before onCreate, so this listener's work happens before
        // inject.
        addOnContextAvailableListener(ActivityInjectorListener(this, 11))
    }

    @JvmField
    val viewModelDelegate = ValueHolder(
        DeviceHistoryViewModel::class,
        DeviceHistoryViewModelProducer(this, 1),
        DeviceHistoryViewModelProducer(this, 0),
        DeviceHistoryViewModelProducer(this, 2)
    )
    @JvmField
    var localization: VeldevioLocalization = VeldevioLocalization()

    override fun generatedComponent(): Any {
        // Creates the manager on the first call if it does not exist yet.
        return getComponentManager().generatedComponent()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        inject(savedInstanceState)
        // binding comes from the base class built with DeviceHistoryBindingInflater; the cast
        // fails if that inflater yields another binding type.
        setContentView((binding as ActivityDeviceHistoryBinding).root)
        val binding = binding as ActivityDeviceHistoryBinding
        ViewStyler.setOnClickAction(DeviceHistoryAction(this, 1), binding.iconImage)
        // Every observer uses this activity as lifecycle owner, so LiveData stops delivering after
        // destruction without explicit removal.
        deviceHistoryViewModel.loadingState.observe(this, ObserverFunctionAdapter(22, DeviceHistoryCallback(this, 1)))
        // Only the locale observer is guarded. An IllegalStateException is just reported; any
        // other throwable is unwrapped, logged under "withTry" and reported. Either way onCreate
        // goes on to register the remaining observers.
        try {
            deviceHistoryViewModel.dataSource.localeState.observe(this, ObserverFunctionAdapter(22, DeviceHistoryCallback(this, 0)))
        } catch (e: IllegalStateException) {
            AnalyticsTracker.reportError()
        } catch (e: Throwable) {
            UiUtils.unwrapHttpException(e)
            Logger2.e("withTry")
            AnalyticsTracker.reportError()
        }

        deviceHistoryViewModel.toastStateLive.observe(this, ObserverFunctionAdapter(22, DeviceHistoryCallback(this, 2)))
        deviceHistoryViewModel.deviceStateLive.observe(
            this,
            ObserverFunctionAdapter(22, DeviceHistoryCallback(this, 3))
        )
        checkPermission(DeviceHistoryAction(this, 0))

        val params = BundleUtils.create(
            "name", ScreenTitle.DeviceHistory.value,
            "platform", "Android"
        )
        // With no current user, the safe call yields null and toString turns it into the string
        // "null", which is what goes into the bundle.
        val userId = VeldevioApp.currentUser?.id.toString()
        params.putString("userId", userId)
        VeldevioApp.analytics!!.a(params, "Screen")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the creation extras handed over in inject; nothing happens if inject never set the
        // tracker.
        if (componentHolder != null) {
            componentHolder?.extras = null
        }
    }

    companion object {
        /** The value the helpers read before each action (there is only this one). */
        const val zeroValue = 0
        const val INITIAL_STATE = 0
    }
}
