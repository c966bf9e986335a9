/*
 * Wraps an inflated or existing know_more_recurring view tree in an object with typed references
 * to its RelativeLayout root and three TextViews. Both inflate overloads end in bind. bind looks
 * up each child by resource id in a fixed order and builds the object only when all three are
 * found. Otherwise it throws a NullPointerException naming the first missing id. The references
 * are final and looked up once, so callers read them directly instead of searching the tree again.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class KnowMoreRecurringBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView knowMoreClose;

    @NonNull
    public final TextView knowMoreContent;

    @NonNull
    public final TextView knowMoreContent1;

    private KnowMoreRecurringBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView knowMoreClose, @NonNull TextView knowMoreContent,
            @NonNull TextView knowMoreContent1) {
        this.rootView = rootView;
        this.knowMoreClose = knowMoreClose;
        this.knowMoreContent = knowMoreContent;
        this.knowMoreContent1 = knowMoreContent1;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static KnowMoreRecurringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KnowMoreRecurringBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater create layout parameters for the root, while false
        // keeps it detached, so the addView below is the only place the root joins parent. When
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.know_more_recurring, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KnowMoreRecurringBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id before searching, so after a break id still holds the first
        // child that was missing. For example, if know_more_content is absent, id equals
        // R.id.know_more_content when the block is left.
        missingId: {
            id = R.id.know_more_close;
            TextView knowMoreClose = ViewBindings.findChildViewById(rootView, id);
            if (knowMoreClose == null) {
                break missingId;
            }

            id = R.id.know_more_content;
            TextView knowMoreContent = ViewBindings.findChildViewById(rootView, id);
            if (knowMoreContent == null) {
                break missingId;
            }

            id = R.id.know_more_content1;
            TextView knowMoreContent1 = ViewBindings.findChildViewById(rootView, id);
            if (knowMoreContent1 == null) {
                break missingId;
            }

            // The cast makes bind throw ClassCastException when the given root is not a
            // RelativeLayout, even if all three children were found.
            return new KnowMoreRecurringBinding((RelativeLayout) rootView, knowMoreClose,
                    knowMoreContent, knowMoreContent1);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // names the layout id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
