/*
 * Bottom sheet that edits a ReferralFilter by date range and by either referral level or trading
 * type, then hands it to onApply with a map of request parameters. onViewCreated shows one of the
 * two groups according to levelMode, attaches the listeners, fills the views from the filter and
 * sets the localized texts. The listener classes write straight into the public filter field and
 * read the binding. buildParams turns the filter into the map sent with the callback.
 */
package app.referral.filter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.veldevio.exchange.databinding.BottomSheetReferralFilterBinding;
import app.veldevio.exchange.models.ReferralFilter;
import app.veldevio.exchange.models.VeldevioLocalization;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;

import kotlin.jvm.functions.Function2;

import app.support.UiUtils;
import app.support.ViewStyler;

public final class ReferralFilterSheet extends BottomSheetDialogFragment {
    /**
     * Changed in place by the listeners and replaced by a new empty filter on reset; the
     * constructor stores the caller's object without copying it.
     */
    public ReferralFilter filter;
    /**
     * True shows the level group and sends level; false shows the trading type group and sends
     * trade_from.
     */
    public final boolean levelMode;
    public final VeldevioLocalization localization;
    /**
     * Receives the filter and the HashMap from buildParams on reset or apply.
     */
    public final Function2 onApply;
    /**
     * Null until onCreateView runs; every other method here reads it, so they must run after.
     */
    public BottomSheetReferralFilterBinding binding;

