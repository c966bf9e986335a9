/*
 * Binds the four child views of the popup_gesture_demo_lay layout, whose root is a CardView, to
 * typed fields. Each inflate method builds the tree and then calls bind. bind checks the views by
 * id in a fixed order and throws a NullPointerException naming the first absent one. When every
 * view is found, it passes them to the private constructor, so no public field is null.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class PopupGestureDemoLayBinding {
    /**
     * Exposed through getRoot as View and through getRootView as CardView; both return this same
     * object.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView copyGestureTxt;

    @NonNull
    public final ImageView gestureDemoImg;

    @NonNull
    public final RelativeLayout imageLay;

    @NonNull
    public final TextView title;

    private PopupGestureDemoLayBinding(@NonNull CardView rootView, @NonNull TextView copyGestureTxt,
            @NonNull ImageView gestureDemoImg, @NonNull RelativeLayout imageLay,
            @NonNull TextView title) {
        this.rootView = rootView;
        this.copyGestureTxt = copyGestureTxt;
        this.gestureDemoImg = gestureDemoImg;
        this.imageLay = imageLay;
        this.title = title;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public CardView getRootView() {
        return rootView;
    }

    @NonNull
    public static PopupGestureDemoLayBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the caller must add the returned root to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupGestureDemoLayBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters to the inflater; attaching happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_gesture_demo_lay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a CardView, and this is checked only by the cast after every lookup has
     * succeeded.
     */
    @NonNull
    public static PopupGestureDemoLayBinding bind(@NonNull View rootView) {
        // On the first missing view the block is left with id holding that view's id.
        int id;
        missingId: {
            id = R.id.copy_gesture_txt;
            TextView copyGestureTxt = ViewBindings.findChildViewById(rootView, id);
            if (copyGestureTxt == null) {
                break missingId;
            }

            id = R.id.gesture_demo_img;
            ImageView gestureDemoImg = ViewBindings.findChildViewById(rootView, id);
            if (gestureDemoImg == null) {
                break missingId;
            }

            id = R.id.image_lay;
            // findChildViewById is generic, so the RelativeLayout type is enforced by the cast at
            // this assignment, and a view of another class with this id throws ClassCastException.
            RelativeLayout imageLay = ViewBindings.findChildViewById(rootView, id);
            if (imageLay == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new PopupGestureDemoLayBinding((CardView) rootView, copyGestureTxt,
                    gestureDemoImg, imageLay, title);
        }
        // getResourceName turns the numeric id back into its full resource name; for example, the
        // name ends in id/image_lay when that view is the first one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
