/*
 * Holds references to the views of the profile pager layout. inflate builds the layout and calls
 * bind, which finds five child views by id and throws a NullPointerException naming the first one
 * that is missing. The sixth reference, vpCoordinatorLayout, is the root view itself rather than a
 * child.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.seldenor.search.WrapContentViewPager;

public final class ActivityPagerViewProfileBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView closeActivity;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final View view;
    @NonNull
    public final WrapContentViewPager viewprofileViewpager;
    /**
     * Refers to the same object as rootView, kept under a second name.
     */
    @NonNull
    public final RelativeLayout vpCoordinatorLayout;
    private ActivityPagerViewProfileBinding(@NonNull RelativeLayout rootView,
                                            @NonNull ImageView closeActivity, @NonNull Toolbar toolbar,
                                            @NonNull TextView toolbarTitle, @NonNull View view,
                                            @NonNull WrapContentViewPager viewprofileViewpager,
                                            @NonNull RelativeLayout vpCoordinatorLayout) {
        this.rootView = rootView;
        this.closeActivity = closeActivity;
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
        this.view = view;
        this.viewprofileViewpager = viewprofileViewpager;
        this.vpCoordinatorLayout = vpCoordinatorLayout;
    }
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ActivityPagerViewProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityPagerViewProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so that root is the new layout rather than the parent.
        // Passing attachToParent as true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_pager_view_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ActivityPagerViewProfileBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each search, so after a break it identifies the view that could not
        // be found.
        missingId: {
            id = R.id.close_activity;
            ImageView closeActivity = ViewBindings.findChildViewById(rootView, id);
            if (closeActivity == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            id = R.id.toolbar_title;
            TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
            if (toolbarTitle == null) {
                break missingId;
            }
            // Looked up as a plain View, so a widget of any type with this id satisfies the check.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }
            id = R.id.viewprofile_viewpager;
            WrapContentViewPager viewprofileViewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewprofileViewpager == null) {
                break missingId;
            }
            // No lookup is needed here because the root is reused. This cast and the one below
            // throw ClassCastException if the layout's top element is not a RelativeLayout.
            RelativeLayout vpCoordinatorLayout = (RelativeLayout) rootView;
            return new ActivityPagerViewProfileBinding((RelativeLayout) rootView, closeActivity,
                    toolbar, toolbarTitle, view, viewprofileViewpager, vpCoordinatorLayout);
        }
        // Builds the exception message from the resource name of the last id that was tried.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
