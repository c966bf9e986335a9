/*
 * Holds typed references to the views of the activity_profile_analyzer layout, whose root is a
 * CardView, so callers can use them without repeated lookups. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up each of the sixteen child views by id and
 * creates the holder only when all of them are present. Otherwise it throws, naming the first id
 * it could not find. The instance cannot change after construction, and getRoot and
 * getRootCardView both return its root.
 */
package com.seldenor.databinding;

import PageIndicator.CirclePageIndicator;

import Util.RadarView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.seldenor.search.WrapContentViewPager;

public final class ActivityProfileAnalyzerBinding {

    /**
     * Private and returned by getRootCardView; bind fills it by casting the view it was given, so
     * a root of any other type fails there with a ClassCastException.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView analyze2;

    @NonNull
    public final TextView analyze3;

    @NonNull
    public final TextView analyze4;

    @NonNull
    public final TextView analyze5;

    @NonNull
    public final TextView analyzeAnalyze;

    @NonNull
    public final RelativeLayout analyzeBackground;

    @NonNull
    public final TextView analyzeCta;

    @NonNull
    public final TextView analyzeDescription;

    @NonNull
    public final TextView analyzeErrorTitle;

    @NonNull
    public final CirclePageIndicator analyzeIndicator;

    @NonNull
    public final TextView analyzeSkip;

    @NonNull
    public final TextView analyzeTitle;

    @NonNull
    public final RelativeLayout pagerProcess;

    @NonNull
    public final WrapContentViewPager pagesShown;

    @NonNull
    public final RelativeLayout radarProcess;

    @NonNull
    public final RadarView radarView;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null before calling this.
     */
    private ActivityProfileAnalyzerBinding(@NonNull CardView rootView,
            @NonNull TextView analyze2, @NonNull TextView analyze3, @NonNull TextView analyze4,
            @NonNull TextView analyze5, @NonNull TextView analyzeAnalyze,
            @NonNull RelativeLayout analyzeBackground, @NonNull TextView analyzeCta,
            @NonNull TextView analyzeDescription, @NonNull TextView analyzeErrorTitle,
            @NonNull CirclePageIndicator analyzeIndicator, @NonNull TextView analyzeSkip,
            @NonNull TextView analyzeTitle, @NonNull RelativeLayout pagerProcess,
            @NonNull WrapContentViewPager pagesShown, @NonNull RelativeLayout radarProcess,
            @NonNull RadarView radarView) {
        this.rootView = rootView;
        this.analyze2 = analyze2;
        this.analyze3 = analyze3;
        this.analyze4 = analyze4;
        this.analyze5 = analyze5;
        this.analyzeAnalyze = analyzeAnalyze;
        this.analyzeBackground = analyzeBackground;
        this.analyzeCta = analyzeCta;
        this.analyzeDescription = analyzeDescription;
        this.analyzeErrorTitle = analyzeErrorTitle;
        this.analyzeIndicator = analyzeIndicator;
        this.analyzeSkip = analyzeSkip;
        this.analyzeTitle = analyzeTitle;
        this.pagerProcess = pagerProcess;
        this.pagesShown = pagesShown;
        this.radarProcess = radarProcess;
        this.radarView = radarView;
    }

    /**
     * Returns the same object as getRootCardView, typed as a plain View for callers that need no
     * CardView methods.
     */
    @NonNull
    public View getRoot() {
        return getRootCardView();
    }

