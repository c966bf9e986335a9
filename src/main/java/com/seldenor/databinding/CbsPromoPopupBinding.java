/*
 * Holds direct references to the eight child views of the cbs_promo_popup layout, whose root is a
 * CardView. The inflate overloads inflate that layout and pass the result to bind, which looks up
 * every child by id and either builds the binding or throws naming the missing one. After that the
 * fields are plain final references with no data or update logic.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class CbsPromoPopupBinding {

    @NonNull
    public final TextView activateNow;

    @NonNull
    public final TextView cbsTxt;

    @NonNull
    public final LinearLayout centerimgholder;

    @NonNull
    public final CircleImageView circleImageView1;

    @NonNull
    public final CircleImageView circleImageView2;

    @NonNull
    public final TextView circleTxt;

    @NonNull
    public final ImageView popClose;

    /**
     * Root of the layout, exposed through getRoot rather than as a public field.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView titlecbs;

    /**
     * Private so instances come only from bind, which has already checked that no argument is
     * null.
     */
    private CbsPromoPopupBinding(@NonNull CardView cardView, @NonNull TextView textView, @NonNull TextView textView2, @NonNull LinearLayout linearLayout, @NonNull CircleImageView circleImageView, @NonNull CircleImageView circleImageView2, @NonNull TextView textView3, @NonNull ImageView imageView, @NonNull TextView textView4) {
        this.rootView = cardView;
        this.activateNow = textView;
        this.cbsTxt = textView2;
        this.centerimgholder = linearLayout;
        this.circleImageView1 = circleImageView;
        this.circleImageView2 = circleImageView2;
        this.circleTxt = textView3;
        this.popClose = imageView;
        this.titlecbs = textView4;
    }

    @NonNull
    public static CbsPromoPopupBinding bind(@NonNull View view) {
        // id always holds the view being looked up, so when a lookup fails the exception below
        // reports the first missing child; if cbs_txt is absent, id is left at R.id.cbs_txt and
        // later views are not searched.
        int id = R.id.activate_now;
        TextView textView = ViewBindings.findChildViewById(view, R.id.activate_now);
        if (textView != null) {
            id = R.id.cbs_txt;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.cbs_txt);
            if (textView2 != null) {
                id = R.id.centerimgholder;
                LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.centerimgholder);
                if (linearLayout != null) {
                    id = R.id.circleImageView1;
                    CircleImageView circleImageView = ViewBindings.findChildViewById(view, R.id.circleImageView1);
                    if (circleImageView != null) {
                        id = R.id.circleImageView2;
                        CircleImageView circleImageView2 = ViewBindings.findChildViewById(view, R.id.circleImageView2);
                        if (circleImageView2 != null) {
                            id = R.id.circleTxt;
                            TextView textView3 = ViewBindings.findChildViewById(view, R.id.circleTxt);
                            if (textView3 != null) {
                                id = R.id.pop_close;
                                ImageView imageView = ViewBindings.findChildViewById(view, R.id.pop_close);
                                if (imageView != null) {
                                    id = R.id.titlecbs;
                                    TextView textView4 = ViewBindings.findChildViewById(view, R.id.titlecbs);
                                    if (textView4 != null) {
                                        // The root itself must be a CardView; any other root type
                                        // makes this cast throw ClassCastException.
                                        return new CbsPromoPopupBinding((CardView) view, textView, textView2, linearLayout, circleImageView, circleImageView2, textView3, imageView, textView4);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the id into its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static CbsPromoPopupBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent and no attach, so the popup comes back detached for the caller to place.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static CbsPromoPopupBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so inflate returns the layout root
        // that bind expects and the parent only supplies layout params; the view is added by hand
        // below. A true attachToParent with a null viewGroup makes addView throw.
        View inflate = layoutInflater.inflate(R.layout.cbs_promo_popup, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
