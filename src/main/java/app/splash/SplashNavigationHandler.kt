/*
 * Routes splash-screen events to dialogs and activity starts, with one handler class serving three
 * roles chosen by an integer at construction. The navigation role maps each SplashDestination
 * value, UnderMaintenanceState or EventListener to an activity start, a finish, or nothing. For
 * login, it registers a second handler in the link role on the Firebase dynamic link lookup. That
 * link role then either stores a referral code and opens country selection, or hands control back
 * to the view model's resolveStartDestination.
 */
package app.splash

import android.content.Intent
import app.veldevio.exchange.models.ToastMsg
import app.veldevio.exchange.ui.create_passcode.CreatePasscodeActivity
import app.veldevio.exchange.ui.remote_configuration.RemoteConfigActivity
import app.veldevio.exchange.ui.remote_configuration.UnderMaintenanceActivity
import app.veldevio.exchange.ui.select_country.SelectCountryActivity
import app.veldevio.exchange.ui.splash.SplashActivity
import app.veldevio.exchange.ui.walkthrough.WalkThroughActivity
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import app.support.DialogHelper
import ui.SecurePrefs
import ui.StatusType

/**
 * Callbacks used by [SplashActivity]. [branch] selects the callback:
 * 0 shows the "too many requests" dialog for a [ToastMsg], 1 handles a navigation
 * state, and any other value handles the result of the dynamic link lookup.
 */
class SplashNavigationHandler(
    val activity: SplashActivity,
    val branch: Int,
) : Function1<Any?, Any?> {
    /**
     * The result is always Unit. The argument is cast differently in each branch, so passing the
     * wrong type for the branch throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
        when (branch) {
            0 -> {
                val errorMsg = p1 as ToastMsg
                val localization = activity.localization
                // The dialog text comes entirely from the activity's localization; a null
                // tooManyRequest becomes an empty message.
                DialogHelper.showWarningDialogSimple(
                    activity,
                    localization.ohSnap,
                    localization.tooManyRequest.orEmpty(),
                    localization.exit,
                    StatusType.Error,
                )
            }
            1 -> {
                val destination = p1
                if (destination == SplashDestination.firstLogin) {
                    // A negative request code means no result is delivered back, so this acts as a
                    // plain start followed by closing the splash screen.
                    activity.startActivityForResult(Intent(activity, WalkThroughActivity::class.java), -1, null)
                    activity.finish()
                } else if (destination == SplashDestination.home) {
                    val homeIntent = Intent(activity, CreatePasscodeActivity::class.java)
                    homeIntent.putExtra("toMain", true)
                    activity.startActivityForResult(homeIntent, -1, null)
                    activity.finish()
                } else if (destination == SplashDestination.maintenance) {
                    // Nothing to do.
                } else if (destination == SplashDestination.main) {
                    activity.launch(SplashLauncher(activity, 1))
                } else if (destination == SplashDestination.welcome) {
                    activity.launch(SplashLauncher(activity, 2))
                } else if (destination == SplashDestination.start) {
                    // finishAffinity closes this activity together with the activities below it in
                    // the same task.
                    activity.finishAffinity()
                } else {
                    // An EventListener state needs no navigation.
                    if (destination !is EventListener) {
                        // This is reached only for states that match none of the values above and
                        // are not EventListener; an unrecognised state throws
                        // NoWhenBranchMatchedException below.
                        if (destination == SplashDestination.update) {
                            val updateIntent = Intent(activity, RemoteConfigActivity::class.java)
                            updateIntent.putExtra("remoteAction", "forceUpdate")
                            activity.startActivityForResult(updateIntent, -1, null)
                            activity.finish()
                        } else if (destination is UnderMaintenanceState) {
                            val maintenanceIntent = Intent(activity, UnderMaintenanceActivity::class.java)
                            maintenanceIntent.putExtra("remoteAction", destination.maintenanceData)
                            activity.startActivityForResult(maintenanceIntent, -1, null)
                            // Unlike the forced-update path, this also clears the activities below
                            // the splash screen in the task.
                            activity.finishAffinity()
                        } else if (destination == SplashDestination.login) {
                            // Look up a pending dynamic link in the launch intent.
                            val dynamicLinks = FirebaseDynamicLinks.getInstance()
                            val pendingTask = dynamicLinks.getDynamicLink(activity.intent)
                            // Constructed with branch 2, so the lookup result re-enters invoke
                            // through the link-handling else branch.
                            val linkHandler = SplashNavigationHandler(
                                activity,
                                SplashNavigationHandler.NAVIGATE,
                            )
                            // Passing the activity scopes both listeners to it, and Play Services
                            // removes them when the activity stops.
                            pendingTask.addOnSuccessListener(activity) { linkHandler.invoke(it) }
                            pendingTask.addOnFailureListener(activity, SplashFailureHandler(activity))
                        } else {
                            throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            else -> {
                val pendingLink = p1 as PendingDynamicLinkData?
                if (SecurePrefs(activity.applicationContext).isLoggedIn) {
                    activity.viewModel.resolveStartDestination()
                } else {
                    val deepLinkUri = pendingLink?.link
                    if (deepLinkUri != null) {
                        val linkText = deepLinkUri.toString()
                        val startSearch = linkText.indexOf("=")
                        // The code is everything after the first '='; for example, a link ending
                        // in register?referralcode=AB12 yields AB12. With no '=' at all, indexOf
                        // returns -1 and the whole link text is stored.
                        val referralCode = linkText.substring(startSearch + 1)
                        activity.viewModel.splashRepository.lastSearch = referralCode
                        // This runs for every non-null link, before the check for a registration
                        // link.
                        SecurePrefs(activity.applicationContext).clearFirstLogin()
                        // The check is case-sensitive because ignoreCase is false. Only
                        // registration links open country selection, and that path neither
                        // finishes the splash screen nor resolves a destination.
                        if (linkText.contains("register?referralcode", false)) {
                            val registerIntent = Intent(activity, SelectCountryActivity::class.java)
                            registerIntent.putExtra("openHomeScreen", true)
                            activity.startActivityForResult(registerIntent, -1, null)
                        } else {
                            activity.viewModel.resolveStartDestination()
                        }
                    }
                    // A null lookup result or a link without a URI also falls back to
                    // resolveStartDestination.
                    if (deepLinkUri == null) {
                        activity.viewModel.resolveStartDestination()
                    }
                }
            }
        }
        return Unit
    }

    // Branch that handles the dynamic link lookup result.
    private companion object {
        /**
         * Any value other than 0 and 1 selects the link branch; the login lookup uses this one.
         */
        const val NAVIGATE = 2
    }
}
