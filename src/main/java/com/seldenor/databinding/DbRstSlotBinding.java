/*
 * Binds the db_rst_slot layout in the androidx view binding style: no data binding runtime, just a
 * plain holder of thirteen public view fields plus the root. inflate builds the view tree and
 * passes it to bind. bind looks up each required child by id and either returns a fully populated
 * instance or throws, naming the first id it could not find. The root view must be a LinearLayout.
 * It is stored both as rootView and as rstLinearParent, so those two references point at the same
 * object.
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
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.seldenor.newviewprofile.ExpandableLayout;

public final class DbRstSlotBinding {

    /**
     * Kept private and exposed through getRoot, which callers use to put the layout on screen.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button dsRstBtnUpgrade;

    /**
     * Typed as the app's own ExpandableLayout, so the view found at ds_rst_expand_layout must be
     * of that class or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final ExpandableLayout dsRstExpandLayout;

    @NonNull
    public final ImageView dsRstIvArrow;

    @NonNull
    public final LinearLayout dsRstLinearHoro;

    @NonNull
    public final LinearLayout dsRstLinearInst;

    @NonNull
    public final LinearLayout dsRstLinearPhoto;

    @NonNull
    public final TextView dsRstTextHoro;

    @NonNull
    public final TextView dsRstTextIstitution;

    @NonNull
    public final TextView dsRstTextPaymentPromo;

    @NonNull
    public final TextView dsRstTextPhoto;

    @NonNull
    public final TextView dsRstTxtTitle;

    @NonNull
    public final LinearLayout rstLinear;

    /**
     * Not a child lookup: bind assigns the root view itself here, so this is the same object
     * getRoot returns.
     */
    @NonNull
    public final LinearLayout rstLinearParent;

    /**
     * Private, so instances come only from bind after every required view has been found non-null.
     */
    private DbRstSlotBinding(@NonNull LinearLayout rootView, @NonNull Button dsRstBtnUpgrade,
            @NonNull ExpandableLayout dsRstExpandLayout, @NonNull ImageView dsRstIvArrow,
            @NonNull LinearLayout dsRstLinearHoro, @NonNull LinearLayout dsRstLinearInst,
            @NonNull LinearLayout dsRstLinearPhoto, @NonNull TextView dsRstTextHoro,
            @NonNull TextView dsRstTextIstitution, @NonNull TextView dsRstTextPaymentPromo,
            @NonNull TextView dsRstTextPhoto, @NonNull TextView dsRstTxtTitle, @NonNull LinearLayout rstLinear,
            @NonNull LinearLayout rstLinearParent) {
        this.rootView = rootView;
        this.dsRstBtnUpgrade = dsRstBtnUpgrade;
        this.dsRstExpandLayout = dsRstExpandLayout;
        this.dsRstIvArrow = dsRstIvArrow;
        this.dsRstLinearHoro = dsRstLinearHoro;
        this.dsRstLinearInst = dsRstLinearInst;
        this.dsRstLinearPhoto = dsRstLinearPhoto;
        this.dsRstTextHoro = dsRstTextHoro;
        this.dsRstTextIstitution = dsRstTextIstitution;
        this.dsRstTextPaymentPromo = dsRstTextPaymentPromo;
        this.dsRstTextPhoto = dsRstTextPhoto;
        this.dsRstTxtTitle = dsRstTxtTitle;
        this.rstLinear = rstLinear;
        this.rstLinearParent = rstLinearParent;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DbRstSlotBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment. The caller adds getRoot to a container later.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DbRstSlotBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with false still lets parent supply layout parameters. Attaching by hand below
        // keeps the root of this layout as the value passed to bind, instead of parent. If
        // attachToParent is true, parent must not be null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.db_rst_slot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DbRstSlotBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so on a miss it still holds the id that failed.
        int id;
        // Breaking out of this labeled block skips the constructor and falls through to the error
        // path below. Lookups run in the order written, so only the first missing view is
        // reported.
        missingId: {
            id = R.id.ds_rst_btn_upgrade;
            Button dsRstBtnUpgrade = ViewBindings.findChildViewById(rootView, R.id.ds_rst_btn_upgrade);
            if (dsRstBtnUpgrade == null) {
                break missingId;
            }

            id = R.id.ds_rst_expand_layout;
            ExpandableLayout dsRstExpandLayout = ViewBindings.findChildViewById(rootView, R.id.ds_rst_expand_layout);
            if (dsRstExpandLayout == null) {
                break missingId;
            }

            id = R.id.ds_rst_iv_arrow;
            ImageView dsRstIvArrow = ViewBindings.findChildViewById(rootView, R.id.ds_rst_iv_arrow);
            if (dsRstIvArrow == null) {
                break missingId;
            }

            id = R.id.ds_rst_linear_horo;
            LinearLayout dsRstLinearHoro = ViewBindings.findChildViewById(rootView, R.id.ds_rst_linear_horo);
            if (dsRstLinearHoro == null) {
                break missingId;
            }

            id = R.id.ds_rst_linear_inst;
            LinearLayout dsRstLinearInst = ViewBindings.findChildViewById(rootView, R.id.ds_rst_linear_inst);
            if (dsRstLinearInst == null) {
                break missingId;
            }

            id = R.id.ds_rst_linear_photo;
            LinearLayout dsRstLinearPhoto = ViewBindings.findChildViewById(rootView, R.id.ds_rst_linear_photo);
            if (dsRstLinearPhoto == null) {
                break missingId;
            }

            id = R.id.ds_rst_text_horo;
            TextView dsRstTextHoro = ViewBindings.findChildViewById(rootView, R.id.ds_rst_text_horo);
            if (dsRstTextHoro == null) {
                break missingId;
            }

            id = R.id.ds_rst_text_istitution;
            TextView dsRstTextIstitution = ViewBindings.findChildViewById(rootView, R.id.ds_rst_text_istitution);
            if (dsRstTextIstitution == null) {
                break missingId;
            }

            id = R.id.ds_rst_text_payment_promo;
            TextView dsRstTextPaymentPromo = ViewBindings.findChildViewById(rootView, R.id.ds_rst_text_payment_promo);
            if (dsRstTextPaymentPromo == null) {
                break missingId;
            }

            id = R.id.ds_rst_text_photo;
            TextView dsRstTextPhoto = ViewBindings.findChildViewById(rootView, R.id.ds_rst_text_photo);
            if (dsRstTextPhoto == null) {
                break missingId;
            }

            id = R.id.ds_rst_txt_title;
            TextView dsRstTxtTitle = ViewBindings.findChildViewById(rootView, R.id.ds_rst_txt_title);
            if (dsRstTxtTitle == null) {
                break missingId;
            }

            id = R.id.rst_linear;
            LinearLayout rstLinear = ViewBindings.findChildViewById(rootView, R.id.rst_linear);
            if (rstLinear == null) {
                break missingId;
            }

            // rstLinearParent gets no lookup: the root itself is reused. A root that is not a
            // LinearLayout fails here with ClassCastException.
            LinearLayout rstLinearParent = (LinearLayout) rootView;

            return new DbRstSlotBinding((LinearLayout) rootView, dsRstBtnUpgrade, dsRstExpandLayout, dsRstIvArrow,
                    dsRstLinearHoro, dsRstLinearInst, dsRstLinearPhoto, dsRstTextHoro, dsRstTextIstitution,
                    dsRstTextPaymentPromo, dsRstTextPhoto, dsRstTxtTitle, rstLinear, rstLinearParent);
        }
        // getResourceName turns the numeric id into its full resource name for the message. For
        // example, a missing upgrade button reports the name of R.id.ds_rst_btn_upgrade.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