    // Root view with its concrete type.
    @NonNull
    public CardView getRootCardView() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a parent,
     * and the caller must add it somewhere itself.
     */
    @NonNull
    public static ActivityProfileAnalyzerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static ActivityProfileAnalyzerBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing the parent while keeping attach false lets the inflater build layout params from
        // it, and the addView below does the attaching; bind then runs on the root either way.
        View root = inflater.inflate(R.layout.activity_profile_analyzer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException instead of returning null when the layout lacks a view, and
     * ClassCastException when rootView is not a CardView or a found view has a different type.
     */
    @NonNull
    public static ActivityProfileAnalyzerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is not found.
        int id;
        // Each lookup stores its id in id before searching, so a break reports exactly the view
        // that failed; if both analyze_3 and radarView were absent, the message would name only
        // analyze_3, because checks run top to bottom and stop at the first gap.
        missingId: {
            id = R.id.analyze_2;
            // findChildViewById searches the descendants of rootView and returns the match cast to
            // the declared local type.
            TextView analyze2 = ViewBindings.findChildViewById(rootView, id);
            if (analyze2 == null) {
                break missingId;
            }

            id = R.id.analyze_3;
            TextView analyze3 = ViewBindings.findChildViewById(rootView, id);
            if (analyze3 == null) {
                break missingId;
            }

            id = R.id.analyze_4;
            TextView analyze4 = ViewBindings.findChildViewById(rootView, id);
            if (analyze4 == null) {
                break missingId;
            }

            id = R.id.analyze_5;
            TextView analyze5 = ViewBindings.findChildViewById(rootView, id);
            if (analyze5 == null) {
                break missingId;
            }

            id = R.id.analyze_analyze;
            TextView analyzeAnalyze = ViewBindings.findChildViewById(rootView, id);
            if (analyzeAnalyze == null) {
                break missingId;
            }

            id = R.id.analyze_background;
            RelativeLayout analyzeBackground = ViewBindings.findChildViewById(rootView, id);
            if (analyzeBackground == null) {
                break missingId;
            }

            id = R.id.analyze_cta;
            TextView analyzeCta = ViewBindings.findChildViewById(rootView, id);
            if (analyzeCta == null) {
                break missingId;
            }

            id = R.id.analyze_description;
            TextView analyzeDescription = ViewBindings.findChildViewById(rootView, id);
            if (analyzeDescription == null) {
                break missingId;
            }

            id = R.id.analyze_error_title;
            TextView analyzeErrorTitle = ViewBindings.findChildViewById(rootView, id);
            if (analyzeErrorTitle == null) {
                break missingId;
            }

            id = R.id.analyze_indicator;
            CirclePageIndicator analyzeIndicator = ViewBindings.findChildViewById(rootView, id);
            if (analyzeIndicator == null) {
                break missingId;
            }

            id = R.id.analyze_skip;
            TextView analyzeSkip = ViewBindings.findChildViewById(rootView, id);
            if (analyzeSkip == null) {
                break missingId;
            }

            id = R.id.analyze_title;
            TextView analyzeTitle = ViewBindings.findChildViewById(rootView, id);
            if (analyzeTitle == null) {
                break missingId;
            }

            id = R.id.pager_process;
            RelativeLayout pagerProcess = ViewBindings.findChildViewById(rootView, id);
            if (pagerProcess == null) {
                break missingId;
            }

            id = R.id.pages_shown;
            // WrapContentViewPager is checked like the plain widgets; only the declared type of
            // the local differs.
            WrapContentViewPager pagesShown = ViewBindings.findChildViewById(rootView, id);
            if (pagesShown == null) {
                break missingId;
            }

            id = R.id.radar_process;
            RelativeLayout radarProcess = ViewBindings.findChildViewById(rootView, id);
            if (radarProcess == null) {
                break missingId;
            }

            id = R.id.radarView;
            RadarView radarView = ViewBindings.findChildViewById(rootView, id);
            if (radarView == null) {
                break missingId;
            }

            // Reached only after all sixteen lookups have succeeded, and the root cast happens
            // here, after the children are verified.
            return new ActivityProfileAnalyzerBinding((CardView) rootView, analyze2, analyze3,
                    analyze4, analyze5, analyzeAnalyze, analyzeBackground, analyzeCta,
                    analyzeDescription, analyzeErrorTitle, analyzeIndicator, analyzeSkip,
                    analyzeTitle, pagerProcess, pagesShown, radarProcess, radarView);
        }
        // getResourceName turns the numeric id into its full resource name, so the exception text
        // shows a readable identifier.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
