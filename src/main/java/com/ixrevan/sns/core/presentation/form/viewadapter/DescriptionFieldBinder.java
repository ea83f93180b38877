/*
 * Binds a form item's label onto a description view, converting the label with TextFormatting and
 * the view's own context before display.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter;

import android.content.Context;

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataDescriptionView;
import com.ixrevan.sns.internal.core.common.TextFormatting;
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;
import com.ixrevan.sns.internal.features.data.model.common.remote.response.FieldResponse;

public final class DescriptionFieldBinder extends FormItemViewHolder<FormItem, SNSApplicantDataDescriptionView> {
    public DescriptionFieldBinder(SNSApplicantDataDescriptionView sNSApplicantDataDescriptionView) {
        super(sNSApplicantDataDescriptionView);
    }

    @Override // com.ixrevan.sns.core.presentation.form.viewadapter.FormItemViewHolder
    public void bind(SNSApplicantDataDescriptionView sNSApplicantDataDescriptionView, FormItem formItem, int position) {
        // The label comes from the item's field response, so the response must be present whenever
        // this holder is bound.
        FieldResponse response = formItem.getResponse();
        Context context = sNSApplicantDataDescriptionView.getContext();
        String label = response.getLabel();
        // A null label skips formatting, so setLabel is still called but receives null instead of
        // formatted text.
        sNSApplicantDataDescriptionView.setLabel(label != null ? TextFormatting.format(label, context) : null);
    }
}
