/*
 * Inflates the activity_need_help_reg layout and holds typed, final references to its views, so
 * callers need no per-view lookups. Both inflate overloads end in bind, which looks up fifteen
 * required IDs in a fixed order under the root. The object is built only when every one of them is
 * found. The first absent ID stops the search and is reported by its resource name in a
 * NullPointerException. The toolbar entry is an included layout, so its view is wrapped by
 * MyToolbarBinding.bind rather than stored as a plain view.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * Every field is final and is set once by the private constructor, so a binding keeps pointing at
 * the views it was built from for its whole life.
 */
public final class ActivityNeedHelpRegBinding {

    @NonNull
    public final RelativeLayout Aboutme;

    @NonNull
    public final TextView Describeme;

    @NonNull
    public final TextView Describemehint;

    @NonNull
    public final EditText EditAboutme;

    @NonNull
    public final TextView HobbMentioned;

    @NonNull
    public final TextView TxtAboutme;

    @NonNull
    public final TextView actionDone;

    @NonNull
    public final LinearLayout commProgressBar;

    @NonNull
    public final RecyclerView describeRecycleView;

    @NonNull
    public final ImageView editsection;

    @NonNull
    public final RecyclerView hobbiesRecycleView;

    @NonNull
    public final TextView progressMsg;

    @NonNull
    public final RelativeLayout refineFooterMenu;

    @NonNull
    public final NestedScrollView scrollviews;

    /**
     * Holds a nested binding for the included toolbar layout rather than the toolbar view itself;
     * reach the included views through its own fields.
     */
    @NonNull
    public final MyToolbarBinding toolbar;

    /**
     * Exposed only through getRoot; bind casts the passed view to LinearLayout, so the layout's
     * top element has to stay a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Private, so instances come only from bind, which guarantees every argument is non-null.
     */
    private ActivityNeedHelpRegBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout Aboutme,
            @NonNull TextView Describeme, @NonNull TextView Describemehint, @NonNull EditText EditAboutme,
            @NonNull TextView HobbMentioned, @NonNull TextView TxtAboutme, @NonNull TextView actionDone,
            @NonNull LinearLayout commProgressBar, @NonNull RecyclerView describeRecycleView,
            @NonNull ImageView editsection, @NonNull RecyclerView hobbiesRecycleView, @NonNull TextView progressMsg,
            @NonNull RelativeLayout refineFooterMenu, @NonNull NestedScrollView scrollviews,
            @NonNull MyToolbarBinding toolbar) {
        this.rootView = rootView;
        this.Aboutme = Aboutme;
        this.Describeme = Describeme;
        this.Describemehint = Describemehint;
        this.EditAboutme = EditAboutme;
        this.HobbMentioned = HobbMentioned;
        this.TxtAboutme = TxtAboutme;
        this.actionDone = actionDone;
        this.commProgressBar = commProgressBar;
        this.describeRecycleView = describeRecycleView;
        this.editsection = editsection;
        this.hobbiesRecycleView = hobbiesRecycleView;
        this.progressMsg = progressMsg;
        this.refineFooterMenu = refineFooterMenu;
        this.scrollviews = scrollviews;
        this.toolbar = toolbar;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNeedHelpRegBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToParent false means the views are not attached and get no
        // layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNeedHelpRegBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Always inflates unattached and adds the view by hand below, because
        // LayoutInflater.inflate returns the parent when attaching, and bind needs the layout's
        // own root.
        View root = inflater.inflate(R.layout.activity_need_help_reg, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this throws a NullPointerException before
            // bind runs.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNeedHelpRegBinding bind(@NonNull View rootView) {
        // Declared outside the block so the throw after it can read the ID that failed last.
        int id;
        // Each lookup that returns null breaks out of this labeled block, skipping the return and
        // landing on the throw; reaching the return means all fifteen views were found.
        missingId: {
            id = R.id.Aboutme;
            // Returns null rather than throwing when no view with this ID exists under rootView,
            // which is what the null checks rely on.
            RelativeLayout Aboutme = ViewBindings.findChildViewById(rootView, id);
            if (Aboutme == null) {
                break missingId;
            }

            id = R.id.Describeme;
            TextView Describeme = ViewBindings.findChildViewById(rootView, id);
            if (Describeme == null) {
                break missingId;
            }

            id = R.id.Describemehint;
            TextView Describemehint = ViewBindings.findChildViewById(rootView, id);
            if (Describemehint == null) {
                break missingId;
            }

            id = R.id.EditAboutme;
            EditText EditAboutme = ViewBindings.findChildViewById(rootView, id);
            if (EditAboutme == null) {
                break missingId;
            }

            id = R.id.HobbMentioned;
            TextView HobbMentioned = ViewBindings.findChildViewById(rootView, id);
            if (HobbMentioned == null) {
                break missingId;
            }

            id = R.id.TxtAboutme;
            TextView TxtAboutme = ViewBindings.findChildViewById(rootView, id);
            if (TxtAboutme == null) {
                break missingId;
            }

            id = R.id.actionDone;
            TextView actionDone = ViewBindings.findChildViewById(rootView, id);
            if (actionDone == null) {
                break missingId;
            }

            id = R.id.comm_progressBar;
            LinearLayout commProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (commProgressBar == null) {
                break missingId;
            }

            id = R.id.describeRecycleView;
            RecyclerView describeRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (describeRecycleView == null) {
                break missingId;
            }

            id = R.id.editsection;
            ImageView editsection = ViewBindings.findChildViewById(rootView, id);
            if (editsection == null) {
                break missingId;
            }

            id = R.id.hobbiesRecycleView;
            RecyclerView hobbiesRecycleView = ViewBindings.findChildViewById(rootView, id);
            if (hobbiesRecycleView == null) {
                break missingId;
            }

            id = R.id.progress_msg;
            TextView progressMsg = ViewBindings.findChildViewById(rootView, id);
            if (progressMsg == null) {
                break missingId;
            }

            id = R.id.refine_footer_menu;
            RelativeLayout refineFooterMenu = ViewBindings.findChildViewById(rootView, id);
            if (refineFooterMenu == null) {
                break missingId;
            }

            id = R.id.scrollviews;
            NestedScrollView scrollviews = ViewBindings.findChildViewById(rootView, id);
            if (scrollviews == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Fetched as a plain View because it is handed to MyToolbarBinding.bind, which does
            // its own lookups and may throw its own missing-view error.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

            // Lookups are not type-checked at runtime until here; a root that is not a
            // LinearLayout throws ClassCastException at this cast.
            return new ActivityNeedHelpRegBinding((LinearLayout) rootView, Aboutme, Describeme, Describemehint,
                    EditAboutme, HobbMentioned, TxtAboutme, actionDone, commProgressBar, describeRecycleView, editsection,
                    hobbiesRecycleView, progressMsg, refineFooterMenu, scrollviews, binding_toolbar);
        }
        // Turns the numeric ID into its package:type/entry name; for example, if the EditAboutme
        // lookup fails, id still holds R.id.EditAboutme and the message names that entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
