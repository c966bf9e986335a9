/*
 * Gives typed access to the views of the services screen layout through view binding, without data
 * binding. inflate creates the layout and passes its root to bind, which looks up five children by
 * id and keeps them in final fields next to the root. A missing child stops the lookups and raises
 * an exception naming that id, rather than returning a binding with a null field.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.seldenor.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityServicesBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView BackimgView;

    @NonNull
    public final TabLayout tabs;

    @NonNull
    public final LinearLayout toolbarLayout;

    @NonNull
    public final TextView toolbarTitle;

    @NonNull
    public final ViewPager vpPager;

    private ActivityServicesBinding(@NonNull LinearLayout rootView, @NonNull ImageView BackimgView,
            @NonNull TabLayout tabs, @NonNull LinearLayout toolbarLayout,
            @NonNull TextView toolbarTitle, @NonNull ViewPager vpPager) {
        this.rootView = rootView;
        this.BackimgView = BackimgView;
        this.tabs = tabs;
        this.toolbarLayout = toolbarLayout;
        this.toolbarTitle = toolbarTitle;
        this.vpPager = vpPager;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityServicesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityServicesBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so that layout params are generated for the root, and
        // attaching is left to the flag below. A true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_services, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityServicesBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is set to the view being sought, so a break leaves id holding the
        // first missing one. For example, if both tabs and vpPager are absent, tabs is reported.
        missingId: {
            id = R.id.BackimgView;
            ImageView BackimgView = ViewBindings.findChildViewById(rootView, R.id.BackimgView);
            if (BackimgView == null) {
                break missingId;
            }

            id = R.id.tabs;
            TabLayout tabs = ViewBindings.findChildViewById(rootView, R.id.tabs);
            if (tabs == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            LinearLayout toolbarLayout = ViewBindings.findChildViewById(rootView, R.id.toolbar_layout);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
            if (toolbarTitle == null) {
                break missingId;
            }

            id = R.id.vpPager;
            ViewPager vpPager = ViewBindings.findChildViewById(rootView, R.id.vpPager);
            if (vpPager == null) {
                break missingId;
            }

            // Casts the root itself, so a layout whose top view is not a LinearLayout fails here
            // with a ClassCastException.
            return new ActivityServicesBinding((LinearLayout) rootView, BackimgView, tabs,
                    toolbarLayout, toolbarTitle, vpPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
