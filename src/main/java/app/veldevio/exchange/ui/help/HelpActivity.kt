/*
 * An activity that shows help: it attaches three click actions to views in its layout and follows
 * two preference values from its view model. The click actions are HelpClickAction cases 0, 1 and
 * 2, and the observers are HelpObserver cases 0 and 1. Each of these handlers gets the activity
 * itself, so they can reach its public fields (models, generalData, helper). setContentView has to
 * run before any of the handlers are wired.
 */
package app.veldevio.exchange.ui.help

import analytics.AnalyticsTracker
import android.os.Bundle
import androidx.activity.viewModels
import app.veldevio.exchange.databinding.ActivityHelpBinding
import app.veldevio.exchange.models.GeneralData
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity
import com.google.android.material.imageview.ShapeableImageView
import countrylist.ActivityInjectorListener
import dagger.hilt.android.AndroidEntryPoint
import help.HelpClickAction
import help.HelpObserver
import help.HelpViewModel
import logging.Logger2
import app.socket.SupportLauncher
import app.support.UiUtils
import app.support.ViewStyler

@AndroidEntryPoint
class HelpActivity : BaseActivity<ActivityHelpBinding>(ActivityHelpBinding::inflate) {
    /**
     * Created lazily by viewModels() and scoped to this activity, so the first read (the
     * localeState observe in onCreate) must come after super.onCreate.
     */
    private val helpViewModel: HelpViewModel by viewModels()
    @JvmField
    var injected = false
    var models = VeldevioLocalization()
    private var chatId = ""
    var generalData: GeneralData? = null
    /** Set by the activity's injector. */
    @JvmField
    var helper: SupportLauncher? = null

    init {
        // Registered before onCreate, so the injection (the support launcher) runs when the context becomes available.
        addOnContextAvailableListener(ActivityInjectorListener(this, 25))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the binding property once into a local, which the rest of onCreate uses.
        val binding: ActivityHelpBinding = binding
        setContentView(binding.root)

        UiUtils.setLayoutNoLimits(this)

        val backImage: ShapeableImageView = binding.imageView
        ViewStyler.setOnClickAction(HelpClickAction(this, 0), backImage)

        ViewStyler.setOnClickAction(
            HelpClickAction(this, 1),
            binding.secondLayout
        )

        ViewStyler.setOnClickAction(
            HelpClickAction(this, 2),
            binding.thirdLayout
        )


        // Each observe has its own try, so a failure while registering localeState still lets the
        // generalData observer be registered.
        try {
            helpViewModel.preferences.localeState.observe(
                this,
                HelpObserver(this, 0)
            )
        } catch (e: IllegalStateException) {
            // An IllegalStateException is only counted, while any other Throwable is also logged
            // with the "withTry" tag.
            AnalyticsTracker.recordFailure()
        } catch (e: Throwable) {
            UiUtils.logThrowable(e)
            Logger2.log("withTry")
            AnalyticsTracker.recordFailure()
        }

        try {
            helpViewModel.preferences.generalData.observe(
                this,
                HelpObserver(this, 1)
            )
        } catch (e: IllegalStateException) {
            AnalyticsTracker.recordFailure()
        } catch (e: Throwable) {
            UiUtils.logThrowable(e)
            Logger2.log("withTry")
            AnalyticsTracker.recordFailure()
        }
    }
}
