/*
 * Gives typed access to the six child views of the ui_resti_popup layout, found once by id.
 * inflate creates the layout, optionally adds it to a parent, and hands the root to bind. bind
 * looks up each child in a fixed order and fails with NullPointerException naming the first id it
 * cannot find.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class UiRestiPopupBinding {

    /**
     * Returned by getRoot. The found child views are exposed as public fields.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout rstLinear;

    @NonNull
    public final ImageView usrRstIv;

    @NonNull
    public final TextView usrRstTxtBtnContinue;

    @NonNull
    public final Button usrRstTxtBtnUpgrade;

    @NonNull
    public final TextView usrRstTxtBtnViewRemaining;

    @NonNull
    public final TextView usrRstTxtHeader;

    private UiRestiPopupBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout rstLinear,
            @NonNull ImageView usrRstIv, @NonNull TextView usrRstTxtBtnContinue,
            @NonNull Button usrRstTxtBtnUpgrade, @NonNull TextView usrRstTxtBtnViewRemaining,
            @NonNull TextView usrRstTxtHeader) {
        this.rootView = rootView;
        this.rstLinear = rstLinear;
        this.usrRstIv = usrRstIv;
        this.usrRstTxtBtnContinue = usrRstTxtBtnContinue;
        this.usrRstTxtBtnUpgrade = usrRstTxtBtnUpgrade;
        this.usrRstTxtBtnViewRemaining = usrRstTxtBtnViewRemaining;
        this.usrRstTxtHeader = usrRstTxtHeader;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiRestiPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent given but attachToRoot false lets the parent supply layout
        // params. The result is still the inflated view itself, which bind needs as its root.
        View root = inflater.inflate(R.layout.ui_resti_popup, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiRestiPopupBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id first, so a break leaves id naming the first missing view in the
        // order below.
        missingId: {
            id = R.id.rst_linear;
            LinearLayout rstLinear = ViewBindings.findChildViewById(rootView, id);
            if (rstLinear == null) {
                break missingId;
            }

            id = R.id.usr_rst_iv;
            ImageView usrRstIv = ViewBindings.findChildViewById(rootView, id);
            if (usrRstIv == null) {
                break missingId;
            }

            id = R.id.usr_rst_txt_btn_continue;
            TextView usrRstTxtBtnContinue = ViewBindings.findChildViewById(rootView, id);
            if (usrRstTxtBtnContinue == null) {
                break missingId;
            }

            id = R.id.usr_rst_txt_btn_upgrade;
            Button usrRstTxtBtnUpgrade = ViewBindings.findChildViewById(rootView, id);
            if (usrRstTxtBtnUpgrade == null) {
                break missingId;
            }

            id = R.id.usr_rst_txt_btn_view_remaining;
            TextView usrRstTxtBtnViewRemaining = ViewBindings.findChildViewById(rootView, id);
            if (usrRstTxtBtnViewRemaining == null) {
                break missingId;
            }

            id = R.id.usr_rst_txt_header;
            TextView usrRstTxtHeader = ViewBindings.findChildViewById(rootView, id);
            if (usrRstTxtHeader == null) {
                break missingId;
            }

            // Reached only when all six views were found. The root must itself be a LinearLayout,
            // or the cast throws ClassCastException.
            return new UiRestiPopupBinding((LinearLayout) rootView, rstLinear, usrRstIv,
                    usrRstTxtBtnContinue, usrRstTxtBtnUpgrade, usrRstTxtBtnViewRemaining,
                    usrRstTxtHeader);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name of the missing id rather than its raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static UiRestiPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the caller must add getRoot to a view tree itself.
        return inflate(inflater, null, false);
    }
}
