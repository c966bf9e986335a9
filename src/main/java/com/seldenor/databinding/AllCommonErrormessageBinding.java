/*
 * Binds the all_common_errormessage layout: a LinearLayout root with one ImageView and three
 * TextView children, stored in final public fields. Both inflate methods inflate the layout and
 * pass it to bind. bind searches for the four ids in order and builds the instance only when all
 * of them are found; otherwise it throws a NullPointerException that names the first missing id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class AllCommonErrormessageBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView alertSucess;
    @NonNull
    public final TextView allErrorClose;
    @NonNull
    public final TextView allErrorTxt;
    @NonNull
    public final TextView errorCall;

    private AllCommonErrormessageBinding(@NonNull LinearLayout rootView, @NonNull ImageView alertSucess, @NonNull TextView allErrorClose, @NonNull TextView allErrorTxt, @NonNull TextView errorCall) {
        this.rootView = rootView;
        this.alertSucess = alertSucess;
        this.allErrorClose = allErrorClose;
        this.allErrorTxt = allErrorTxt;
        this.errorCall = errorCall;
    }

    @NonNull
    public static AllCommonErrormessageBinding bind(@NonNull View view) {
        // i is set before each lookup. Example: if alert_sucess and all_error_close are found but
        // all_error_txt is not, the exception names all_error_txt and error_call is never looked
        // up.
        int i = R.id.alert_sucess;
        ImageView alertSucess = ViewBindings.findChildViewById(view, R.id.alert_sucess);
        if (alertSucess != null) {
            i = R.id.all_error_close;
            TextView allErrorClose = ViewBindings.findChildViewById(view, R.id.all_error_close);
            if (allErrorClose != null) {
                i = R.id.all_error_txt;
                TextView allErrorTxt = ViewBindings.findChildViewById(view, R.id.all_error_txt);
                if (allErrorTxt != null) {
                    i = R.id.error_call;
                    TextView errorCall = ViewBindings.findChildViewById(view, R.id.error_call);
                    if (errorCall != null) {
                        // Casting the root to LinearLayout throws ClassCastException if the layout
                        // root has another type.
                        return new AllCommonErrormessageBinding((LinearLayout) view, alertSucess, allErrorClose, allErrorTxt, errorCall);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static AllCommonErrormessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public static AllCommonErrormessageBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the returned view is the layout root that goes to
        // bind. When attaching is requested, it is done by addView and requires a non-null parent.
        View view = inflater.inflate(R.layout.all_common_errormessage, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }
}
