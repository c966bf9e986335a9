/*
 * Binds the shortlist_basicview_action layout, a RelativeLayout root holding image views, text
 * views and several LinearLayout groups, to public final fields. The inflate overloads build the
 * tree and delegate to bind. bind searches for each required id among the root's descendants in a
 * fixed order and throws NullPointerException naming the first one it cannot find. One field,
 * srchBasicviewActionLinear, is not searched for but is the root itself, so it is the same object
 * that getRootLayout returns. The fields are final, so if the layout is inflated again, a new
 * binding is needed.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ShortlistBasicviewActionBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView actionCompose;

    @NonNull
    public final TextView actionSingleclick;

    /**
     * Declared as a plain View, so a widget of any class with the id divider satisfies the lookup.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final LinearLayout linearchat;

    @NonNull
    public final LinearLayout lineardelete;

    @NonNull
    public final ImageView listActionInterest;

    @NonNull
    public final LinearLayout listActionNew;

    @NonNull
    public final ImageView listActionSkip;

    @NonNull
    public final TextView listActionTitle;

    @NonNull
    public final TextView listActionTitleRegional;

    @NonNull
    public final LinearLayout singleclick;

    @NonNull
    public final TextView srchBasicExpAction;

    @NonNull
    public final ImageView srchBasicShrtDelete;

    @NonNull
    public final TextView srchBasicShrtDeleteText;

    /**
     * This is the same object as rootView. bind sets it by casting the root rather than by a
     * lookup.
     */
    @NonNull
    public final RelativeLayout srchBasicviewActionLinear;

    @NonNull
    public final ImageView srchResMemOnlineTxtIdMatchingprofile;

    @NonNull
    public final TextView srchResMemOnlineTxtIdMatchingprofileText;

    /**
     * The constructor is private, so instances come only from bind, which has already checked
     * every argument for null.
     */
    private ShortlistBasicviewActionBinding(@NonNull RelativeLayout rootView,
        @NonNull ImageView actionCompose, @NonNull TextView actionSingleclick,
        @NonNull View divider, @NonNull LinearLayout linearchat, @NonNull LinearLayout lineardelete,
        @NonNull ImageView listActionInterest, @NonNull LinearLayout listActionNew,
        @NonNull ImageView listActionSkip, @NonNull TextView listActionTitle,
        @NonNull TextView listActionTitleRegional, @NonNull LinearLayout singleclick,
        @NonNull TextView srchBasicExpAction, @NonNull ImageView srchBasicShrtDelete,
        @NonNull TextView srchBasicShrtDeleteText,
        @NonNull RelativeLayout srchBasicviewActionLinear,
        @NonNull ImageView srchResMemOnlineTxtIdMatchingprofile,
        @NonNull TextView srchResMemOnlineTxtIdMatchingprofileText) {
        this.rootView = rootView;
        this.actionCompose = actionCompose;
        this.actionSingleclick = actionSingleclick;
        this.divider = divider;
        this.linearchat = linearchat;
        this.lineardelete = lineardelete;
        this.listActionInterest = listActionInterest;
        this.listActionNew = listActionNew;
        this.listActionSkip = listActionSkip;
        this.listActionTitle = listActionTitle;
        this.listActionTitleRegional = listActionTitleRegional;
        this.singleclick = singleclick;
        this.srchBasicExpAction = srchBasicExpAction;
        this.srchBasicShrtDelete = srchBasicShrtDelete;
        this.srchBasicShrtDeleteText = srchBasicShrtDeleteText;
        this.srchBasicviewActionLinear = srchBasicviewActionLinear;
        this.srchResMemOnlineTxtIdMatchingprofile = srchResMemOnlineTxtIdMatchingprofile;
        this.srchResMemOnlineTxtIdMatchingprofileText = srchResMemOnlineTxtIdMatchingprofileText;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static ShortlistBasicviewActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShortlistBasicviewActionBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is passed so that layout parameters resolve against it. Passing true
        // here would make inflate return the parent instead of the layout root, so attaching is
        // left to the addView call below.
        View root = inflater.inflate(R.layout.shortlist_basicview_action, parent, false);
        if (attachToParent) {
            // This throws NullPointerException when attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShortlistBasicviewActionBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before each lookup, so on a break it names the view that was missing.
        missingId: {
            id = R.id.action_compose;
            // findChildViewById searches only the root's children and their descendants, never the
            // root itself, and returns null when nothing matches. Its generic result is cast to
            // ImageView on assignment.
            ImageView actionCompose = ViewBindings.findChildViewById(rootView, id);
            if (actionCompose == null) {
                break missingId;
            }

            id = R.id.action_singleclick;
            TextView actionSingleclick = ViewBindings.findChildViewById(rootView, id);
            if (actionSingleclick == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.linearchat;
            LinearLayout linearchat = ViewBindings.findChildViewById(rootView, id);
            if (linearchat == null) {
                break missingId;
            }

            id = R.id.lineardelete;
            LinearLayout lineardelete = ViewBindings.findChildViewById(rootView, id);
            if (lineardelete == null) {
                break missingId;
            }

            id = R.id.list_action_Interest;
            ImageView listActionInterest = ViewBindings.findChildViewById(rootView, id);
            if (listActionInterest == null) {
                break missingId;
            }

            id = R.id.list_action_new;
            LinearLayout listActionNew = ViewBindings.findChildViewById(rootView, id);
            if (listActionNew == null) {
                break missingId;
            }

            id = R.id.list_action_Skip;
            ImageView listActionSkip = ViewBindings.findChildViewById(rootView, id);
            if (listActionSkip == null) {
                break missingId;
            }

            id = R.id.list_action_title;
            TextView listActionTitle = ViewBindings.findChildViewById(rootView, id);
            if (listActionTitle == null) {
                break missingId;
            }

            id = R.id.list_action_title_regional;
            TextView listActionTitleRegional = ViewBindings.findChildViewById(rootView, id);
            if (listActionTitleRegional == null) {
                break missingId;
            }

            id = R.id.singleclick;
            LinearLayout singleclick = ViewBindings.findChildViewById(rootView, id);
            if (singleclick == null) {
                break missingId;
            }

            id = R.id.srch_basic_exp_action;
            TextView srchBasicExpAction = ViewBindings.findChildViewById(rootView, id);
            if (srchBasicExpAction == null) {
                break missingId;
            }

            id = R.id.srch_basic_shrt_delete;
            ImageView srchBasicShrtDelete = ViewBindings.findChildViewById(rootView, id);
            if (srchBasicShrtDelete == null) {
                break missingId;
            }

            id = R.id.srch_basic_shrt_delete_text;
            TextView srchBasicShrtDeleteText = ViewBindings.findChildViewById(rootView, id);
            if (srchBasicShrtDeleteText == null) {
                break missingId;
            }

            // A child search cannot match the root, so the root is cast directly. This cast runs
            // before the last two lookups, so a root of the wrong class throws ClassCastException
            // even if later ids are also missing.
            RelativeLayout srchBasicviewActionLinear = (RelativeLayout) rootView;

            id = R.id.srch_res_mem_online_txt_id_matchingprofile;
            ImageView srchResMemOnlineTxtIdMatchingprofile = ViewBindings.findChildViewById(rootView, id);
            if (srchResMemOnlineTxtIdMatchingprofile == null) {
                break missingId;
            }

            id = R.id.srch_res_mem_online_txt_id_matchingprofile_text;
            TextView srchResMemOnlineTxtIdMatchingprofileText = ViewBindings.findChildViewById(rootView, id);
            if (srchResMemOnlineTxtIdMatchingprofileText == null) {
                break missingId;
            }

            // The arguments follow the constructor's field order, and the first argument and
            // srchBasicviewActionLinear are the same RelativeLayout.
            return new ShortlistBasicviewActionBinding((RelativeLayout) rootView, actionCompose,
                actionSingleclick, divider, linearchat, lineardelete, listActionInterest,
                listActionNew, listActionSkip, listActionTitle, listActionTitleRegional,
                singleclick, srchBasicExpAction, srchBasicShrtDelete, srchBasicShrtDeleteText,
                srchBasicviewActionLinear, srchResMemOnlineTxtIdMatchingprofile,
                srchResMemOnlineTxtIdMatchingprofileText);
        }
        // Turns the int id into its full resource name so the message is readable. For example, a
        // missing list_action_title gives a name of the form package:id/list_action_title.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
