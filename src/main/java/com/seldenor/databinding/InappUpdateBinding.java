/*
 * Gives typed access to the in-app update layout's install button and two text views. bind finds
 * each required child by ID in a fixed order and builds the instance, or throws naming the first
 * one missing. Both inflate overloads create the view tree from the layout resource and then pass
 * it to bind, so every instance goes through the same checks.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class InappUpdateBinding
{
    @NonNull
    public final Button buttonInstall;
    @NonNull
    public final LinearLayout inappUpdate;
    /**
     * Same object as inappUpdate, because bind passes the one root LinearLayout for both.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textHeader;
    @NonNull
    public final TextView textSubHeader;
    
    private InappUpdateBinding(@NonNull final LinearLayout rootView, @NonNull final Button buttonInstall, @NonNull final LinearLayout inappUpdate, @NonNull final TextView textHeader, @NonNull final TextView textSubHeader) {
        this.rootView = rootView;
        this.buttonInstall = buttonInstall;
        this.inappUpdate = inappUpdate;
        this.textHeader = textHeader;
        this.textSubHeader = textSubHeader;
    }
    
    @NonNull
    public static InappUpdateBinding bind(@NonNull final View view) {
        // id of the first view that could not be found
        int id_used;
        final int id = R.id.button_install;
        final Button button = ViewBindings.findChildViewById(view, R.id.button_install);
        if (button != null) {
            // The root itself is cast, so a view that is not a LinearLayout fails here with
            // ClassCastException rather than with the missing-view error.
            final LinearLayout linearLayout = (LinearLayout)view;
            final int id2 = R.id.text_header;
            final TextView textView = ViewBindings.findChildViewById(view, R.id.text_header);
            if (textView != null) {
                final int id3 = R.id.text_sub_header;
                final TextView textView2 = ViewBindings.findChildViewById(view, R.id.text_sub_header);
                if (textView2 != null) {
                    return new InappUpdateBinding(linearLayout, button, linearLayout, textView, textView2);
                }
                id_used = id3;
            }
            else {
                id_used = id2;
            }
        }
        else {
            id_used = id;
        }
        // Example: if button_install and text_header are found but text_sub_header is not, id_used
        // holds id3 and the message ends with the full resource name of text_sub_header.
        final String resourceName = view.getResources().getResourceName(id_used);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    public static InappUpdateBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static InappUpdateBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // The parent only supplies layout params here; the view is attached only by the explicit
        // addView below, which needs a non-null viewGroup when b is true.
        final View inflate = layoutInflater.inflate(R.layout.inapp_update, viewGroup, false);
        if (b) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
    
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
