/*
 * Profile screen that switches between a signed-in layout and a guest layout on every resume,
 * based on the session store. onCreate picks a cover image for the current dark mode and wires its
 * rows and labels to ProfileClickListener, ProfileMenuAction and ProfileAvatarAction handlers. It
 * also subscribes to the view model's header, state, toast and general-data streams, measures the
 * cache directory into cacheSizeText and sends a screen bundle to analytics. generalData acts as a
 * gate: each emission stores it and reapplies the localized texts, and a resume that still finds
 * it null restarts the app at SplashActivity.
 */
package app.veldevio.exchange.ui.profile

import ui.ScreenTitle
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.ActivityProfileNewBinding
import app.veldevio.exchange.models.GeneralData
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.splash.SplashActivity
import base.BaseActivity as BaseViewBindingActivity
import dagger.hilt.android.AndroidEntryPoint
import logging.Logger2
import profile.ui.ProfileMenuAction
import profile.ui.ProfileAvatarAction
import profile.ui.ProfileClickListener
import app.ui.convert.ViewClickListener
import profile.ui.ProfileOwner
import profile.ui.ProfileUiHandler
import android.view.View
import analytics.AnalyticsTracker
import app.support.formatDecimal
import app.support.hide
import app.support.recordException
import app.support.setDarkStatusBarIcons
import app.support.setLayoutNoLimits
import app.support.setOnClickAction
import app.support.setRoundedBackground
import app.support.show
import java.math.BigDecimal

/**
 * Profile screen.
 */
