/*
 * Binds the mobile-number edit popup, a RelativeLayout root, to typed fields for its entry fields,
 * buttons, missed-call section and progress views. inflate builds the tree and passes it to bind.
 * bind looks up 18 children by ID in a fixed order, throws with the resource name of the first
 * missing one, and otherwise builds the binding through the private constructor. The same inflate,
 * attach and bind order as the other bindings applies.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;

public final class EditmobilePopupBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Despite its name, this field is a LinearLayout, not the android.widget.ProgressBar widget;
     * that widget is the progress field.
     */
    @NonNull
    public final LinearLayout ProgressBar;

    @NonNull
    public final TextView editClose;

    @NonNull
    public final TextInputEditText editCountrycode;

    @NonNull
    public final LinearLayout editCta;

    @NonNull
    public final RelativeLayout editMobile;

    @NonNull
    public final TextInputEditText editMobileno;

    @NonNull
    public final TextView editSave;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final TextView missedcallCall;

    @NonNull
    public final TextView missedcallClose;

    @NonNull
    public final RelativeLayout missedcallLayout;

    @NonNull
    public final TextView missedcalltxt;

    @NonNull
    public final TextView missedcallverify;

    /**
     * This is the actual android.widget.ProgressBar. Inside this class the simple name ProgressBar
     * also names the LinearLayout field, and Java tells them apart by whether the name appears
     * where a type or a value is expected.
     */
    @NonNull
    public final ProgressBar progress;

    @NonNull
    public final TextView progressMsg;

    @NonNull
    public final ImageView verifyIcn;

    @NonNull
    public final TextView view2;

    /**
     * Kept as a plain View, so only base View operations are available on it.
     */
    @NonNull
    public final View view5;

    /**
     * The parameter ProgressBar and the type ProgressBar of progress share a name. Java still
     * resolves the type here because it appears in a type position.
     */
    private EditmobilePopupBinding(@NonNull RelativeLayout rootView,
        @NonNull LinearLayout ProgressBar, @NonNull TextView editClose,
        @NonNull TextInputEditText editCountrycode, @NonNull LinearLayout editCta,
        @NonNull RelativeLayout editMobile, @NonNull TextInputEditText editMobileno,
        @NonNull TextView editSave, @NonNull LinearLayout linearLayout2,
        @NonNull TextView missedcallCall, @NonNull TextView missedcallClose,
        @NonNull RelativeLayout missedcallLayout, @NonNull TextView missedcalltxt,
        @NonNull TextView missedcallverify, @NonNull ProgressBar progress,
        @NonNull TextView progressMsg, @NonNull ImageView verifyIcn, @NonNull TextView view2,
        @NonNull View view5) {
        this.rootView = rootView;
        this.ProgressBar = ProgressBar;
        this.editClose = editClose;
        this.editCountrycode = editCountrycode;
        this.editCta = editCta;
        this.editMobile = editMobile;
        this.editMobileno = editMobileno;
        this.editSave = editSave;
        this.linearLayout2 = linearLayout2;
        this.missedcallCall = missedcallCall;
        this.missedcallClose = missedcallClose;
        this.missedcallLayout = missedcallLayout;
        this.missedcalltxt = missedcalltxt;
        this.missedcallverify = missedcallverify;
        this.progress = progress;
        this.progressMsg = progressMsg;
        this.verifyIcn = verifyIcn;
        this.view2 = view2;
        this.view5 = view5;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EditmobilePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EditmobilePopupBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false gives the root layout parameters from the parent
        // without adding it. That keeps root as the popup layout rather than the parent.
        View root = inflater.inflate(R.layout.editmobile_popup, parent, false);
        // Calling addView requires a non-null parent. If bind later throws, the view stays
        // attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs the 18 checks in declaration order. Each check records id before its lookup so that a
     * break reports the right view. After all succeed, rootView is cast to RelativeLayout, which
     * throws ClassCastException for another root type.
     */
    @NonNull
    public static EditmobilePopupBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ID constant is also named ProgressBar, and here it resolves to a LinearLayout.
            // If the layout used a real ProgressBar under this ID, the typed assignment would fail
            // with ClassCastException.
            id = R.id.ProgressBar;
            LinearLayout ProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (ProgressBar == null) {
                break missingId;
            }
            id = R.id.edit_close;
            TextView editClose = ViewBindings.findChildViewById(rootView, id);
            if (editClose == null) {
                break missingId;
            }
            id = R.id.edit_countrycode;
            TextInputEditText editCountrycode = ViewBindings.findChildViewById(rootView, id);
            if (editCountrycode == null) {
                break missingId;
            }
            id = R.id.edit_cta;
            LinearLayout editCta = ViewBindings.findChildViewById(rootView, id);
            if (editCta == null) {
                break missingId;
            }
            id = R.id.edit_mobile;
            RelativeLayout editMobile = ViewBindings.findChildViewById(rootView, id);
            if (editMobile == null) {
                break missingId;
            }
            id = R.id.edit_mobileno;
            TextInputEditText editMobileno = ViewBindings.findChildViewById(rootView, id);
            if (editMobileno == null) {
                break missingId;
            }
            id = R.id.edit_save;
            TextView editSave = ViewBindings.findChildViewById(rootView, id);
            if (editSave == null) {
                break missingId;
            }
            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }
            id = R.id.missedcall_call;
            TextView missedcallCall = ViewBindings.findChildViewById(rootView, id);
            if (missedcallCall == null) {
                break missingId;
            }
            id = R.id.missedcall_close;
            TextView missedcallClose = ViewBindings.findChildViewById(rootView, id);
            if (missedcallClose == null) {
                break missingId;
            }
            id = R.id.missedcall_layout;
            RelativeLayout missedcallLayout = ViewBindings.findChildViewById(rootView, id);
            if (missedcallLayout == null) {
                break missingId;
            }
            id = R.id.missedcalltxt;
            TextView missedcalltxt = ViewBindings.findChildViewById(rootView, id);
            if (missedcalltxt == null) {
                break missingId;
            }
            id = R.id.missedcallverify;
            TextView missedcallverify = ViewBindings.findChildViewById(rootView, id);
            if (missedcallverify == null) {
                break missingId;
            }
            id = R.id.progress;
            // The local's declared type is the widget class, since no variable named ProgressBar
            // is in scope yet in this block at this point.
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }
            id = R.id.progress_msg;
            TextView progressMsg = ViewBindings.findChildViewById(rootView, id);
            if (progressMsg == null) {
                break missingId;
            }
            id = R.id.verify_icn;
            ImageView verifyIcn = ViewBindings.findChildViewById(rootView, id);
            if (verifyIcn == null) {
                break missingId;
            }
            id = R.id.view2;
            TextView view2 = ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }
            id = R.id.view5;
            View view5 = ViewBindings.findChildViewById(rootView, id);
            if (view5 == null) {
                break missingId;
            }
            // Reached only when all lookups returned non-null, so every constructor argument meets
            // its @NonNull contract.
            return new EditmobilePopupBinding((RelativeLayout) rootView, ProgressBar, editClose,
                    editCountrycode, editCta, editMobile, editMobileno, editSave, linearLayout2,
                    missedcallCall, missedcallClose, missedcallLayout, missedcalltxt,
                    missedcallverify, progress, progressMsg, verifyIcn, view2, view5);
        }
        // For example, if only verify_icn were absent, id would still hold R.id.verify_icn, and
        // the message would name it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
