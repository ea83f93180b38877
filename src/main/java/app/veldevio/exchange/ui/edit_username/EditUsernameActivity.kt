/*
 * Lets the user edit a username. The activity prefills the input from the "username" intent extra,
 * watches the input's text, styles the form, and forwards clicks and LiveData updates from an
 * AccountSettingsViewModel to numbered callback objects. Injection follows a fixed order: first
 * the context-available listener from init, then inject, which runs the base onCreate and hands
 * creation extras to the tracker. The text watcher is kept in a field so that onDestroy can detach
 * it. Detaching happens after clearComponentHolder has run the base onDestroy and cleared the
 * extras.
 */
package app.veldevio.exchange.ui.edit_username

import app.account.settings.AccountSettingsViewModel
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.veldevio.exchange.databinding.ActivityEditUsernameBinding
import app.veldevio.exchange.models.VeldevioLocalization
import capture.DocumentCaptureActivity
import dagger.hilt.internal.GeneratedComponentManager
import editusername.EditUsernameAction
import editusername.EditUsernameBindingInflater
import editusername.EditUsernameCallback
import editusername.EditUsernameViewModelProducer
import holders.ValueHolder
import app.kyc.KycTextWatcher
import countrylist.ActivityInjectorListener
import countrylist.FieldFocusListener
import logging.Logger2
import d9.ActivityComponentManager
import app.ui.convert.FunctionObserver
import app.support.HiltViewModelFactories
import app.support.UiUtils
import app.support.ViewStyler
import app.referral.summary.SwitchCallback
import analytics.AnalyticsTracker

class EditUsernameActivity : DocumentCaptureActivity(EditUsernameBindingInflater),
    GeneratedComponentManager<Any> {
    @JvmField
    var componentHolder: AnalyticsTracker? = null
    /**
     * Volatile for the unlocked first read in getComponentManager.
     */
    @Volatile
    @JvmField
    var componentManager: ActivityComponentManager? = null
    @JvmField
    var dirty = false
    @JvmField
    var submitting = false
    /**
     * Kept so onDestroy can pass this exact instance to removeTextChangedListener. It is null
     * until onCreate installs it.
     */
    @JvmField
    var usernameWatcher: KycTextWatcher? = null
    @JvmField
    val lock = Any()
    @JvmField
    var injected = false

    init {
        addOnContextAvailableListener(ActivityInjectorListener(this, 13))
    }

    /**
     * Both viewModel and editUsernameViewModel cast this one holder's value, so they always refer
     * to the same AccountSettingsViewModel.
     */
    @JvmField
    val viewModelDelegate = ValueHolder(
        AccountSettingsViewModel::class,
        EditUsernameViewModelProducer(this, 1),
        EditUsernameViewModelProducer(this, 0),
        EditUsernameViewModelProducer(this, 2)
    )
    /** The screen's view model (the account settings one, as its DI slot gives it). */
    val viewModel: app.account.settings.AccountSettingsViewModel
        get() = viewModelDelegate.value as app.account.settings.AccountSettingsViewModel

    @JvmField
    var localization: VeldevioLocalization = VeldevioLocalization()
    /**
     * Kotlin lazy runs the initializer once, on the first read of value, in its default
     * synchronized mode.
     */
    @JvmField
    val lazyAction = lazy(EditUsernameAction(this, 0))

    // Creates the component manager once, guarded by double-checked locking
    fun getComponentManager(): ActivityComponentManager {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!
    }

    // Runs the base onCreate and passes the creation extras on when the application provides components
    fun inject(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val applicationProvider = application
        if (applicationProvider is GeneratedComponentManager<*>) {
            componentHolder = getComponentManager().getTracker()
            // The !! throws if getTracker returned null. Extras are attached only when the tracker
            // asks for them.
            if (componentHolder!!.needsExtras()) {
                componentHolder!!.extras = defaultViewModelCreationExtras
            }
        }
    }

    val editUsernameViewModel: AccountSettingsViewModel
        get() {
            return viewModelDelegate.value as AccountSettingsViewModel
        }

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() {
            return HiltViewModelFactories.createFactory(
                this,
                super.defaultViewModelProviderFactory
            )
        }

    override fun generatedComponent(): Any {
        return getComponentManager().generatedComponent()
    }

    /**
     * Runs the base onDestroy and then clears the extras. onDestroy calls this instead of
     * super.onDestroy, so removing this call would skip the base teardown.
     */
    fun clearComponentHolder() {
        super.onDestroy()
        if (componentHolder != null) {
            componentHolder?.extras = null
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // inject is where super.onCreate runs, so it has to come before any use of binding or the
        // view model.
        inject(savedInstanceState)
        UiUtils.setLayoutNoLimits(this)
        val extras = getIntent().getStringExtra("username")
        // Without the extra, the field keeps its layout text. The prefill happens before the
        // watcher is attached below, so it never reaches SwitchCallback.
        if (extras != null) {
            (binding as ActivityEditUsernameBinding).usernameInput.setText(extras)
        }
        val binding = binding as ActivityEditUsernameBinding
        setContentView(binding.root)

        // addTextWatcher returns the watcher it installs. Storing it is what lets onDestroy detach
        // that same instance.
        usernameWatcher = UiUtils.addTextWatcher(binding.usernameInput, SwitchCallback(14, binding, this))

        // Only the locale observer is wrapped. Any throwable is reported, and onCreate still
        // registers the error, enabled, progress and loading observers after it.
        try {
            editUsernameViewModel.settingsRepository.localeState.observe(this, FunctionObserver(25, EditUsernameCallback(this, 2)))
        } catch (e: IllegalStateException) {
            AnalyticsTracker.reportError()
        } catch (e: Throwable) {
            UiUtils.unwrapHttpException(e)
            Logger2.e("withTry")
            AnalyticsTracker.reportError()
        }

        editUsernameViewModel.errorMessageSource.observe(this, FunctionObserver(25,
            EditUsernameCallback(this, 1)))
        ViewStyler.setRoundedBackground(binding.formContainer, 2131099684, 2131099684, 10)
        ViewStyler.setRoundedBackground(binding.footerText, 2131100556, 2131100556, 13)
        ViewStyler.setRoundedBackground(binding.usernameInput, 2131099690, 2131099878, 20)
        // Replaces any focus listener already on the input. FieldFocusListener receives the whole
        // binding, not just this field.
        binding.usernameInput.onFocusChangeListener = FieldFocusListener(binding, 2)
        ViewStyler.setOnClickAction(EditUsernameAction(this, 1), binding.backImage)
        ViewStyler.setOnClickAction(EditUsernameAction(this, 2), binding.footerText)
        // The enabled, progress and loading observers share adapter kind 25 and differ only in the
        // EditUsernameCallback index. Swapping an index would route that LiveData to a different
        // handler.
        editUsernameViewModel.isEnabled.observe(this, FunctionObserver(25, EditUsernameCallback(this, 0)))
        editUsernameViewModel.progressVisible.observe(this,
            FunctionObserver(25, EditUsernameCallback(this, 4)))
        editUsernameViewModel.loadingStateSource.observe(this,
            FunctionObserver(25, EditUsernameCallback(this, 3)))
    }

    override fun onDestroy() {
        // Base teardown and extras cleanup finish before the watcher is removed from the input.
        clearComponentHolder()
        (binding as ActivityEditUsernameBinding).usernameInput.removeTextChangedListener(usernameWatcher)
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
