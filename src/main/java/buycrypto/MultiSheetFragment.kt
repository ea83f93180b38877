/*
 * Runs one bottom sheet class in five modes chosen by its constructor: 0 lists buy-crypto payment
 * methods from the activity's view model, 1 picks a price alert condition, 2 edits a Filter and
 * returns query parameters, 3 shows a QR code built from a string, and any other mode shows share
 * targets. The untyped fields are reused with a different type in each mode, so every read casts
 * them back to what that mode stored. onCreateView inflates the mode's layout into filter or
 * binding, and onViewCreated then wires listeners, localized text and styling for that same mode.
 * Results go back through the callback passed in; mode 0 and the share mode also read a lazily
 * resolved view model.
 */
package buycrypto

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.support.UiUtils
import app.support.ViewStyler
import app.veldevio.exchange.databinding.BottomSheetAlertTypeBinding
import app.veldevio.exchange.databinding.BottomSheetBuyCryptoPaymentMethodBinding
import app.veldevio.exchange.databinding.BottomSheetFilterBinding
import app.veldevio.exchange.databinding.BottomSheetQrCodeBinding
import app.veldevio.exchange.databinding.BottomSheetShareBinding
import app.veldevio.exchange.models.Filter
import app.veldevio.exchange.models.VeldevioLocalization

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.datepicker.MaterialDatePicker
import com.google.android.material.textview.MaterialTextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException

import adapters2.BuyCryptoPaymentMethodsAdapter
import barcode.BarcodeGenerator
import share.ShareViewModel
import ui.PriceAlertCondition

class MultiSheetFragment: BottomSheetDialogFragment {
    // What these fields hold depends on the mode the sheet was created with
    @JvmField val mode: Int
    /**
     * Mode 0 holds the FragmentActivity here, modes 1 and 2 a VeldevioLocalization, mode 3 the
     * string to encode, and the share mode its callback.
     */
    @JvmField val localization: Any?
    @JvmField val viewModelProvider: Any?
    @JvmField var filter: Any? = null
    /**
     * Holds the layout binding in modes 1 to 3, the payment methods adapter in mode 0, and the
     * share state in the share mode.
     */
    @JvmField var binding: Any? = null

    /**
     * Used for modes 1 to 3. The callback is invoked as (Any?) -> Unit: mode 1 passes it the
     * chosen PriceAlertCondition, mode 2 the query map, and mode 3 the QR drawable.
     */
    constructor(localization: Any?, filter: Any?, callback: Function<*>, mode: Int): super() {
        this.mode = mode
        this.localization = localization
        this.filter = filter
        // The callback is kept in viewModelProvider and cast back to (Any?) -> Unit only when a
        // result is delivered, so a callback of another shape fails with a cast error at that
        // moment rather than here.
        this.viewModelProvider = callback
    }

    /**
     * Share sheet. localization holds the share callback, the view model is scoped to this sheet,
     * and binding starts as a VeldevioLocalization until the UI state observer replaces it.
     */
    constructor(shareCallback: Function<*>): super() {
        this.mode = 4
        this.localization = shareCallback
        // The lambdas defer reading this fragment's store and factory until value is first read in
        // onViewCreated, when the fragment is attached, so each sheet instance gets its own
        // ShareViewModel.
        this.viewModelProvider = ViewModelLazy(
            ShareViewModel::class,
            { viewModelStore },
            { defaultViewModelProviderFactory },
            { defaultViewModelCreationExtras }
        )
        this.binding = VeldevioLocalization()
    }

    /**
     * The form the system re-creates a shown sheet with (rotation, process restore). The callbacks
     * its host handed it are gone then, so onCreate closes it.
     */
    constructor(): this({ _: Any? -> })

