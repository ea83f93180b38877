/*
 * Builds and shows the app's modal dialogs from view-binding layouts, and converts between hex
 * strings and byte arrays. Every dialog method follows the same order: make an
 * AlertDialog.Builder, inflate a binding and set it as the view, then set texts, colors and
 * visibility from a type argument. It then wires click listeners, calls setCancelable(false)
 * (except the derivative dialog, where the caller decides), creates the dialog, clears its window
 * background and shows it. Click listeners capture a lateinit dialog variable that is assigned
 * only at create(), which works because no tap can reach them before the dialog is shown. The two
 * create methods return the dialog unshown, and the short methods at the end forward to the main
 * ones under other names or signatures.
 */
package app.support

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.databinding.DerivativeDialogErrorBinding
import app.veldevio.exchange.databinding.DialogConfirmationBinding
import app.veldevio.exchange.databinding.DialogErrorBinding
import app.veldevio.exchange.databinding.DialogLiquidationWarningBinding
import app.veldevio.exchange.databinding.DialogSecurityVerification3Binding
import app.veldevio.exchange.databinding.InfoDialogBinding
import app.veldevio.exchange.models.VeldevioLocalization
import ui.DeviceActionType
import ui.DialogAction
import ui.DialogType
import ui.StatusType
import ui.VerificationStep

/**
 * Centralized helper to show various alert dialogs across the app.
 */
object DialogHelper {


    /**
     * Shows a generic information dialog with a title, message, and action button.
     */

    fun showInfoDialog(
        activity: Activity,
        title: String,
        message: String,
        buttonTitle: String,
        type: DeviceActionType,
        values: VeldevioLocalization,
        onPositiveClick: () -> Unit = {},
        onNegativeClick: () -> Unit = {},
        onCloseClick: () -> Unit = {}
    ) {


        // The listeners below capture this before it has a value; builder.create() assigns it
        // further down, and reading it earlier would throw UninitializedPropertyAccessException,
        // so nothing may call those listeners before the dialog exists.
        lateinit var btOk: Dialog
        val builder = AlertDialog.Builder(activity)
        val binding = InfoDialogBinding.inflate(activity.layoutInflater, null, false)
        builder.setView(binding.root)


        // Each type sets the icon, the heading color and the heading text, and an empty title
        // falls back to a localized default; for example, an empty title with Error shows
        // values.ohSnap in the error color, while a non-empty title is shown as given.
        when (type) {
            DeviceActionType.Success -> {
                binding.iconImage.setImageResource(R.drawable.ic_tick)
                binding.cancelText.setTextColorResource(R.color.text14)
                binding.cancelText.text = title.ifEmpty { values.success }

                binding.titleText.hide()
                binding.closeButton.show()
            }

            DeviceActionType.Error -> {
                binding.iconImage.setImageResource(R.drawable.ic_cross)
                binding.cancelText.setTextColorResource(R.color.error)
                binding.cancelText.text = title.ifEmpty { values.ohSnap }

                binding.titleText.hide()
                binding.closeButton.show()
            }

            DeviceActionType.DeleteDevice -> {
                binding.iconImage.setImageResource(R.drawable.ic_cross)
                binding.cancelText.setTextColorResource(R.color.error)
                binding.cancelText.text = title.ifEmpty { values.ohSnap }

                // Only DeleteDevice shows titleText, so it is the only type where the onNegativeClick
                // path below can be reached.
                binding.titleText.show()
                binding.titleText.applyRoundedBackground(R.color.error, R.color.error, cornerRadius = 16)
                binding.titleText.setTextColorResource(R.color.white2)

                binding.closeButton.show()
            }
        }





        // These run after the when, so message, button label and backgrounds are the same for
        // every type and override nothing set per type.
        binding.messageText.text = message
        binding.confirmText.text = buttonTitle
        binding.contentLayout.applyRoundedBackground(R.color.background3, R.color.background3, cornerRadius = 20)
        binding.confirmText.applyRoundedBackground(R.color.text14, R.color.text14, cornerRadius = 16)

        //  Button Actions
        binding.titleText.setOnClickListener {
            // Each button dismisses first and then runs its callback, so a callback that opens
            // another dialog does so after this one has been dismissed.
            btOk.dismiss()
            onNegativeClick()
        }

        binding.closeButton.setOnClickListener {
            btOk.dismiss()
            onCloseClick()
        }

        binding.confirmText.setOnClickListener {
            btOk.dismiss()
            onPositiveClick()
        }

        // With cancel turned off, back presses and outside taps do nothing, so the buttons are the
        // only ways out and every exit runs exactly one of the three callbacks.
        builder.setCancelable(false)
        btOk = builder.create()
        // A transparent window background lets the rounded contentLayout set above show instead of
        // the default dialog frame behind it.
        btOk.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // If show() throws BadTokenException it is swallowed here, so none of the callbacks will
        // ever run for that call.
        try {
            btOk.show()
        } catch (e: WindowManager.BadTokenException) {
            // The activity window is no longer valid; nothing to show.
        }

    }



