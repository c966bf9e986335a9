/*
 * Holds direct references to the views of the online members layout, so callers do not need to
 * look them up again. inflate builds the layout and passes its root to bind. bind finds five
 * required child views by id and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.chip.ChipGroup;

public final class ActivityOnlineMembersActvityBinding {
    /**
     * Top view of the inflated layout, returned by getRoot for use with setContentView or for
     * adding to a container.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView chOnlineMembersLabelTv;
    @NonNull
    public final ChipGroup chatOnlineCategoryChipGroup;
    @NonNull
    public final ImageView ivBackIcon;
    @NonNull
    public final RecyclerView onlineUsers;
    @NonNull
    public final Toolbar toolbar;
    private ActivityOnlineMembersActvityBinding(@NonNull LinearLayout rootView,
                                                @NonNull TextView chOnlineMembersLabelTv,
                                                @NonNull ChipGroup chatOnlineCategoryChipGroup,
                                                @NonNull ImageView ivBackIcon,
                                                @NonNull RecyclerView onlineUsers,
                                                @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.chOnlineMembersLabelTv = chOnlineMembersLabelTv;
        this.chatOnlineCategoryChipGroup = chatOnlineCategoryChipGroup;
        this.ivBackIcon = ivBackIcon;
        this.onlineUsers = onlineUsers;
        this.toolbar = toolbar;
    }
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    @NonNull
    public static ActivityOnlineMembersActvityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
    @NonNull
    public static ActivityOnlineMembersActvityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, because with attach set inflate would return the parent
        // instead of the new layout. Adding the view by hand keeps root pointing at the layout,
        // but passing true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.activity_online_members_actvity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    @NonNull
    public static ActivityOnlineMembersActvityBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so breaking out of the block leaves id set to
        // the view that was missing.
        missingId: {
            id = R.id.ch_online_members_label_tv;
            TextView chOnlineMembersLabelTv = ViewBindings.findChildViewById(rootView, id);
            if (chOnlineMembersLabelTv == null) {
                break missingId;
            }
            id = R.id.chat_online_category_chipGroup;
            ChipGroup chatOnlineCategoryChipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chatOnlineCategoryChipGroup == null) {
                break missingId;
            }
            id = R.id.iv_backIcon;
            ImageView ivBackIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivBackIcon == null) {
                break missingId;
            }
            id = R.id.onlineUsers;
            RecyclerView onlineUsers = ViewBindings.findChildViewById(rootView, id);
            if (onlineUsers == null) {
                break missingId;
            }
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException.
            return new ActivityOnlineMembersActvityBinding((LinearLayout) rootView, chOnlineMembersLabelTv,
                    chatOnlineCategoryChipGroup, ivBackIcon, onlineUsers, toolbar);
        }
        // Turns the missing view's id into its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
