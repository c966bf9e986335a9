/*
 * Holds the two required children of the activity_intermediate_promo layout, a FrameLayout
 * container and the toolbar passed through MyToolbarBinding.bind, along with the LinearLayout
 * root. The inflate overloads create the layout and pass its root to bind, which throws
 * NullPointerException naming the first child it cannot find.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityIntermediatePromoBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final FrameLayout promocontainer;
    @NonNull
    public final MyToolbarBinding toolbar;

    private ActivityIntermediatePromoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout promocontainer, @NonNull MyToolbarBinding toolbar) {
        this.rootView = rootView;
        this.promocontainer = promocontainer;
        this.toolbar = toolbar;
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
    public static ActivityIntermediatePromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityIntermediatePromoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching gives the root the parent's layout
        // parameters; attachToParent true with a null parent throws NullPointerException at
        // addView.
        View root = inflater.inflate(R.layout.activity_intermediate_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityIntermediatePromoBinding bind(@NonNull View rootView) {
        // Any missing view breaks out with its id for the error message.
        int id;
        // id is updated before each lookup, so a break leaves it on the missing child. For
        // example, if promocontainer is found but toolbar is not, the message names the toolbar
        // id.
        missingId: {
            id = R.id.promocontainer;
            FrameLayout promocontainer = ViewBindings.findChildViewById(rootView, R.id.promocontainer);
            if (promocontainer == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar == null) {
                break missingId;
            }
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);
            // Casting the root throws ClassCastException if the layout's top view is not a
            // LinearLayout.
            return new ActivityIntermediatePromoBinding((LinearLayout) rootView, promocontainer, binding_toolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
