/*
 * View holder for a promo layout whose RelativeLayout root holds a close button image and a promo
 * image. bind requires both children, checks the close button first, and throws a
 * NullPointerException naming the first one it cannot find. inflate creates the layout and passes
 * its root to bind. The root is cast only at the return, after both lookups succeed.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class DiyPromoBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final ImageView diyPromo;

    private DiyPromoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView closeBtn,
                            @NonNull ImageView diyPromo) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.diyPromo = diyPromo;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DiyPromoBinding bind(@NonNull View view) {
        // Assigned before each lookup, so after a break it names the image that failed.
        int id;
        missingId:
        {
            id = R.id.closeBtn;
            ImageView closeBtn = ViewBindings.findChildViewById(view, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.diy_promo;
            ImageView diyPromo = ViewBindings.findChildViewById(view, id);
            if (diyPromo == null) {
                break missingId;
            }

            return new DiyPromoBinding((RelativeLayout) view, closeBtn, diyPromo);
        }
        // If both images are absent, id is still R.id.closeBtn, because the first failure breaks
        // out before diy_promo is looked up, so the message ends with closeBtn.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DiyPromoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiyPromoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
                                          boolean attachToParent) {
        // Passing false keeps the layout root as the value to bind; adding it to the parent by
        // hand needs a non-null parent.
        View root = inflater.inflate(R.layout.diy_promo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
