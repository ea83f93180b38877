package co.belrabex.hyperkyc.data.models

import java.io.Serializable

/**
 * One step of a workflow: its id and type ("countries", "document", "face", "barcode", "form",
 * "dynamicForm", "api", "webview"), the step that follows (a module id, a condition id or an end
 * state), the step before, the variables read from its result and the type's settings.
 */
data class WorkflowModule(
    val id: String = "",
    val type: String = "",
    val subType: String = "",
    var next: String? = null,
    val previous: String? = null,
    val variables: List<Variable>? = null,
    val properties: Properties = Properties(),
) : Serializable {

    companion object {
        /** End states a module's next can name besides auto_approved, auto_declined and needs_review. */
        val END_STATES = listOf("approve", "decline", "manualReview")

        /** Status codes that count as success when a module names none. */
        private val DEFAULT_ALLOWED_STATUS_CODES = listOf(200)
    }

    /** A value of the module's result (path into it) published under name. */
    data class Variable(
        val name: String = "",
        val path: String = "",
    ) : Serializable

    data class Properties(
        // countries
        val countries: List<String>? = null,
        // document
        val countryId: String = "",
        val documents: Map<String, List<String>>? = null,
        val documentsOverride: Map<String, Map<String, DocumentsOverride>>? = null,
        val allowUpload: Boolean = false,
        val supportedUploadFileTypes: List<String>? = null,
        val disableOCR: Boolean = false,
        val showReview: Boolean = false,
        // document and face
        val showInstruction: Boolean = true,
        val autoCapture: Boolean = false,
        val autoCaptureDuration: String? = null,
        // face
        val videoRecording: Boolean = false,
        val videoRecordingDuration: String? = null,
        val alertTextBox: Boolean = false,
        val disableLiveness: Boolean = false,
        val defaultCamera: String? = null,
        // barcode
        val barcodeSkipDelay: String? = null,
        // document, face, api, webview
        val url: String? = null,
        val requestParams: List<RequestParam>? = null,
        @com.google.gson.annotations.SerializedName("allowedStatusCodes")
        val allowedStatusCodeList: List<Int>? = null,
        // api
        val apiType: String? = null,
        val headers: Map<String, String>? = null,
        val requestBody: Map<String, Any?>? = null,
        // form
        val sections: List<Section>? = null,
        // webview
        val data: Data? = null,
    ) : Serializable {

        fun allowedStatusCodes(): List<Int> = allowedStatusCodeList ?: DEFAULT_ALLOWED_STATUS_CODES

        /** A request parameter; type is "string", "image" or "pdf" (value is then a file path). */
        data class RequestParam(
            val name: String = "",
            var value: String = "",
            val type: String = "string",
        ) : Serializable

        /**
         * Replaces what a country's document list says about one document (or adds a document):
         * each field that is set wins over the document's own.
         */
        data class DocumentsOverride(
            val name: String? = null,
            val sides: List<String>? = null,
            val readBarcodeSides: List<String>? = null,
            val disableOCRSides: List<String>? = null,
        ) : Serializable {
            fun toKycDocument(documentId: String, document: KycDocument?): KycDocument =
                KycDocument(
                    id = documentId,
                    name = name ?: document?.name ?: documentId,
                    sides = sides ?: document?.sides.orEmpty(),
                    readBarcodeSides = readBarcodeSides ?: document?.readBarcodeSides.orEmpty(),
                    disableOCRSides = disableOCRSides ?: document?.disableOCRSides.orEmpty(),
                )
        }

        /** The webview's parameters, added to its url. */
        data class Data(
            var queryParams: HashMap<String, String>? = null,
        ) : Serializable

        data class Section(
            val id: String? = null,
            val components: List<Component> = emptyList(),
        ) : Serializable {

            /**
             * A form field ("button", "dropdown", "date", "text", "label", "checkbox"). Flags
             * (required, enabled, visible, secure) and value are text ("yes"/"no" or a rule).
             */
            data class Component(
                val id: String = "",
                val type: String = "",
                val subType: String? = null,
                val title: String? = null,
                val hint: String? = null,
                val helperText: String? = null,
                val text: String? = null,
                val value: String? = null,
                val required: String? = null,
                val enabled: String? = null,
                val visible: String? = null,
                val secure: String? = null,
                val keyboard: String? = null,
                val lines: Int = 1,
                val format: String? = null,
                val dateRange: DateRange? = null,
                val items: List<String> = emptyList(),
                val labels: Map<String, String> = emptyMap(),
                val validation: List<Validation>? = null,
                val onChange: Handler? = null,
                val onValidated: Handler? = null,
                val onClick: Handler = Handler(),
            ) : Serializable {

                /** What a field's event does: go to a step and/or redraw other fields. */
                data class Handler(
                    val nextStep: String? = null,
                    val reloadComponents: List<String>? = null,
                ) : Serializable

                /** type "regex" (rule is a pattern) or "rule" (rule is an expression). */
                data class Validation(
                    val type: String = "",
                    val rule: String = "",
                    val errorMsg: String? = null,
                ) : Serializable

                /** Bounds of a date field, in months from today. */
                data class DateRange(
                    val startMonth: String? = null,
                    val endMonth: String? = null,
                ) : Serializable
            }
        }
    }
}
