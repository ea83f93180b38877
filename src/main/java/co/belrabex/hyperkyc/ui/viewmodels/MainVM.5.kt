package co.belrabex.hyperkyc.ui.viewmodels

import android.os.Build
import android.util.Log
import androidx.lifecycle.c_2
import co.belrabex.hyperkyc.core.eval
import co.belrabex.hyperkyc.data.models.WorkflowCondition
import co.belrabex.hyperkyc.data.models.WorkflowState
import co.belrabex.hyperkyc.ui.models.WorkflowUIState
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperkyc.utils.extensions.nullIfBlank
import co.belrabex.hyperkyc.utils.extensions.removeCurlyBraces
import kotlinx.coroutines.flow.MutableStateFlow

internal class MainVM : c_2() {

    private var latestRule: String? = null

    private lateinit var workflowUIStateList: ArrayList<WorkflowUIState>

    /**
     * Observers see PROCESSING until updateUiState pushes the first state.
     */
    private val workflowUIStateFlow = MutableStateFlow<WorkflowUIState>(WorkflowUIState.PROCESSING)

    private var currentFlowPos = 0

    private fun String.injectFromVariables(addQuotesIfEmpty: Boolean = false): String {
        var result = this

        if (!isRelease()) {
            // Log tag is the calling class name, cut to 23 chars before API 26
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: javaClass.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) tag = matcher.replaceAll("")
            if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag = tag.substring(0, 23)
            Log.println(
                Log.DEBUG, tag,
                "injectFromVariables() called for [$this] with: addQuotesIfEmpty = [$addQuotesIfEmpty] "
            )
        }

        // Only paths that reference a known module, inputs or conditional variables
        val paths = Regex("([{]*(\\w+|inputs|conditionalVariables)\\.[.\\w]+[}]*)").findAll(this)
            .filter { matchResult ->
                allModuleIds.any { matchResult.value.contains(it) } ||
                    matchResult.value.contains("inputs") ||
                    matchResult.value.contains("conditionalVariables")
            }

        for (matchResult in paths) {
            val path = matchResult.value.removeCurlyBraces()
            // Everything after the first dot becomes the key. For example, "inputs.user.id" gives
            // the key "user.id", so nested keys are looked up as one flat string.
            val variableKey = path.substringAfter(".")

            val value: String? = when {
                // A missing input, conditional variable or module throws here. A module with no
                // result, or with no such key, falls through to an empty replacement instead.
                path.startsWith("inputs") -> hyperKycConfig.inputs[variableKey]
                    ?: error("$variableKey not found in inputs")
                path.startsWith("conditionalVariables") -> {
                    val condition = hyperKycConfig.workflowConfig.conditionalVariables?.get(variableKey)
                        ?: error("$variableKey not found in conditionalVariables")
                    // Nested conditions resolve recursively. Passing true keeps latestRule
                    // pointing at the outermost rule and injects into the chosen branch.
                    processCondition(condition, true)
                }
                else -> {
                    val moduleId = path.substringBefore(".")
                    val module = hyperKycConfig.workflowConfig.modules?.find { it.id == moduleId }
                    val moduleType = module?.type ?: error("module not found: $moduleId")

                    val variables = when (moduleType) {
                        "barcode" -> hyperKycData.barcodeResultList.find { it.tag == moduleId }?.variables
                        "dynamicForm", "form" -> hyperKycData.formResultList().find { it.tag == moduleId }?.variables
                        "api" -> hyperKycData.apiResultList().find { it.tag == moduleId }?.variables
                        "face" -> hyperKycData.faceResult()?.variables
                        "document" -> hyperKycData.docResultList().find { it.tag == moduleId }?.variables
                        "webview" -> hyperKycData.webviewResultList().find { it.tag == moduleId }?.variables
                        "countries" -> hyperKycData.countryResult()?.variables
                        else -> TODO("module type not supported yet: $moduleType")
                    }
                    variables?.get(variableKey)
                }
            }

            var replacementValue = value.nullIfBlank()
            if (replacementValue == null) {
                if (!isRelease()) {
                    var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                        ?: javaClass.canonicalName
                    val matcher = ANON_CLASS_PATTERN.matcher(tag)
                    if (matcher.find()) tag = matcher.replaceAll("")
                    if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag = tag.substring(0, 23)
                    Log.println(Log.WARN, tag, "$path cannot be inferred ")
                }
                // With addQuotesIfEmpty, an unresolved path becomes an empty quoted string, so the
                // rule still holds a value where the path was.
                replacementValue = if (addQuotesIfEmpty) "''" else ""
            }

            if (!isRelease()) {
                var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                    ?: javaClass.canonicalName
                val matcher = ANON_CLASS_PATTERN.matcher(tag)
                if (matcher.find()) tag = matcher.replaceAll("")
                if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag = tag.substring(0, 23)
                Log.println(
                    Log.DEBUG, tag,
                    "injectFromVariables() replacing ${matchResult.value} with $replacementValue for $result "
                )
            }
            // Every occurrence of the matched text is replaced, braces included, and always in the
            // growing result. Matches were found in the original string, so a substituted value is
            // never scanned for further paths.
            result = result.replace(matchResult.value, replacementValue, false)
        }

