/*
 * Binds the activity_mtongue_popup_update layout, whose root is a RelativeLayout, to typed fields.
 * bind looks up six children by id in order and takes mtongueTop as the root itself. The first
 * missing id ends the search with a NullPointerException that names it; otherwise the private
 * constructor stores every view.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityMtonguePopupUpdateBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView Closebtn;

    @NonNull
    public final TextView Update;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView mtextView;

    /**
     * Same object as rootView and as the result of getRoot, not a separate child.
     */
    @NonNull
    public final RelativeLayout mtongueTop;

    @NonNull
    public final Spinner spinner;

    /**
     * Typed as plain View, so a view of any class may carry R.id.view6 without a cast failure.
     */
    @NonNull
    public final View view6;

    private ActivityMtonguePopupUpdateBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView Closebtn, @NonNull TextView Update, @NonNull ImageView imageView,
            @NonNull TextView mtextView, @NonNull RelativeLayout mtongueTop,
            @NonNull Spinner spinner, @NonNull View view6) {
        this.rootView = rootView;
        this.Closebtn = Closebtn;
        this.Update = Update;
        this.imageView = imageView;
        this.mtextView = mtextView;
        this.mtongueTop = mtongueTop;
        this.spinner = spinner;
        this.view6 = view6;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMtonguePopupUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMtonguePopupUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_mtongue_popup_update, parent, false);
        // parent must be non-null whenever attachToParent is true, or this call throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMtonguePopupUpdateBinding bind(@NonNull View rootView) {
        // Leaving this block means the view with the current id was not found.
        int id;
        missingId: {
            id = R.id.Closebtn;
            TextView Closebtn = ViewBindings.findChildViewById(rootView, id);
            if (Closebtn == null) {
                break missingId;
            }

            id = R.id.Update;
            TextView Update = ViewBindings.findChildViewById(rootView, id);
            if (Update == null) {
                break missingId;
            }

            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.mtextView;
            TextView mtextView = ViewBindings.findChildViewById(rootView, id);
            if (mtextView == null) {
                break missingId;
            }

            // Taken by casting the root, so id still holds R.id.mtextView here; a root that is not
            // a RelativeLayout throws ClassCastException before spinner is looked up.
            RelativeLayout mtongueTop = (RelativeLayout) rootView;

            id = R.id.spinner;
            Spinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }

            id = R.id.view6;
            View view6 = ViewBindings.findChildViewById(rootView, id);
            if (view6 == null) {
                break missingId;
            }

            return new ActivityMtonguePopupUpdateBinding((RelativeLayout) rootView, Closebtn,
                    Update, imageView, mtextView, mtongueTop, spinner, view6);
        }
        // Reached only through a break, when one of the six lookups returned null; id names that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
