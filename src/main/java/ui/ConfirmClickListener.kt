/*
 * Closes the chart options sheet, then reports the values currently in the three shared holders.
 * The callback therefore sees whatever the option listeners wrote last, which may include a null
 * ChartType.
 */
package ui

import callbacks.ChartSettingsCallback
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.jvm.internal.Ref

class ConfirmClickListener(
    private val dialog: BottomSheetDialog,
    private val callback: ChartSettingsCallback,
    private val firstHolder: Ref.ObjectRef<MainIndicatorType>,
    private val secondHolder: Ref.ObjectRef<IndicatorType>,
    private val thirdHolder: Ref.ObjectRef<ChartType?>,
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismiss()
        callback(firstHolder.element, secondHolder.element, thirdHolder.element)
    }
}
