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

/**
 * Bottom sheet that edits a ReferralFilter. levelMode shows either the level group or the
 * trade-type group, and buildParams reads only that group's flags. The filter field is mutated as
 * boxes toggle, even when the sheet is closed without applying.
 */
public final class ReferralFilterSheet extends BottomSheetDialogFragment {
    public ReferralFilter filter;
    public final boolean levelMode;
    public final VeldevioLocalization localization;
    public final Function2 onApply;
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
        BottomSheetReferralFilterBinding inflate = BottomSheetReferralFilterBinding.inflate(layoutInflater, null, false);
        this.binding = inflate;
        return inflate.rootView;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        BottomSheetReferralFilterBinding bottomSheetReferralFilterBinding = this.binding;
        if (bottomSheetReferralFilterBinding == null) {
            bottomSheetReferralFilterBinding = null;
        }
        if (this.levelMode) {
            ViewStyler.show(bottomSheetReferralFilterBinding.layoutSecond);
            ViewStyler.hide(bottomSheetReferralFilterBinding.layoutFifth);
        } else {
            ViewStyler.hide(bottomSheetReferralFilterBinding.layoutSecond);
            ViewStyler.show(bottomSheetReferralFilterBinding.layoutFifth);
        }
        // Check listeners are attached before syncViews, so its setChecked calls write the same
        // values back into filter.
        bottomSheetReferralFilterBinding.checkBoxSecond.setOnCheckedChangeListener(new FilterCheckListener(this, 0));
        bottomSheetReferralFilterBinding.checkBoxThird.setOnCheckedChangeListener(new FilterCheckListener(this, 1));
        bottomSheetReferralFilterBinding.checkBoxFourth.setOnCheckedChangeListener(new FilterCheckListener(this, 2));
        bottomSheetReferralFilterBinding.checkBoxSixth.setOnCheckedChangeListener(new FilterCheckListener(this, 3));
        // Indices match FilterCheckListener: 0 to 2 are levels, 3 is spot, 4 is derivatives and 5
        // is OTC.
        bottomSheetReferralFilterBinding.checkBoxFirst.setOnCheckedChangeListener(new FilterCheckListener(this, 4));
        bottomSheetReferralFilterBinding.checkBoxFifth.setOnCheckedChangeListener(new FilterCheckListener(this, 5));
        syncViews();
        styleInputs();
        BottomSheetReferralFilterBinding bottomSheetReferralFilterBinding2 = this.binding;
        if (bottomSheetReferralFilterBinding2 == null) {
            bottomSheetReferralFilterBinding2 = null;
        }
        bottomSheetReferralFilterBinding2.textSecond.setOnClickListener(new DatePickerClickListener(this, bottomSheetReferralFilterBinding2, 0));
        bottomSheetReferralFilterBinding2.textThird.setOnClickListener(new DatePickerClickListener(this, bottomSheetReferralFilterBinding2, 1));
        // Click listeners fire after the toggle and keep exactly one box checked within each
        // group.
        bottomSheetReferralFilterBinding2.checkBoxSecond.setOnClickListener(new PresetClickListener(bottomSheetReferralFilterBinding2, 5));
        bottomSheetReferralFilterBinding2.checkBoxThird.setOnClickListener(new PresetClickListener(bottomSheetReferralFilterBinding2, 0));
        bottomSheetReferralFilterBinding2.checkBoxFourth.setOnClickListener(new PresetClickListener(bottomSheetReferralFilterBinding2, 1));
        bottomSheetReferralFilterBinding2.checkBoxSixth.setOnClickListener(new PresetClickListener(bottomSheetReferralFilterBinding2, 2));
        bottomSheetReferralFilterBinding2.checkBoxFirst.setOnClickListener(new PresetClickListener(bottomSheetReferralFilterBinding2, 3));
        bottomSheetReferralFilterBinding2.checkBoxFifth.setOnClickListener(new PresetClickListener(bottomSheetReferralFilterBinding2, 4));
        // textSixth resets and applies, textFirst applies, and imageView only closes.
        bottomSheetReferralFilterBinding2.textSixth.setOnClickListener(new FilterActionListener(this, 0));
        bottomSheetReferralFilterBinding2.textFirst.setOnClickListener(new FilterActionListener(this, 1));
        bottomSheetReferralFilterBinding2.imageView.setOnClickListener(new FilterActionListener(this, 2));
        styleInputs();
        BottomSheetReferralFilterBinding bottomSheetReferralFilterBinding3 = this.binding;
        if (bottomSheetReferralFilterBinding3 == null) {
            bottomSheetReferralFilterBinding3 = null;
        }
        // Labels are set after syncViews; the date hints are set again here even when a date is
        // already shown.
        bottomSheetReferralFilterBinding3.textFourth.setText(this.localization.getFilter());
        bottomSheetReferralFilterBinding3.textFifth.setText(this.localization.getFrom());
        bottomSheetReferralFilterBinding3.textEighth.setText(this.localization.getTo());
        bottomSheetReferralFilterBinding3.textSecond.setHint(this.localization.getSelectDate());
        bottomSheetReferralFilterBinding3.textThird.setHint(this.localization.getSelectDate());
        bottomSheetReferralFilterBinding3.textSeventh.setText(this.levelMode ? this.localization.getSelectLevel() : this.localization.getSelectType());
        bottomSheetReferralFilterBinding3.checkBoxSecond.setText(this.localization.getLevelOne());
        bottomSheetReferralFilterBinding3.checkBoxThird.setText(this.localization.getLevelTwo());
        bottomSheetReferralFilterBinding3.checkBoxFourth.setText(this.localization.getLevelThree());
        bottomSheetReferralFilterBinding3.textSixth.setText(this.localization.getReset());
        bottomSheetReferralFilterBinding3.textFirst.setText(this.localization.getApply());
        bottomSheetReferralFilterBinding3.checkBoxSixth.setText(this.localization.getSpot());
        bottomSheetReferralFilterBinding3.checkBoxFirst.setText(this.localization.getDerivatives());
        bottomSheetReferralFilterBinding3.checkBoxFifth.setText(this.localization.getOtcLev());
    }

    // Request parameters for the current filter; the date range is only sent when both ends are set
    public final HashMap buildParams() {
        HashMap hashMap = new HashMap();
        // Both ends must be nonzero; a lone start or end date is not sent at all.
        if (this.filter.getFrom() != 0 && this.filter.getTo() != 0) {
            hashMap.put("fromDate", String.valueOf(this.filter.getFrom()));
            hashMap.put("toDate", String.valueOf(this.filter.getTo()));
        }
        if (this.levelMode) {
            // Later flags override earlier ones, so the highest checked level wins. For example,
            // levelOne and levelThree both true gives "3". With no level checked, no key is added.
            int i = this.filter.getLevelOne() ? 1 : 0;
            if (this.filter.getLevelTwo()) {
                i = 2;
            }
            if (this.filter.getLevelThree()) {
                i = 3;
            }
            if (i > 0) {
                hashMap.put("level", String.valueOf(i));
            }
        } else {
            // Trade type uses the same precedence: OTC over derivatives over spot. An empty string
            // means none is checked and omits the key.
            String str = this.filter.getSpotTrading() ? "SPOT" : "";
            if (this.filter.getDerivativesTrading()) {
                str = "DERIVATIVES";
            }
            if (this.filter.getOtcTrading()) {
                str = "OTC";
            }
            if (UiUtils.isNotEmpty(str)) {
                hashMap.put("trade_from", str);
            }
        }
        return hashMap;
    }

    /**
     * Called from syncViews and twice in onViewCreated; repeated calls reapply the same
     * backgrounds.
     */
    public final void styleInputs() {
        BottomSheetReferralFilterBinding bottomSheetReferralFilterBinding = this.binding;
        if (bottomSheetReferralFilterBinding == null) {
            bottomSheetReferralFilterBinding = null;
        }
        ViewStyler.setRoundedBackground(bottomSheetReferralFilterBinding.textSecond, 2131099690, 2131099878, 16);
        ViewStyler.setRoundedBackground(bottomSheetReferralFilterBinding.textThird, 2131099690, 2131099878, 16);
        ViewStyler.setRoundedBackground(bottomSheetReferralFilterBinding.layoutFourth, 2131099690, 2131099878, 16);
        ViewStyler.setRoundedBackground(bottomSheetReferralFilterBinding.layoutFirst, 2131099690, 2131099878, 16);
        ViewStyler.setRoundedBackground(bottomSheetReferralFilterBinding.layoutThird, 2131099690, 2131099878, 16);
        ViewStyler.setRoundedBackground(bottomSheetReferralFilterBinding.textSixth, 2131099679, 2131100556, 100);
        ViewStyler.setRoundedBackground(bottomSheetReferralFilterBinding.textFirst, 2131100556, 2131100556, 100);
    }

    /**
     * Pushes filter into the views. A date of 0 shows the hint with empty text; other dates are
     * formatted by UiUtils.formatDate.
     */
    public final void syncViews() {
        BottomSheetReferralFilterBinding bottomSheetReferralFilterBinding = this.binding;
        if (bottomSheetReferralFilterBinding == null) {
            bottomSheetReferralFilterBinding = null;
        }
        if (this.filter.getFrom() == 0) {
            bottomSheetReferralFilterBinding.textSecond.setHint(this.localization.getSelectDate());
            bottomSheetReferralFilterBinding.textSecond.setText("");
        } else {
            bottomSheetReferralFilterBinding.textSecond.setText(UiUtils.formatDate(this.filter.getFrom()));
        }
        if (this.filter.getTo() == 0) {
            bottomSheetReferralFilterBinding.textThird.setHint(this.localization.getSelectDate());
            bottomSheetReferralFilterBinding.textThird.setText("");
        } else {
            bottomSheetReferralFilterBinding.textThird.setText(UiUtils.formatDate(this.filter.getTo()));
        }
        // Each setChecked fires FilterCheckListener, which writes the same value back into filter.
        bottomSheetReferralFilterBinding.checkBoxSecond.setChecked(this.filter.getLevelOne());
        bottomSheetReferralFilterBinding.checkBoxThird.setChecked(this.filter.getLevelTwo());
        bottomSheetReferralFilterBinding.checkBoxFourth.setChecked(this.filter.getLevelThree());
        bottomSheetReferralFilterBinding.checkBoxSixth.setChecked(this.filter.getSpotTrading());
        bottomSheetReferralFilterBinding.checkBoxFirst.setChecked(this.filter.getDerivativesTrading());
        bottomSheetReferralFilterBinding.checkBoxFifth.setChecked(this.filter.getOtcTrading());
        styleInputs();
    }
}
