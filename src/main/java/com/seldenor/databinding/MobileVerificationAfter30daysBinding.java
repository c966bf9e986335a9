/*
 * Binds the views of the mobile_verification_after_30days layout, a mobile-number confirmation
 * screen, to typed fields. Inflating goes through inflate, which builds the tree detached,
 * attaches it only on request, and hands the root to bind. bind checks the fifteen required
 * children one after another in a fixed order and stops at the first one missing, throwing with
 * that view's resource name. Only when every lookup succeeds does it call the private constructor,
 * which stores the root and the children in final fields. A binding therefore never holds a
 * partial set of views.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class MobileVerificationAfter30daysBinding {
    @NonNull
    public final LinearLayout ProgressBar;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final TextView headerText1;
    @NonNull
    public final TextView headerText2;
    @NonNull
    public final ImageView imageVerify;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final TextView mobileNoEdit;
    /**
     * The country code and the number use different widget types: verifyCountryCode is a Material
     * TextInputEditText and verifyMobileNo a plain EditText. Code that treats both alike has to go
     * through EditText, which TextInputEditText extends.
     */
    @NonNull
    public final TextInputLayout newEditMobileHint;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView progressMsg;
    /**
     * Private; getRootLayout returns it typed as RelativeLayout and getRoot returns it as a View.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout verifyContainer;
    @NonNull
    public final TextInputEditText verifyCountryCode;
    @NonNull
    public final ImageView verifyIcn;
    @NonNull
    public final TextView verifyMobileConfirmBtn;
    @NonNull
    public final EditText verifyMobileNo;

    /**
     * Arguments are positional, and several share a type: two LinearLayouts, two RelativeLayouts,
     * two ImageViews and six TextViews. Swapping two of the same type would still compile but
     * would store views in the wrong fields, so the order must match the call in bind.
     */
    private MobileVerificationAfter30daysBinding(@NonNull RelativeLayout relativeLayout, @NonNull LinearLayout linearLayout, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2, @NonNull TextView textView4, @NonNull TextInputLayout textInputLayout, @NonNull ProgressBar progressBar, @NonNull TextView textView5, @NonNull RelativeLayout relativeLayout2, @NonNull TextInputEditText textInputEditText, @NonNull ImageView imageView2, @NonNull TextView textView6, @NonNull EditText editText) {
        this.rootView = relativeLayout;
        this.ProgressBar = linearLayout;
        this.headerText = textView;
        this.headerText1 = textView2;
        this.headerText2 = textView3;
        this.imageVerify = imageView;
        this.linearLayout = linearLayout2;
        this.mobileNoEdit = textView4;
        this.newEditMobileHint = textInputLayout;
        this.progress = progressBar;
        this.progressMsg = textView5;
        this.verifyContainer = relativeLayout2;
        this.verifyCountryCode = textInputEditText;
        this.verifyIcn = imageView2;
        this.verifyMobileConfirmBtn = textView6;
        this.verifyMobileNo = editText;
    }

    @NonNull
    public static MobileVerificationAfter30daysBinding bind(@NonNull View view) {
        // i tracks the id currently being looked up. If, say, progress_msg is missing, the chain
        // breaks after i was set to R.id.progress_msg, and the message names that view.
        int i = R.id.ProgressBar;
        // Each later lookup runs only if the previous one succeeded, so at most one missing view
        // is reported even when several are absent.
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, R.id.ProgressBar);
        if (linearLayout != null) {
            i = R.id.header_text;
            TextView textView = ViewBindings.findChildViewById(view, R.id.header_text);
            if (textView != null) {
                i = R.id.header_text1;
                TextView textView2 = ViewBindings.findChildViewById(view, R.id.header_text1);
                if (textView2 != null) {
                    i = R.id.header_text2;
                    TextView textView3 = ViewBindings.findChildViewById(view, R.id.header_text2);
                    if (textView3 != null) {
                        i = R.id.image_verify;
                        ImageView imageView = ViewBindings.findChildViewById(view, R.id.image_verify);
                        if (imageView != null) {
                            i = R.id.linear_layout;
                            LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, R.id.linear_layout);
                            if (linearLayout2 != null) {
                                i = R.id.mobile_no_edit;
                                TextView textView4 = ViewBindings.findChildViewById(view, R.id.mobile_no_edit);
                                if (textView4 != null) {
                                    i = R.id.new_edit_mobile_hint;
                                    TextInputLayout textInputLayout = ViewBindings.findChildViewById(view, R.id.new_edit_mobile_hint);
                                    if (textInputLayout != null) {
                                        i = R.id.progress;
                                        ProgressBar progressBar = ViewBindings.findChildViewById(view, R.id.progress);
                                        if (progressBar != null) {
                                            i = R.id.progress_msg;
                                            TextView textView5 = ViewBindings.findChildViewById(view, R.id.progress_msg);
                                            if (textView5 != null) {
                                                i = R.id.verify_container;
                                                RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, R.id.verify_container);
                                                if (relativeLayout != null) {
                                                    i = R.id.verify_country_code;
                                                    TextInputEditText textInputEditText = ViewBindings.findChildViewById(view, R.id.verify_country_code);
                                                    if (textInputEditText != null) {
                                                        i = R.id.verify_icn;
                                                        ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.verify_icn);
                                                        if (imageView2 != null) {
                                                            i = R.id.verify_mobile_confirm_btn;
                                                            TextView textView6 = ViewBindings.findChildViewById(view, R.id.verify_mobile_confirm_btn);
                                                            if (textView6 != null) {
                                                                i = R.id.verify_mobile_no;
                                                                EditText editText = ViewBindings.findChildViewById(view, R.id.verify_mobile_no);
                                                                if (editText != null) {
                                                                    // The root view is cast, not looked up, so bind must
                                                                    // receive the layout's RelativeLayout root or it
                                                                    // throws ClassCastException.
                                                                    return new MobileVerificationAfter30daysBinding((RelativeLayout) view, linearLayout, textView, textView2, textView3, imageView, linearLayout2, textView4, textInputLayout, progressBar, textView5, relativeLayout, textInputEditText, imageView2, textView6, editText);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when some lookup returned null; the id in i is resolved to its resource
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MobileVerificationAfter30daysBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With a null parent the inflater has no parent to build layout params from, so the root's
        // layout_ attributes are not applied until the caller attaches it somewhere.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public RelativeLayout getRootLayout() {
        return this.rootView;
    }

    @NonNull
    public static MobileVerificationAfter30daysBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Passing false keeps the inflater from attaching the view, so inflate always returns the
        // layout root itself and bind sees the RelativeLayout.
        View inflate = layoutInflater.inflate(R.layout.mobile_verification_after_30days, viewGroup, false);
        if (z) {
            // With z true, viewGroup must not be null, or addView throws NullPointerException.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