@AndroidEntryPoint
class ProfileActivity :
    BaseViewBindingActivity<ActivityProfileNewBinding>(ActivityProfileNewBinding::inflate) {

    /**
     * Set only by the general-data observer; onResume treats null as not ready and sends the user
     * to the splash screen.
     */
    var generalData: GeneralData? = null

    // State -----------------------------------------------------------------------------------------------------------

    val viewModel: ProfileOwner by viewModels()

    /** The signed-in user's UID, which a long press on the header copies (empty while signed out). */
    val pendingText: String get() = viewModel.state.userFlow.value?.uuid?.toString().orEmpty()

    /**
     * setTexts reads from whatever instance this field holds when it runs.
     */
    @JvmField var localization: VeldevioLocalization = VeldevioLocalization()
    var imagePath: String = ""

    private val loadingDialog by lazy { Dialog(this) }

    /** The progress overlay over the screen, made on first use. */
    @JvmField
    val clearCacheLauncher = lazy { ProfileMenuAction(this, 0).invoke() }

    /**
     * Reading this builds the overlay through clearCacheLauncher on first access; the cast throws
     * ClassCastException if the built value isn't a View.
     */
    val loadingView: View
        get() = clearCacheLauncher.value as View

    /** The raw uuid of the signed-in user, for copying. */
    var copyValue = ""

    companion object {
        const val ZERO = 0
    }

    /**
     * Applies the localized texts to the profile labels.
     */
    fun setTexts() {
        binding.profileTitle.text = localization.profile
        binding.settingsTitle.text = localization.settings
        binding.settingsLabel.text = localization.settings
        binding.accountText.text = localization.account
        binding.securityText.text = localization.security
        binding.identityText.text = localization.identity
        binding.preferencesText.text = localization.preferences
        binding.notificationText.text = localization.notification
        binding.transactionsText.text = localization.transactions
        binding.ordersText.text = localization.orders
        binding.helpText.text = localization.help
        binding.aboutUsText.text = localization.aboutUs
        binding.clearCacheText.text = localization.clearCache
        binding.labelThirteen.text = localization.logout
        binding.labelTwelve.text = localization.loginHalf
        binding.labelTwentyOne.text = localization.signup
        binding.loginHalf.text = localization.loginHalf
        binding.welcomeText.text = localization.welcomeVeldevio
        binding.guestPreferencesText.text = localization.preferences
        binding.guestHelpText.text = localization.help
        binding.guestAboutUsText.text = localization.aboutUs
        binding.guestClearCacheText.text = localization.clearCache
        binding.inviteFriendsText.text = localization.inviteFriends
        binding.rewardsText.text = localization.getAmazingRewards
        binding.registerEarnText.text = localization.registerEarn
        binding.newUsersText.text = localization.newUsers
    }

    // On Create Activity --------------------------------------------------------------------------------------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setLayoutNoLimits(this)

        // The cover image is chosen only here, so a dark-mode change while this screen stays alive
        // doesn't swap it.
        when (VeldevioApp.instance.isDarkMode()) {
            true -> binding.coverImage.setImageResource(2131231696)
            false -> binding.coverImage.setImageResource(2131231232)
        }
        setDarkStatusBarIcons(this)

        // Inside apply, this is the binding, so handlers that need the screen get
        // this@ProfileActivity explicitly.
        binding.apply {
            // Assign logic -------------------------------------------------------------------------------------------------
            setOnClickAction({ finish() }, avatarImage)

            // These three use plain click listeners instead of setOnClickAction, each with its own
            // ProfileClickListener index.
            labelTwelve.setOnClickListener(ProfileClickListener(this@ProfileActivity, 0))

            labelTwentyOne.setOnClickListener(ProfileClickListener(this@ProfileActivity, 1))

            loginHalf.setOnClickListener(ProfileClickListener(this@ProfileActivity, 2))

            setOnClickAction(ProfileMenuAction(this@ProfileActivity, 11), contentLayout)

            // ViewClickListener and both ProfileAvatarAction calls receive the binding as well as
            // the activity, and the two ProfileAvatarAction calls pass the binding and the
            // activity in opposite orders.
            coverImage.setOnClickListener(ViewClickListener(1, this, this@ProfileActivity))
            setOnClickAction(ProfileAvatarAction(this@ProfileActivity, this), badgeImage)

            setOnClickAction(ProfileAvatarAction(this, this@ProfileActivity), subtitleText)

            setOnClickAction(ProfileMenuAction(this@ProfileActivity, 14), previewLayout)

            setOnClickAction(ProfileMenuAction(this@ProfileActivity, 16), avatarCard)

            // Footer list -----------------------------------------------------------------------------------------------------
            setOnClickAction(ProfileMenuAction(this@ProfileActivity, 3), followingRow)
            // Each row gets its own ProfileMenuAction number, and no number repeats among the rows
            // wired in this block.
            setOnClickAction(ProfileMenuAction(this@ProfileActivity, 5), menuRowSix)
            setOnClickAction(ProfileMenuAction(this@ProfileActivity, 6), menuRowSeven)
            setOnClickAction(ProfileMenuAction(this@ProfileActivity, 1), settingsRow)
            setOnClickAction(ProfileMenuAction(this@ProfileActivity, 15), menuRowThree)
            setOnClickAction(ProfileMenuAction(this@ProfileActivity, 12), menuRowFour)
            setOnClickAction(ProfileMenuAction(this@ProfileActivity, 23), logoutRow)
            setOnClickAction(ProfileMenuAction(this@ProfileActivity, 13), menuRowFive)
            setOnClickAction(ProfileMenuAction(this@ProfileActivity, 7), menuRowOne)
            setOnClickAction(ProfileMenuAction(this@ProfileActivity, 8), menuRowTwo)
            setOnClickAction(ProfileMenuAction(this@ProfileActivity, 25), statsRow)
            setOnClickAction(ProfileMenuAction(this@ProfileActivity, 2), followersRow)
            setOnClickAction(ProfileMenuAction(this@ProfileActivity, 9), labelThirteen)
            setOnClickAction(ProfileMenuAction(this@ProfileActivity, 22), headerLayout)
            setOnClickAction(ProfileMenuAction(this@ProfileActivity, 4), postsRow)
            setOnClickAction(ProfileMenuAction(this@ProfileActivity, 24), likesRow)
        }

        // Observe data changes --------------------------------------------------------------------------------------------
        try {
            viewModel.state.userFlow.observe(this) { }
        } catch (e: IllegalStateException) {
            AnalyticsTracker.logFailure()
        } catch (e: Throwable) {
            recordException(e)
            Logger2.tag("withTry")
            AnalyticsTracker.logFailure()
        }

        // A fresh ProfileUiHandler is built for each emission, with this activity and a fixed
        // number per stream.
        viewModel.headerLiveData.observe(this) { ProfileUiHandler(this, 1).invoke(it) }

        viewModel.stateFlow.observe(this) { ProfileUiHandler(this, 4).invoke(it) }

        viewModel.toastFlow.observe(this) { ProfileUiHandler(this, 2).invoke(it) }

        try {
            // Like the user stream above, only this registration sits in a try: an
            // IllegalStateException is only counted as a failure, and any other throwable is also
            // recorded and tagged.
            viewModel.homeViewModel.generalData.observe(this) {
                // Storing generalData here is what lets onResume pass its null check. LiveData
                // hands an observer the latest value once the screen is started, which happens
                // before onResume, so a value that already exists is in place by then.
                generalData = it
                setTexts()
            }
        } catch (e: IllegalStateException) {
            AnalyticsTracker.logFailure()
        } catch (e: Throwable) {
            recordException(e)
            Logger2.tag("withTry")
            AnalyticsTracker.logFailure()
        }

        viewModel.cacheSizeText.observe(this) { }

        // Style ------------------------------------------------------------------------------------------------------------
        binding.labelTwelve.setRoundedBackground(backgroundColorId = 2131099679, strokeColorId = 2131100733, cornerRadius = 13)

        binding.labelTwentyOne.setRoundedBackground(backgroundColorId = 2131100556, strokeColorId = 2131100556, cornerRadius = 13)

        binding.labelThirteen.setRoundedBackground(backgroundColorId = 2131099679, strokeColorId = 2131100733, cornerRadius = 13)

        // Back closes this screen directly.
        setOnBackPressedCallback { finish() }

        val profileVm = viewModel
        // Sums the sizes of the entries that sit directly in cacheDir; listFiles returns null on
        // an I/O error, and in that case the size stays zero.
        val files = cacheDir.listFiles()
        var cacheSize = 0L
        if (files != null) {
            for (file in files) {
                cacheSize += file.length()
            }
        }
        // Converts bytes to megabytes at 1048576 bytes each, so 2,621,440 bytes gives 2.5.
        val cacheSizeMb = cacheSize.toFloat() / 1048576
        // Going through the float's string gives BigDecimal the short decimal "2.5" rather than
        // the float's exact binary value; a zero size skips formatting and shows "0.0".
        profileVm.cacheSizeText.value =
            if (cacheSizeMb > 0.0f) formatDecimal(2, BigDecimal(cacheSizeMb.toString())) else "0.0"

        val bundle = Bundle()
        bundle.putString("name", ScreenTitle.PROFILE.value)
        bundle.putString("platform", "Android")
        // With no user, the safe call yields null, and toString turns it into the text "null".
        bundle.putString("userId", VeldevioApp.user?.id.toString())
        VeldevioApp.analytics.a(bundle, "Screen")
    }

    override fun onResume() {
        super.onResume()

        // Visibility is reset on each resume, so logging in or out on another screen switches the
        // layout when the user returns.
        if (viewModel.sessionStore.isLoggedIn()) {
            binding.apply {
                headerLayout.show()
                actionsLayout.show()
                footerLayout.hide()
                labelThirteen.show()
                labelTwelve.hide()
                labelTwentyOne.hide()
            }

            viewModel.homeViewModel.loggedInLive.observe(this) { }
        } else {
            binding.apply {

                // The guest branch also resets the badge to a fixed image; the signed-in branch
                // leaves the badge as it is.
                badgeImage.setImageResource(2131230971)
                headerLayout.hide()
                actionsLayout.hide()
                footerLayout.show()
                labelThirteen.hide()
                labelTwelve.show()
                labelTwentyOne.show()
            }
        }

        Logger2.tag("onResume")
        generalData.toString()
        AnalyticsTracker.logResume()

        // A null generalData at this point launches SplashActivity and closes every activity in
        // this task; the negative request code means no result comes back here.
        if (generalData == null) {
            startActivityForResult(Intent(this, SplashActivity::class.java), -1, null)
            finishAffinity()
        }
    }
}
