/*
 * Holds typed references to the searchresultactivity_layout tree: its count and sort texts, button
 * list, horizontal scroller, edit and refine controls, a CoordinatorLayout, and a nested binding
 * for the included toolbar. The inflate overloads build the tree and pass the root to bind. bind
 * looks up each child in a fixed order, stops at the first absent one, and throws with its
 * resource name. On success it delegates the toolbar view to MyToolbarBinding.bind and builds one
 * immutable instance. The root LinearLayout is exposed through the getters and also through a
 * public field.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class SearchresultactivityLayoutBinding {

    /**
     * Field names keep the capitalised form of their ids, e.g. Search_count_txt becomes
     * SearchCountTxt.
     */
    @NonNull
    public final TextView SearchCountTxt;

    @NonNull
    public final LinearLayout SearchFrame;

    @NonNull
    public final LinearLayout buttonList;

    @NonNull
    public final HorizontalScrollView discoverPpContainer;

    @NonNull
    public final TextView editPrefOption;

    @NonNull
    public final CoordinatorLayout mainContent;

    @NonNull
    public final TextView refinesearch;

    @NonNull
    public final RelativeLayout refinesearchLayout;

    /**
     * Holds the same LinearLayout as the private root field and getRootView; the name rootView
     * here is a public field, not the getter.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView sortSearch;

    /**
     * Holds a nested binding for the toolbar include instead of a raw view, so toolbar children
     * are reached through its fields.
     */
    @NonNull
    public final MyToolbarBinding toolbar;

    /**
     * Named root because rootView is taken by the public field above; getRootView returns this
     * field.
     */
    @NonNull
    private final LinearLayout root;

    private SearchresultactivityLayoutBinding(@NonNull LinearLayout root,
            @NonNull TextView SearchCountTxt, @NonNull LinearLayout SearchFrame,
            @NonNull LinearLayout buttonList, @NonNull HorizontalScrollView discoverPpContainer,
            @NonNull TextView editPrefOption, @NonNull CoordinatorLayout mainContent,
            @NonNull TextView refinesearch, @NonNull RelativeLayout refinesearchLayout,
            @NonNull LinearLayout rootView, @NonNull TextView sortSearch,
            @NonNull MyToolbarBinding toolbar) {
        this.root = root;
        this.SearchCountTxt = SearchCountTxt;
        this.SearchFrame = SearchFrame;
        this.buttonList = buttonList;
        this.discoverPpContainer = discoverPpContainer;
        this.editPrefOption = editPrefOption;
        this.mainContent = mainContent;
        this.refinesearch = refinesearch;
        this.refinesearchLayout = refinesearchLayout;
        this.rootView = rootView;
        this.sortSearch = sortSearch;
        this.toolbar = toolbar;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return root;
    }

    @NonNull
    public static SearchresultactivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SearchresultactivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout root. When attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.searchresultactivity_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SearchresultactivityLayoutBinding bind(@NonNull View rootView) {
        int id;
        // Ten lookups run in declaration order, from Search_count_txt through toolbar, each
        // setting id first; e.g. if button_list and toolbar are both missing, the message names
        // button_list because the block exits there.
        missingId: {
            id = R.id.Search_count_txt;
            TextView SearchCountTxt = ViewBindings.findChildViewById(rootView, R.id.Search_count_txt);
            if (SearchCountTxt == null) {
                break missingId;
            }

            id = R.id.Search_frame;
            LinearLayout SearchFrame = ViewBindings.findChildViewById(rootView, R.id.Search_frame);
            if (SearchFrame == null) {
                break missingId;
            }

            id = R.id.button_list;
            LinearLayout buttonList = ViewBindings.findChildViewById(rootView, R.id.button_list);
            if (buttonList == null) {
                break missingId;
            }

            id = R.id.discover_pp_container;
            // The result is assigned to HorizontalScrollView, so a same-id view of another class
            // throws ClassCastException rather than a missing-view error.
            HorizontalScrollView discoverPpContainer = ViewBindings.findChildViewById(rootView, R.id.discover_pp_container);
            if (discoverPpContainer == null) {
                break missingId;
            }

            id = R.id.edit_pref_option;
            TextView editPrefOption = ViewBindings.findChildViewById(rootView, R.id.edit_pref_option);
            if (editPrefOption == null) {
                break missingId;
            }

            id = R.id.main_content;
            CoordinatorLayout mainContent = ViewBindings.findChildViewById(rootView, R.id.main_content);
            if (mainContent == null) {
                break missingId;
            }

            id = R.id.refinesearch;
            TextView refinesearch = ViewBindings.findChildViewById(rootView, R.id.refinesearch);
            if (refinesearch == null) {
                break missingId;
            }

            id = R.id.refinesearch_layout;
            RelativeLayout refinesearchLayout = ViewBindings.findChildViewById(rootView, R.id.refinesearch_layout);
            if (refinesearchLayout == null) {
                break missingId;
            }

            // The trailing underscore keeps this local apart from the rootView parameter; both
            // refer to the same object, which ends up in both the root and rootView fields.
            LinearLayout rootView_ = (LinearLayout) rootView;

            id = R.id.sortSearch;
            TextView sortSearch = ViewBindings.findChildViewById(rootView, R.id.sortSearch);
            if (sortSearch == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Fetched as a plain View because MyToolbarBinding.bind takes a View and resolves the
            // toolbar's own children.
            View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            // Runs only after all other lookups have succeeded, so a missing view earlier in the
            // order is reported before anything inside the toolbar is examined.
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

            // The root argument and rootView_ are the same LinearLayout passed twice, filling the
            // private root field and the public rootView field.
            return new SearchresultactivityLayoutBinding((LinearLayout) rootView, SearchCountTxt,
                    SearchFrame, buttonList, discoverPpContainer, editPrefOption, mainContent,
                    refinesearch, refinesearchLayout, rootView_, sortSearch, binding_toolbar);
        }
        // Reached only through a break; getResourceName turns the last id into a readable name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
