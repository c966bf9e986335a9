/*
 * Binds the success_header layout, whose root is a LinearLayout holding four required children.
 * bind resolves them in a fixed order and throws on the first one missing. inflate builds the tree
 * and passes it through bind, so a returned binding carries all four views. getRoot and
 * getRootView both return the stored root.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class SuccessHeaderBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppCompatTextView goPrimiumSucstry;
    @NonNull
    public final RelativeLayout primiumRelLyt;
    @NonNull
    public final TextView tvSndMailSub;
    @NonNull
    public final ImageView upgradeImgSuccstr;

    private SuccessHeaderBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView goPrimiumSucstry, @NonNull RelativeLayout primiumRelLyt, @NonNull TextView tvSndMailSub, @NonNull ImageView upgradeImgSuccstr) {
        this.rootView = rootView;
        this.goPrimiumSucstry = goPrimiumSucstry;
        this.primiumRelLyt = primiumRelLyt;
        this.tvSndMailSub = tvSndMailSub;
        this.upgradeImgSuccstr = upgradeImgSuccstr;
    }

    @NonNull
    public static SuccessHeaderBinding bind(@NonNull View view) {
        // n is reassigned before each lookup, so the throw below names whichever lookup failed
        // first. Example: if go_primium_sucstry is found but primium_rel_lyt is not, the message
        // names primium_rel_lyt.
        int n = R.id.go_primium_sucstry;
        AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(view, n);
        if (appCompatTextView != null) {
            n = R.id.primium_rel_lyt;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, n);
            if (relativeLayout != null) {
                n = R.id.tv_snd_mail_sub;
                TextView textView = ViewBindings.findChildViewById(view, n);
                if (textView != null) {
                    n = R.id.upgrade_img_succstr;
                    ImageView imageView = ViewBindings.findChildViewById(view, n);
                    if (imageView != null) {
                        // The root is cast to LinearLayout only after all four children are found;
                        // a root of another type fails here.
                        return new SuccessHeaderBinding((LinearLayout)view, appCompatTextView, relativeLayout, textView, imageView);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static SuccessHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return SuccessHeaderBinding.inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return this.getRootView();
    }

    @NonNull
    public static SuccessHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated with attach false so viewGroup still supplies layout params; the root is added
        // only when attachToParent is true, and a null viewGroup then throws.
        View root = layoutInflater.inflate(R.layout.success_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return SuccessHeaderBinding.bind(root);
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }
}
