/*
 * Shows platform alert dialogs from an Activity, either as a titled choice with two buttons or as
 * a prompt with one confirm button. The Fragment overloads pass their arguments straight to the
 * Activity versions.
 */
package co.belrabex.hyperkyc.utils.extensions

import android.app.Activity
import android.app.AlertDialog
import androidx.fragment.app.Fragment

fun Activity.showAlert(
    msg: String,
    title: String = "",
    positiveButtonText: String = "Confirm",
    negativeButtonText: String = "Cancel",
    negativeAction: () -> Unit = {},
    positiveAction: () -> Unit = {},
) {
    AlertDialog.Builder(this).apply {
        setTitle(title)
        setMessage(msg)
        // Each action runs when its button is tapped, and the dialog then dismisses itself; the
        // dialog and which arguments are unused.
        setPositiveButton(positiveButtonText) { dialog, which ->
            positiveAction()
        }
        setNegativeButton(negativeButtonText) { dialog, which ->
            negativeAction()
        }
    }.create().also {
        // The builder is left cancelable, so back or an outside tap closes the dialog without
        // running either action.
        it.show()
    }
}

fun Activity.showPrompt(
    msg: String,
    confirmButtonText: String = "Got it",
    confirmAction: () -> Unit = {},
) {
    AlertDialog.Builder(this).apply {
        setMessage(msg)
        setPositiveButton(confirmButtonText) { dialog, which ->
            confirmAction()
        }
    }.create().also {
        it.show()
    }
}

/**
 * requireActivity throws IllegalStateException if the fragment is not attached to an activity.
 */
fun Fragment.showPrompt(
    msg: String,
    confirmButtonText: String = "Got it",
    confirmAction: () -> Unit = {},
) = requireActivity().showPrompt(msg, confirmButtonText, confirmAction)

fun Fragment.showAlert(
    msg: String,
    title: String = "",
    positiveButtonText: String = "Confirm",
    negativeButtonText: String = "Cancel",
    negativeAction: () -> Unit = {},
    positiveAction: () -> Unit = {},
) = requireActivity().showAlert(
    msg, title,
    positiveButtonText,
    negativeButtonText,
    negativeAction,
    positiveAction
)
