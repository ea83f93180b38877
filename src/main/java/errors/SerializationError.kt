package errors

/** A serialization failure (kotlinx.serialization's SerializationException). */
typealias SerializationError = kotlinx.serialization.SerializationException
