/*
 * Renders one workflow form step in one of two modes, chosen by the fragment arguments: a fixed
 * two-button question screen for "form" modules, or a form built from serialized sections for
 * "dynamicForm" modules. In dynamic mode each section component becomes a CompView subclass. The
 * subclass inflates its view, applies the enabled and visible flags, fills and styles the view,
 * and then adds it to the content layout tagged with the component id. Each non-null value flows
 * through the value setter into the activity-scoped MainVM as a "componentId.value" entry, is
 * validated, and records "componentId.isValid" as well. Component handlers can redirect the
 * module's next step and advance the flow, or re-run update() on other components listed by id.
 */
package co.belrabex.hyperkyc.ui.form

import android.annotation.SuppressLint
import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.Spanned
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import trace.StackTraceUtils
import co.belrabex.hyperkyc.R
import co.belrabex.hyperkyc.core.eval
import co.belrabex.hyperkyc.data.models.WorkflowModule
import co.belrabex.hyperkyc.databinding.HkFragmentFormBinding
import co.belrabex.hyperkyc.ui.custom.delegates.viewBinding
import co.belrabex.hyperkyc.ui.viewmodels.MainVM
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.Margin
import co.belrabex.hyperkyc.utils.extensions.addMargin
import co.belrabex.hyperkyc.utils.extensions.asColorStateList
import co.belrabex.hyperkyc.utils.extensions.getDp
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hyperkyc.utils.extensions.isValidHexColor
import co.belrabex.hyperkyc.utils.extensions.nullIfBlank
import co.belrabex.hyperkyc.utils.extensions.resName
import co.belrabex.hypersnapsdk.model.UIColors
import co.belrabex.hypersnapsdk.model.UIConfig
import co.belrabex.hypersnapsdk.utils.HyperSnapUIConfigUtil
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.google.android.material.textview.MaterialTextView
import androidx.core.graphics.ColorUtils
import html.asHtml
import theming.colorOf
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import java.util.regex.Pattern

/**
 * All configuration comes from the arguments bundle; moduleId must be present whenever form data
 * is written, because every write uses moduleId!!.
 */
class FormFragment : Fragment(R.layout.hk_fragment_form) {

    /**
     * Argument keys used to build this fragment's bundle, plus the key suffixes and date pattern
     * used when writing form data.
     */
    companion object {

        const val ARG_SECTIONS = "sections"

        const val ARG_TYPE = "type"
        const val ARG_SUBTYPE = "subtype"
        const val ARG_MODULE_ID = "moduleId"
        const val ARG_KEY_TEXT_CONFIGS = "textConfigs"

        /**
         * Suffixes joined after "componentId." when writing form data, so a component with id
         * "pan" writes "pan.value" and "pan.isValid".
         */
        const val KEY_VALUE = "value"
        const val KEY_IS_VALID = "isValid"

        /**
         * Fallback pattern for Date components whose component.format is null; day, month and year
         * are colon-separated, with day and month zero-padded.
         */
        const val DATE_FORMAT = "dd:MM:yyyy"

        /** The back button's click: the activity goes back. */
        @JvmStatic
        fun t0(fragment: FormFragment, view: View) {
            fragment.requireActivity().onBackPressed()
        }
    }

    /**
     * Assigned only in createSections, so it is set only in dynamicForm mode; processHandler's
     * reload step searches it by component id.
     */
    private lateinit var compViews: List<CompView<*, *>>

    private val binding: HkFragmentFormBinding by viewBinding(HkFragmentFormBinding::bind)

    /**
     * Each argument is read lazily once, on first access, and is null when the bundle or key is
     * missing.
     */
    private val moduleId: String? by lazy { arguments?.getString(ARG_MODULE_ID) }
    private val moduleType: String? by lazy { arguments?.getString(ARG_TYPE) }
    private val subType: String? by lazy { arguments?.getString(ARG_SUBTYPE) }
    /**
     * The map is copied with toMap(); a missing argument or one that is not a Map gives null.
     */
    private val textConfigs: Map<String, String>? by lazy {
        (arguments?.get(ARG_KEY_TEXT_CONFIGS) as? Map<String, String>)?.toMap()
    }

    /**
     * Scoped to the activity, so form data written here is held by the activity's view model
     * rather than by this fragment.
     */
    internal val mainVM: MainVM by activityViewModels()

