package json

/** kotlinx.serialization's @JsonNames: alternative names a property is also read under. */
typealias AlternativeNames = kotlinx.serialization.json.JsonNames