    /**
     * Payment methods sheet, mode 0. The activity is kept in localization and its view model store
     * backs the lazy BuyCryptoViewModel, so the sheet gets the instance the activity's store
     * already holds, or one created there.
     */
    constructor(activity: FragmentActivity): super() {
        this.mode = 0
        this.localization = activity
        this.viewModelProvider = ViewModelLazy(
            BuyCryptoViewModel::class,
            { (localization as FragmentActivity).viewModelStore },
            { (localization as FragmentActivity).defaultViewModelProviderFactory },
            { (localization as FragmentActivity).defaultViewModelCreationExtras }
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        when(mode){

        1->{
            super.onCreate(savedInstanceState)
            // Set in onCreate so the style is in place before the dialog is built; only mode 1
            // sets a style.
            setStyle(STYLE_NORMAL, 2132082699)
        }
        else ->super.onCreate(savedInstanceState)
        }
        // Only a sheet the system re-creates has a saved state; it shows nothing and is removed.
        if (savedInstanceState != null) {
            showsDialog = false
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        return when (mode) {

            0->{
                // Mode 0 and the share mode keep their layout binding in filter, since binding is
                // reassigned later. Inflating with a null parent gives a root without container
                // layout params, which the dialog then hosts.
                filter = BottomSheetBuyCryptoPaymentMethodBinding.inflate(inflater, null, false)
                val w = filter as BottomSheetBuyCryptoPaymentMethodBinding
                w.root
            }

            1->{
                // The dialog already exists here, as DialogFragment builds it before onCreateView
                // when it shows a dialog; the listener opens the sheet fully expanded each time it
                // is shown, not at its peek height.
                dialog!!.setOnShowListener { dialogInterface ->
                    val sheetDialog = dialogInterface as? BottomSheetDialog
                    sheetDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                }

                binding = BottomSheetAlertTypeBinding.inflate(inflater, null, false)
                // With cancel turned off, back presses and outside taps do nothing, so the close
                // button is the only way out and it always reports the current selection.
                isCancelable = false
                val w = binding as BottomSheetAlertTypeBinding
                w.root
            }
             2->{
                binding = BottomSheetFilterBinding.inflate(inflater, null, false)
                val w = binding as BottomSheetFilterBinding
                w.root
            }
             3->{
                binding = BottomSheetQrCodeBinding.inflate(inflater, null, false)
                val w = binding as BottomSheetQrCodeBinding
                w.root
            }

            else  -> {
                filter = BottomSheetShareBinding.inflate(inflater, null, false)
                val w = filter as BottomSheetShareBinding
                w.root
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        when (mode) {

            0->{

                super.onViewCreated(view, savedInstanceState)
                // value resolves the activity-scoped view model on first access. The observed
                // values are not handed to the adapter; each change only redraws the list. binding
                // is still null when these observers are registered, so the safe cast makes a
                // change that arrives before the adapter is assigned a no-op.
                val viewModel = viewModelProvider as ViewModelLazy<*>
                (viewModel.value as BuyCryptoViewModel).pairsSource.state.observe(viewLifecycleOwner){
                    (binding as? RecyclerView.Adapter<*>)?.notifyDataSetChanged()
                }

                (viewModel.value as BuyCryptoViewModel).paymentMethods.observe(viewLifecycleOwner){
                    (binding as? RecyclerView.Adapter<*>)?.notifyDataSetChanged()
                }

                // The dark-theme flag is read once, when the view is created, and passed to the
                // adapter.
                val enabled = (viewModel.value as BuyCryptoViewModel).cryptoRepository.isNightMode()
                // The adapter's callback redraws the whole list through the adapter itself, so a
                // change reported by one row refreshes every row.
                binding = BuyCryptoPaymentMethodsAdapter(enabled) {
                    (binding as? RecyclerView.Adapter<*>)?.notifyDataSetChanged()
                }

                val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL,
                    false)
                (filter as BottomSheetBuyCryptoPaymentMethodBinding).rvPaymentMethods.apply {
                    this.layoutManager = layoutManager
                    adapter = binding as BuyCryptoPaymentMethodsAdapter
                    ViewStyler.disableChangeAnimations(this)
                }

                ViewStyler.setOnClickAction({
                    dismiss()
                }, (filter as BottomSheetBuyCryptoPaymentMethodBinding).ivClose)

                // Confirm only closes the sheet, exactly like the close icon; the sheet passes no
                // result back itself.
                ViewStyler.setOnClickAction({
                    dismiss()
                }, (filter as BottomSheetBuyCryptoPaymentMethodBinding).tvConfirm)
                ViewStyler.setRoundedBackground((filter as BottomSheetBuyCryptoPaymentMethodBinding).tvConfirm, 2131100556, 2131100556, 13)
            }

            1->{
                super.onViewCreated(view, savedInstanceState)
                // The initial filter must be a non-null PriceAlertCondition. This call also needs binding,
                // so it cannot run before onCreateView.
                updateAlertSelection(this.filter as PriceAlertCondition)

                val w = binding as BottomSheetAlertTypeBinding
                // The callback receives filter as it stands: the condition tapped last, or the
                // initial one if none was tapped.
                w.closeButton.setOnClickListener{
                    (viewModelProvider as (Any?) -> Unit)(filter)
                    dismiss()
                }
                // Each row stores its condition and restyles all four rows, so exactly one stays
                // highlighted; tapping the selected row again changes nothing.
                w.clPriceAbove.setOnClickListener{
                    filter = PriceAlertCondition.PriceAbove
                    updateAlertSelection(this.filter as PriceAlertCondition)
                }

                w.clPriceBelow.setOnClickListener{
                    filter = PriceAlertCondition.PriceBelow
                    updateAlertSelection(this.filter as PriceAlertCondition)
                }

                w.clChangeUp.setOnClickListener{
                    filter = PriceAlertCondition.ChangeUp
                    updateAlertSelection(this.filter as PriceAlertCondition)
                }
                w.clChangeDown.setOnClickListener{
                    filter = PriceAlertCondition.ChangeDown
                    updateAlertSelection(this.filter as PriceAlertCondition)
                }

                val vl = localization as VeldevioLocalization

                w.tvTitle.text = vl.alertType
                w.tvPriceAbove.text = vl.priceRiseAbove
                w.tvPriceBelow.text = vl.priceFallBelow
                w.tvChangeUp.text = vl.change24hUp
                w.tvChangeDown.text = vl.change24hDown
            }

            2->{
                super.onViewCreated(view, savedInstanceState)

                val w = binding as BottomSheetFilterBinding
                // These listeners cast filter on every event instead of capturing it, so once
                // Reset swaps in a new Filter they write into that new object. Edits made before a
                // reset change the Filter passed to the constructor in place.
                w.cbLimit.setOnCheckedChangeListener { _, isChecked ->
                    (filter as Filter).limit = isChecked
                }
                w.cbMarket.setOnCheckedChangeListener { _, isChecked ->
                    (filter as Filter).market = isChecked
                }

                w.cbStopLimit.setOnCheckedChangeListener { _, isChecked ->
                    (filter as Filter).stopLimit = isChecked
                }

                w.cbBuy.setOnCheckedChangeListener { _, isChecked ->
                    (filter as Filter).buy = isChecked
                }

                w.cbSell.setOnCheckedChangeListener { _, isChecked ->
                    (filter as Filter).sell = isChecked
                }
                // Runs after the listeners exist, so setting each box's checked state fires them
                // and writes the same values back into filter.
                bindFilterValues()

                ViewStyler.setRoundedBackground(w.tvFromDate, 2131099682, 2131099682, 10)
                ViewStyler.setRoundedBackground(w.tvToDate, 2131099682, 2131099682, 10)
                ViewStyler.setRoundedBackground(w.cbOneDay, 2131099682, 2131099682, 10)
                ViewStyler.setRoundedBackground(w.cbOneWeek, 2131099682, 2131099682, 10)
                ViewStyler.setRoundedBackground(w.cbOneMonth, 2131099682, 2131099682, 10)
                ViewStyler.setRoundedBackground(w.cbThreeMonth, 2131099682, 2131099682, 10)
                ViewStyler.setRoundedBackground(w.cbThreeMonth, 2131099682, 2131099682, 10)
                ViewStyler.setRoundedBackground(w.clPair, 2131099682, 2131099682, 10)
                ViewStyler.setRoundedBackground(w.tvReset, 2131099679, 2131100733, 13)
                ViewStyler.setRoundedBackground(w.tvApply, 2131100556, 2131100556, 13)


                w.tvFromDate.setOnClickListener {
                    // MaterialDatePicker's selection is the chosen day as milliseconds since the
                    // epoch in UTC; storing it makes the field non-zero, which bindFilterValues
                    // and buildQueryParams treat as set. Picking a date does not clear the period
                    // boxes, and any checked period takes precedence over the range in
                    // buildQueryParams.
                    val picker = MaterialDatePicker.Builder.datePicker().build()
                    picker.addOnPositiveButtonClickListener { selection ->
                        (filter as Filter).from = selection
                        bindFilterValues()
                    }
                    picker.show(childFragmentManager, null)
                }
                w.tvToDate.setOnClickListener {
                    val picker = MaterialDatePicker.Builder.datePicker().build()
                    picker.addOnPositiveButtonClickListener { selection ->
                        (filter as Filter).to = selection
                        bindFilterValues()
                    }
                    picker.show(childFragmentManager, null)
                }

                w.cbOneDay.setOnCheckedChangeListener{ _, isChecked ->
                    (filter as Filter).oneDay = isChecked
                }
                w.cbOneWeek.setOnCheckedChangeListener { _, isChecked ->
                    (filter as Filter).oneWeek = isChecked
                }
                w.cbOneMonth.setOnCheckedChangeListener { _, isChecked ->
                    (filter as Filter).oneMonth = isChecked
                }
                w.cbThreeMonth.setOnCheckedChangeListener{ _, isChecked ->
                    (filter as Filter).threeMonth = isChecked
                }

                // Click listeners run after the box has already toggled, so these only clear the
                // other periods; unchecking them fires their change listeners, which clear those
                // flags in filter too. Tapping the checked box again leaves no period selected, so
                // after any tap at most one period is set.
                w.cbOneDay.setOnClickListener{
                    w.cbOneWeek.isChecked = false
                    w.cbOneMonth.isChecked = false
                    w.cbThreeMonth.isChecked = false
                }

                w.cbOneWeek.setOnClickListener{
                    w.cbOneDay.isChecked = false
                    w.cbOneMonth.isChecked = false
                    w.cbThreeMonth.isChecked = false
                }

                w.cbOneMonth.setOnClickListener{
                    w.cbOneDay.isChecked = false
                    w.cbOneWeek.isChecked = false
                    w.cbThreeMonth.isChecked = false
                }

                w.cbThreeMonth.setOnClickListener{
                    w.cbOneDay.isChecked = false
                    w.cbOneWeek.isChecked = false
                    w.cbOneMonth.isChecked = false
                }

                // Buy and sell exclude each other in the same way; a Filter that arrives with both
                // set still shows both until one of them is tapped.
                w.cbBuy.setOnClickListener{
                    w.cbSell.isChecked =false
                }

                w.cbSell.setOnClickListener{
                    w.cbBuy.isChecked =false
                }

                // Tapping the pair row clears the chosen coin, so the label falls back to pairTxt
                // and buildQueryParams adds no symbol.
                w.clPair.setOnClickListener{
                    (filter as Filter).coin = ""
                    bindFilterValues()
                }

                w.tvReset.setOnClickListener{
                    // A fresh Filter() replaces the edited one, and the views are rebound from its
                    // default values.
                    filter = Filter()
                    bindFilterValues()
                }

                // Closing through the title sends nothing back, unlike Apply.
                UiUtils.setTouchHandler(w.tvTitle){
                    dismiss()
                }
                // Apply sends only the query map built from filter, not the Filter itself, and
                // then closes.
                w.tvApply.setOnClickListener{
                    (viewModelProvider as (Any?) -> Unit)(buildQueryParams())
                    dismiss()
                }

                val vl = localization as VeldevioLocalization

                w.tvTitle.text = vl.filter
                w.tvFromLabel.text = vl.from
                w.tvToLabel.text = vl.to
                w.tvFromDate.hint = vl.selectDate
                w.tvToDate.hint = vl.selectDate
                w.cbOneDay.text = vl.day1
                w.cbOneWeek.text = vl.week1
                w.cbOneMonth.text = vl.month1
                w.cbThreeMonth.text = vl.month3
                w.tvPairTitle.text = vl.pairTxt
                w.tvPairSubtitle.text = vl.pairTxt
                w.tvOrderTypeLabel.text = vl.orderType
                w.cbLimit.text = vl.limit
                w.cbMarket.text = vl.market
                w.cbStopLimit.text = vl.stopLimit
                w.tvSideLabel.text = vl.side
                w.cbBuy.text = vl.buy
                w.cbSell.text = vl.sell
                w.tvReset.text =vl.reset
                w.tvApply.text = vl.apply
            }

            3->{
                super.onViewCreated(view, savedInstanceState)

                val w = binding as BottomSheetQrCodeBinding
                ViewStyler.setRoundedBackground(w.constraintLayout, 2131099679, 2131099878, 20)
                ViewStyler.setRoundedBackground(w.constraintLayout1, 2131099679, 2131100556, 20)
                ViewStyler.setRoundedBackground(w.textView1, 2131099679, 2131100556, 100)
                val vl = filter as VeldevioLocalization
                w.textView5.text = vl.qr
                w.textView3.text = vl.JointoVELDEVIO
                w.textView4.text = vl.referFriend
                w.textView2.text = vl.earnwithReferral
                w.textView1.text =vl.downloadImage
                // In mode 3 the roles swap: localization holds the code to encode and filter holds
                // the VeldevioLocalization. A null code leaves the QR image empty.
                val code = localization as String?

                code?.let {
                    // A WriterException from the encoder is logged, and the image is left as the
                    // layout defines it.
                    try {
                        val bitmap: Bitmap = BarcodeGenerator.createBitmap(code, BarcodeFormat.QR_CODE)
                        binding = (binding as BottomSheetQrCodeBinding).apply {
                            imageView2.setImageBitmap(bitmap)
                        }

                    } catch (e: WriterException) {
                        e.printStackTrace()
                    }
                }

                ViewStyler.setOnClickAction({
                    dismiss()
                }, w.imageView)

                // Download passes whatever drawable imageView2 holds. That is the QR code only if
                // encoding ran and succeeded; with a null code or a failed encode it is whatever
                // the layout left there, possibly null.
                ViewStyler.setOnClickAction({
                    (viewModelProvider as (Any?) -> Unit)(w.imageView2.drawable)
                }, w.textView1)
            }

            else->{
                super.onViewCreated(view, savedInstanceState)
                // The loaded share state replaces the VeldevioLocalization held in binding, and a
                // true shareRequest closes the sheet.
                val viewModel = viewModelProvider as ViewModelLazy<*>

                (viewModel.value as ShareViewModel).shareUiState.state
                    .observe(viewLifecycleOwner) { loaded ->
                        binding = loaded
                    }
                // The share layout binding lives in filter, because binding holds the share state.
                val w = filter as BottomSheetShareBinding
                ViewStyler.setOnClickAction({
                    dismiss()
                }, w.image)
                // Each target passes the clicked view itself to the callback, so the host tells
                // the targets apart by which view it receives.
                ViewStyler.setOnClickAction({
                    (localization as (Any?) -> Unit)(w.layout4)
                }, w.layout4)
                ViewStyler.setOnClickAction({
                    (localization as (Any?) -> Unit)(w.layout1)
                }, w.layout1)
                ViewStyler.setOnClickAction({
                    (localization as (Any?) -> Unit)(w.layout3)
                }, w.layout3)
                ViewStyler.setOnClickAction({
                    (localization as (Any?) -> Unit)(w.layout5)
                }, w.layout5)
                ViewStyler.setOnClickAction({
                    (localization as (Any?) -> Unit)(w.layout6)
                }, w.layout6)
                ViewStyler.setOnClickAction({
                    (localization as (Any?) -> Unit)(w.layout2)
                }, w.layout2)
                // textView1 reports through a touch handler rather than a click action, but passes
                // itself to the same callback.
                UiUtils.setTouchHandler(w.textView1){
                    (localization as (Any?) -> Unit)(w.textView1)
                }
                ViewStyler.setRoundedBackgroundWithDefaults(w.textView1, 0, 0, 13, 3)
                (viewModel.value as ShareViewModel).shareUiState.shareRequest.observe(viewLifecycleOwner){ isShared ->
                    if (isShared == true) dismiss()
                }
            }
        }
    }

    /** Mode 0: the buy screen's view model the payment methods come from. */
    val viewModel: BuyCryptoViewModel get() = (viewModelProvider as ViewModelLazy<*>).value as BuyCryptoViewModel

    /** Mode 0: the payment methods list (set once the view is made). */
    val adapter: BuyCryptoPaymentMethodsAdapter? get() = binding as? BuyCryptoPaymentMethodsAdapter

    /**
     * Mode 2 only: turns filter into request parameters. One period is chosen in the order day,
     * week, month, three months. The from/to range is used only when no period is set and both
     * ends are non-zero; one end alone is dropped. For example, oneWeek with a range set, limit
     * and stopLimit checked, and buy gives days=1w, type=l,sl, side=0, with no from or to. HashMap
     * keeps no key order.
     */
    fun buildQueryParams(): HashMap<String, String> {
        val queryParams = HashMap<String, String>()
        val f = filter as Filter

        if(f.coin.isNotEmpty()) {
            queryParams["symbol"] = f.coin.toString()
        }

        if (f.oneDay) {
            queryParams["days"] = "1d"
        }else if (f.oneWeek) {
            queryParams["days"] = "1w"
        }else if (f.oneMonth) {
            queryParams["days"] = "1m"
        }else if (f.threeMonth) {
            queryParams["days"] = "3m"
        }else if (f.from != 0L && f.to != 0L) {
            // Both values are the raw epoch milliseconds the date picker returned, sent without
            // formatting.
            queryParams["from"] = f.from.toString()
            queryParams["to"] = f.to.toString()
        }

        val types = mutableListOf<String>()
        if (f.limit) {
            types.add("l")
        }
        if (f.market) {
            types.add("m")
        }
        if (f.stopLimit) {
            types.add("sl")
        }
        if (types.isNotEmpty()) {
            // Types are joined in the fixed order l, m, sl whatever order they were tapped in;
            // with none checked the key is left out rather than sent empty.
            queryParams["type"] = types.joinToString(separator = ",")
        }
        // Add side if buy == true or sell == true
        val sides = mutableListOf<String>()
        if (f.buy == true) {
            sides.add("0")
        }
        if (f.sell == true) {
            sides.add("1")
        }
        if (sides.isNotEmpty()) {
            // Both sides checked gives side=0,1.
            queryParams["side"] = sides.joinToString(separator = ",")
        }
        return queryParams
    }

    /**
     * Mode 1 only, and only after onCreateView has set binding: clears the highlight on all four
     * rows, then highlights the row for type, so repeated calls never leave two rows styled as
     * selected.
     */
    fun updateAlertSelection(type: PriceAlertCondition) {
        val w = binding as BottomSheetAlertTypeBinding
        applyStyle(false, w.clPriceAbove, w.tvPriceAbove)
        applyStyle(false, w.clPriceBelow, w.tvPriceBelow)
        applyStyle(false, w.clChangeUp, w.tvChangeUp)
        applyStyle(false, w.clChangeDown, w.tvChangeDown)
        when (type) {
            PriceAlertCondition.PriceAbove -> applyStyle(true, w.clPriceAbove, w.tvPriceAbove)
            PriceAlertCondition.PriceBelow -> applyStyle(true, w.clPriceBelow, w.tvPriceBelow)
            PriceAlertCondition.ChangeUp -> applyStyle(true, w.clChangeUp, w.tvChangeUp)
            PriceAlertCondition.ChangeDown -> applyStyle(true, w.clChangeDown, w.tvChangeDown)
        }

    }

    /**
     * Mode 2 only: copies filter into the views. A from or to of 0 counts as unset and shows the
     * select-date hint with empty text; any other value is formatted by UiUtils.formatDate.
     * Setting isChecked fires the checked-change listeners but not the click listeners, so the
     * period and side exclusion is not applied to values filter already holds.
     */
    fun bindFilterValues() {
        val w =binding as BottomSheetFilterBinding
        val f = filter as Filter
        if(f.from ==0L) {
            w.tvFromDate.hint = (localization as VeldevioLocalization).selectDate
            w.tvFromDate.text = ""
        }
        else w.tvFromDate.text = UiUtils.formatDate(f.from)

        if(f.to ==0L) {
            w.tvToDate.hint = (localization as VeldevioLocalization).selectDate
            w.tvToDate.text = ""
        }
        else w.tvToDate.text = UiUtils.formatDate(f.to)

        // An empty coin shows the generic pair label instead of a blank.
        if(f.coin.isEmpty())  w.tvSelectedPair.text = (localization as VeldevioLocalization).pairTxt
        else w.tvSelectedPair.text = f.coin
        w.cbOneDay.isChecked = f.oneDay
        w.cbOneWeek.isChecked = f.oneWeek
        w.cbOneMonth.isChecked = f.oneMonth
        w.cbThreeMonth.isChecked= f.threeMonth

        w.cbLimit.isChecked = f.limit
        w.cbMarket.isChecked  = f.market
        w.cbStopLimit.isChecked =  f.stopLimit
        w.cbBuy.isChecked =  f.buy
        w.cbSell.isChecked = f.sell
    }

    companion object {
        /**
         * Styles one alert row: applied chooses between the selected and the unselected background
         * colour resources and text colour, while the shape arguments stay the same in both
         * branches. updateAlertSelection calls it four times with false, then once with true.
         */
        @JvmStatic
        fun applyStyle(applied: Boolean, enclosureView: ConstraintLayout, buttonView: MaterialTextView) =
            if (applied) {
                ViewStyler.setTintedBackground(enclosureView, 2131099879,
                    2131099697, 100, 56)
                ViewStyler.setTextColorResource(buttonView, 2131100556)
            }
            else {
                ViewStyler.setTintedBackground(enclosureView, 2131099878,
                    2131099680, 100, 56)
                ViewStyler.setTextColorResource(buttonView, 2131100746)
            }
    }
}
