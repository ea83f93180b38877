/*
 * Renders values observed by the profile screen onto ProfileActivity, with branch choosing how
 * each value is read. Branch 0 ignores the value, 1 takes a Profile, 2 a ToastMsg, 3 a
 * GeneralData, 4 a ProfileState2, and any other branch a localization object. Each instance serves
 * one branch, so one handler class covers every observer the activity registers.
 */
package profile.ui

import android.content.Intent
import app.support.ViewStyler
import app.support.AppHelpers
import drawables.DrawableUtils
import app.support.UiUtils
import app.veldevio.exchange.databinding.ActivityProfileNewBinding
import app.veldevio.exchange.models.GeneralData
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.login.LoginActivity
import app.veldevio.exchange.ui.profile.ProfileActivity
import app.veldevio.exchange.ui.splash.SplashActivity

internal class ProfileUiHandler(
    private val activity: ProfileActivity,
    private val branch: Int
) : Function1<Any?, Unit> {

    /**
     * Suppresses the warning for the deprecated startActivityForResult used in branch 4.
     */
    @Suppress("DEPRECATION")
    override fun invoke(value: Any?) {
        when (branch) {
            0 -> {
                UiUtils.dismissBackdropSheet(activity.loadingView)
                activity.setTexts()
            }
            1 -> {
                val state = value as Profile
                // The Profile is drawn only while the session store reports a logged-in user;
                // otherwise the header keeps its previous content.
                if (activity.viewModel.sessionStore.isLoggedIn()) {
                    val view = activity.binding as ActivityProfileNewBinding
                    // With no avatar URL, the badge keeps its background and extraLayout is not
                    // tinted.
                    if (AppHelpers.hasText(state.avatarUrl)) {
                        view.badgeImage.background = null
                        AppHelpers.loadImage(activity, state.avatarUrl, view.badgeImage, 2131230971)
                        UiUtils.tintBackground(view.extraLayout, 2131100761, 2131100761)
                    }
                    when {
                        state.kycVerified -> UiUtils.setDrawable(view.bioText, 2131230906)
                        else -> ViewStyler.setDrawable(view.bioText, null)
                    }

                    view.titleText.text = state.username
                    view.subtitleText.text = state.uuidText
                    view.bioText.text = state.status
                    UiUtils.tintText(view.bioText, state.colorInt2)
                    UiUtils.applyGradient(view.detailsLayout, state.colorInt, state.colorInt2, 100)

                    // The raw uuid is stored here while subtitleText shows uuidText, so the two
                    // may differ.
                    activity.copyValue = state.uuid
                }
            }
            2 -> {
                val msg = value as ToastMsg
                UiUtils.dismissBackdropSheet(activity.loadingView)
                AppHelpers.showToast((activity.binding as ActivityProfileNewBinding).root, msg.message, msg.type)
            }
            3 -> {
                activity.generalData = value as GeneralData?
            }
            4 -> {
                val event = value as ProfileState2
                when (event) {
                    ProfileState2.Error -> {
                        val intent = Intent(activity, SplashActivity::class.java)
                        // A negative request code means no result comes back, so this acts like a
                        // plain start.
                        activity.startActivityForResult(intent, -1, null)
                    }
                    ProfileState2.NoPermission -> {
                        val intent = Intent(activity, LoginActivity::class.java)
                        activity.startActivityForResult(intent, -1, null)
                    }
                    // Success shows the loading sheet and Pending dismisses it; branches 0 and 2
                    // also dismiss it.
                    ProfileState2.Success -> UiUtils.showBackdropSheet(activity.loadingView)
                    ProfileState2.Pending -> {
                        UiUtils.dismissBackdropSheet(activity.loadingView)
                    }
                    ProfileState2.Default -> activity.runAction(ProfileMenuAction(activity, 19))
                }
            }
            else -> {
                // A null localization returns before setTexts, leaving the current texts.
                activity.localization = value as VeldevioLocalization? ?: return
                activity.setTexts()
            }
        }
    }
}
