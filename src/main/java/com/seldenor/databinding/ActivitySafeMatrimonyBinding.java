/*
 * Wraps the view tree of R.layout.activity_safe_matrimony, rooted at a LinearLayout, in an object
 * with typed references to eleven child entries. One of these entries is the binding that
 * MyToolbarBinding.bind builds from the view with id toolbar. The inflate overloads inflate the
 * layout and hand its root to bind. bind searches every id in turn and returns an instance only
 * when all are found; otherwise it throws, naming the first missing id.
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

public final class ActivitySafeMatrimonyBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView imgIdentify;
    @NonNull
    public final ImageView imgReport;
    @NonNull
    public final LinearLayout linearContactReportus;
    @NonNull
    public final LinearLayout linearContactphone;
    @NonNull
    public final TextView privacyPolicy;
    @NonNull
    public final RelativeLayout relIdentifyfraud;
    @NonNull
    public final RelativeLayout relReportabuse;
    @NonNull
    public final LinearLayout safematri;
    @NonNull
    public final TextView safematricontent;
    /**
     * Stores the nested toolbar binding, not the toolbar view itself, so callers reach the
     * toolbar's children through that object.
     */
    @NonNull
    public final MyToolbarBinding toolbar;
    @NonNull
    public final TextView txtContactusphone;

    /**
     * Private, and arguments are positional. The ImageView pair, the LinearLayout pair and the
     * RelativeLayout pair each sit side by side, so swapping a pair in the call from bind compiles
     * but assigns the wrong views to fields.
     */
    private ActivitySafeMatrimonyBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgIdentify,
            @NonNull ImageView imgReport, @NonNull LinearLayout linearContactReportus,
            @NonNull LinearLayout linearContactphone, @NonNull TextView privacyPolicy,
            @NonNull RelativeLayout relIdentifyfraud, @NonNull RelativeLayout relReportabuse,
            @NonNull LinearLayout safematri, @NonNull TextView safematricontent, @NonNull MyToolbarBinding toolbar,
            @NonNull TextView txtContactusphone) {
        this.rootView = rootView;
        this.imgIdentify = imgIdentify;
        this.imgReport = imgReport;
        this.linearContactReportus = linearContactReportus;
        this.linearContactphone = linearContactphone;
        this.privacyPolicy = privacyPolicy;
        this.relIdentifyfraud = relIdentifyfraud;
        this.relReportabuse = relReportabuse;
        this.safematri = safematri;
        this.safematricontent = safematricontent;
        this.toolbar = toolbar;
        this.txtContactusphone = txtContactusphone;
    }

    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySafeMatrimonyBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A failed check leaves this labeled block through its closing braces, with id set to the
        // failing lookup. For example, if only txt_contactusphone is absent, the throw below names
        // it, and the toolbar has already been bound by then.
        missingId: {
            id = R.id.img_identify;
            // Each typed local also class-checks the found view, so a view with a matching id but
            // a different type throws ClassCastException rather than the missing-view error.
            ImageView imgIdentify = ViewBindings.findChildViewById(rootView, R.id.img_identify);
            if (imgIdentify != null) {
                id = R.id.img_report;
                ImageView imgReport = ViewBindings.findChildViewById(rootView, R.id.img_report);
                if (imgReport != null) {
                    id = R.id.linear_contact_reportus;
                    LinearLayout linearContactReportus = ViewBindings.findChildViewById(rootView, R.id.linear_contact_reportus);
                    if (linearContactReportus != null) {
                        id = R.id.linear_contactphone;
                        LinearLayout linearContactphone = ViewBindings.findChildViewById(rootView, R.id.linear_contactphone);
                        if (linearContactphone != null) {
                            id = R.id.privacy_policy;
                            TextView privacyPolicy = ViewBindings.findChildViewById(rootView, R.id.privacy_policy);
                            if (privacyPolicy != null) {
                                id = R.id.rel_identifyfraud;
                                RelativeLayout relIdentifyfraud = ViewBindings.findChildViewById(rootView, R.id.rel_identifyfraud);
                                if (relIdentifyfraud != null) {
                                    id = R.id.rel_reportabuse;
                                    RelativeLayout relReportabuse = ViewBindings.findChildViewById(rootView, R.id.rel_reportabuse);
                                    if (relReportabuse != null) {
                                        id = R.id.safematri;
                                        LinearLayout safematri = ViewBindings.findChildViewById(rootView, R.id.safematri);
                                        if (safematri != null) {
                                            id = R.id.safematricontent;
                                            TextView safematricontent = ViewBindings.findChildViewById(rootView, R.id.safematricontent);
                                            if (safematricontent != null) {
                                                id = R.id.toolbar;
                                                View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
                                                if (toolbar != null) {
                                                    // The toolbar is bound partway through the sequence,
                                                    // before txt_contactusphone is searched. If
                                                    // MyToolbarBinding.bind throws, its exception
                                                    // propagates and the final lookup never runs.
                                                    MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);
                                                    id = R.id.txt_contactusphone;
                                                    TextView txtContactusphone = ViewBindings.findChildViewById(rootView, R.id.txt_contactusphone);
                                                    if (txtContactusphone != null) {
                                                        // The cast requires the root passed to bind to be a
                                                        // LinearLayout; any other type throws
                                                        // ClassCastException after all lookups have
                                                        // succeeded.
                                                        return new ActivitySafeMatrimonyBinding((LinearLayout) rootView,
                                                                imgIdentify, imgReport, linearContactReportus, linearContactphone,
                                                                privacyPolicy, relIdentifyfraud, relReportabuse, safematri,
                                                                safematricontent, binding_toolbar, txtContactusphone);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, because the success path returns from inside
        // the nesting. bind therefore never returns null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivitySafeMatrimonyBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and false build a tree that is not attached and takes no layout params
        // from any parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySafeMatrimonyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater take layout params from parent while leaving
        // attachment to the explicit addView below.
        View root = inflater.inflate(R.layout.activity_safe_matrimony, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
