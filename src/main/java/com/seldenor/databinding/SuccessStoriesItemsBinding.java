/*
 * Binds the success_stories_items layout: a RelativeLayout root plus five required children for
 * date, image, succ_matriid, message and name. bind casts the root once and stores it in two
 * fields, the private root and the public regPromoGridView. It then resolves the children in order
 * and throws naming the first one missing. inflate builds a fresh tree and routes it through bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class SuccessStoriesItemsBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout regPromoGridView;
    @NonNull
    public final TextView succDate;
    @NonNull
    public final ImageView succImage;
    @NonNull
    public final TextView succMatriid;
    @NonNull
    public final TextView succMessage;
    @NonNull
    public final TextView succName;

    private SuccessStoriesItemsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout regPromoGridView, @NonNull TextView succDate, @NonNull ImageView succImage, @NonNull TextView succMatriid, @NonNull TextView succMessage, @NonNull TextView succName) {
        this.rootView = rootView;
        this.regPromoGridView = regPromoGridView;
        this.succDate = succDate;
        this.succImage = succImage;
        this.succMatriid = succMatriid;
        this.succMessage = succMessage;
        this.succName = succName;
    }

    @NonNull
    public static SuccessStoriesItemsBinding bind(@NonNull View view) {
        // the root layout doubles as regPromoGridView
        RelativeLayout relativeLayout = (RelativeLayout)view;
        // The cast above runs before any lookup, so a root of the wrong type fails even when every
        // child exists. From here n is reassigned before each lookup, so it names the failing ID
        // at the throw.
        int n = R.id.succ_date;
        TextView textView = ViewBindings.findChildViewById(view, n);
        if (textView != null) {
            n = R.id.succ_image;
            ImageView imageView = ViewBindings.findChildViewById(view, n);
            if (imageView != null) {
                n = R.id.succ_matriid;
                TextView textView2 = ViewBindings.findChildViewById(view, n);
                if (textView2 != null) {
                    n = R.id.succ_message;
                    TextView textView3 = ViewBindings.findChildViewById(view, n);
                    if (textView3 != null) {
                        n = R.id.succ_name;
                        TextView textView4 = ViewBindings.findChildViewById(view, n);
                        if (textView4 != null) {
                            // The same root object fills both the rootView and regPromoGridView
                            // parameters; the other arguments follow the constructor order, not
                            // the lookup order.
                            return new SuccessStoriesItemsBinding(relativeLayout, relativeLayout, textView, imageView, textView2, textView3, textView4);
                        }
                    }
                }
            }
        }
        // Example: with succ_date, succ_image and succ_matriid found but succ_message missing, n
        // holds R.id.succ_message and the message names it.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static SuccessStoriesItemsBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return SuccessStoriesItemsBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return this.getRootView();
    }

    @NonNull
    public static SuccessStoriesItemsBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so the parent still supplies layout params; the root is added only
        // when attachToParent is true, and a null viewGroup then throws NullPointerException.
        View root = layoutInflater.inflate(R.layout.success_stories_items, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return SuccessStoriesItemsBinding.bind(root);
    }

    @NonNull
    public RelativeLayout getRootView() {
        return this.rootView;
    }
}
