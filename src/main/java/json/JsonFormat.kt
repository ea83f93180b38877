package json

/** The JSON format (kotlinx.serialization's Json), under the name the app's serializer code uses. */
typealias JsonFormat = kotlinx.serialization.json.Json
