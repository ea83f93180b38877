/*
 * Receives values for SolnoRenActivity and routes them by myIndex. Index 0 stores the
 * localization, index 1 turns a Referral's three commission levels into four SolnoRen rows and
 * pushes them to the adapter, and any other index shows or hides a view according to a
 * FuturesUiState. The index-1 branch reads activity.localization, so it depends on a localization
 * already having been set through index 0.
 */
package solnoRen

import app.veldevio.exchange.models.Referral
import app.veldevio.exchange.models.SolnoRen
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.ui.multi_referral.solnoRen.SolnoRenActivity
import app.support.ViewStyler
import kyc.verification.ErrorState
import kyc.verification.FuturesUiState
import kyc.verification.LoadingState
import kyc.verification.SuccessState

 /**
  * myIndex is fixed at construction and picks which branch every call takes. p1 is cast without a
  * type check, so a value of the wrong type throws ClassCastException.
  */
 class SolnoRenCallback (private val activity: SolnoRenActivity, private val myIndex : Int) : Function1<Any?, Any?> {

     override fun invoke(p1: Any?): Any {
         when(myIndex) {
             0->{
                 activity.localization =   p1 as VeldevioLocalization
                 return Unit
             }
             1->{
                 // A null Referral is ignored: nothing is updated and Unit is returned.
                 val referral = p1 as Referral?
                 if (referral != null) {
                     // The three commissions are kept on the activity and then summed or split
                     // below. For numeric commissions X=30, Y=10, Z=5, row 1 shows "45%", and row
                     // 2 shows "30%" for level one and "15%" for the rest.
                     activity.unusedCounterX = referral.level1commission
                     activity.unusedCounterY = referral.level2commission
                     activity.unusedCounterZ = referral.level3commission
                     val binding = activity.binding
                     val veldevioLocalization: VeldevioLocalization = activity.localization
                     binding.tvSolnoRen.setText(veldevioLocalization.solnoRen)
                     binding.tvSolnoRenDescription.setText(veldevioLocalization.solnoRenDescription)
                     // activity.items is rebuilt from scratch on each non-null Referral, so
                     // repeated callbacks replace the rows instead of appending to them.
                     val items = activity.items
                     items.clear()
                     items.add(
                         SolnoRen(
                             1,
                             activity.localization.levelOne,
                             activity.localization.myLevel,
                             "${activity.unusedCounterX + activity.unusedCounterY + activity.unusedCounterZ}%",
                             activity.localization.levelOne,
                             activity.localization.trader,
                             "","","",""
                         )
                     )
                     items.add(
                         SolnoRen(
                             2,
                             activity.localization.levelTwo,
                             activity.localization.myLevel,
                              "${activity.unusedCounterX}%",
                             activity.localization.levelOne,
                              "${activity.unusedCounterY+ activity.unusedCounterZ}%",
                             activity.localization.levelTwo,
                             activity.localization.trader,
                             activity.localization.levelThree,
                             ""
                         )
                     )
                     items.add(
                         SolnoRen(
                             3,
                             activity.localization.levelThree,
                             activity.localization.myLevel,
                             "${activity.unusedCounterX}%",
                             activity.localization.levelOne,
                              "${activity.unusedCounterY}%",
                             activity.localization.levelTwo,
                              "${activity.unusedCounterZ}%",
                             activity.localization.levelThree,
                             activity.localization.trader
                         )
                     )

                     // Row 4 passes empty strings where the other rows pass labels, and shows X, Y
                     // and Z each on its own.
                     items.add(
                         SolnoRen(
                             4,
                             activity.localization.levelFour,
                             activity.localization.myLevel,
                             "",
                             "",
                              "${activity.unusedCounterX}%",
                             "",
                              "${activity.unusedCounterY}%",
                             "",
                              "${activity.unusedCounterZ}%"
                         )
                     )
                     // The adapter may be null, in which case only activity.items changes and
                     // nothing is redrawn. Otherwise its list is cleared, refilled from items and
                     // redrawn with notifyDataSetChanged.
                     val adapter = activity.adapter
                     if (adapter != null) {
                         adapter.items.clear()
                         val currentItems = adapter.items
                         currentItems.addAll(items)
                         adapter.notifyDataSetChanged()
                     }
                 }
                 return Unit
             }
             else->{
                 // p1 is cast to FuturesUiState. LoadingState shows the view taken from
                 // bindingLazy4.value, and SuccessState hides it.
                 when (p1 as FuturesUiState) {
                     LoadingState.INSTANCE -> {
                      ViewStyler.show(activity.bindingLazy4.value)
                     }
                     SuccessState.INSTANCE -> {
                      ViewStyler.hide(activity.bindingLazy4.value)
                     }
                     ErrorState.INSTANCE -> TODO()
                 }

                 return Unit
            }
        }
     }
}
