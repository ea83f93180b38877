package co.belrabex.hyperkyc.data.models

import java.io.Serializable

/**
 * A branch of a workflow: the rule is evaluated and the flow goes on to ifTrue or ifFalse (a module
 * id, another condition id or an end state).
 */
data class WorkflowCondition(
    val rule: String = "",
    val ifTrue: String = "",
    val ifFalse: String = "",
) : Serializable
