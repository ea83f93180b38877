/*
 * Works out what the signed-in user still has to do and may do, from VeldevioApp.currentUser and
 * VeldevioApp.currentPermission, next to one image scaling helper. pendingVerifications filters
 * verification steps by the user's flags, permitted maps a permission type to a flag, and
 * isBusUser checks the account type. The PermissionUtils object exposes them again as static
 * methods. Every value is read at call time with nothing cached, and a missing user or flag counts
 * as not pending and not permitted.
 */
package app.support

import analytics.AnalyticsTracker
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.models.PermissionType
import ui.VerificationStep
import coil.size.Scale
import logging.Logger2
import java.util.ArrayList
import java.util.Locale
import kotlin.math.max
import kotlin.math.min

/**
 * FIT takes the smaller axis ratio, so the whole source fits inside the destination. FILL takes
 * the larger ratio, so the source covers it. For a 200x100 source in a 100x100 box the ratios are
 * 0.5 and 1.0, so FIT gives 0.5 and FILL gives 1.0. A zero source side gives an infinite or NaN
 * ratio rather than an exception.
 */
fun computeScaleFactor(
    srcWidth: Int,
    srcHeight: Int,
    dstWidth: Int,
    dstHeight: Int,
    contentScale: Scale
): Double =
    when (contentScale) {
        Scale.FIT -> min((dstWidth.toDouble() / srcWidth), (dstHeight.toDouble() / srcHeight))
        Scale.FILL -> max((dstWidth.toDouble() / srcWidth), (dstHeight.toDouble() / srcHeight))
    }

val Array<VerificationStep>.pendingVerifications: ArrayList<VerificationStep>
    get() {
        // Steps are checked and kept in array order, and a step that appears twice is added twice
        // if it is pending.
        val result = ArrayList<VerificationStep>()
        for (step in this) {
            when (step) {
                VerificationStep.Email -> {
                    // A step is pending only when the flag is present and false. A null user or a
                    // null flag leaves the step out.
                    if (VeldevioApp.currentUser?.emailverified?.not() == true) {
                        result.add(step)
                    }
                }

                VerificationStep.Kyc -> {
                    if (VeldevioApp.currentUser?.kycverified?.not() == true) {
                        result.add(step)
                    }
                }

                VerificationStep.TwoFA -> {

                    if (VeldevioApp.currentUser?.twofaenabled?.not() == true) {
                        result.add(step)
                    }
                }

                VerificationStep.userSurvey -> {

                    // Log the survey state step by step
                    Logger2.tracker.tag("userSurvey1")
                    VeldevioApp.currentUser?.generalSurvey
                        .toString()
                    AnalyticsTracker.log()

                    Logger2.tracker.tag("userSurvey2")
                    VeldevioApp.currentUser?.featureConfig?.generalSurvey
                        .toString()
                    AnalyticsTracker.log()

                    Logger2.tracker.tag("userSurvey3")
                    // Check the critical conditions separately
                    val generalSurveyCheck1 = VeldevioApp.currentUser?.generalSurvey?.not() == true
                    val generalSurveyCheck2 = (VeldevioApp.currentUser
                        ?.featureConfig?.generalSurvey == true)

                    (generalSurveyCheck1 && generalSurveyCheck2)
                        .toString()
                    AnalyticsTracker.log()

                    // The survey is pending only when the user has not done it (generalSurvey
                    // false) and the feature config turns it on (true).
                    val showGeneralSurvey = VeldevioApp.currentUser?.generalSurvey?.not() == true &&
                        VeldevioApp.currentUser
                            ?.featureConfig?.generalSurvey == true

                    if (showGeneralSurvey) {
                        result.add(step)
                    }
                }
            }
        }
        return result
    }

val PermissionType.permitted: Boolean
    get() {
        val permission = VeldevioApp.currentPermission
        // ConvertBalance, Deposit, Future, Rebate and Spot are allowed whatever the permission
        // object holds. Every other type needs its flag to be true, and the elvis below turns a
        // null permission or a null flag into false.
        return when (this) {
            PermissionType.AccountWithdrawal -> permission?.accountWithdrawal
            PermissionType.ExternalWithdrawal -> permission?.externalWithdrawal
            PermissionType.InternalWithdrawal -> permission?.internalWithdrawal
            PermissionType.ConvertBalance -> true
            PermissionType.Deposit -> true
            PermissionType.Future -> true
            PermissionType.Nomination -> permission?.nomination
            PermissionType.Referral -> permission?.referral
            PermissionType.Rebate -> true
            PermissionType.Reward -> permission?.reward
            PermissionType.Spot -> true
            PermissionType.Staking -> permission?.staking
            PermissionType.Kyc -> permission?.kyc
            PermissionType.TwoFA -> permission?.twofa
        } ?: false
    }

/**
 * Locale.ROOT keeps the lowercasing the same whatever the device language is. A null user or type
 * gives false.
 */
val isBusUser
    get() = VeldevioApp.currentUser?.type?.lowercase(Locale.ROOT) == "bus"

/** The checks above under the names their Java and Kotlin callers use. */
object PermissionUtils {
    @JvmStatic fun getPendingVerifications(steps: Array<VerificationStep>) = steps.pendingVerifications
    @JvmStatic fun getMissingVerifications(steps: Array<VerificationStep>) = steps.pendingVerifications
    @JvmStatic fun getMissingSteps(vararg steps: VerificationStep) = arrayOf(*steps).pendingVerifications
    @JvmStatic fun missingSteps(steps: Array<VerificationStep>) = steps.pendingVerifications
    @JvmStatic fun missingVerifications(steps: Array<VerificationStep>) = steps.pendingVerifications
    @JvmStatic fun pendingSteps(steps: Array<VerificationStep>) = steps.pendingVerifications
    @JvmStatic fun isPermitted(type: PermissionType) = type.permitted
    @JvmStatic fun hasPermission(type: PermissionType) = type.permitted
    /**
     * Written out in full so that it reads the top-level property rather than this method.
     */
    @JvmStatic fun isBusUser() = app.support.isBusUser
}
