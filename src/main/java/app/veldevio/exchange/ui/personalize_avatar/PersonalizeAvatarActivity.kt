/*
 * Avatar picker screen: on create it subscribes to the settings view model's live data, caches the
 * avatar list, the selected avatar and the enabled flag in fields, and hands loading, locale and
 * user emissions to PersonalizeAvatarObserver instances. A tap on the save text saves
 * pendingAvatar through the view model with the localized success text, and the back image closes
 * the screen. The avatar list's scroll position survives recreation through the saved instance
 * state, under one key shared by the save and restore methods.
 */
package app.veldevio.exchange.ui.personalize_avatar

import app.socket.MultiTypeAdapter
import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import app.veldevio.exchange.databinding.ActivityPersonalizeAvatarBinding
import app.veldevio.exchange.models.AvailableAvatar
import app.veldevio.exchange.models.VeldevioLocalization
import base.BaseActivity as BaseViewBindingActivity
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger2
import app.account.settings.AccountSettingsViewModel
import app.avatar.ui.PersonalizeAvatarAction
import app.avatar.ui.PersonalizeAvatarObserver
import app.avatar.ui.save
import analytics.AnalyticsTracker
import app.support.recordException
import app.support.setLayoutNoLimits
import app.support.setOnClickAction
import app.support.setRoundedBackground
/**
 * Lets the user pick an avatar.
 */

@AndroidEntryPoint
class PersonalizeAvatarActivity :
    BaseViewBindingActivity<ActivityPersonalizeAvatarBinding>(ActivityPersonalizeAvatarBinding::inflate) {

    /**
     * True only when isEnabled emits exactly true; false and null both leave it false.
     */
    @JvmField var avatarsEnabled: Boolean = false
    /**
     * While this is null the save tap does nothing; none of onCreate's own lambdas assign it.
     */
    @JvmField var pendingAvatar: AvailableAvatar? = null
    var selectedAvatar: AvailableAvatar? = null
    var avatarAdapter: MultiTypeAdapter? = null

    // State -----------------------------------------------------------------------------------------------------------

    val viewModel: AccountSettingsViewModel by viewModels()

    /**
     * Starts as a default instance; the save tap reads avatarSuccess from whatever instance this
     * holds at the moment of the tap.
     */
    @JvmField var localization = VeldevioLocalization()
    var avatars: ArrayList<AvailableAvatar> = ArrayList()

    private val loadingDialog by lazy { Dialog(this) }

    /** The progress overlay over the avatar grid. */
    val backPressLauncher = lazy { PersonalizeAvatarAction(this, 2).invoke() }

    companion object {
        const val ZERO = 0
    }

    // On Create Activity --------------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLayoutNoLimits(this)
        setContentView(binding.root)

        // Only the observe registration is inside this try. An IllegalStateException is only
        // counted as a failure, while any other throwable is also recorded and tagged before being
        // counted.
        try {
            // Each emission replaces the whole list with a fresh copy, so later changes to the
            // emitted list don't reach avatars.
            viewModel.settingsRepository.avatarsLiveData.observe(this) { avatars = ArrayList(it) }
        } catch (e: IllegalStateException) {
            AnalyticsTracker.logFailure()
        } catch (e: Throwable) {
            recordException(e)
            Logger2.tag("withTry")
            AnalyticsTracker.logFailure()
        }

        binding.saveText.setRoundedBackground(backgroundColorId = 2131100556, strokeColorId = 2131100556, cornerRadius = 13)

        // Set click observers ---------------------------------------------------------------------------------------------

        setOnClickAction({ finish() }, binding.avatarImage)

        // The null check turns a tap made before any avatar is pending into a no-op.
        setOnClickAction({ pendingAvatar?.let { viewModel.save(it, localization.avatarSuccess) } }, binding.saveText)

        // The update's events: the overlay follows the loading, and a saved avatar closes the screen.
        viewModel.loadingStateSource.observe(this) { PersonalizeAvatarObserver(this, 3).invoke(it) }

        // A new PersonalizeAvatarObserver is built for each emission rather than kept between
        // emissions.
        viewModel.settingsRepository.localeState.observe(this) { PersonalizeAvatarObserver(this, 1).invoke(it) }

        viewModel.settingsRepository.selectedAvatarLiveData.observe(this) { selectedAvatar = it }

        viewModel.isEnabled.observe(this) { avatarsEnabled = it == true }
        // The user's avatars fill the grid, whose taps pick the one to save.
        viewModel.settingsRepository.userLive.observe(this) { PersonalizeAvatarObserver(this, 2).invoke(it) }
    }

    /**
     * Reads the list's scroll state from the same "recycler_state" key that onSaveInstanceState
     * writes; if the list has no layout manager, nothing is restored.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        val parcelable = savedInstanceState.getParcelable<Parcelable>("recycler_state")
        binding.avatarList.layoutManager?.onRestoreInstanceState(parcelable)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // With no layout manager, the key is stored with a null value.
        outState.putParcelable("recycler_state", binding.avatarList.layoutManager?.onSaveInstanceState())
    }

}
