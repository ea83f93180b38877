/*
 * Predicate that is true for every workflow state except PickCountry.
 */
package co.belrabex.hyperkyc.ui.viewmodels

import co.belrabex.hyperkyc.ui.models.WorkflowUIState

internal object RefreshWorkflowsFilter : Function1<WorkflowUIState, Boolean> {
    override fun invoke(it: WorkflowUIState): Boolean  = it !is WorkflowUIState.PickCountry
}
