package derivatives

/**
 * The order confirmation sheet's buttons: kind 0 confirms (the sheet's onConfirm runs, then the
 * sheet closes), any other kind only closes the sheet.
 */
class ConfirmSheetAction(private val sheet: FutureConfirmBuySheet, private val kind: Int) : () -> Unit {
    override fun invoke() {
        if (kind == 0) {
            sheet.onConfirm(sheet.firstShow)
        }
        sheet.dismissAllowingStateLoss()
    }
}
