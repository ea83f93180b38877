package co.belrabex.hyperkyc.data.models

/**
 * Texts of a workflow: module sub-type to text key to text.
 */
typealias HyperKycTextConfig = Map<String, Map<String, String>>
