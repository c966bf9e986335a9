/*
 * Binds the save_search layout, whose LinearLayout root holds two buttons, a TextInputLayout and a
 * TextInputEditText, and exposes them as typed final fields. inflate builds the tree and passes
 * the root to bind, which looks up the four required ids in order and throws a
 * NullPointerException naming the first one missing. The root is kept twice, as rootView and as
 * vpPhoneNoOuterLayout.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class SaveSearchBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button savSrchBtn;
    @NonNull
    public final TextInputEditText savSrchEdtTxt;
    @NonNull
    public final TextInputLayout savSrchEdtTxtHint;
    @NonNull
    public final Button savSrchNoClose;
    @NonNull
    public final LinearLayout vpPhoneNoOuterLayout;

    /**
     * Reached only from bind after all four lookups succeed, so each field is non-null;
     * vpPhoneNoOuterLayout receives the same object as rootView.
     */
    private SaveSearchBinding(@NonNull LinearLayout rootView, @NonNull Button savSrchBtn,
            @NonNull TextInputEditText savSrchEdtTxt, @NonNull TextInputLayout savSrchEdtTxtHint,
            @NonNull Button savSrchNoClose, @NonNull LinearLayout vpPhoneNoOuterLayout) {
        this.rootView = rootView;
        this.savSrchBtn = savSrchBtn;
        this.savSrchEdtTxt = savSrchEdtTxt;
        this.savSrchEdtTxtHint = savSrchEdtTxtHint;
        this.savSrchNoClose = savSrchNoClose;
        this.vpPhoneNoOuterLayout = vpPhoneNoOuterLayout;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static SaveSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SaveSearchBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so the layout's own root is returned; when
        // attachToParent is true parent must be non-null, since the root is added to it below.
        View root = inflater.inflate(R.layout.save_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SaveSearchBinding bind(@NonNull View rootView) {
        // Each lookup records its id so that a missing view can be reported by name.
        int id;
        // Successful binding returns inside this block; a break jumps to the throw with id still
        // naming the lookup that failed.
        missingId: {
            id = R.id.sav_srch_btn;
            Button savSrchBtn = ViewBindings.findChildViewById(rootView, R.id.sav_srch_btn);
            if (savSrchBtn == null) {
                break missingId;
            }

            // The EditText and its TextInputLayout are found independently under the root, so
            // either one missing is reported on its own id.
            id = R.id.sav_srch_edt_txt;
            TextInputEditText savSrchEdtTxt = ViewBindings.findChildViewById(rootView, R.id.sav_srch_edt_txt);
            if (savSrchEdtTxt == null) {
                break missingId;
            }

            id = R.id.sav_srch_edt_txt_hint;
            TextInputLayout savSrchEdtTxtHint = ViewBindings.findChildViewById(rootView, R.id.sav_srch_edt_txt_hint);
            if (savSrchEdtTxtHint == null) {
                break missingId;
            }

            id = R.id.sav_srch_no_close;
            Button savSrchNoClose = ViewBindings.findChildViewById(rootView, R.id.sav_srch_no_close);
            if (savSrchNoClose == null) {
                break missingId;
            }

            // The root fills vpPhoneNoOuterLayout; it is cast only after the four lookups, so a
            // missing child is reported before a non-LinearLayout root would raise
            // ClassCastException.
            LinearLayout vpPhoneNoOuterLayout = (LinearLayout) rootView;

            return new SaveSearchBinding((LinearLayout) rootView, savSrchBtn, savSrchEdtTxt,
                    savSrchEdtTxtHint, savSrchNoClose, vpPhoneNoOuterLayout);
        }
        // Reached only through a break; for example, if sav_srch_btn is found but sav_srch_edt_txt
        // is not, id still holds sav_srch_edt_txt and that name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