    public ReferralFilterSheet(VeldevioLocalization veldevioLocalization, ReferralFilter referralFilter, boolean z, Function2 function2) {
        super();
        this.localization = veldevioLocalization;
        this.filter = referralFilter;
        this.levelMode = z;
        this.onApply = function2;
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent; the fragment attaches the returned root view.
        BottomSheetReferralFilterBinding inflate = BottomSheetReferralFilterBinding.inflate(layoutInflater, null, false);
        // Kept for syncViews, styleInputs and the listeners created in onViewCreated.
        this.binding = inflate;
        return inflate.root;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        BottomSheetReferralFilterBinding bottomSheetReferralFilterBinding = this.binding;
        if (bottomSheetReferralFilterBinding == null) {
            bottomSheetReferralFilterBinding = null;
        }
        if (this.levelMode) {
            ViewStyler.show(bottomSheetReferralFilterBinding.linearLayoutCompat1);
            ViewStyler.hide(bottomSheetReferralFilterBinding.linearLayoutCompat4);
        } else {
            ViewStyler.hide(bottomSheetReferralFilterBinding.linearLayoutCompat1);
            ViewStyler.show(bottomSheetReferralFilterBinding.linearLayoutCompat4);
        }
        // Check listeners are attached before syncViews, so its setChecked calls pass through them
        // and write the same values back into the filter.
        bottomSheetReferralFilterBinding.appCompatCheckBox2.setOnCheckedChangeListener(new FilterCheckListener(this, 0));
        bottomSheetReferralFilterBinding.appCompatCheckBox3.setOnCheckedChangeListener(new FilterCheckListener(this, 1));
        bottomSheetReferralFilterBinding.appCompatCheckBox4.setOnCheckedChangeListener(new FilterCheckListener(this, 2));
        bottomSheetReferralFilterBinding.appCompatCheckBox6.setOnCheckedChangeListener(new FilterCheckListener(this, 3));
        bottomSheetReferralFilterBinding.appCompatCheckBox1.setOnCheckedChangeListener(new FilterCheckListener(this, 4));
        bottomSheetReferralFilterBinding.appCompatCheckBox5.setOnCheckedChangeListener(new FilterCheckListener(this, 5));
        syncViews();
        styleInputs();
        BottomSheetReferralFilterBinding bottomSheetReferralFilterBinding2 = this.binding;
        if (bottomSheetReferralFilterBinding2 == null) {
            bottomSheetReferralFilterBinding2 = null;
        }
        // textView2 is the start field and textView3 the end field.
        bottomSheetReferralFilterBinding2.textView2.setOnClickListener(new DatePickerClickListener(this, bottomSheetReferralFilterBinding2, 0));
        bottomSheetReferralFilterBinding2.textView3.setOnClickListener(new DatePickerClickListener(this, bottomSheetReferralFilterBinding2, 1));
        // A click listener runs after the box has toggled and its check listener has fired,
        // leaving one box per group checked. Box 2 maps to preset 5, box 3 to 0, box 4 to 1, and
        // so on.
        bottomSheetReferralFilterBinding2.appCompatCheckBox2.setOnClickListener(new PresetClickListener(bottomSheetReferralFilterBinding2, 5));
        bottomSheetReferralFilterBinding2.appCompatCheckBox3.setOnClickListener(new PresetClickListener(bottomSheetReferralFilterBinding2, 0));
        bottomSheetReferralFilterBinding2.appCompatCheckBox4.setOnClickListener(new PresetClickListener(bottomSheetReferralFilterBinding2, 1));
        bottomSheetReferralFilterBinding2.appCompatCheckBox6.setOnClickListener(new PresetClickListener(bottomSheetReferralFilterBinding2, 2));
        bottomSheetReferralFilterBinding2.appCompatCheckBox1.setOnClickListener(new PresetClickListener(bottomSheetReferralFilterBinding2, 3));
        bottomSheetReferralFilterBinding2.appCompatCheckBox5.setOnClickListener(new PresetClickListener(bottomSheetReferralFilterBinding2, 4));
        // textView6 resets, textView1 applies, and imageView only closes.
        bottomSheetReferralFilterBinding2.textView6.setOnClickListener(new FilterActionListener(this, 0));
        bottomSheetReferralFilterBinding2.textView1.setOnClickListener(new FilterActionListener(this, 1));
        bottomSheetReferralFilterBinding2.imageView.setOnClickListener(new FilterActionListener(this, 2));
        styleInputs();
        BottomSheetReferralFilterBinding bottomSheetReferralFilterBinding3 = this.binding;
        if (bottomSheetReferralFilterBinding3 == null) {
            bottomSheetReferralFilterBinding3 = null;
        }
        // The date hints are set again here whatever syncViews set, and the level box labels are
        // set even when that group is hidden.
        bottomSheetReferralFilterBinding3.textView4.setText(this.localization.getFilter());
        bottomSheetReferralFilterBinding3.textView5.setText(this.localization.getFrom());
        bottomSheetReferralFilterBinding3.textView8.setText(this.localization.getTo());
        bottomSheetReferralFilterBinding3.textView2.setHint(this.localization.getSelectDate());
        bottomSheetReferralFilterBinding3.textView3.setHint(this.localization.getSelectDate());
        // textView7 labels whichever group is visible.
        bottomSheetReferralFilterBinding3.textView7.setText(this.levelMode ? this.localization.getSelectLevel() : this.localization.getSelectType());
        bottomSheetReferralFilterBinding3.appCompatCheckBox2.setText(this.localization.getLevelOne());
        bottomSheetReferralFilterBinding3.appCompatCheckBox3.setText(this.localization.getLevelTwo());
        bottomSheetReferralFilterBinding3.appCompatCheckBox4.setText(this.localization.getLevelThree());
        bottomSheetReferralFilterBinding3.textView6.setText(this.localization.getReset());
        bottomSheetReferralFilterBinding3.textView1.setText(this.localization.getApply());
        bottomSheetReferralFilterBinding3.appCompatCheckBox6.setText(this.localization.getSpot());
        bottomSheetReferralFilterBinding3.appCompatCheckBox1.setText(this.localization.getDerivatives());
        bottomSheetReferralFilterBinding3.appCompatCheckBox5.setText(this.localization.getOtcLev());
    }

