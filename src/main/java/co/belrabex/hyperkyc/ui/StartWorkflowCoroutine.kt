/*
 * Suspending wrapper that only calls the activity's startWorkflow.
 */
package co.belrabex.hyperkyc.ui

internal suspend fun MainActivity.startWorkflowCoroutine() {
    startWorkflow()
}
