/*
 * Turns a form item into an integer view type by testing which FormItem subtype it is. getViewType
 * only forwards to resolveViewType, so both methods always return the same code.
 */
package com.ixrevan.sns.core.presentation.form.viewadapter;

import com.ixrevan.sns.internal.core.presentation.form.model.FormItem;

public abstract class FormItemViewTypes {
    public static final int getViewType(FormItem formItem) {
        return resolveViewType(formItem);
    }

    /**
     * The checks run from top to bottom and the first matching instanceof wins, so if one of these
     * subtypes extends another, reordering the checks changes the code returned. The eighteen
     * codes 0 to 17 are each used exactly once, so a new subtype needs a number not yet taken.
     */
    public static final int resolveViewType(FormItem formItem) {
        if (formItem instanceof FormItem.Select) {
            return 4;
        }
        if (formItem instanceof FormItem.Number) {
            return 5;
        }
        if (formItem instanceof FormItem.Checkbox) {
            return 6;
        }
        if (formItem instanceof FormItem.Text) {
            return 0;
        }
        if (formItem instanceof FormItem.Date) {
            return 1;
        }
        if (formItem instanceof FormItem.Dropdown) {
            return 2;
        }
        if (formItem instanceof FormItem.Phone) {
            return 7;
        }
        if (formItem instanceof FormItem.Address) {
            return 8;
        }
        if (formItem instanceof FormItem.Country) {
            return 9;
        }
        if (formItem instanceof FormItem.Multiline) {
            return 10;
        }
        if (formItem instanceof FormItem.Radio) {
            return 11;
        }
        if (formItem instanceof FormItem.Section) {
            return 12;
        }
        if (formItem instanceof FormItem.Title) {
            return 13;
        }
        if (formItem instanceof FormItem.Description) {
            return 14;
        }
        if (formItem instanceof FormItem.SingleFile) {
            return 15;
        }
        if (formItem instanceof FormItem.FileField) {
            return 16;
        }
        // Unknown maps to 17. Anything else that matched nothing, including a null item because
        // instanceof is false for null, falls back to 3. A subtype added without its own check
        // therefore also becomes 3.
        return formItem instanceof FormItem.Unknown ? 17 : 3;
    }
}
