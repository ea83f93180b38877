/*
 * Builds the Gson used for workflow UI states. Each call makes a fresh builder with pretty
 * printing on and a runtime type adapter factory over WorkflowUIState. The factory has the eight
 * listed subtypes registered by class, so Gson can handle each concrete state.
 */
package co.belrabex.hyperkyc.ui.viewmodels

import co.belrabex.hyperkyc.data.network.RuntimeTypeAdapterFactory
import co.belrabex.hyperkyc.ui.models.WorkflowUIState
import com.google.gson.Gson
import com.google.gson.GsonBuilder

internal object MainVMGson : () -> Gson {

    /**
     * Each call returns a new Gson instance, and nothing is cached between calls.
     */
    override fun invoke(): Gson =
        GsonBuilder().run {
            setPrettyPrinting()
            registerTypeAdapterFactory(
                // the type field is named after the runtime class of the KClass reference
                RuntimeTypeAdapterFactory.of(
                    WorkflowUIState::class.java, (WorkflowUIState::class as Any).javaClass.name
                )
                    .registerSubtype(WorkflowUIState.PickCountry::class.java)
                    .registerSubtype(WorkflowUIState.PickDocument::class.java)
                    .registerSubtype(WorkflowUIState.DocCapture::class.java)
                    .registerSubtype(WorkflowUIState.FaceCapture::class.java)
                    .registerSubtype(WorkflowUIState.ApiCall::class.java)
                    .registerSubtype(WorkflowUIState.Form::class.java)
                    .registerSubtype(WorkflowUIState.WebView::class.java)
                    .registerSubtype(WorkflowUIState.End::class.java)
            )

            // create() is called last inside run so that the registered factory is part of the
            // built instance; that Gson is what invoke returns.
            create()
        }

}
