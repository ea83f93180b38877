package co.belrabex.hyperkyc.data.models

import java.io.Serializable

/**
 * A workflow as the server describes it: its modules in order, the conditions between them, the
 * variables chosen by conditions, the result details returned to the app and the workflow's
 * settings.
 */
data class WorkflowConfig(
    val modules: List<WorkflowModule>? = null,
    val conditions: Map<String, WorkflowCondition>? = null,
    val conditionalVariables: Map<String, WorkflowCondition>? = null,
    val sdkResponse: Map<String, String>? = null,
    val properties: Properties? = null,
) : Serializable {

    data class Properties(
        /** Language code to the source of its texts ("default", "custom" ...). */
        val textConfigSource: Map<String, String>? = null,
        /** Input key to its type ("string", "boolean", "image"). */
        val inputsRequired: Map<String, String>? = null,
        /** Platform ("mobile") to the range of SDK versions the workflow supports. */
        val sdkVersions: Map<String, SdkVersion>? = null,
        val enableResumeWorkflow: Boolean? = false,
        val resumeWorkflowDurationInHours: Int = 0,
    ) : Serializable

    data class SdkVersion(
        val minimum: String = "",
        val maximum: String = "",
    ) : Serializable
}
