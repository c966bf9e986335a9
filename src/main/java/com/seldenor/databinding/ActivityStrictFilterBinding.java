/*
 * Gives typed access to the strict filter screen, whose root is a RelativeLayout holding four
 * table layouts, several section containers and titles, a submit button and an included toolbar.
 * inflate builds the layout and calls bind, which looks up eighteen children by id in a fixed
 * order. The toolbar is found as a plain view and then wrapped in a MyToolbarBinding. The first
 * lookup that returns null ends the search and becomes a NullPointerException naming that id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityStrictFilterBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds a LinearLayout, not a progress widget. ProgressBarCustom is the field typed
     * ProgressBar.
     */
    @NonNull
    public final LinearLayout ProgressBar;

    @NonNull
    public final ProgressBar ProgressBarCustom;

    @NonNull
    public final RelativeLayout basicPrefLay;

    @NonNull
    public final TextView basicprefTitleContent;

    @NonNull
    public final TextView locTitleContent;

    @NonNull
    public final TableLayout partPrefBasDetLayout;

    @NonNull
    public final TableLayout partPrefLocDetLayout;

    @NonNull
    public final TableLayout partPrefProfDetLayout;

    @NonNull
    public final TableLayout partPrefRelDetLayout;

    @NonNull
    public final RelativeLayout profLocLay;

    @NonNull
    public final RelativeLayout profPrefLay;

    @NonNull
    public final TextView profTitleContent;

    @NonNull
    public final RelativeLayout religiousPrefLay;

    @NonNull
    public final TextView religiousTitleContent;

    @NonNull
    public final TextView strictFilterContent;

    @NonNull
    public final AppCompatTextView strictSubmitBtn;

    @NonNull
    public final LinearLayout strictSubmitLay;

    /**
     * Holds a MyToolbarBinding rather than a view; bind builds it from the included toolbar view.
     */
    @NonNull
    public final MyToolbarBinding toolbar;

    /**
     * Only bind calls this, and it does so after every view lookup has returned non-null.
     */
    private ActivityStrictFilterBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout ProgressBar, @NonNull ProgressBar ProgressBarCustom,
            @NonNull RelativeLayout basicPrefLay, @NonNull TextView basicprefTitleContent,
            @NonNull TextView locTitleContent, @NonNull TableLayout partPrefBasDetLayout,
            @NonNull TableLayout partPrefLocDetLayout, @NonNull TableLayout partPrefProfDetLayout,
            @NonNull TableLayout partPrefRelDetLayout, @NonNull RelativeLayout profLocLay,
            @NonNull RelativeLayout profPrefLay, @NonNull TextView profTitleContent,
            @NonNull RelativeLayout religiousPrefLay, @NonNull TextView religiousTitleContent,
            @NonNull TextView strictFilterContent, @NonNull AppCompatTextView strictSubmitBtn,
            @NonNull LinearLayout strictSubmitLay, @NonNull MyToolbarBinding toolbar) {
        this.rootView = rootView;
        this.ProgressBar = ProgressBar;
        this.ProgressBarCustom = ProgressBarCustom;
        this.basicPrefLay = basicPrefLay;
        this.basicprefTitleContent = basicprefTitleContent;
        this.locTitleContent = locTitleContent;
        this.partPrefBasDetLayout = partPrefBasDetLayout;
        this.partPrefLocDetLayout = partPrefLocDetLayout;
        this.partPrefProfDetLayout = partPrefProfDetLayout;
        this.partPrefRelDetLayout = partPrefRelDetLayout;
        this.profLocLay = profLocLay;
        this.profPrefLay = profPrefLay;
        this.profTitleContent = profTitleContent;
        this.religiousPrefLay = religiousPrefLay;
        this.religiousTitleContent = religiousTitleContent;
        this.strictFilterContent = strictFilterContent;
        this.strictSubmitBtn = strictSubmitBtn;
        this.strictSubmitLay = strictSubmitLay;
        this.toolbar = toolbar;
    }

    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout passed to bind, which is the view to set as content or add to
        // a container.
        return rootView;
    }

    @NonNull
    public static ActivityStrictFilterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStrictFilterBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false so the call returns the layout's root, not the parent.
        // The root is added to the parent afterwards only when attachToParent is true, and a true
        // flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_strict_filter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStrictFilterBinding bind(@NonNull View rootView) {
        int id;
        // Each step first stores the id it is about to find, so after a break id holds the first
        // view that was not found. For example, if strict_submit_btn and toolbar are both absent,
        // strict_submit_btn is reported because it is checked earlier.
        missingId: {
            id = R.id.ProgressBar;
            // findChildViewById searches the children under rootView, not rootView itself, and
            // returns null when nothing matches.
            LinearLayout ProgressBar = ViewBindings.findChildViewById(rootView, R.id.ProgressBar);
            if (ProgressBar == null) {
                break missingId;
            }

            id = R.id.ProgressBar_custom;
            ProgressBar ProgressBarCustom = ViewBindings.findChildViewById(rootView, R.id.ProgressBar_custom);
            if (ProgressBarCustom == null) {
                break missingId;
            }

            id = R.id.basic_pref_lay;
            RelativeLayout basicPrefLay = ViewBindings.findChildViewById(rootView, R.id.basic_pref_lay);
            if (basicPrefLay == null) {
                break missingId;
            }

            id = R.id.basicpref_title_content;
            TextView basicprefTitleContent = ViewBindings.findChildViewById(rootView, R.id.basicpref_title_content);
            if (basicprefTitleContent == null) {
                break missingId;
            }

            id = R.id.loc_title_content;
            TextView locTitleContent = ViewBindings.findChildViewById(rootView, R.id.loc_title_content);
            if (locTitleContent == null) {
                break missingId;
            }

            // The four TableLayout lookups use ids ending in a capital L,
            // part_pref_..._det_Layout, so an id spelled differently in the layout makes bind fail
            // at that step.
            id = R.id.part_pref_bas_det_Layout;
            TableLayout partPrefBasDetLayout = ViewBindings.findChildViewById(rootView, R.id.part_pref_bas_det_Layout);
            if (partPrefBasDetLayout == null) {
                break missingId;
            }

            id = R.id.part_pref_loc_det_Layout;
            TableLayout partPrefLocDetLayout = ViewBindings.findChildViewById(rootView, R.id.part_pref_loc_det_Layout);
            if (partPrefLocDetLayout == null) {
                break missingId;
            }

            id = R.id.part_pref_prof_det_Layout;
            TableLayout partPrefProfDetLayout = ViewBindings.findChildViewById(rootView, R.id.part_pref_prof_det_Layout);
            if (partPrefProfDetLayout == null) {
                break missingId;
            }

            id = R.id.part_pref_rel_det_Layout;
            TableLayout partPrefRelDetLayout = ViewBindings.findChildViewById(rootView, R.id.part_pref_rel_det_Layout);
            if (partPrefRelDetLayout == null) {
                break missingId;
            }

            id = R.id.prof_loc_lay;
            RelativeLayout profLocLay = ViewBindings.findChildViewById(rootView, R.id.prof_loc_lay);
            if (profLocLay == null) {
                break missingId;
            }

            id = R.id.prof_pref_lay;
            RelativeLayout profPrefLay = ViewBindings.findChildViewById(rootView, R.id.prof_pref_lay);
            if (profPrefLay == null) {
                break missingId;
            }

            id = R.id.prof_title_content;
            TextView profTitleContent = ViewBindings.findChildViewById(rootView, R.id.prof_title_content);
            if (profTitleContent == null) {
                break missingId;
            }

            id = R.id.religious_pref_lay;
            RelativeLayout religiousPrefLay = ViewBindings.findChildViewById(rootView, R.id.religious_pref_lay);
            if (religiousPrefLay == null) {
                break missingId;
            }

            id = R.id.religious_title_content;
            TextView religiousTitleContent = ViewBindings.findChildViewById(rootView, R.id.religious_title_content);
            if (religiousTitleContent == null) {
                break missingId;
            }

            id = R.id.strict_filter_content;
            TextView strictFilterContent = ViewBindings.findChildViewById(rootView, R.id.strict_filter_content);
            if (strictFilterContent == null) {
                break missingId;
            }

            // The result is assigned to an AppCompatTextView, so a view of another class under
            // this id fails with a ClassCastException at the assignment.
            id = R.id.strict_submit_btn;
            AppCompatTextView strictSubmitBtn = ViewBindings.findChildViewById(rootView, R.id.strict_submit_btn);
            if (strictSubmitBtn == null) {
                break missingId;
            }

            id = R.id.strict_submit_lay;
            LinearLayout strictSubmitLay = ViewBindings.findChildViewById(rootView, R.id.strict_submit_lay);
            if (strictSubmitLay == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Fetched as a plain View; only its presence is checked before MyToolbarBinding.bind
            // wraps it.
            View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only after all eighteen lookups have succeeded, so a missing toolbar is
            // reported by this method before any toolbar binding is made.
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

            // Casts the root to RelativeLayout, so a layout with another root type fails here with
            // a ClassCastException instead of the missing-id exception.
            return new ActivityStrictFilterBinding((RelativeLayout) rootView, ProgressBar,
                    ProgressBarCustom, basicPrefLay, basicprefTitleContent, locTitleContent,
                    partPrefBasDetLayout, partPrefLocDetLayout, partPrefProfDetLayout,
                    partPrefRelDetLayout, profLocLay, profPrefLay, profTitleContent,
                    religiousPrefLay, religiousTitleContent, strictFilterContent, strictSubmitBtn,
                    strictSubmitLay, binding_toolbar);
        }
        // The id from the last assignment is turned into its package-qualified resource name, so
        // the message ends with a name such as one ending in id/strict_submit_lay.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
