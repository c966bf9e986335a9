/*
 * Binds the addphoto_to_viewphoto layout, whose root is a FrameLayout, to its five required
 * children. bind looks the children up by id in a fixed order. It either constructs the instance
 * with all five or throws a NullPointerException naming the first id it could not find. Both
 * inflate methods end in bind, and every field is final once it is constructed.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class AddphotoToViewphotoBinding {
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView genderContent;
    @NonNull
    public final ImageView memberImage;
    @NonNull
    public final LinearLayout photoviewerContainer;
    @NonNull
    public final TextView subContent;
    @NonNull
    public final TextView upgradeBtn;

    private AddphotoToViewphotoBinding(@NonNull FrameLayout rootView, @NonNull TextView genderContent, @NonNull ImageView memberImage, @NonNull LinearLayout photoviewerContainer, @NonNull TextView subContent, @NonNull TextView upgradeBtn) {
        this.rootView = rootView;
        this.genderContent = genderContent;
        this.memberImage = memberImage;
        this.photoviewerContainer = photoviewerContainer;
        this.subContent = subContent;
        this.upgradeBtn = upgradeBtn;
    }

    @NonNull
    public static AddphotoToViewphotoBinding bind(@NonNull View view) {
        // i is updated before every lookup. Example: if gender_content and member_image are
        // present but photoviewer_container is absent, the throw reports photoviewer_container,
        // and subContent and upgrade_btn are never searched.
        int i = R.id.gender_content;
        TextView genderContent = ViewBindings.findChildViewById(view, R.id.gender_content);
        if (genderContent != null) {
            i = R.id.member_image;
            ImageView memberImage = ViewBindings.findChildViewById(view, R.id.member_image);
            if (memberImage != null) {
                i = R.id.photoviewer_container;
                LinearLayout photoviewerContainer = ViewBindings.findChildViewById(view, R.id.photoviewer_container);
                if (photoviewerContainer != null) {
                    i = R.id.subContent;
                    TextView subContent = ViewBindings.findChildViewById(view, R.id.subContent);
                    if (subContent != null) {
                        i = R.id.upgrade_btn;
                        TextView upgradeBtn = ViewBindings.findChildViewById(view, R.id.upgrade_btn);
                        if (upgradeBtn != null) {
                            // The same view serves as the FrameLayout root and as the parent
                            // searched above. A root of another type throws ClassCastException.
                            return new AddphotoToViewphotoBinding((FrameLayout) view, genderContent, memberImage, photoviewerContainer, subContent, upgradeBtn);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AddphotoToViewphotoBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes are not applied and the view is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static AddphotoToViewphotoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the inflated root, not parent, is what reaches
        // bind. When attachToParent is true, parent must be non-null for the addView below.
        View view = inflater.inflate(R.layout.addphoto_to_viewphoto, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public FrameLayout getRootView() {
        return this.rootView;
    }
}
