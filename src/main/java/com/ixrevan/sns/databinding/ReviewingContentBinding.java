/*
 * Holds typed references to the views of the sns_layout_applicant_status_reviewing_content layout,
 * built either by inflating that layout or from an existing root view. Both inflate overloads hand
 * the inflated root to bind. bind looks up each required child by id and fails at once with the
 * resource name of the first one missing. root and rootAlias refer to the same root view, and
 * getRoot exposes it to satisfy ViewBinding.
 */
package com.ixrevan.sns.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Guideline;

import com.ixrevan.sns.R;
import com.ixrevan.sns.core.widget.SNSBackgroundConstraintLayout;
import com.ixrevan.sns.core.widget.SNSH1TextView;
import com.ixrevan.sns.core.widget.SNSProgressBarView;
import com.ixrevan.sns.core.widget.SNSSubtitle2TextView;

import viewlookup.ViewLookup;

public final class ReviewingContentBinding implements androidx.viewbinding.ViewBinding {

    public final SNSBackgroundConstraintLayout root;

    /**
     * bind passes the same object for root and rootAlias, so both fields name one view when built
     * that way. The public constructor, however, accepts two different views.
     */
    public final SNSBackgroundConstraintLayout rootAlias;

    public final Guideline snsGuidelineEnd;

    public final Guideline snsGuidelineStart;

    public final SNSProgressBarView snsProgressBar;

    public final SNSSubtitle2TextView snsSubtitle;

    public final SNSH1TextView snsTitle;

    /**
     * Stores the views as given, without any checks. The first Guideline argument becomes
     * snsGuidelineEnd and the second becomes snsGuidelineStart, which matches the order in which
     * bind passes them.
     */
    public ReviewingContentBinding(SNSBackgroundConstraintLayout snsBackgroundConstraintLayout, SNSBackgroundConstraintLayout snsBackgroundConstraintLayout2, Guideline guideline, Guideline guideline2, SNSProgressBarView sNSProgressBarView, SNSSubtitle2TextView sNSSubtitle2TextView, SNSH1TextView sNSH1TextView) {
        this.root = snsBackgroundConstraintLayout;
        this.rootAlias = snsBackgroundConstraintLayout2;
        this.snsGuidelineEnd = guideline;
        this.snsGuidelineStart = guideline2;
        this.snsProgressBar = sNSProgressBarView;
        this.snsSubtitle = sNSSubtitle2TextView;
        this.snsTitle = sNSH1TextView;
    }

    /**
     * The root view itself must be an SNSBackgroundConstraintLayout, or the cast throws
     * ClassCastException before any child lookup happens.
     */
    public static ReviewingContentBinding bind(View view) {
        SNSBackgroundConstraintLayout sNSBackgroundConstraintLayout = (SNSBackgroundConstraintLayout) view;
        // id is reassigned before each lookup, so when a lookup returns null the nested checks
        // fall through with id naming exactly that view. For example, a missing progress bar
        // produces a message naming R.id.sns_progress_bar.
        int id = R.id.sns_guideline_end;
        Guideline guideline = (Guideline) ViewLookup.findChildViewById(view, id);
        if (guideline != null) {
            id = R.id.sns_guideline_start;
            Guideline guideline2 = (Guideline) ViewLookup.findChildViewById(view, id);
            if (guideline2 != null) {
                id = R.id.sns_progress_bar;
                SNSProgressBarView sNSProgressBarView = (SNSProgressBarView) ViewLookup.findChildViewById(view, id);
                if (sNSProgressBarView != null) {
                    id = R.id.sns_subtitle;
                    SNSSubtitle2TextView sNSSubtitle2TextView = (SNSSubtitle2TextView) ViewLookup.findChildViewById(view, id);
                    if (sNSSubtitle2TextView != null) {
                        id = R.id.sns_title;
                        SNSH1TextView sNSH1TextView = (SNSH1TextView) ViewLookup.findChildViewById(view, id);
                        if (sNSH1TextView != null) {
                            return new ReviewingContentBinding(sNSBackgroundConstraintLayout, sNSBackgroundConstraintLayout, guideline, guideline2, sNSProgressBarView, sNSSubtitle2TextView, sNSH1TextView);
                        }
                    }
                }
            }
        }
        // Reached only when one of the five children is missing. getResourceName turns the stored
        // numeric id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * Inflates with no parent and without attaching. With a null parent, LayoutInflater does not
     * apply the root's layout_ attributes as layout params.
     */
    public static ReviewingContentBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public SNSBackgroundConstraintLayout getRoot() {
        return this.root;
    }

    public static ReviewingContentBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false so that the returned view is the layout root rather
        // than the parent, then attaches it by hand. When attachToParent is true, viewGroup must
        // be non-null or addView throws.
        View viewInflate = layoutInflater.inflate(R.layout.sns_layout_applicant_status_reviewing_content, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
