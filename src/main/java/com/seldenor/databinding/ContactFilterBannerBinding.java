/*
 * Wraps an inflated layout, a LinearLayout root holding a confirm text view and a promo image, and
 * checks at bind time that both children exist. inflate creates the layout and hands it to bind,
 * which either returns the typed wrapper or throws naming the first missing view.
 */
package com.seldenor.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ContactFilterBannerBinding {

    // views
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView confirmBtn;
    @NonNull
    public final ImageView imgPromo;

    private ContactFilterBannerBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView confirmBtn, @NonNull ImageView imgPromo) {
        this.rootView = rootView;
        this.confirmBtn = confirmBtn;
        this.imgPromo = imgPromo;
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
    
    public static ContactFilterBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    
    public static ContactFilterBannerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then adding the root by hand means parent must be
        // non-null whenever attachToParent is true; it may be null otherwise.
        View root = inflater.inflate(R.layout.contact_filter_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    
    public static ContactFilterBannerBinding bind(@NonNull View rootView) {
        // binding.confirmBtn as androidx.appcompat.widget.AppCompatTextView
        int confirmBtn;
        ImageView imgPromo;

        confirmBtn = R.id.confirm_btn;
        // Lookups run in field order, so when both views are missing only the first one,
        // confirm_btn, is reported.
        AppCompatTextView confirmBtnmaterialButton = ViewBindings.findChildViewById(rootView, R.id.confirm_btn);
        
        if (confirmBtnmaterialButton == null) {
                
        
            return missingView(rootView, confirmBtn);
        }
        // binding.imgPromo as android.widget.ImageView

        int imgPromoId = R.id.img_promo;
        imgPromo = ViewBindings.findChildViewById(rootView, R.id.img_promo);
        
        if (imgPromo == null) {
                
            return missingView(rootView, imgPromoId);
        }
        

        // The root is cast to LinearLayout, so binding a view whose root is another type throws
        // ClassCastException.
        ContactFilterBannerBinding viewBinding = new ContactFilterBannerBinding( (LinearLayout) rootView,  confirmBtnmaterialButton,  imgPromo );
        


        return viewBinding;
    }

    /**
     * Never returns normally; the return type only lets bind write return missingView(...). The
     * message carries the full resource name for the id.
     */
    @NonNull
        private static ContactFilterBannerBinding missingView(@NonNull View rootView, int id) {
                Resources resources = rootView.getResources();
                String fullMessage = "Missing required view with ID: ".concat(resources.getResourceName(id));
                throw new NullPointerException(fullMessage);
        }
}
