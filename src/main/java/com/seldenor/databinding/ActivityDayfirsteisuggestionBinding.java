/*
 * View binding for activity_dayfirsteisuggestion. It looks up nine required views below a
 * RelativeLayout root, one of them the included toolbar, which is wrapped in its own
 * MyToolbarBinding. inflate builds the tree and hands it to bind. bind checks each id in a fixed
 * order and throws on the first one that is absent. The binding holds only view references and
 * keeps no other state.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.seldenor.dailyswipe.SwipeStack;

public final class ActivityDayfirsteisuggestionBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * A LinearLayout despite its name; the progress widget itself is ProgressBarCustom.
     */
    @NonNull
    public final LinearLayout ProgressBar;

    @NonNull
    public final ProgressBar ProgressBarCustom;

    @NonNull
    public final TextView coachMarkRight;

    @NonNull
    public final FrameLayout dispCoachMark;

    @NonNull
    public final TextView errMsg;

    @NonNull
    public final LinearLayout errorScreen;

    @NonNull
    public final TextView reloadBtn;

    @NonNull
    public final SwipeStack swipeStack;

    /**
     * Holds the included layout's own binding rather than a raw view, so its children are reached
     * through it.
     */
    @NonNull
    public final MyToolbarBinding toolbar;

    private ActivityDayfirsteisuggestionBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout ProgressBar, @NonNull ProgressBar ProgressBarCustom,
            @NonNull TextView coachMarkRight, @NonNull FrameLayout dispCoachMark,
            @NonNull TextView errMsg, @NonNull LinearLayout errorScreen,
            @NonNull TextView reloadBtn, @NonNull SwipeStack swipeStack,
            @NonNull MyToolbarBinding toolbar) {
        this.rootView = rootView;
        this.ProgressBar = ProgressBar;
        this.ProgressBarCustom = ProgressBarCustom;
        this.coachMarkRight = coachMarkRight;
        this.dispCoachMark = dispCoachMark;
        this.errMsg = errMsg;
        this.errorScreen = errorScreen;
        this.reloadBtn = reloadBtn;
        this.swipeStack = swipeStack;
        this.toolbar = toolbar;
    }

    @NonNull
    public RelativeLayout getRoot() {
        // The root that bind cast to RelativeLayout.
        return rootView;
    }

    @NonNull
    public static ActivityDayfirsteisuggestionBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the view is created detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDayfirsteisuggestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false and adds the view by hand, so bind receives the
        // layout's own root and not the parent. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_dayfirsteisuggestion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDayfirsteisuggestionBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets each failed lookup break out with id still holding the missing
        // view's id, which leads to the single throw below.
        missingId: {
            id = R.id.ProgressBar;
            LinearLayout ProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (ProgressBar == null) {
                break missingId;
            }

            id = R.id.ProgressBar_custom;
            ProgressBar ProgressBarCustom = ViewBindings.findChildViewById(rootView, id);
            if (ProgressBarCustom == null) {
                break missingId;
            }

            id = R.id.coachMark_Right;
            TextView coachMarkRight = ViewBindings.findChildViewById(rootView, id);
            if (coachMarkRight == null) {
                break missingId;
            }

            id = R.id.disp_coach_mark;
            FrameLayout dispCoachMark = ViewBindings.findChildViewById(rootView, id);
            if (dispCoachMark == null) {
                break missingId;
            }

            id = R.id.err_msg;
            TextView errMsg = ViewBindings.findChildViewById(rootView, id);
            if (errMsg == null) {
                break missingId;
            }

            id = R.id.error_screen;
            LinearLayout errorScreen = ViewBindings.findChildViewById(rootView, id);
            if (errorScreen == null) {
                break missingId;
            }

            id = R.id.reload_btn;
            TextView reloadBtn = ViewBindings.findChildViewById(rootView, id);
            if (reloadBtn == null) {
                break missingId;
            }

            id = R.id.swipeStack;
            SwipeStack swipeStack = ViewBindings.findChildViewById(rootView, id);
            if (swipeStack == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View because it is the root of an included layout, which
            // MyToolbarBinding.bind then resolves further.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

            // The cast expects the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException.
            return new ActivityDayfirsteisuggestionBinding((RelativeLayout) rootView, ProgressBar,
                    ProgressBarCustom, coachMarkRight, dispCoachMark, errMsg, errorScreen,
                    reloadBtn, swipeStack, binding_toolbar);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