    /**
     * Shows a standard alert dialog with customizable title, message, and button actions.
     */
    @JvmStatic fun showAlertDialog(
        activity: Activity,
        message: String?,
        title: String,
        positiveButton: String,
        negativeButton: String,
        actionYes: () -> Unit,
        actionNo: () -> Unit
    ) {
        // Uses the builder's stock title, message and two buttons instead of a custom layout.
        val builder = AlertDialog.Builder(activity)
        builder.setCancelable(false)
        builder.setTitle(title)
        // A null message leaves out the message area entirely instead of showing it empty.
        if (message != null) {
            builder.setMessage(message)
        }
        // Stock AlertDialog buttons close the dialog on their own after the listener returns,
        // which is why neither listener calls dismiss.
        builder.setPositiveButton(positiveButton) { _, _ ->
            actionYes()
        }
        builder.setNegativeButton(negativeButton) { _, _ ->
            actionNo()
        }
        // builder.show() creates and shows in one step; the dialog is not returned, so a caller
        // cannot close it from outside.
        builder.show()
    }



    /**
     * Converts a hexadecimal string to a byte array.
     */
    fun hexToBytes(hexString: String): ByteArray {
        // Two characters make one byte, so odd lengths are rejected up front; with an even length
        // and i stepping by 2 from 0, hexString[i + 1] always stays in range.
        if (hexString.length % 2 != 0) {
            throw IllegalArgumentException("Expected a string of even length")
        }
        // i walks characters and j walks output bytes, so j is always i / 2; for example, "0aff"
        // gives a 2-byte array.
        val byteArray = ByteArray(hexString.length / 2)
        var i = 0
        var j = 0
        while (i < hexString.length) {
            // Character.digit with radix 16 returns 0 to 15 for a hex digit in either case and -1
            // for anything else, which the check below turns into an exception.
            val highNibble = Character.digit(hexString[i], 16)
            val lowNibble = Character.digit(hexString[i + 1], 16)
            if (highNibble == -1 || lowNibble == -1) {
                throw IllegalArgumentException("input is not hexadecimal")
            }
            // For example, "1f" gives 1 * 16 + 15 = 31, and "ff" gives 255, which toByte stores as
            // -1 because Kotlin's Byte is signed.
            byteArray[j] = (highNibble * 16 + lowNibble).toByte()
            i += 2
            j++
        }
        return byteArray
    }




