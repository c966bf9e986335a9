/*
 * Binds the quick_response_header layout: a RelativeLayout root holding a LinearLayout with a
 * ProgressBar, a FrameLayout coach mark, error message and reload text views, a
 * quick_response_error LinearLayout, a SwipeStack and an included toolbar. bind looks up nine
 * children in a fixed order and returns a binding only when all of them exist. Otherwise it throws
 * with the resource name of the first missing one. The toolbar child is wrapped in its own
 * RewardActivityToolbarBinding, so this class holds that nested binding rather than a plain view.
 * inflate inflates detached, optionally adds the view to the parent and then binds.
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
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.seldenor.dailyswipe.SwipeStack;

public final class QuickResponseHeaderBinding {
    @NonNull
    public final LinearLayout ProgressBar;
    @NonNull
    public final ProgressBar ProgressBarCustom;
    @NonNull
    public final TextView coachMarkRight;
    /**
     * dailyrecmainlay is the root itself; bind passes the same RelativeLayout for it and for
     * rootView.
     */
    @NonNull
    public final RelativeLayout dailyrecmainlay;
    @NonNull
    public final FrameLayout quickCoachMark;
    @NonNull
    public final TextView quickResponseErrMsg;
    @NonNull
    public final LinearLayout quickResponseError;
    @NonNull
    public final TextView quickResponseReloadBtn;
    @NonNull
    public final SwipeStack quickswipeStack;
    /**
     * A nested binding for the included toolbar, built by RewardActivityToolbarBinding.bind from
     * the toolbar child view.
     */
    @NonNull
    public final RewardActivityToolbarBinding toolbar;
    @NonNull
    private final RelativeLayout rootView;

    private QuickResponseHeaderBinding(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull ProgressBar progressBar, @NonNull TextView textView, @NonNull RelativeLayout relativeLayout2, @NonNull FrameLayout frameLayout, @NonNull TextView textView2, @NonNull LinearLayout linearLayout2, @NonNull TextView textView3, @NonNull SwipeStack swipeStack, @NonNull RewardActivityToolbarBinding rewardActivityToolbarBinding) {
        this.rootView = relativeLayout;
        this.ProgressBar = linearLayout;
        this.ProgressBarCustom = progressBar;
        this.coachMarkRight = textView;
        this.dailyrecmainlay = relativeLayout2;
        this.quickCoachMark = frameLayout;
        this.quickResponseErrMsg = textView2;
        this.quickResponseError = linearLayout2;
        this.quickResponseReloadBtn = textView3;
        this.quickswipeStack = swipeStack;
        this.toolbar = rewardActivityToolbarBinding;
    }

    @NonNull
    public static QuickResponseHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Only layout parameters come from viewGroup here, and viewGroup must be non-null when
        // attachToParent is true.
        View viewInflate = layoutInflater.inflate(R.layout.quick_response_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }

    @NonNull
    public static QuickResponseHeaderBinding bind(@NonNull View view) {
        // id is reassigned before every lookup, so the exception reports the first missing child.
        // For example, if the first three are found but quick_coach_mark is absent, the message
        // names quick_coach_mark and the remaining five lookups never run.
        int id = R.id.ProgressBar;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.ProgressBar);
        if (linearLayout != null) {
            id = R.id.ProgressBar_custom;
            ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.ProgressBar_custom);
            if (progressBar != null) {
                id = R.id.coachMark_Right;
                TextView textView = ViewBindings.findChildViewById(view, R.id.coachMark_Right);
                if (textView != null) {
                    // The root cast sits after the third lookup, so a missing ProgressBar,
                    // ProgressBar_custom or coachMark_Right is reported before the root's type is
                    // checked.
                    RelativeLayout relativeLayout = (RelativeLayout) view;
                    id = R.id.quick_coach_mark;
                    FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.quick_coach_mark);
                    if (frameLayout != null) {
                        id = R.id.quick_response_err_msg;
                        TextView textView2 = ViewBindings.findChildViewById(view, R.id.quick_response_err_msg);
                        if (textView2 != null) {
                            id = R.id.quick_response_error;
                            LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.quick_response_error);
                            if (linearLayout2 != null) {
                                id = R.id.quick_response_reload_btn;
                                TextView textView3 = ViewBindings.findChildViewById(view, R.id.quick_response_reload_btn);
                                if (textView3 != null) {
                                    id = R.id.quickswipeStack;
                                    SwipeStack swipeStack = ViewBindings.findChildViewById(view, R.id.quickswipeStack);
                                    if (swipeStack != null) {
                                        id = R.id.toolbar;
                                        // Found as a plain View and handed to
                                        // RewardActivityToolbarBinding.bind, which builds the
                                        // nested binding from it.
                                        View toolbarView = ViewBindings.findChildViewById(view, R.id.toolbar);
                                        if (toolbarView != null) {
                                            // relativeLayout is passed twice, so rootView and
                                            // dailyrecmainlay refer to the same view.
                                            return new QuickResponseHeaderBinding(relativeLayout, linearLayout, progressBar, textView, relativeLayout, frameLayout, textView2, linearLayout2, textView3, swipeStack, RewardActivityToolbarBinding.bind(toolbarView));
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static QuickResponseHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }
}