    // Debug log tagged with the calling class name; skipped in release builds.
    @Suppress("NOTHING_TO_INLINE")
    private inline fun Any.log(message: String?, priority: Int = Log.DEBUG) {
        if (isRelease()) return
        val element = StackTraceUtils.callerElement() as StackTraceElement?
        var tag = element?.className?.substringAfterLast('.') ?: javaClass.canonicalName
        // Strips whatever ANON_CLASS_PATTERN matches from the tag before it is used.
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        // Before API 26, Android rejects log tags longer than 23 characters, so older devices get
        // the first 23 only.
        if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            tag = tag.substring(0, 23)
        }
        Log.println(priority, tag, "$message ")
    }

    /**
     * A component is skipped when a view tagged with its id already sits in parent, which keeps a
     * repeated id from producing a second view; addToParent sets those tags.
     */
    private fun createComponents(
        parent: LinearLayout,
        children: List<WorkflowModule.Properties.Section.Component>,
    ): List<CompView<*, *>> {
        parent.log("createComponents() called with: children = [$children]")
        // The filter runs over the whole list before any of these components render, so a
        // duplicate id inside one section is not caught; the same id appearing in a later section
        // is.
        return children
            .filter {
                parent.findViewWithTag<View>(it.id) == null
            }.map {
                // The constructors only wrap the component; no view exists until createSections
                // calls render() on each one.
                when (it.type) {
                    "button" -> Button(parent, it)
                    "dropdown" -> Dropdown(parent, it)
                    "date" -> Date(parent, it)
                    "text" -> Text(parent, it)
                    "label" -> Label(parent, it)
                    "checkbox" -> Checkbox(parent, it)
                    else -> TODO("Type ${it.type} is not supported in Phase 1")
                }
            }
    }

    private fun createSections(
        parent: LinearLayout,
        sections: List<WorkflowModule.Properties.Section>,
    ) {
        parent.log("createSections() called with: sections = [$sections]")
        // compViews collects the components of every section. That list is what
        // reloadComponents searches.
        compViews = emptyList()
        // Each section's components are rendered before the next section is filtered, which is
        // what lets the tag check see views from earlier sections; all sections share the same
        // parent layout.
        sections.forEach {
            createComponents(parent, it.components).also { cvs ->
                compViews = compViews + cvs
            }.forEach { cv ->
                cv.render()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initViews() {
        with(binding) {
            log("initViews() called")

            // The branding block is shown or hidden per the view model on every view creation,
            // before either mode is set up.
            binding.includeBranding.llBrandingRoot.isVisible = mainVM.shouldShowBranding()

            // Same behaviour as the companion's t0 helper: the back icon hands control to the
            // activity's back handling.
            ivBack.setOnClickListener { requireActivity().onBackPressed() }
            // Any other module type sets up neither mode, so neither the legacy screen nor dynamic
            // content is filled.
            when (moduleType) {
                "form" -> showLegacyForm()
                "dynamicForm" -> render()
            }
        }
    }

    /**
     * The legacy screen replaces the dynamic content area; its four texts come from textConfigs
     * under fixed keys, with built-in English defaults per subtype.
     */
    private fun showLegacyForm() {
        with(binding) {
            clLegacyUI.isVisible = true
            llContent.isGone = true

            when (subType) {
                "aadhaar_xml_form" -> {
                    tvTitle.text =
                        "form_titleText".legacyText("Is your Aadhaar linked with your phone number?")
                    tvSubTitle.text = "form_descriptionText".legacyText(
                        "If they are linked, you can use the Aadhaar OKYC flow for faster approval",
                    )
                    btnPositive.text =
                        "form_positiveButtonText".legacyText("Yes, take me to Aadhaar OKYC flow")
                    btnNegative.text =
                        "form_negativeButtonText".legacyText("No they are not linked")
                }

                "digilocker_form" -> {
                    tvTitle.text =
                        "form_titleText".legacyText(
                            "Is your Aadhaar linked with your phone number?",
                        )
                    tvSubTitle.text = "form_descriptionText".legacyText(
                        "If they are linked, you can use the Digilocker flow for faster approval",
                    )
                    btnPositive.text =
                        "form_positiveButtonText".legacyText("Yes, take me to Digilocker flow")
                    btnNegative.text =
                        "form_negativeButtonText".legacyText("No they are not linked")
                }

                else -> TODO("not implemented yet for $subType")
            }

            // Both buttons share this listener; the key is the clicked view's resName() followed
            // by "Clicked", set to "true", and then the flow advances, with the result of
            // flowForward only logged.
            val clickListener = View.OnClickListener {
                mainVM.updateFormData(
                    moduleId!!,
                    Collections.singletonMap("${it.resName()}Clicked", "true"),
                )
                val flowForward = mainVM.flowForward()
                log("initViews: clickListener for ${it.resName()} | flowForward handled: $flowForward")
            }
            btnPositive.setOnClickListener(clickListener)
            btnNegative.setOnClickListener(clickListener)
        }
    }

    /**
     * A configured text wins unless it is missing or empty; a blank but non-empty text such as " "
     * is kept as is. The chosen text is then parsed as HTML.
     */
    private fun String.legacyText(default: String): Spanned =
        (textConfigs!![this] ?: default).ifEmpty { default }.asHtml()

    /**
     * The sections list comes from a Serializable argument and is cast without a type check; all
     * sections render into llContent.
     */
    private fun render() {
        log("render() called")
        (arguments?.getSerializable(ARG_SECTIONS) as List<WorkflowModule.Properties.Section>).let {
            createSections(binding.llContent, it)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        log(
            "onViewCreated() called with: view = [$view], savedInstanceState = [$savedInstanceState]",
            Log.INFO,
        )

        // Runs here, after the view exists, because initViews reads the view binding.
        initViews()
    }

    /**
     * The title becomes the floating hint, with " *" only when the component is both required and
     * enabled, and both default to true. For example, a title "Name" with required "no" stays
     * "Name".
     */
    internal fun TextInputLayout.setTitleHintAndHelperText(
        comp: WorkflowModule.Properties.Section.Component,
    ) {
        comp.title?.let {
            hint = it.appendRequired(
                comp.required.asBoolean(defaultVal = true) && comp.enabled.asBoolean(
                    defaultVal = true,
                ),
            )
        }
        // A non-blank hint becomes placeholder text, and the expanded hint is turned off so the
        // title stays above the box while the placeholder shows inside it.
        if (!comp.hint.isNullOrBlank()) {
            placeholderText = comp.hint
            isExpandedHintEnabled = false
        }
        comp.helperText?.let {
            helperText = it.asHtml()
        }
    }

    /**
     * Lifecycle is render() → inflate() → updateView() → update() → addToParent(). updateView()
     * runs again whenever another component's handler lists this id for reload.
     */
    abstract inner class CompView<ViewType : View, ValueType>(
        open val parent: LinearLayout,
        open val component: WorkflowModule.Properties.Section.Component,
    ) {
        var children: List<CompView<*, *>>? = null

        /**
         * Set once in render(), from inflate(); updateView() checks it before touching the view.
         */
        lateinit var view: ViewType

        /**
         * Written by validate() and shown by the subclasses' updateError(), either at once on a
         * valid result or when the field loses focus.
         */
        var errorMessage: String? = null

        /**
         * onChange runs before the field is stored and only for non-null values, so assigning null
         * stores the value without writing form data, validating or running handlers.
         */
        var value: ValueType? = null
            set(value) {
                value?.let { onChange(value) }
                field = value
            }

        /**
         * Setting this writes the "isValid" entry without validating. validate() calls
         * updateIsValid directly, so validation writes the entry but does not change this field.
         */
        var isValid: Boolean = false
            set(value) {
                updateIsValid(value)
                field = value
            }

        /**
         * Default does nothing; Label, Checkbox and Button keep it, while the text-input
         * subclasses push errorMessage into their layout.
         */
        open fun updateError() {
        }

        /** The field's focus listener: leaving a field that holds an error shows it (as the dropdown's own listener does). */
        fun onFieldFocusChange(hasFocus: Boolean) {
            if (!hasFocus && errorMessage != null) {
                updateError()
            }
        }

        /**
         * A handler may do two things in order. First, a nextStep rewrites the next step of the
         * workflow module whose id equals this fragment's moduleId and advances the flow. Second,
         * reloadComponents re-runs updateView() on components with those ids.
         */
        internal fun processHandler(handler: WorkflowModule.Properties.Section.Component.Handler) {
            log("processHandler() called with: handler = [$handler] for ${component.id}(${component.type})")
            with(handler) {
                nextStep?.let {
                    var workflowModule: WorkflowModule? = null
                    // If no module matches, next is left unchanged, but flowForward still runs.
                    mainVM.hyperKycConfig.workflowConfig.modules?.firstOrNull { module ->
                        module.id == moduleId
                    }.apply {
                        workflowModule = this
                    }
                    workflowModule?.next = handler.nextStep
                    mainVM.flowForward()
                }
                // An empty list is skipped; ids with no matching component are ignored, and
                // matching components reload in compViews order.
                reloadComponents?.takeIf { it.isNotEmpty() }?.let {
                    compViews.filter { comp ->
                        it.contains(comp.component.id)
                    }.forEach { comp ->
                        comp.updateView()
                    }
                }
            }
        }

        /**
         * Form data is written and validated before the onChange handler runs, so the handler sees
         * the new value in the view model.
         */
        private fun onChange(value: ValueType) {
            updateData(value)
            component.onChange?.let { processHandler(it) }
        }

        /**
         * Booleans are stored as "yes"/"no", the same literals asBoolean reads back; everything
         * else goes through toString(). Each write is one entry keyed "componentId.key".
         */
        private fun <T> updateData(
            value: T,
            key: String = KEY_VALUE,
            validate: Boolean = true,
        ) {
            log("updateData() called for: componentId = [${component.id}], value = [$value], key = [$key]")
            val strValue = when (value) {
                is Boolean -> {
                    if (value) "yes" else "no"
                }

                else -> {
                    value.toString()
                }
            }
            mainVM.updateFormData(
                moduleId!!,
                Collections.singletonMap("${component.id}.$key", strValue),
            )
            // Writes of the isValid key pass validate=false; otherwise validate → updateIsValid →
            // updateData → validate would recurse without end.
            if (validate) {
                validate(strValue)
            }
        }

        private fun updateIsValid(value: Boolean) {
            updateData(
                value,
                KEY_IS_VALID,
                false,
            )
        }

        abstract fun inflate(): ViewType

        abstract fun update()

        fun render() {
            log("render() called for ${component.id}(${component.type})")
            // The view field is assigned before updateView(), which skips all work until it is
            // initialized.
            val view = inflate().also { v -> this.view = v }

            updateView()

            // Each component gets a 24dp top margin, applied once the view has been added to the
            // parent.
            addToParent(
                parent,
                view,
                Margin(0, 24.getDp(), 0, 0),
            )
        }

        /**
         * Enabled and visible are evaluated again on every call, so a reload picks up expressions
         * whose variables have changed since the first render.
         */
        private fun updateView() {
            if (::view.isInitialized) {
                view.run {
                    log(
                        "updateView() called for ${component.id}(${component.type})",
                    )
                    isEnabled = component.enabled.asBoolean(true)
                    visibility = if (component.visible.asBoolean(true)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                    update()
                }
            } else {
                log(
                    "view is not initialised",
                    Log.WARN,
                )
            }
        }

        private fun addToParent(
            parent: LinearLayout,
            view: View,
            margin: Margin? = null,
        ) {
            log("addToParent() called with: margin = [$margin]  for ${component.id}(${component.type})")
            // This tag is what createComponents checks to skip ids that already have a view.
            view.tag = component.id
            parent.addView(view)
            view.addMargin(margin)
        }

        /**
         * With validation rules, every rule must pass. all() stops at the first failure, so
         * errorMessage holds that rule's injected message, or null when it has none; when all
         * pass, the last rule leaves it null.
         */
        private fun validate(strValue: String): Boolean {
            strValue.log("validate() called for $strValue for ${component.id}(${component.type})")
            val required = component.required.asBoolean(true)
            // An empty rule list makes all() return true, so the required-blank check is not
            // reached. Only a null list falls through to it.
            val valid = component.validation?.all {
                val (type, rule, errorMsg) = it
                val valid = when (type) {
                    "regex" -> {
                        Pattern.compile(rule).matcher(strValue).matches()
                    }

                    "rule" -> {
                        // Empty variables are quoted during injection so the resulting expression
                        // still parses before eval().
                        rule.injectFromVariables(addQuotesIfEmpty = true).eval()
                    }

                    else -> TODO("invalid validation type: $type")
                }
                strValue.log("validate: showError valid: $valid,  errorMsg: $errorMsg")
                errorMessage =
                    if (errorMsg != null && !valid) {
                        errorMsg.injectFromVariables()
                    } else {
                        null
                    }
                valid
            } ?: if (required) {
                val blank = strValue.isBlank()
                if (blank) {
                    errorMessage = "This field cannot be blank"
                }
                !blank
            } else {
                true
            }
            updateIsValid(valid)
            // A valid result refreshes the error display at once, while an invalid one is shown
            // later, when the field loses focus.
            if (valid) updateError()
            // onValidated runs after every validation, whether it passed or failed.
            component.onValidated?.let { processHandler(it) }
            return valid
        }

        /**
         * Text colour, hint colour and font are set alike for every text-input component; the
         * dropdown arrow appears only while the component is enabled.
         */
        fun TextInputLayout.updateStyling(et: EditText? = null) {
            val mainColor = primaryBtnBgColor
            if (et is AutoCompleteTextView) {
                val isEnabled = component.enabled.asBoolean(true)
                endIconMode =
                    if (isEnabled) {
                        TextInputLayout.END_ICON_DROPDOWN_MENU
                    } else {
                        TextInputLayout.END_ICON_NONE
                    }
            }
            et?.typeface = primaryButtonFont
            val defaultTextColor = colorOf(R.attr.colorOnSurface)
            et?.setTextColor(defaultTextColor.asColorStateList())
            defaultHintTextColor = defaultTextColor.asColorStateList()
            // Stroke colours: enabled and unfocused uses the primary colour at alpha 25 of 255,
            // disabled and focused is fully transparent, and enabled and focused uses the primary
            // colour.
            setBoxStrokeColorStateList(ColorStateList(
                arrayOf(
                    intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_focused),
                    intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_focused),
                    intArrayOf(android.R.attr.state_enabled, android.R.attr.state_focused),
                ),
                intArrayOf(
                    ColorUtils.setAlphaComponent(mainColor, 25),
                    ColorUtils.setAlphaComponent(defaultTextColor, 0),
                    mainColor,
                ),
            ))
        }
    }

    inner class Date(
        override val parent: LinearLayout,
        override val component: WorkflowModule.Properties.Section.Component,
    ) : CompView<TextInputLayout, String>(parent, component) {

        /**
         * Returns now shifted by i months. Calendar rolls overflow into the year, so -216 from any
         * month gives the same month 18 years earlier.
         */
        private fun monthAdjustedDate(i: Int) = Calendar.getInstance().apply {
            set(Calendar.MONTH, get(Calendar.MONTH) + i)
        }.timeInMillis

        /**
         * A date picked in the picker: the calendar takes it, and the field and the value show it
         * in the component's format (the picker listener's body, as the Java date listener calls it).
         */
        fun onDateSet(calendar: Calendar, editText: TextInputEditText, year: Int, month: Int, dayOfMonth: Int) {
            // The picker's month is zero-based, as Calendar.set expects, so it passes through
            // unchanged.
            calendar.set(year, month, dayOfMonth)
            val formattedDate = SimpleDateFormat(component.format ?: DATE_FORMAT, Locale.getDefault()).format(calendar.time)
            editText.setText(formattedDate)
            value = formattedDate
        }

        /** Opens the date picker for [editText] (range from the component); the pick goes through onDateSet. */
        fun pickDate(editText: TextInputEditText) {
            val calendar = Calendar.getInstance()
            // The picker opens on today's date.
            val dialog = DatePickerDialog(requireActivity(), { _, y, m, d -> onDateSet(calendar, editText, y, m, d) },
                calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
            // dateRange holds month offsets from now as strings; a null end leaves that side of
            // the picker open, and toInt() fails on non-numeric text.
            component.dateRange?.let { (minDate, maxDate) ->
                minDate?.let { dialog.datePicker.minDate = monthAdjustedDate(it.toInt()) }
                maxDate?.let { dialog.datePicker.maxDate = monthAdjustedDate(it.toInt()) }
            }
            dialog.show()
        }

        override fun inflate(): TextInputLayout {
            log("Date inflate() called")
            return layoutInflater.inflate(R.layout.hk_view_til_date, null, false) as TextInputLayout
        }

        /**
         * Each call re-reads the initial value and rebuilds the click and focus listeners.
         */
        override fun update() {
            val layout = view

            layout.log("Date update() called")

            layout.setTitleHintAndHelperText(component)

            val editText = layout.findViewById<TextInputEditText>(R.id.etDate)!!
            // TYPE_NULL keeps the soft keyboard away, so a date can only come from the picker.
            editText.inputType = InputType.TYPE_NULL
            val initialValue = component.value?.injectFromVariables().nullIfBlank()
            editText.setText(initialValue)
            // A blank or missing initial value becomes null, which the value setter stores without
            // writing form data.
            value = initialValue

            // This inline listener does the same work as pickDate and onDateSet: it opens at
            // today, honours dateRange, then formats and stores the pick.
            editText.setOnClickListener {
                val calendar: Calendar = Calendar.getInstance()
                val year: Int = calendar.get(Calendar.YEAR)
                val month: Int = calendar.get(Calendar.MONTH)
                val day: Int = calendar.get(Calendar.DAY_OF_MONTH)
                val datePickerDialog = DatePickerDialog(
                    requireActivity(),
                    { _, selectedYear, monthOfYear, dayOfMonth ->
                        calendar.set(selectedYear, monthOfYear, dayOfMonth)
                        val dateFormatter =
                            SimpleDateFormat(
                                component.format ?: DATE_FORMAT,
                                Locale.getDefault(),
                            )
                        val formattedDate = dateFormatter.format(calendar.time)
                        editText.setText(formattedDate)
                        value = formattedDate
                    },
                    year,
                    month,
                    day,
                )
                component.dateRange?.let {
                    val (minDate, maxDate) = it
                    datePickerDialog.datePicker.apply {
                        minDate?.let { this.minDate = monthAdjustedDate(minDate.toInt()) }
                        maxDate?.let { this.maxDate = monthAdjustedDate(maxDate.toInt()) }
                    }
                }
                datePickerDialog.show()
            }
            editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && errorMessage != null) {
                    updateError()
                }
            }

            layout.updateStyling(editText)
        }

        override fun updateError() {
            log(
                "updateError() called with: errorMessage: [$errorMessage]",
            )
            // Setting null clears any error the layout shows.
            view.error = errorMessage
        }
    }

    inner class Dropdown(
        override val parent: LinearLayout,
        override val component: WorkflowModule.Properties.Section.Component,
    ) : CompView<TextInputLayout, String>(parent, component) {

        override fun inflate(): TextInputLayout {
            log("Dropdown inflate() called")
            return layoutInflater.inflate(R.layout.hk_view_til_dropdown, null, false) as TextInputLayout
        }

        override fun update() {
            val layout = view

            layout.log("Dropdown update() called")

            layout.setTitleHintAndHelperText(component)

            val autoCompleteTv = layout.findViewById<AutoCompleteTextView>(R.id.actvDropdown)!!
            val values = component.items
            val labels = component.labels
            // Map.filter keeps the labels map's order, and the adapter and the click lookup both
            // use that order. For example, items ["a","b"] and labels {a:"A", c:"C", b:"B"} show A
            // and B, and tapping position 1 stores "b", the key rather than the label.
            val labelsToShow = labels.filter { (key, _) ->
                values.contains(key)
            }
            val adapter = ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                labelsToShow.values.toTypedArray(),
            )
            autoCompleteTv.setAdapter(adapter)
            autoCompleteTv.setOnItemClickListener { _, _, position, _ ->
                val key = labelsToShow.keys.toList()[position]
                value = key
            }

            val initialValue = component.value?.injectFromVariables().nullIfBlank()
            // The false argument stops the dropdown from filtering its list by the text being set.
            initialValue?.let { autoCompleteTv.setText(labelsToShow[it], false) }
            // The initial value is stored whether or not it is among the shown items.
            value = initialValue
            autoCompleteTv.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                if (!hasFocus && errorMessage != null) {
                    updateError()
                }
            }

            layout.updateStyling(autoCompleteTv)
        }

        override fun updateError() {
            log(
                "updateError() called with: errorMessage: [$errorMessage]",
            )
            view.error = errorMessage
        }
    }

    inner class Text(
        override val parent: LinearLayout,
        override val component: WorkflowModule.Properties.Section.Component,
    ) : CompView<TextInputLayout, String>(parent, component) {

        override fun inflate(): TextInputLayout {
            log("Text inflater() called")
            return layoutInflater.inflate(R.layout.hk_view_text_input_layout, null, false) as TextInputLayout
        }

        /**
         * Kept across update() calls so the previous watcher can be removed on reload.
         */
        var textWatcher: TextWatcher? = null

        override fun update() {
            val layout = view

            layout.log("Text update() called")

            // Only turns masking on; a later update with secure false does not turn it off.
            layout.makeSecure(component.secure.asBoolean(false), R.id.textInputEditText)

            layout.setTitleHintAndHelperText(component)

            // On a re-run, the error area stays enabled only when a message from an earlier
            // validation exists.
            layout.isErrorEnabled = !errorMessage.isNullOrBlank()

            val editText = layout.findViewById<TextInputEditText>(R.id.textInputEditText)!!
            // For example, keyboard "email" gives the text class with the email-address variation;
            // unknown or null values give plain text.
            val inputType = when (component.keyboard) {
                "number" -> InputType.TYPE_CLASS_NUMBER
                "phone" -> InputType.TYPE_CLASS_PHONE
                "email" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
                else -> InputType.TYPE_CLASS_TEXT
            }
            editText.inputType = inputType

            when (component.subType) {
                "multiLine" -> {
                    editText.apply {
                        gravity = Gravity.TOP
                        // setInputType here replaces the keyboard-based type set above, so
                        // multiLine fields use the text class whatever the keyboard setting; the
                        // line count comes from component.lines.
                        setInputType(InputType.TYPE_TEXT_FLAG_MULTI_LINE)
                        imeOptions = EditorInfo.IME_ACTION_NONE
                        setRawInputType(InputType.TYPE_CLASS_TEXT)
                        setHorizontallyScrolling(false)
                        isSingleLine = false
                        setLines(component.lines)
                    }
                }

                else -> {
                    editText.apply {
                        setLines(1)
                        isSingleLine = true
                    }
                }
            }

            // update() can run again on reload. Removing the previous watcher stops watchers from
            // stacking. The text is set before the new watcher is attached, so the initial value
            // is recorded once, by the assignment below.
            textWatcher?.let { tw -> editText.removeTextChangedListener(tw) }
            val initialValue = component.value?.injectFromVariables().nullIfBlank()
            editText.setText(initialValue)
            value = initialValue
            // Keeps the component value in sync with the typed text.
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Each edit writes form data and validates again; a null Editable gives a null
                    // value, which writes nothing.
                    value = s?.toString()
                }
            }
            editText.addTextChangedListener(watcher.also { tw -> textWatcher = tw })
            editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                editText.log("update: focus changed, ${component.id}: $hasFocus")
                if (!hasFocus && errorMessage != null) {
                    updateError()
                }
            }

            layout.updateStyling(editText)
        }

        override fun updateError() {
            log(
                "updateError() called with: errorMessage: [$errorMessage]",
            )
            view.error = errorMessage
        }
    }

    inner class Label(
        override val parent: LinearLayout,
        override val component: WorkflowModule.Properties.Section.Component,
    ) : CompView<View, Any?>(parent, component) {

        override fun inflate(): MaterialTextView {
            log("Label inflate() called")
            val layoutId = when (component.subType) {
                "title" -> R.layout.hk_view_textview_title
                "subTitle" -> R.layout.hk_view_textview_subtitle
                "textBlock" -> R.layout.hk_view_textview_textblock
                else -> TODO("Style ${component.subType} is not supported")
            }
            return layoutInflater.inflate(layoutId, null, false) as MaterialTextView
        }

        override fun update() {
            (view as MaterialTextView).apply {
                log("Label update() called")

                // The text is parsed as HTML, and LinkMovementMethod makes any links in it
                // clickable.
                text = component.text?.asHtml()
                movementMethod = LinkMovementMethod.getInstance()

                // Title styling goes to "title"; the description styling is shared by "subTitle"
                // and "textBlock".
                when (component.subType) {
                    "title" -> {
                        HyperSnapUIConfigUtil.setTitleTextColor(view as TextView)
                        HyperSnapUIConfigUtil.setTitleTextSize(view as TextView)
                        HyperSnapUIConfigUtil.setTitleTextAlignment(view as TextView)
                        HyperSnapUIConfigUtil.setTitleTextFont(view as TextView, requireContext())
                    }

                    "textBlock", "subTitle" -> {
                        HyperSnapUIConfigUtil.setDescTextColor(view as TextView)
                        HyperSnapUIConfigUtil.setDescTextSize(view as TextView)
                        HyperSnapUIConfigUtil.setDescTextAlignment(view as TextView)
                        HyperSnapUIConfigUtil.setDescTextFont(view as TextView, requireContext())
                    }

                    else -> TODO("Style ${component.subType} is not supported")
                }
            }
        }
    }

    inner class Checkbox(
        override val parent: LinearLayout,
        override val component: WorkflowModule.Properties.Section.Component,
    ) : CompView<CheckBox, Boolean>(parent, component) {

        override fun inflate(): CheckBox {
            log("inflate() called")
            // Built in code rather than inflated, so the typeface, tint and text are all set in
            // update().
            return CheckBox(requireContext())
        }

        override fun update() {
            (view as CheckBox).apply {
                log("update() called")

                component.text?.let {
                    text = it.appendRequired(component.required.asBoolean(defaultVal = true)).asHtml()
                }
                // The initial state reads component.value through asBoolean with default false.
                // Assigning value at once writes "yes" or "no" and validates, so an unchecked box
                // still records "no".
                isChecked = component.value.asBoolean(false)
                value = isChecked
                // Set after the initial assignment, so later taps write the new state through the
                // value setter.
                setOnCheckedChangeListener { _, isChecked ->
                    value = isChecked
                }
                // Lets links in the HTML checkbox text respond to taps.
                movementMethod = LinkMovementMethod.getInstance()
                typeface = descTextFont
                setButtonTintList(primaryBtnBgColor.asColorStateList())
            }
        }
    }

    inner class Button(
        override val parent: LinearLayout,
        override val component: WorkflowModule.Properties.Section.Component,
    ) : CompView<View, Any?>(parent, component) {

        override fun inflate(): MaterialButton {
            log("inflate() called")
            val layoutId = when (component.subType) {
                "primary" -> R.layout.hk_view_button_primary
                "secondary" -> R.layout.hk_view_button_secondary
                else -> TODO("subType ${component.subType} is not supported")
            }
            return layoutInflater.inflate(layoutId, null, false) as MaterialButton
        }

        /** The button's click: runs the component's onClick handler. */
        fun a(view: View) = processHandler(component.onClick)

        override fun update() {
            (view as MaterialButton).apply {
                log("update() called")

                // Button text is set as plain text, not parsed as HTML like labels.
                text = component.text
                // Clicks run the component's onClick handler, the same call made by a().
                setOnClickListener { processHandler(component.onClick) }
                when (component.subType) {
                    "primary" -> {
                        HyperSnapUIConfigUtil.setPrimaryButtonBackgroundColor(view as android.widget.Button)
                        HyperSnapUIConfigUtil.setPrimaryButtonBorderColor(view as android.widget.Button)
                        HyperSnapUIConfigUtil.setPrimaryButtonTextColor(view as android.widget.Button)
                        HyperSnapUIConfigUtil.setPrimaryButtonFont(view as android.widget.Button, requireContext())
                        HyperSnapUIConfigUtil.setPrimaryButtonTextSize(view as android.widget.Button)
                        HyperSnapUIConfigUtil.setPrimaryButtonBorderRadius(view as android.widget.Button)
                    }

                    "secondary" -> {
                        HyperSnapUIConfigUtil.setSecondaryButtonBackgroundColor(view as android.widget.Button)
                        HyperSnapUIConfigUtil.setSecondaryButtonBorderColor(view as android.widget.Button)
                        HyperSnapUIConfigUtil.setSecondaryButtonTextColor(view as android.widget.Button)
                        HyperSnapUIConfigUtil.setSecondaryButtonFont(view as android.widget.Button, requireContext())
                        HyperSnapUIConfigUtil.setSecondaryButtonTextSize(view as android.widget.Button)
                        HyperSnapUIConfigUtil.setSecondaryButtonBorderRadius(view as android.widget.Button)
                    }

                    else -> TODO("subType ${component.subType} is not supported")
                }
            }
        }
    }

    /**
     * Recomputed on each read: the UI config colour if it is a valid hex string, otherwise the
     * UIColors default, and a fixed hex value if that is null too.
     */
    internal val primaryBtnBgColor: Int
        @ColorInt get() {
            val colorHex = mainVM.uiConfigData?.colors?.primaryButtonBackgroundColor?.takeIf {
                it.isValidHexColor()
            } ?: UIColors().primaryButtonBackgroundColor
            return Color.parseColor(colorHex ?: "#554EF1")
        }

    /**
     * A missing UI config is replaced by a default UIConfig, so both selectors always have a
     * receiver; the helper resolves family and weight into a Typeface.
     */
    private fun getFont(f: (UIConfig) -> String?, fw: (UIConfig) -> String?): Typeface {
        val uiConfigData = mainVM.uiConfigData ?: UIConfig()
        return HyperSnapUIConfigUtil.getFont(
            requireContext(),
            f(uiConfigData),
            fw(uiConfigData),
        )
    }

    internal val primaryButtonFont: Typeface
        get() {
            return getFont(
                { it.font?.primaryButton?.family },
                { it.fontWeight?.primaryButton },
            )
        }

    internal val descTextFont: Typeface
        get() {
            return getFont(
                { it.font?.body?.family },
                { it.fontWeight?.body },
            )
        }

    /**
     * For example, "Name" with required true becomes "Name *".
     */
    internal fun String.appendRequired(required: Boolean): String {
        return this + if (required) " *" else ""
    }

    /**
     * Substitution of variables is left entirely to the view model.
     */
    internal fun String.injectFromVariables(addQuotesIfEmpty: Boolean = false) =
        mainVM.injectFromVariables(this, addQuotesIfEmpty)

    /**
     * The literals "yes" and "no" are read directly, and null or blank gives defaultVal. Any other
     * string is treated as an expression: variables are injected with empty values quoted, and the
     * result is evaluated, so "yes" gives true and null with default true gives true.
     */
    internal fun String?.asBoolean(defaultVal: Boolean): Boolean {
        val _value = this
        return when {
            _value == "yes" -> true
            _value == "no" -> false
            _value.isNullOrBlank() -> defaultVal
            else -> _value.injectFromVariables(addQuotesIfEmpty = true).eval()
        }
    }

    /**
     * The edit text with etId must exist in this layout when isSecure is true; it gets masked
     * input and a password toggle icon.
     */
    internal fun TextInputLayout.makeSecure(isSecure: Boolean, etId: Int) {
        if (isSecure) {
            val et = findViewById<TextInputEditText>(etId)!!
            et.transformationMethod = PasswordTransformationMethod.getInstance()
            endIconMode = TextInputLayout.END_ICON_PASSWORD_TOGGLE
        }
    }
}
