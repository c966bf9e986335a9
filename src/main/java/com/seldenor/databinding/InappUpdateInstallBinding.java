/*
 * Gives typed access to the install prompt layout's button and header text view. bind looks up
 * button_install, then text_header, and builds the instance only when both exist; otherwise it
 * throws a NullPointerException naming the first missing ID. The inflate overloads inflate the
 * layout resource and route the result through bind.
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

public final class InappUpdateInstallBinding
{
    @NonNull
    public final Button buttonInstall;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView textHeader;
    
    private InappUpdateInstallBinding(@NonNull final LinearLayout rootView, @NonNull final Button buttonInstall, @NonNull final TextView textHeader) {
        this.rootView = rootView;
        this.buttonInstall = buttonInstall;
        this.textHeader = textHeader;
    }
    
    @NonNull
    public static InappUpdateInstallBinding bind(@NonNull final View view) {
        // id of the first view that could not be found
        int id_used;
        final int id = R.id.button_install;
        final Button button = ViewBindings.findChildViewById(view, R.id.button_install);
        if (button != null) {
            final int id2 = R.id.text_header;
            final TextView textView = ViewBindings.findChildViewById(view, R.id.text_header);
            if (textView != null) {
                // The root is cast to LinearLayout only after both children are found, so a root
                // of another type throws ClassCastException.
                return new InappUpdateInstallBinding((LinearLayout)view, button, textView);
            }
            id_used = id2;
        }
        else {
            id_used = id;
        }
        // Example: if button_install is missing, id_used is id and text_header is never looked up,
        // so only the first absent view is reported.
        final String resourceName = view.getResources().getResourceName(id_used);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
    
    @NonNull
    public static InappUpdateInstallBinding inflate(@NonNull final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
    
    @NonNull
    public static InappUpdateInstallBinding inflate(@NonNull final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        // attachToRoot is always false here; with b true the view is added by addView, which needs
        // a non-null viewGroup.
        final View inflate = layoutInflater.inflate(R.layout.inapp_update_install, viewGroup, false);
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