    /**
     * Shows a specific error dialog for Derivative trading failures.
     * Supports warning/error icons and primary/secondary actions.
     */
    @JvmStatic
    fun showDerivativeErrorDialog(
        fragment: Fragment,
        title: String,
        message: String,
        actionText: String,
        buttonTitle: String = "",
        showErrorIcon: Boolean = false,
        onClick: () -> Any?,
        onAction: () -> Any? = {},
        isCancelable: Boolean = false,
    ) {
        lateinit var dialog: Dialog
        val builder = AlertDialog.Builder(fragment.requireContext())
        val binding = DerivativeDialogErrorBinding.inflate(fragment.layoutInflater, null, false)
        builder.setView(binding.root)

        // One flag drives both the icon visibility and the title color, so the two always change
        // together.
        if (showErrorIcon) {
            binding.iconImage.show()
            binding.titleText.setTextColorResource(R.color.text9)

        } else {
            binding.iconImage.hide()
            binding.titleText.setTextColorResource(R.color.text5)
        }


        binding.titleText.text = title
        binding.messageText.text = message
        binding.detailText.text = actionText

        // With the default empty buttonTitle the secondary button is hidden, so onAction can only
        // run when a title is passed.
        if (buttonTitle.isNullOrEmpty()) {
            binding.actionText.hide()
        } else {
            binding.actionText.show()
            binding.actionText.text = buttonTitle
        }



        binding.titleText.setPadding(0, 20, 0, 20)
        binding.messageText.setPadding(0, 10, 0, 10)
        binding.footerLayout.applyRoundedBackground(R.color.background2, R.color.background2, cornerRadius = 16)
        binding.detailText.applyLabelStyle()

        binding.actionText.applyRoundedBackgroundWithDefaults(R.color.background2, R.color.text9)

        // Mind the mapping: the buttonTitle text sits on actionText, which runs onAction, while
        // the actionText argument sits on detailText, which runs onClick.
        binding.actionText.setOnClickListener {
            dialog.dismiss()
            onAction()
        }

        binding.detailText.setOnClickListener {
            dialog.dismiss()
            onClick()
        }

        // When isCancelable is true, a back press or outside tap closes the dialog without running
        // onClick or onAction.
        builder.setCancelable(isCancelable)
        dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * [showDerivativeErrorDialog] in the form its compiled Java callers use: the last argument is
     * the mask of the arguments left at their defaults; isCancelable, never passed there, stays false.
     */
    @JvmStatic
    fun showDerivativeErrorDialog(
        fragment: Fragment,
        title: String,
        message: String,
        actionText: String,
        buttonTitle: String,
        showErrorIcon: Boolean,
        onClick: () -> Any?,
        onAction: () -> Any?,
        defaults: Int,
    ) = showDerivativeErrorDialog(fragment, title, message, actionText, buttonTitle, showErrorIcon, onClick, onAction, false)


    /**
     * Generic error dialog with optional title and detail text.
     * Supports different UI variants based on the action type.
     */
    @JvmStatic
    fun showErrorDialog(
        activity: Activity,
        message: String,
        detailMessage: String,
        actionText: String,
        title: String,
        btType: DialogAction,
        onAction: () -> Unit,
    ) {

        lateinit var dialog: Dialog
        val builder = AlertDialog.Builder(activity)
        val binding = DialogErrorBinding.inflate(activity.layoutInflater, null, false)
        builder.setView(binding.root)


        // Each DialogAction styles the same layout in its own way: SOCKET sets the message and
        // then hides it, and NOT_FOUND hides the title, so the title argument has no effect for
        // NOT_FOUND.
        when (btType) {
            DialogAction.DEAD -> {
                binding.closeImage.setImageResource(R.drawable.ic_cross)
                binding.messageText.text = message
                binding.messageText.setTextColorResource(R.color.error)
                binding.detailText.text = detailMessage
                binding.actionText.text = actionText

                binding.titleText.show()
                binding.titleText.text = title
                binding.actionText.setRoundedBackground(R.color.error, R.color.error, 12)
                binding.titleText.applyLabelStyle()

                binding.actionText.setTextColorResource(R.color.white2)
                binding.titleText.setTextColorResource(R.color.white2)
            }

            // WIFI and TRANSACTION set the same views to the same values; editing one branch does
            // not change the other.
            DialogAction.WIFI -> {
                binding.closeImage.hide()
                binding.messageText.text = message
                binding.messageText.setPadding(0, 10, 0, 10)
                binding.detailText.text = detailMessage
                binding.actionText.text = actionText

                binding.titleText.show()
                binding.titleText.text = title

                binding.titleText.setTextColorResource(R.color.error2)
                binding.actionText.applyLabelStyle()
                binding.titleText.applyRoundedBackgroundWithDefaults(R.color.white2, R.color.soft)


            }

            DialogAction.TRANSACTION -> {
                binding.closeImage.hide()
                binding.messageText.text = message
                binding.messageText.setPadding(0, 10, 0, 10)
                binding.detailText.text = detailMessage
                binding.actionText.text = actionText

                binding.titleText.show()
                binding.titleText.text = title

                binding.titleText.setTextColorResource(R.color.error2)

                binding.actionText.applyLabelStyle()
                binding.titleText.applyRoundedBackgroundWithDefaults(R.color.white2, R.color.soft)


            }
            DialogAction.SOCKET -> {
                binding.closeImage.setImageResource(R.drawable.ic_cross)
                binding.messageText.text = message
                binding.messageText.setTextColorResource(R.color.error)
                binding.messageText.hide()
                binding.detailText.text = detailMessage
                binding.actionText.text = actionText

                binding.titleText.show()
                binding.titleText.text = title
                binding.actionText.setRoundedBackground(R.color.error, R.color.error, 12)
                binding.titleText.applyLabelStyle()

                binding.actionText.setTextColorResource(R.color.white2)
                binding.titleText.setTextColorResource(R.color.white2)
            }

            DialogAction.NOT_FOUND -> {

                binding.closeImage.setImageResource(R.drawable.ic_cross3)
                binding.messageText.text = message
                binding.messageText.setTextColorResource(R.color.text9)
                binding.detailText.text = detailMessage
                binding.actionText.text = actionText

                binding.titleText.hide()
                binding.actionText.applyLabelStyle()

                binding.actionText.setTextColorResource(R.color.white2)
            }
        }



        binding.contentLayout.applyRoundedBackground(R.color.background2, R.color.background2, cornerRadius = 16)
        // The title also works as a close control: it dismisses without running onAction, and it
        // can only be tapped in the branches that show it.
        binding.titleText.setOnClickListener {
            dialog.dismiss()
        }
        binding.actionText.setOnClickListener {
            dialog.dismiss()
            onAction()
        }

        builder.setCancelable(false)
        dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Alternative error dialog UI based on predefined [DialogType] enum.
     */
    fun showTypedErrorDialog(
        activity: Activity,
        message: String,
        detailMessage: String,
        actionText: String,
        title: String,
        dialogType: DialogType,
        onAction: () -> Unit,
    ) {
        lateinit var dialog: Dialog
        val builder = AlertDialog.Builder(activity)
        val binding = DialogErrorBinding.inflate(activity.layoutInflater, null, false)
        builder.setView(binding.root)

        // dialogType picks visibility and colors; the title argument is shown only for
        // Confirmation and TradeOnFuture, and the message is hidden for info and TradeOnFuture.
        when (dialogType) {
            DialogType.info -> {
                binding.closeImage.setImageResource(R.drawable.ic_cross3)
                // info hides the message, so the message argument is not shown for this
                // type.
                binding.messageText.hide()
                binding.messageText.setTextColorResource(R.color.text9)
                binding.detailText.text = detailMessage
                binding.actionText.text = actionText

                binding.iconImage.show()
                // This listener is the only extra exit added for info. It reads the
                // lateinit dialog, which is assigned before any tap can happen.
                binding.iconImage.setOnClickListener {
                    dialog.dismiss()
                }
                binding.titleText.hide()
            }

            // LimitReachedMT5 and MessageMT5 set the same views in the same way.
            DialogType.LimitReachedMT5 -> {
                binding.closeImage.setImageResource(R.drawable.ic_cross3)
                binding.messageText.text = message
                binding.messageText.setTextColorResource(R.color.text9)
                binding.detailText.text = detailMessage
                binding.actionText.text = actionText
                binding.titleText.hide()

            }

            DialogType.MessageMT5 -> {
                binding.closeImage.setImageResource(R.drawable.ic_cross3)
                binding.messageText.text = message
                binding.messageText.setTextColorResource(R.color.text9)
                binding.detailText.text = detailMessage
                binding.actionText.text = actionText
                binding.titleText.hide()

            }

            DialogType.Confirmation -> {
                binding.closeImage.setImageResource(R.drawable.ic_cross3)
                binding.messageText.text = message
                binding.messageText.setTextColorResource(R.color.text9)
                binding.detailText.text = detailMessage
                binding.actionText.text = actionText

                binding.titleText.show()
                binding.titleText.text = title
                binding.titleText.setTextColorResource(R.color.warning)

            }

            DialogType.TradeOnFuture -> {
                binding.closeImage.setImageResource(R.drawable.ic_cross3)
                binding.messageText.hide()
                binding.detailText.text = detailMessage
                binding.actionText.text = actionText

                binding.titleText.show()
                binding.titleText.text = title
                binding.titleText.setTextColorResource(R.color.error2)
            }

            DialogType.Error -> {
                binding.closeImage.setImageResource(R.drawable.ic_cross3)
                binding.messageText.text = message
                binding.messageText.setTextColorResource(R.color.error2)
                binding.detailText.text = detailMessage
                binding.actionText.text = actionText
                binding.titleText.hide()
            }
        }

        // These run after the when, so every dialogType gets the same background, action button
        // and title styling, overriding nothing set per type.
        binding.contentLayout.applyRoundedBackground(R.color.background2, R.color.background2, cornerRadius = 16)
        binding.actionText.applyRoundedBackground(R.color.text9, R.color.text9, cornerRadius = 100)
        binding.titleText.applyRoundedBackground(R.color.background2, R.color.warning, cornerRadius = 100)
        // Tapping the title only closes the dialog; onAction runs only from the action button.
        binding.titleText.setOnClickListener {
            dialog.dismiss()
        }
        binding.actionText.setOnClickListener {
            dialog.dismiss()
            onAction()
        }

        builder.setCancelable(false)
        dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        try {
            dialog.show()
        } catch (e: WindowManager.BadTokenException) {
            // The activity window is no longer valid; nothing to show.
        }
    }


    /**
     * Shows a two-button confirmation dialog.
     */
    fun showConfirmationDialog(
        activity: Activity,
        title: String,
        subTitle: String,
        negativeButton: String,
        positiveButton: String,
        onYesClick: () -> Unit,
    ) {

        lateinit var dialog: Dialog
        val builder = AlertDialog.Builder(activity)
        val binding = DialogConfirmationBinding.inflate(activity.layoutInflater, null, false)
        builder.setView(binding.root)



        binding.contentLayout.applyRoundedBackground(
            R.color.background2, R.color.background2,
            cornerRadius = 16
        )


        binding.titleText.text = title
        binding.messageText.text = subTitle



        binding.cancelButton.text = negativeButton
        binding.confirmButton.text = positiveButton

        binding.cancelButton.applyRoundedBackground(R.color.error, R.color.error, cornerRadius = 16)
        binding.confirmButton.applyRoundedBackground(R.color.text14, R.color.text14, cornerRadius = 16)

        // Cancel only closes the dialog; this method takes no cancel callback, so the caller is
        // not told about it.
        binding.cancelButton.setOnClickListener {

            dialog.dismiss()

        }

        binding.confirmButton.setOnClickListener {

            dialog.dismiss()
            onYesClick()

        }

        builder.setCancelable(false)
        dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()
    }

    /**
     * Shows a warning dialog with detailed status information.
     * @param statusType Determines the visual style of the warning (e.g. Error, Success).
     */
    @JvmStatic fun showWarningDialog(
        activity: Activity,
        message: String,
        detailMessage: String,
        actionText: String,
        statusType: StatusType,
        onAction: () -> Any?,
    ) {

        lateinit var dialog: Dialog
        val builder = AlertDialog.Builder(activity)
        val binding = DialogErrorBinding.inflate(activity.layoutInflater, null, false)
        builder.setView(binding.root)


        // statusType picks the icon and the message color; Warning alone shows actionText
        // explicitly, and Info alone styles titleText and gives it a listener.
        when (statusType) {
            StatusType.Error -> {
                binding.closeImage.setImageResource(R.drawable.ic_cross)
                binding.messageText.text = message
                binding.messageText.setTextColorResource(R.color.error)
                binding.detailText.text = detailMessage
                binding.actionText.text = actionText
            }

            StatusType.Success -> {
                binding.closeImage.setImageResource(R.drawable.ic_tick)
                binding.messageText.text = message
                binding.messageText.setTextColorResource(R.color.text14)
                binding.detailText.text = detailMessage
                binding.actionText.text = actionText
            }

            StatusType.Warning -> {
                binding.closeImage.setImageResource(R.drawable.ic_cross3)
                // Warning ignores the message argument and always clears the text.
                binding.messageText.text = ""
                binding.messageText.setTextColorResource(R.color.text9)
                binding.detailText.text = detailMessage
                binding.actionText.text = actionText
                binding.actionText.show()

            }

            StatusType.Info -> {
                binding.closeImage.setImageResource(R.drawable.ic_info)
                binding.messageText.text = message
                binding.messageText.setTextColorResource(R.color.text5)
                binding.detailText.text = detailMessage
                binding.actionText.text = actionText
                binding.titleText.setBackgroundResource(R.drawable.countrycodebg)
                binding.titleText.show()
                binding.titleText.applyRoundedBackground(R.color.background2, R.color.warning, cornerRadius = 100)
                // In Info the title closes the dialog without running onAction.
                binding.titleText.setOnClickAction { dialog.dismiss() }


            }
        }


        binding.contentLayout.applyRoundedBackground(R.color.background2, R.color.background2, cornerRadius = 16)
        binding.actionText.applyRoundedBackground(R.color.text9, R.color.text9, cornerRadius = 100)

        // The action button is the only path in this method that runs onAction, and it dismisses
        // before calling it.
        binding.actionText.setOnClickListener {
            dialog.dismiss()
            onAction()
        }

        builder.setCancelable(false)
        dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()

    }



    /**
     * Shows the warning dialog without an extra action.
     */
    @JvmStatic fun showWarningDialogSimple(
        activity: Activity,
        message: String,
        detailMessage: String,
        actionText: String,
        statusType: StatusType,
    ) {

        // The empty trailing lambda makes the action button just close the dialog.
        showWarningDialog(activity, message, detailMessage, actionText, statusType) { }


    }

    /**
     * Creates and configures a custom Liquidation Warning dialog instance with checkbox confirmation.
     */
    fun createLiquidationWarningDialog(
        activity: FragmentActivity, labels: VeldevioLocalization,
        css: String,
        onDismiss: () -> Unit,
        onConfirm: () -> Unit,
    ): AlertDialog {

        // The dialog is built but not shown here; the caller owns show() and keeps the returned
        // AlertDialog.
        lateinit var dialog: AlertDialog
        val builder = AlertDialog.Builder(activity)
        val binding = DialogLiquidationWarningBinding.inflate(activity.layoutInflater, null, false)
        builder.setView(binding.root)

        binding.iconImage.setImageResource(R.drawable.ic_info)
        binding.amountText.text =  labels.riskWarning
        binding.titleText.text = labels.iAgree

        // Local flag shared by the checkbox and confirm listeners; it starts false to match
        // riskText's dimmed 0.6 alpha set below.
        var isConfirmed = false
        binding.noteText.text = labels.termsCondition
        // Opening the terms text does not dismiss this dialog.
        binding.noteText.setOnClickListener {
            openWebView(activity, "", css)
        }
        binding.riskText.alpha = 0.6f
        binding.amountText.setTextColorResource(R.color.text9)

    binding.feeText.text = labels.riskWarningMsg
        binding.riskText.text = labels.accept

        binding.descriptionText.show()


        // The flag flips on every change event instead of reading the checkbox state, so from its
        // false start an odd number of changes means agreed; the first check sets it true and
        // brings riskText to full alpha.
        binding.confirmCheckBox.setOnCheckedChangeListener { _, _ ->
            isConfirmed = !isConfirmed

            if (isConfirmed) {
                // User agreed
                binding.riskText.alpha = 1f
            } else {
                // User has not agreed
                binding.riskText.alpha = 0.6f
            }

        }
        binding.descriptionText.text = labels.dismiss
        binding.descriptionText.setTextColorResource(R.color.white2)
        binding.riskText.setTextColorResource(R.color.white2)
        binding.contentLayout.applyRoundedBackground(R.color.background2, R.color.background2, cornerRadius = 16)
        binding.descriptionText.applyRoundedBackground(R.color.error, R.color.error, cornerRadius = 50)
        binding.riskText.applyRoundedBackground(R.color.text9, R.color.text9, cornerRadius = 50)


        // The dismiss button always closes the dialog and runs onDismiss, whatever the checkbox
        // state.
        binding.descriptionText.setOnClickListener {
            dialog.dismiss()
            onDismiss()

        }

        // Confirm is gated on the flag: while it is false a tap does nothing and the dialog stays
        // open, so onConfirm only runs after the box is checked.
        binding.riskText.setOnClickListener {
            if (isConfirmed) {
                dialog.dismiss()
                onConfirm()
            }
        }

        builder.setCancelable(false)
        dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        return dialog
    }

    /**
     * Shows the security verification dialog with selectable steps.
     */
    @JvmStatic
    fun showSecurityVerificationDialog(
        activity: Activity,
        labels: VeldevioLocalization,
        stepsToVerify: ArrayList<VerificationStep>,
    ) {

        // One no-op callback handed to every AccessGate.verify call below.
        val action: () -> Unit = {}
        lateinit var dialog: Dialog
        val builder = AlertDialog.Builder(activity)
        val binding = DialogSecurityVerification3Binding.inflate(activity.layoutInflater, null, false)
        builder.setView(binding.root)


        binding.labelText5.text = labels.beforeYourProceed
        binding.labelText6.text =  labels.completeFollowing


        binding.labelText4.text =  labels.emailVerificationTitle
        binding.labelText7.text = labels.kyc

        binding.titleText.text = labels.twoFA
        binding.labelText8.text = labels.generalSurvey


        binding.subtitleText.text =  labels.complete
        binding.labelText1.text =  labels.complete
        binding.labelText3.text = labels.complete
        binding.labelText2.text = labels.complete


        // Define the layouts and their corresponding verification steps
        val verificationLayoutMapping = listOf(
            Pair(binding.optionLayout3, VerificationStep.Email),
            Pair(binding.optionLayout4, VerificationStep.Kyc),
            Pair(binding.optionLayout5, VerificationStep.TwoFA),
            Pair(binding.optionLayout2, VerificationStep.userSurvey)
        )


        // Show layouts that are in stepsToVerify
        verificationLayoutMapping.forEach { (layout, step) ->
            if (stepsToVerify.contains(step)) {
                // Only layouts whose step is in stepsToVerify are made visible here; the rest keep
                // the visibility the layout gives them, and a step listed twice changes nothing.
                layout.show()
            }
        }


        // A null currentUser counts as level 0, so with no user, or level 0, the KYC button
        // labelText2 is dimmed to 0.5 alpha; any level of 1 or more shows it at full alpha.
        val kycLevel = VeldevioApp.currentUser?.kycLevel ?:0
        if (kycLevel > 0) {
            binding.labelText2.alpha = 1f
        } else {
            binding.labelText2.alpha = 0.5f
        }


        binding.optionLayout1.applyRoundedBackground(R.color.background2, R.color.background2, cornerRadius = 20)
        binding.subtitleText.applyRoundedBackground(R.color.text9, R.color.text9, cornerRadius = 50)
        binding.labelText1.applyRoundedBackground(R.color.text9, R.color.text9, cornerRadius = 50)
        binding.labelText3.applyRoundedBackground(R.color.text9, R.color.text9, cornerRadius = 50)
        binding.labelText2.applyRoundedBackground(R.color.text9, R.color.text9, cornerRadius = 50)


        // The icon is the only control this method wires to dismiss; the step buttons below leave
        // the dialog open.
        binding.iconImage.setOnClickListener { dialog.dismiss() }


        // Each step button hands the dialog, activity, labels and its own step to
        // AccessGate.verify: subtitleText passes userSurvey, labelText1 TwoFA, labelText3 Email
        // and labelText2 Kyc.
        binding.subtitleText.setOnClickListener {
            AccessGate.verify(
                dialog, showButton = true,
                activity, labels, action, type = VerificationStep.userSurvey
            )
        }
        binding.labelText1.setOnClickListener {
            AccessGate.verify(
                dialog, showButton = true,
                activity, labels, action, type = VerificationStep.TwoFA
            )
        }
        binding.labelText3.setOnClickListener {
            AccessGate.verify(
                dialog, showButton = true,
                activity, labels, action, type = VerificationStep.Email
            )
        }
        binding.labelText2.setOnClickListener {
            AccessGate.verify(
                dialog, showButton = true,
                activity, labels, action, type = VerificationStep.Kyc
            )
        }

        builder.setCancelable(false)
        dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.show()


    }



    /**
     * Converts a byte array to a hexadecimal string.
     */
    fun bytesToHex(input: ByteArray): String {
        val hexChars = "0123456789abcdef"
        // The capacity is set to the exact output size, two characters per byte.
        val result = StringBuilder(input.size * 2)

        for (byte in input) {
            // Masking with 0xFF turns the signed byte into 0 to 255; for example, byte -1 becomes
            // 255, giving 255 / 16 = 15 and 255 % 16 = 15, so "ff", and byte 10 gives "0a".
            val digit = byte.toInt() and 0xFF
            result.append(hexChars[digit / 16])
            result.append(hexChars[digit % 16])
        }

        // Output is always lowercase, so bytesToHex(hexToBytes(s)) equals s.lowercase() for any
        // valid s.
        return result.toString()
    }


    // The dialogs above under the other names the screens call them by.

    @JvmStatic
    fun showVerificationDialog(activity: Activity, labels: VeldevioLocalization, steps: ArrayList<VerificationStep>) =
        showSecurityVerificationDialog(activity, labels, steps)

    /**
     * Same dialog as showSecurityVerificationDialog with the same arguments; only the name
     * differs.
     */
    @JvmStatic
    fun showVerificationRequired(activity: Activity, labels: VeldevioLocalization, steps: ArrayList<VerificationStep>) =
        showSecurityVerificationDialog(activity, labels, steps)

    /**
     * Same dialog as showSecurityVerificationDialog with the same arguments; only the name
     * differs.
     */
    @JvmStatic
    fun showVerificationRequiredDialog(activity: Activity, labels: VeldevioLocalization, steps: ArrayList<VerificationStep>) =
        showSecurityVerificationDialog(activity, labels, steps)

    /**
     * Forwards to showWarningDialog; onAction runs after the action button dismisses the dialog.
     */
    @JvmStatic
    fun showAlert(activity: Activity, message: String, detailMessage: String, actionText: String, statusType: StatusType, onAction: () -> Any?) =
        showWarningDialog(activity, message, detailMessage, actionText, statusType) { onAction() }

    /** The error or notice dialog of [showWarningDialog] with nothing to run when it is closed. */
    @JvmStatic
    fun showMessageDialog(activity: Activity, message: String, detailMessage: String, actionText: String, statusType: StatusType) =
        showWarningDialog(activity, message, detailMessage, actionText, statusType) {}

    /**
     * The spot screen's pair dialog, built once and shown when the pair needs confirming: the
     * confirmation layout naming [pairName], its cancel button runs [onCancel] and its confirm
     * button [onConfirm]; each closes the dialog first. The caller shows it.
     */
    @JvmStatic
    fun createPairDialog(activity: Activity, labels: VeldevioLocalization, pairName: String, onCancel: () -> Unit, onConfirm: () -> Unit): Dialog {
        // Unlike showConfirmationDialog, the cancel button here runs a callback too, and the
        // button labels come from labels instead of arguments.
        lateinit var dialog: Dialog
        val builder = AlertDialog.Builder(activity)
        val binding = DialogConfirmationBinding.inflate(activity.layoutInflater, null, false)
        builder.setView(binding.root)
        binding.contentLayout.applyRoundedBackground(R.color.background2, R.color.background2, cornerRadius = 16)
        binding.titleText.text = pairName
        binding.messageText.text = ""
        binding.cancelButton.text = labels.cancel
        binding.confirmButton.text = labels.confirm
        binding.cancelButton.applyRoundedBackground(R.color.error, R.color.error, cornerRadius = 16)
        binding.confirmButton.applyRoundedBackground(R.color.text14, R.color.text14, cornerRadius = 16)
        binding.cancelButton.setOnClickListener {
            dialog.dismiss()
            onCancel()
        }
        binding.confirmButton.setOnClickListener {
            dialog.dismiss()
            onConfirm()
        }
        builder.setCancelable(false)
        dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Returned unshown, with listeners already wired to this instance; the caller decides when
        // to show it.
        return dialog
    }

    /** The typed error dialog with [message] as its heading, nothing run when it is closed. */
    @JvmStatic
    fun showDialog(activity: Activity, message: String, detailMessage: String?, actionText: String, dialogType: DialogType) =
        showTypedErrorDialog(activity, message, detailMessage.orEmpty(), actionText, "", dialogType) {}

    /**
     * showInfoDialog in the form the Java screens call it (its compiled default-argument form): a
     * null click action does nothing. The trailing mask of the compiled form is not needed here.
     */
    @JvmStatic
    fun showInfoDialog(
        activity: Activity, title: String, message: String, buttonTitle: String, type: DeviceActionType,
        values: VeldevioLocalization, onPositiveClick: (() -> Any?)?, onNegativeClick: (() -> Any?)?,
        onCloseClick: (() -> Any?)?, defaults: Int
    ) = showInfoDialog(activity, title, message, buttonTitle, type, values, { onPositiveClick?.invoke() }, { onNegativeClick?.invoke() }, { onCloseClick?.invoke() })
}
