/*
 * Holds typed references to a bottom-sheet layout whose root is a LinearLayout with a cancel
 * button and a yes button. Both inflate overloads end in bind, which looks up each button by id in
 * a fixed order. It builds the holder only when both are found, and otherwise throws with the name
 * of the first missing id.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class VideoBottomSheetFragmentBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton buttonCancel;

    @NonNull
    public final AppCompatButton buttonYes;

    private VideoBottomSheetFragmentBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton buttonCancel, @NonNull AppCompatButton buttonYes) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonYes = buttonYes;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VideoBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still applies the parent's layout params, but it
        // returns the inflated root rather than the parent, which is what bind needs. Attaching is
        // done by hand below, so parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.video_bottom_sheet_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VideoBottomSheetFragmentBinding bind(@NonNull View rootView) {
        int id;
        // A break from this labelled block skips the return and leaves id holding the id that
        // failed. For example, if buttonCancel is found but buttonYes is not, id equals
        // R.id.buttonYes.
        missingId: {
            id = R.id.buttonCancel;
            AppCompatButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.buttonYes;
            AppCompatButton buttonYes = ViewBindings.findChildViewById(rootView, id);
            if (buttonYes == null) {
                break missingId;
            }

            // The cast expects the layout's root to be a LinearLayout; any other root type throws
            // ClassCastException.
            return new VideoBottomSheetFragmentBinding((LinearLayout) rootView, buttonCancel,
                    buttonYes);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
