/*
 * Typed view references for the activity_bulk_ei layout: a RelativeLayout root containing text
 * buttons, labels, frames, a RecyclerView and two included layouts. Callers get an instance
 * through inflate or bind. bind resolves fifteen children by ID in the order of the fields and
 * wraps the two includes in their own ProfileDescriptionBinding and MyToolbarBinding. It then
 * hands sixteen references, the root included, to the private constructor. The first missing ID
 * stops the search and is reported by name in a NullPointerException, so bind never returns a
 * partial binding.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityBulkEiBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout actionLayout;

    @NonNull
    public final FrameLayout coachMarkFrame;

    /**
     * A nested binding for an included layout, not a View; its children are reached through that
     * binding's own fields.
     */
    @NonNull
    public final ProfileDescriptionBinding description;

    @NonNull
    public final FrameLayout memId;

    @NonNull
    public final FrameLayout name;

    @NonNull
    public final TextView noBtn;

    @NonNull
    public final LinearLayout profileview;

    @NonNull
    public final TextView promotxt;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * A nested binding whose root is the view found under R.id.toolbar.
     */
    @NonNull
    public final MyToolbarBinding toolbar;

    @NonNull
    public final TextView tvName1;

    @NonNull
    public final TextView tvName2;

    @NonNull
    public final TextView tvTag1;

    @NonNull
    public final TextView tvTag2;

    @NonNull
    public final TextView yesBtn;

    /**
     * Private, so only bind creates instances, and only after every lookup has returned a non-null
     * view.
     */
    private ActivityBulkEiBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout actionLayout, @NonNull FrameLayout coachMarkFrame,
            @NonNull ProfileDescriptionBinding description, @NonNull FrameLayout memId,
            @NonNull FrameLayout name, @NonNull TextView noBtn, @NonNull LinearLayout profileview,
            @NonNull TextView promotxt, @NonNull RecyclerView recyclerView,
            @NonNull MyToolbarBinding toolbar, @NonNull TextView tvName1, @NonNull TextView tvName2,
            @NonNull TextView tvTag1, @NonNull TextView tvTag2, @NonNull TextView yesBtn) {
        this.rootView = rootView;
        this.actionLayout = actionLayout;
        this.coachMarkFrame = coachMarkFrame;
        this.description = description;
        this.memId = memId;
        this.name = name;
        this.noBtn = noBtn;
        this.profileview = profileview;
        this.promotxt = promotxt;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.tvName1 = tvName1;
        this.tvName2 = tvName2;
        this.tvTag1 = tvTag1;
        this.tvTag2 = tvTag2;
        this.yesBtn = yesBtn;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBulkEiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBulkEiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes the parent only so the root gets layout params, and never attaches here.
        // Attachment happens below, so the value handed to bind is the layout's own root.
        View root = inflater.inflate(R.layout.activity_bulk_ei, parent, false);
        // A true attachToParent requires a non-null parent; otherwise the next line throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBulkEiBinding bind(@NonNull View rootView) {
        // id always holds the last ID tried, which is the missing one when the block is left
        // early.
        int id;
        missingId: {
            id = R.id.action_layout;
            LinearLayout actionLayout = ViewBindings.findChildViewById(rootView, id);
            if (actionLayout == null) {
                break missingId;
            }

            id = R.id.coach_mark_frame;
            FrameLayout coachMarkFrame = ViewBindings.findChildViewById(rootView, id);
            if (coachMarkFrame == null) {
                break missingId;
            }

            id = R.id.description;
            // Fetched as a plain View because it is an include, which
            // ProfileDescriptionBinding.bind wraps. That call checks its own children and can
            // throw before any of the lookups below run.
            View description = ViewBindings.findChildViewById(rootView, id);
            if (description == null) {
                break missingId;
            }
            ProfileDescriptionBinding binding_description = ProfileDescriptionBinding.bind(description);

            id = R.id.mem_id;
            FrameLayout memId = ViewBindings.findChildViewById(rootView, id);
            if (memId == null) {
                break missingId;
            }

            id = R.id.name;
            FrameLayout name = ViewBindings.findChildViewById(rootView, id);
            if (name == null) {
                break missingId;
            }

            id = R.id.no_btn;
            TextView noBtn = ViewBindings.findChildViewById(rootView, id);
            if (noBtn == null) {
                break missingId;
            }

            id = R.id.profileview;
            LinearLayout profileview = ViewBindings.findChildViewById(rootView, id);
            if (profileview == null) {
                break missingId;
            }

            id = R.id.promotxt;
            TextView promotxt = ViewBindings.findChildViewById(rootView, id);
            if (promotxt == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            // Only located here; bind sets neither an adapter nor a layout manager on it.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // Bound right after its lookup, so a fault inside the toolbar surfaces before
            // tv_name_1 and the later IDs are checked.
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

            id = R.id.tv_name_1;
            TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
            if (tvName1 == null) {
                break missingId;
            }

            id = R.id.tv_name_2;
            TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
            if (tvName2 == null) {
                break missingId;
            }

            id = R.id.tv_tag_1;
            TextView tvTag1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTag1 == null) {
                break missingId;
            }

            id = R.id.tv_tag_2;
            TextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTag2 == null) {
                break missingId;
            }

            id = R.id.yes_btn;
            TextView yesBtn = ViewBindings.findChildViewById(rootView, id);
            if (yesBtn == null) {
                break missingId;
            }

            // The root is cast to RelativeLayout; a root of another type throws ClassCastException
            // instead of the missing-ID error.
            return new ActivityBulkEiBinding((RelativeLayout) rootView, actionLayout,
                    coachMarkFrame, binding_description, memId, name, noBtn, profileview, promotxt,
                    recyclerView, binding_toolbar, tvName1, tvName2, tvTag1, tvTag2, yesBtn);
        }
        // For example, if yes_btn is absent, the fourteen earlier lookups pass, id is left at
        // R.id.yes_btn, and the message names that resource.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
