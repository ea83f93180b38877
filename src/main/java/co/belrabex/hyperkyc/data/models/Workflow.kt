package co.belrabex.hyperkyc.data.models

import java.io.Serializable

/**
 * A workflow known to the server, by its id.
 */
data class Workflow(val id: String = "") : Serializable
