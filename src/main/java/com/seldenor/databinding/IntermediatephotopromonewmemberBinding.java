/*
 * Binds the intermediatephotopromonewmember layout, whose root is a ScrollView, to six typed child
 * references. bind searches addphoto, closeBtn, newpromo_icon, newpromo_topimage, newpromo_whatsup
 * and refine_or in that order, storing each ID in i before the lookup. It builds the object only
 * when all six are present. The inflate overloads create the tree and defer to bind, so both entry
 * points share the same checks and failure message.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class IntermediatephotopromonewmemberBinding {
    @NonNull
    private final ScrollView rootView;
    /**
     * Uses the same ID as addphoto in IntermediatephotopromoBinding but is declared as TextView
     * here; each binding's field type follows its own layout.
     */
    @NonNull
    public final TextView addphoto;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final ImageView newpromoIcon;
    @NonNull
    public final ImageView newpromoTopimage;
    @NonNull
    public final TextView newpromoWhatsup;
    @NonNull
    public final ImageView refineOr;

    private IntermediatephotopromonewmemberBinding(@NonNull ScrollView rootView, @NonNull TextView addphoto, @NonNull ImageView closeBtn, @NonNull ImageView newpromoIcon, @NonNull ImageView newpromoTopimage, @NonNull TextView newpromoWhatsup, @NonNull ImageView refineOr) {
        this.rootView = rootView;
        this.addphoto = addphoto;
        this.closeBtn = closeBtn;
        this.newpromoIcon = newpromoIcon;
        this.newpromoTopimage = newpromoTopimage;
        this.newpromoWhatsup = newpromoWhatsup;
        this.refineOr = refineOr;
    }

    @NonNull
    public static IntermediatephotopromonewmemberBinding bind(@NonNull View view) {
        // If refine_or is the only absent view, all five earlier lookups succeed, i ends as
        // R.id.refine_or, and the thrown message names that resource.
        int i = R.id.addphoto;
        TextView addphoto = ViewBindings.findChildViewById(view, R.id.addphoto);
        if (addphoto != null) {
            i = R.id.closeBtn;
            ImageView closeBtn = ViewBindings.findChildViewById(view, R.id.closeBtn);
            if (closeBtn != null) {
                i = R.id.newpromo_icon;
                ImageView newpromoIcon = ViewBindings.findChildViewById(view, R.id.newpromo_icon);
                if (newpromoIcon != null) {
                    i = R.id.newpromo_topimage;
                    ImageView newpromoTopimage = ViewBindings.findChildViewById(view, R.id.newpromo_topimage);
                    if (newpromoTopimage != null) {
                        i = R.id.newpromo_whatsup;
                        TextView newpromoWhatsup = ViewBindings.findChildViewById(view, R.id.newpromo_whatsup);
                        if (newpromoWhatsup != null) {
                            i = R.id.refine_or;
                            ImageView refineOr = ViewBindings.findChildViewById(view, R.id.refine_or);
                            if (refineOr != null) {
                                // The cast requires the root passed to bind to be a ScrollView; a
                                // tree with a different root type fails here.
                                return new IntermediatephotopromonewmemberBinding((ScrollView) view, addphoto, closeBtn, newpromoIcon, newpromoTopimage, newpromoWhatsup, refineOr);
                            }
                        }
                    }
                }
            }
        }
        // i holds the ID of the first required view that was not found
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static IntermediatephotopromonewmemberBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static IntermediatephotopromonewmemberBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing viewGroup while keeping attachToRoot false gives the root layout parameters
        // suited to that parent without adding it. addView does the attaching when requested.
        View view = layoutInflater.inflate(R.layout.intermediatephotopromonewmember, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public ScrollView getRootView() {
        return this.rootView;
    }
}
