/*
 * Binds a multi-file form item into a file field view and checks whether the files in that view
 * satisfy the item's rules. bindFileList turns file ids into attachments, then uses the item's
 * limit to decide whether picking more files stays available. isFileFieldValid reads the files
 * back from the view, so it judges whatever files the view holds at the moment it is called.
 */
package com.ixrevan.sns.core.presentation.form.viewutils;

import kotlin.collections.CollectionsKt;

import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataBaseFieldView;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataFileFieldView;
import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;
import com.ixrevan.sns.internal.core.presentation.form.model.FormItemLimits;
import com.ixrevan.sns.internal.features.data.model.common.FileLimit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import support.RangeUtils;

public abstract class FileListViewUtils {
    public static final void bindFileList(SNSApplicantDataFileFieldView sNSApplicantDataFileFieldView, FormItem.FileField fileField, List<String> list) {
        if (sNSApplicantDataFileFieldView == null) {
            return;
        }
        // An empty list sets nothing, so the view keeps its earlier files. Only a null list clears
        // them, further below.
        if (list != null) {
            List<SNSApplicantDataFileFieldView.Attachment> attachments = null;
            List<String> nonEmptyList = !list.isEmpty() ? list : null;
            if (nonEmptyList != null) {
                // The capacity is only a sizing hint. Each id is used as both the first and second
                // argument of its attachment, and its display name is looked up in the item's
                // fileNames map. The name is null when the map or the entry is missing.
                List<SNSApplicantDataFileFieldView.Attachment> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nonEmptyList, 10));
                Iterator<String> it = nonEmptyList.iterator();
                while (it.hasNext()) {
                    String str = it.next();
                    Map<String, String> fileNames = fileField.getFileNames();
                    arrayList.add(new SNSApplicantDataFileFieldView.Attachment(str, str, fileNames != null ? fileNames.get(str) : null));
                }
                attachments = arrayList;
            }
            if (attachments != null) {
                sNSApplicantDataFileFieldView.setFiles(attachments);
            }
        }
        if (list == null) {
            sNSApplicantDataFileFieldView.setFiles(java.util.Collections.emptyList());
        }
        // The limit is taken from the item's response, and the count used is the number of files
        // now in the view after the steps above. For example, MaxFiles 3 with 2 files gives 3 - 2
        // = 1, so picking stays shown, while 3 files give 0 and hide it.
        FileLimit limit = FormItemLimits.getLimit(fileField.getResponse());
        // Picking stays available while the limit leaves room for more files; without a count limit it always does.
        sNSApplicantDataFileFieldView.setShowPickFile((limit instanceof FileLimit.MaxFiles
                ? RangeUtils.clampToZero(((FileLimit.MaxFiles) limit).getCount() - sNSApplicantDataFileFieldView.getFiles().size())
                : limit instanceof FileLimit.Range
                ? RangeUtils.clampToZero(((FileLimit.Range) limit).getRange().getMax() - sNSApplicantDataFileFieldView.getFiles().size())
                : Integer.MAX_VALUE) > 0);
    }

    /**
     * Casts the view to SNSApplicantDataFileFieldView, so any other view type throws
     * ClassCastException. The field is valid when at least one file is present, or when it is
     * neither required nor bound by a positive minimum. A single file therefore passes even when a
     * larger minimum is set.
     */
    public static final boolean isFileFieldValid(SNSApplicantDataBaseFieldView sNSApplicantDataBaseFieldView, FormItem.FileField fileField) {
        boolean filesEmpty = ((SNSApplicantDataFileFieldView) sNSApplicantDataBaseFieldView).getFiles().isEmpty();
        FileLimit limit = FormItemLimits.getLimit(fileField.getResponse());
        // True when the limit demands a minimum number or amount of files.
        boolean hasMinimum = limit != null
                && ((limit instanceof FileLimit.Range && (int) ((FileLimit.Range) limit).getRange().getMin() > 0)
                || (limit instanceof FileLimit.Minimum && ((FileLimit.Minimum) limit).getValue() > 0.0));
        // The Range minimum is cast to int before the > 0 test, while the Minimum value is
        // compared against 0.0. For example, an optional field with Range min 2 and no files is
        // invalid, but the same field with no limit and no files is valid.
        return !filesEmpty || (!fileField.isRequired() && !hasMinimum);
    }
}
