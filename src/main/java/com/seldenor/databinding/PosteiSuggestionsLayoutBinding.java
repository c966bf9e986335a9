/*
 * Binds the postei_suggestions_layout, a LinearLayout whose root also serves as the parentLyt
 * field, together with three TextViews and one ImageView found beneath it. bind takes the root
 * directly for parentLyt, then looks up the other four views by id and throws on the first one
 * that is absent. inflate feeds bind a freshly inflated root, attached to a parent only when
 * asked.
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

import com.seldenor.R;

public final class PosteiSuggestionsLayoutBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The same object as rootView, so changes made through either field affect one view.
     */
    @NonNull
    public final LinearLayout parentLyt;
    @NonNull
    public final TextView posteiHeightState;
    @NonNull
    public final TextView posteiNameAge;
    @NonNull
    public final ImageView posteiProfilepic;
    @NonNull
    public final TextView posteiSendinterest;

    private PosteiSuggestionsLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout parentLyt, @NonNull TextView posteiHeightState,
            @NonNull TextView posteiNameAge, @NonNull ImageView posteiProfilepic,
            @NonNull TextView posteiSendinterest) {
        this.rootView = rootView;
        this.parentLyt = parentLyt;
        this.posteiHeightState = posteiHeightState;
        this.posteiNameAge = posteiNameAge;
        this.posteiProfilepic = posteiProfilepic;
        this.posteiSendinterest = posteiSendinterest;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static PosteiSuggestionsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PosteiSuggestionsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so that the LinearLayout root, not the parent, reaches bind;
        // attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.postei_suggestions_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PosteiSuggestionsLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root layout itself serves as parentLyt
            LinearLayout parentLyt = (LinearLayout) rootView;

            // No id lookup is made for parentLyt, so it can never trigger the missing-view error;
            // a root that is not a LinearLayout throws ClassCastException at the cast instead.
            id = R.id.postei_height_state;
            TextView posteiHeightState = ViewBindings.findChildViewById(rootView, id);
            if (posteiHeightState == null) {
                break missingId;
            }

            id = R.id.postei_name_age;
            TextView posteiNameAge = ViewBindings.findChildViewById(rootView, id);
            if (posteiNameAge == null) {
                break missingId;
            }

            id = R.id.postei_profilepic;
            ImageView posteiProfilepic = ViewBindings.findChildViewById(rootView, id);
            if (posteiProfilepic == null) {
                break missingId;
            }

            id = R.id.postei_sendinterest;
            TextView posteiSendinterest = ViewBindings.findChildViewById(rootView, id);
            if (posteiSendinterest == null) {
                break missingId;
            }

            // The root is passed as both rootView and parentLyt, so getRootView() == parentLyt
            // holds for every instance.
            return new PosteiSuggestionsLayoutBinding((LinearLayout) rootView, parentLyt,
                    posteiHeightState, posteiNameAge, posteiProfilepic, posteiSendinterest);
        }
        // Only the four child lookups can reach here. For example, a layout lacking
        // postei_profilepic reports that id after the two text lookups before it succeed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
