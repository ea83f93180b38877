/*
 * Shows a single-file form item in a file field view, setting at most one attachment and then
 * toggling the pick-file control to match.
 */
package com.ixrevan.sns.core.presentation.form.viewutils;

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView;
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;

import java.util.Collections;

public abstract class FileFieldViewUtils {
    public static final void bindSingleFile(SNSApplicantDataFileFieldView sNSApplicantDataFileFieldView, FormItem.SingleFile singleFile, String str) {
        if (sNSApplicantDataFileFieldView == null) {
            return;
        }
        // A non-null id becomes the only attachment. The id is used as both its first and second
        // argument, and the item's label is the third. A null id leaves the current files
        // unchanged.
        if (str != null) {
            sNSApplicantDataFileFieldView.setFiles(Collections.singletonList(new SNSApplicantDataFileFieldView.Attachment(str, str, singleFile.getLabel())));
        }
        // Runs after the step above, so a null item value empties the list even when an id was
        // supplied.
        if (singleFile.getValue() == null) {
            sNSApplicantDataFileFieldView.setFiles(Collections.emptyList());
        }
        sNSApplicantDataFileFieldView.setShowPickFile(sNSApplicantDataFileFieldView.getFiles().isEmpty());
    }
}
