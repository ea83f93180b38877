/*
 * Binds a form item's description text onto a section view, formatting it with TextFormatting and
 * the view's own context.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter;

import android.content.Context;

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSectionView;
import com.ixrevan.sns.internal.core.common.TextFormatting;
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;
import com.ixrevan.sns.internal.features.data.model.common.remote.response.FieldResponse;

public final class SectionDescriptionBinder extends FormItemViewHolder<FormItem, SNSApplicantDataSectionView> {
    public SectionDescriptionBinder(SNSApplicantDataSectionView sNSApplicantDataSectionView) {
        super(sNSApplicantDataSectionView);
    }

    @Override // com.ixrevan.sns.core.presentation.form.viewadapter.FormItemViewHolder
    public void bind(SNSApplicantDataSectionView sNSApplicantDataSectionView, FormItem formItem, int position) {
        FieldResponse response = formItem.getResponse();
        Context context = sNSApplicantDataSectionView.getContext();
        // Only the description is read here, so the label and the other response fields never
        // reach the section view through this binder.
        String description = response.getDescription();
        // A null description skips formatting, so setDescription is still called and receives null
        // instead of formatted text.
        sNSApplicantDataSectionView.setDescription(description != null ? TextFormatting.format(description, context) : null);
    }
}