        return result
    }

    private fun processCondition(condition: WorkflowCondition, injectFromVariablesForResult: Boolean = false): String {
        // Rules always get quoted empties, because they are evaluated as expressions.
        val injectedCondition = condition.rule.injectFromVariables(addQuotesIfEmpty = true)
        // Only top-level evaluations record the rule.
        if (!injectFromVariablesForResult) latestRule = injectedCondition

        // Injection errors propagate out of this method. Only evaluation errors are caught, logged
        // at ERROR level even in release builds, and treated as false, so the ifFalse branch is
        // taken.
        val pass = runCatching {
            injectedCondition.eval()
        }.onFailure { e ->
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: javaClass.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) tag = matcher.replaceAll("")
            if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag = tag.substring(0, 23)
            val message = e.localizedMessage
            Log.println(
                Log.ERROR, tag,
                "failed evaluating $injectedCondition " + (message?.let { "\n$it" } ?: "")
            )
        }.getOrDefault(false)

        val ifTrue = if (pass) condition.ifTrue else condition.ifFalse

        // The branch value is injected without quotes, because it is returned as plain text, not
        // evaluated.
        val result = if (injectFromVariablesForResult) ifTrue.injectFromVariables() else ifTrue
        return result
    }

    private fun retrieveSavedWorkflowState(): WorkflowState? {
        if (!isRelease()) {
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: javaClass.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) tag = matcher.replaceAll("")
            if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag = tag.substring(0, 23)
            Log.println(Log.DEBUG, tag, "retrieveSavedWorkflowState() called ")
        }

        // Any read or parse failure yields null. Gson also returns null for empty file text.
        return runCatching {
            val json = workflowStateFile.reader().use { it.readText() }
            gson.fromJson(json, WorkflowState::class.java)
        }.onFailure { e ->
            if (!isRelease()) {
                var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                    ?: javaClass.canonicalName
                val matcher = ANON_CLASS_PATTERN.matcher(tag)
                if (matcher.find()) tag = matcher.replaceAll("")
                if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag = tag.substring(0, 23)
                Log.println(
                    Log.VERBOSE, tag,
                    "failed reading saved workflow state json from file: ${e.message} "
                )
            }
        }.getOrNull()
    }

    private fun updateUiState() {
        // Requires workflowUIStateList to be initialised and currentFlowPos to be within its
        // bounds. Otherwise this throws.
        val uiState = workflowUIStateList[currentFlowPos]
        if (!isRelease()) {
            var tag = Throwable().stackTrace.getOrNull(1)?.className?.substringAfterLast('.')
                ?: javaClass.canonicalName
            val matcher = ANON_CLASS_PATTERN.matcher(tag)
            if (matcher.find()) tag = matcher.replaceAll("")
            if (tag.length > 23 && Build.VERSION.SDK_INT < 26) tag = tag.substring(0, 23)
            Log.println(
                Log.INFO, tag,
                "updateUiState() called with currentFlowPos: $currentFlowPos, uiState: $uiState "
            )
        }
        workflowUIStateFlow.value = uiState
    }
}
