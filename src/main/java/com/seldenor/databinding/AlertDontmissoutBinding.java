/*
 * Binds the alert_dontmissout layout, rooted at a RelativeLayout, to four TextView fields and two
 * fields typed as plain View. bind finds each child by id in order and constructs the instance
 * only when all six exist. Otherwise it throws with the resource name of the first missing id. The
 * inflate methods inflate the layout and then call bind.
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

public final class AlertDontmissoutBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView cancel;
    @NonNull
    public final TextView enable;
    @NonNull
    public final TextView missout;
    @NonNull
    public final TextView missoutcontent;
    /**
     * view0 and view5 are typed as View, so bind accepts a widget of any type carrying those ids
     * without a cast failing.
     */
    @NonNull
    public final View view0;
    @NonNull
    public final View view5;

    private AlertDontmissoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView cancel, @NonNull TextView enable, @NonNull TextView missout, @NonNull TextView missoutcontent, @NonNull View view0, @NonNull View view5) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.enable = enable;
        this.missout = missout;
        this.missoutcontent = missoutcontent;
        this.view0 = view0;
        this.view5 = view5;
    }

    @NonNull
    public static AlertDontmissoutBinding bind(@NonNull View view) {
        // i follows the lookup in progress. If only view5 is missing, every earlier check passes
        // and the message names view5.
        int i = R.id.cancel;
        TextView cancel = ViewBindings.findChildViewById(view, R.id.cancel);
        if (cancel != null) {
            i = R.id.enable;
            TextView enable = ViewBindings.findChildViewById(view, R.id.enable);
            if (enable != null) {
                i = R.id.missout;
                TextView missout = ViewBindings.findChildViewById(view, R.id.missout);
                if (missout != null) {
                    i = R.id.missoutcontent;
                    TextView missoutcontent = ViewBindings.findChildViewById(view, R.id.missoutcontent);
                    if (missoutcontent != null) {
                        i = R.id.view0;
                        View view0 = ViewBindings.findChildViewById(view, R.id.view0);
                        if (view0 != null) {
                            i = R.id.view5;
                            View view5 = ViewBindings.findChildViewById(view, R.id.view5);
                            if (view5 != null) {
                                // The root must be a RelativeLayout, or the cast throws
                                // ClassCastException.
                                return new AlertDontmissoutBinding((RelativeLayout) view, cancel, enable, missout, missoutcontent, view0, view5);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AlertDontmissoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static AlertDontmissoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is false here. When attachToParent is true, the view is added to parent
        // afterwards, which requires parent to be non-null.
        View view = inflater.inflate(R.layout.alert_dontmissout, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