    // Request parameters for the current filter; the date range is only sent when both ends are set
    public final HashMap buildParams() {
        HashMap hashMap = new HashMap();
        // A one-sided range sends neither date; for example, from set and to 0 gives no fromDate
        // or toDate.
        if (this.filter.getFrom() != 0 && this.filter.getTo() != 0) {
            hashMap.put("fromDate", String.valueOf(this.filter.getFrom()));
            hashMap.put("toDate", String.valueOf(this.filter.getTo()));
        }
        if (this.levelMode) {
            // The highest checked level wins: levels one and three both checked give level 3.
            int i = this.filter.getLevelOne() ? 1 : 0;
            if (this.filter.getLevelTwo()) {
                i = 2;
            }
            if (this.filter.getLevelThree()) {
                i = 3;
            }
            // 0 means no level is checked, so the key is left out.
            if (i > 0) {
                hashMap.put("level", String.valueOf(i));
            }
        } else {
            // Later checks override earlier ones, so OTC beats derivatives and derivatives beats
            // spot.
            String str = this.filter.getSpotTrading() ? "SPOT" : "";
            if (this.filter.getDerivativesTrading()) {
                str = "DERIVATIVES";
            }
            if (this.filter.getOtcTrading()) {
                str = "OTC";
            }
            // An empty string means no type is checked, so no trade_from is sent.
            if (UiUtils.isNotEmpty(str)) {
                hashMap.put("trade_from", str);
            }
        }
        return hashMap;
    }

    /**
     * Gives the two date fields, the three container layouts and the two buttons rounded
     * backgrounds. The inputs and containers share one set of arguments, while the reset and apply
     * buttons each use their own with corner argument 100.
     */
    public final void styleInputs() {
        BottomSheetReferralFilterBinding bottomSheetReferralFilterBinding = this.binding;
        if (bottomSheetReferralFilterBinding == null) {
            bottomSheetReferralFilterBinding = null;
        }
        ViewStyler.setRoundedBackground(bottomSheetReferralFilterBinding.textView2, 2131099690, 2131099878, 16);
        ViewStyler.setRoundedBackground(bottomSheetReferralFilterBinding.textView3, 2131099690, 2131099878, 16);
        ViewStyler.setRoundedBackground(bottomSheetReferralFilterBinding.linearLayoutCompat3, 2131099690, 2131099878, 16);
        ViewStyler.setRoundedBackground(bottomSheetReferralFilterBinding.linearLayoutCompat, 2131099690, 2131099878, 16);
        ViewStyler.setRoundedBackground(bottomSheetReferralFilterBinding.linearLayoutCompat2, 2131099690, 2131099878, 16);
        ViewStyler.setRoundedBackground(bottomSheetReferralFilterBinding.textView6, 2131099679, 2131100556, 100);
        ViewStyler.setRoundedBackground(bottomSheetReferralFilterBinding.textView1, 2131100556, 2131100556, 100);
    }

    /**
     * Pushes the filter into the views; called when the sheet opens and after a reset.
     */
    public final void syncViews() {
        BottomSheetReferralFilterBinding bottomSheetReferralFilterBinding = this.binding;
        if (bottomSheetReferralFilterBinding == null) {
            bottomSheetReferralFilterBinding = null;
        }
        // A timestamp of 0 means unset: the field is cleared and shows the hint instead of a date.
        if (this.filter.getFrom() == 0) {
            bottomSheetReferralFilterBinding.textView2.setHint(this.localization.getSelectDate());
            bottomSheetReferralFilterBinding.textView2.setText("");
        } else {
            bottomSheetReferralFilterBinding.textView2.setText(UiUtils.formatDate(this.filter.getFrom()));
        }
        if (this.filter.getTo() == 0) {
            bottomSheetReferralFilterBinding.textView3.setHint(this.localization.getSelectDate());
            bottomSheetReferralFilterBinding.textView3.setText("");
        } else {
            bottomSheetReferralFilterBinding.textView3.setText(UiUtils.formatDate(this.filter.getTo()));
        }
        // Each setChecked that changes a box fires its FilterCheckListener, which sets the same
        // flag to the same value.
        bottomSheetReferralFilterBinding.appCompatCheckBox2.setChecked(this.filter.getLevelOne());
        bottomSheetReferralFilterBinding.appCompatCheckBox3.setChecked(this.filter.getLevelTwo());
        bottomSheetReferralFilterBinding.appCompatCheckBox4.setChecked(this.filter.getLevelThree());
        bottomSheetReferralFilterBinding.appCompatCheckBox6.setChecked(this.filter.getSpotTrading());
        bottomSheetReferralFilterBinding.appCompatCheckBox1.setChecked(this.filter.getDerivativesTrading());
        bottomSheetReferralFilterBinding.appCompatCheckBox5.setChecked(this.filter.getOtcTrading());
        styleInputs();
    }
}
