/*
 * Holds typed references to the divider, the two buttons, the header text and the root of the
 * feedback confirmation layout. inflate creates the tree unattached, adds it to the parent on
 * request and calls bind. bind checks four ids in turn and throws naming the first one missing;
 * the root itself serves as both rootView and feedLayout.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class FeedbackConfimationBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as a plain View, so any kind of view with this id is accepted.
     */
    @NonNull
    public final View SplitLineHor1;

    @NonNull
    public final TextView btnNo;

    @NonNull
    public final TextView btnYes;

    @NonNull
    public final LinearLayout feedLayout;

    @NonNull
    public final TextView feedbackHeaderTxt;

    private FeedbackConfimationBinding(@NonNull LinearLayout rootView, @NonNull View SplitLineHor1,
            @NonNull TextView btnNo, @NonNull TextView btnYes, @NonNull LinearLayout feedLayout,
            @NonNull TextView feedbackHeaderTxt) {
        this.rootView = rootView;
        this.SplitLineHor1 = SplitLineHor1;
        this.btnNo = btnNo;
        this.btnYes = btnYes;
        this.feedLayout = feedLayout;
        this.feedbackHeaderTxt = feedbackHeaderTxt;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FeedbackConfimationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackConfimationBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The tree is inflated unattached and only added by addView when requested, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.feedback_confimation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackConfimationBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing
        int id;
        missingId: {
            id = R.id.SplitLine_hor1;
            View SplitLineHor1 = ViewBindings.findChildViewById(rootView, id);
            if (SplitLineHor1 == null) {
                break missingId;
            }

            id = R.id.btn_no;
            TextView btnNo = ViewBindings.findChildViewById(rootView, id);
            if (btnNo == null) {
                break missingId;
            }

            id = R.id.btn_yes;
            TextView btnYes = ViewBindings.findChildViewById(rootView, id);
            if (btnYes == null) {
                break missingId;
            }

            // Taken from the root itself, so feedLayout and rootView are the same object and need
            // no null check.
            LinearLayout feedLayout = (LinearLayout) rootView;

            id = R.id.feedback_header_txt;
            TextView feedbackHeaderTxt = ViewBindings.findChildViewById(rootView, id);
            if (feedbackHeaderTxt == null) {
                break missingId;
            }

            return new FeedbackConfimationBinding((LinearLayout) rootView, SplitLineHor1, btnNo,
                    btnYes, feedLayout, feedbackHeaderTxt);
        }
        // id still holds the id of the lookup that returned null, for example btn_yes when only
        // that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
