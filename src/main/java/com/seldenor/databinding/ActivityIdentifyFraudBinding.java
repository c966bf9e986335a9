/*
 * Holds typed references to the children of the activity_identify_fraud layout, so callers reach
 * them without their own lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind finds each required child by id and throws as soon as one is absent. The toolbar
 * child is passed through MyToolbarBinding.bind before the object is built. Every field is set
 * once in the private constructor, so an instance exists only when all five children were found.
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

public final class ActivityIdentifyFraudBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout linearContactReportus;
    @NonNull
    public final LinearLayout linearContactphone;
    @NonNull
    public final LinearLayout safematri;
    @NonNull
    public final MyToolbarBinding toolbar;
    @NonNull
    public final TextView txtContactusphone;

    private ActivityIdentifyFraudBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linearContactReportus, @NonNull LinearLayout linearContactphone, @NonNull LinearLayout safematri, @NonNull MyToolbarBinding toolbar, @NonNull TextView txtContactusphone) {
        this.rootView = rootView;
        this.linearContactReportus = linearContactReportus;
        this.linearContactphone = linearContactphone;
        this.safematri = safematri;
        this.toolbar = toolbar;
        this.txtContactusphone = txtContactusphone;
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
    public static ActivityIdentifyFraudBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached anywhere and gets no layout
        // parameters from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIdentifyFraudBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout parameters, and
        // attaching is done below by hand; attachToParent true with a null parent throws
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.activity_identify_fraud, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIdentifyFraudBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // Each step stores its id before searching, so a break leaves id naming exactly the child
        // that was null; only a lookup where every child is found reaches the return.
        missingId: {
            id = R.id.linear_contact_reportus;
            LinearLayout linearContactReportus = ViewBindings.findChildViewById(rootView, R.id.linear_contact_reportus);
            if (linearContactReportus == null) {
                break missingId;
            }
            id = R.id.linear_contactphone;
            LinearLayout linearContactphone = ViewBindings.findChildViewById(rootView, R.id.linear_contactphone);
            if (linearContactphone == null) {
                break missingId;
            }
            id = R.id.safematri;
            LinearLayout safematri = ViewBindings.findChildViewById(rootView, R.id.safematri);
            if (safematri == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar is found as a plain View and handed to MyToolbarBinding.bind, and that
            // binding object, not the raw view, is what gets stored.
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);
            id = R.id.txt_contactusphone;
            TextView txtContactusphone = ViewBindings.findChildViewById(rootView, R.id.txt_contactusphone);
            if (txtContactusphone == null) {
                break missingId;
            }
            return new ActivityIdentifyFraudBinding((LinearLayout) rootView, linearContactReportus, linearContactphone,
                    safematri, binding_toolbar, txtContactusphone);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
