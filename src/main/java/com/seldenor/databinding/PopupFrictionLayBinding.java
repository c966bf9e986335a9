/*
 * Binds the four child views of the popup_friction_lay layout, whose root is a CardView, to typed
 * fields. Both inflate methods build the tree and call bind. bind looks up the views in the order
 * written and throws a NullPointerException naming the first missing id. When all four are found,
 * it builds the object through the private constructor.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class PopupFrictionLayBinding {
    /**
     * Exposed through getRoot as View and through getRootView as CardView; both return this same
     * object.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView meterGetMoreTxt;

    @NonNull
    public final ImageView meterImg;

    @NonNull
    public final TextView meterInfoTxt;

    @NonNull
    public final TextView meterOkTxt;

    private PopupFrictionLayBinding(@NonNull CardView rootView, @NonNull TextView meterGetMoreTxt,
            @NonNull ImageView meterImg, @NonNull TextView meterInfoTxt,
            @NonNull TextView meterOkTxt) {
        this.rootView = rootView;
        this.meterGetMoreTxt = meterGetMoreTxt;
        this.meterImg = meterImg;
        this.meterInfoTxt = meterInfoTxt;
        this.meterOkTxt = meterOkTxt;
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
    public static PopupFrictionLayBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attaching, so the caller must add the returned root to a
        // hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupFrictionLayBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout parameters to the inflater; attaching happens below and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.popup_friction_lay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a CardView, and this is checked only by the cast after all four lookups
     * succeed. The lookups run in the order written, so only the first absent id is ever reported.
     */
    @NonNull
    public static PopupFrictionLayBinding bind(@NonNull View rootView) {
        // On the first missing view the block is left with id holding that view's id.
        int id;
        missingId: {
            id = R.id.meter_get_more_txt;
            TextView meterGetMoreTxt = ViewBindings.findChildViewById(rootView, id);
            if (meterGetMoreTxt == null) {
                break missingId;
            }

            id = R.id.meter_img;
            ImageView meterImg = ViewBindings.findChildViewById(rootView, id);
            if (meterImg == null) {
                break missingId;
            }

            id = R.id.meter_info_txt;
            TextView meterInfoTxt = ViewBindings.findChildViewById(rootView, id);
            if (meterInfoTxt == null) {
                break missingId;
            }

            id = R.id.meter_ok_txt;
            TextView meterOkTxt = ViewBindings.findChildViewById(rootView, id);
            if (meterOkTxt == null) {
                break missingId;
            }

            return new PopupFrictionLayBinding((CardView) rootView, meterGetMoreTxt, meterImg,
                    meterInfoTxt, meterOkTxt);
        }
        // getResourceName turns the numeric id back into its full resource name; for example, the
        // name ends in id/meter_img if meter_img is the first view missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
