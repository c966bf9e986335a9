/*
 * Binds the addphoto_reg_item layout. Its two children, imgQueue and registerimgCheckbox, are
 * found by id under a ConstraintLayout root and stored in final fields. Both inflate methods
 * inflate the layout and pass it to bind, which builds the instance only when both children exist
 * and otherwise throws, naming the missing id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.seldenor.photo.SquareImageView;

public final class AddphotoRegItemBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final SquareImageView imgQueue;
    @NonNull
    public final AppCompatCheckBox registerimgCheckbox;

    private AddphotoRegItemBinding(@NonNull ConstraintLayout rootView, @NonNull SquareImageView imgQueue, @NonNull AppCompatCheckBox registerimgCheckbox) {
        this.rootView = rootView;
        this.imgQueue = imgQueue;
        this.registerimgCheckbox = registerimgCheckbox;
    }

    @NonNull
    public static AddphotoRegItemBinding bind(@NonNull View view) {
        // i tracks the id being looked up. If imgQueue exists but the checkbox does not, the
        // exception names registerimg_checkbox.
        int i = R.id.imgQueue;
        SquareImageView imgQueue = ViewBindings.findChildViewById(view, R.id.imgQueue);
        if (imgQueue != null) {
            i = R.id.registerimg_checkbox;
            AppCompatCheckBox registerimgCheckbox = ViewBindings.findChildViewById(view, R.id.registerimg_checkbox);
            if (registerimgCheckbox != null) {
                // Casting the root to ConstraintLayout throws ClassCastException if the layout
                // root has another type.
                return new AddphotoRegItemBinding((ConstraintLayout) view, imgQueue, registerimgCheckbox);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AddphotoRegItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static AddphotoRegItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false, so the returned view is the item root.
        // Attaching happens below only when requested, and it needs a non-null parent.
        View view = inflater.inflate(R.layout.addphoto_reg_item, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public ConstraintLayout getRootView() {
        return this.rootView;
    }
}
