/*
 * Holds typed references to the views of the feedback form layout so callers can skip repeated id
 * lookups. inflate builds the view tree without attaching it, adds it to the parent only when
 * asked, and passes it to bind. bind looks up each required id, wraps the toolbar view in its own
 * MyToolbarBinding, and either builds the holder or throws naming the first id it could not find.
 * The constructor only stores the references, so every check happens in bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * The private constructor leaves bind as the only way to get an instance, and every field is final
 * and set once.
 */
public final class FeedBackFormBinding {

    /**
     * This is the top-level LinearLayout that getRoot and getRootLayout both return.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView Updateaction;

    @NonNull
    public final TextView errminimumtxt;

    /**
     * This is the same object as rootView, because bind casts the root itself instead of searching
     * for a child.
     */
    @NonNull
    public final LinearLayout feedContainer;

    @NonNull
    public final LinearLayout feedLayout;

    @NonNull
    public final LinearLayout feedbackBottomLayCallus;

    @NonNull
    public final LinearLayout feedbackBottomLayCt;

    @NonNull
    public final LinearLayout feedbackBottomLayOpt;

    @NonNull
    public final LinearLayout feedbackBottomLayTaphere;

    @NonNull
    public final TextView feedbackBtn;

    @NonNull
    public final EditText feedbackEdt;

    @NonNull
    public final TextView feedbackHeaderTxt;

    @NonNull
    public final TextView feedbackHelplineNo;

    @NonNull
    public final TextView feedbackHelplineNoCt;

    @NonNull
    public final TextView feedbackSuccess;

    @NonNull
    public final TextView minimumtxt;

    @NonNull
    public final ImageView rightIcn;

    @NonNull
    public final TextView rightTxt1;

    @NonNull
    public final TextView rightTxt2;

    /**
     * This is a nested binding, not a view, built by MyToolbarBinding.bind from the view found
     * under R.id.toolbar.
     */
    @NonNull
    public final MyToolbarBinding toolbar;

    @NonNull
    public final TextView txtContactPhone;

    @NonNull
    public final LinearLayout updateLayout;

    @NonNull
    public final TextView viewpromo;

    /**
     * The arguments follow the field order, and bind, the only caller, has already checked each
     * one for null.
     */
    private FeedBackFormBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView Updateaction,
            @NonNull TextView errminimumtxt, @NonNull LinearLayout feedContainer,
            @NonNull LinearLayout feedLayout, @NonNull LinearLayout feedbackBottomLayCallus,
            @NonNull LinearLayout feedbackBottomLayCt, @NonNull LinearLayout feedbackBottomLayOpt,
            @NonNull LinearLayout feedbackBottomLayTaphere, @NonNull TextView feedbackBtn,
            @NonNull EditText feedbackEdt, @NonNull TextView feedbackHeaderTxt,
            @NonNull TextView feedbackHelplineNo, @NonNull TextView feedbackHelplineNoCt,
            @NonNull TextView feedbackSuccess, @NonNull TextView minimumtxt,
            @NonNull ImageView rightIcn, @NonNull TextView rightTxt1, @NonNull TextView rightTxt2,
            @NonNull MyToolbarBinding toolbar, @NonNull TextView txtContactPhone,
            @NonNull LinearLayout updateLayout, @NonNull TextView viewpromo) {
        this.rootView = rootView;
        this.Updateaction = Updateaction;
        this.errminimumtxt = errminimumtxt;
        this.feedContainer = feedContainer;
        this.feedLayout = feedLayout;
        this.feedbackBottomLayCallus = feedbackBottomLayCallus;
        this.feedbackBottomLayCt = feedbackBottomLayCt;
        this.feedbackBottomLayOpt = feedbackBottomLayOpt;
        this.feedbackBottomLayTaphere = feedbackBottomLayTaphere;
        this.feedbackBtn = feedbackBtn;
        this.feedbackEdt = feedbackEdt;
        this.feedbackHeaderTxt = feedbackHeaderTxt;
        this.feedbackHelplineNo = feedbackHelplineNo;
        this.feedbackHelplineNoCt = feedbackHelplineNoCt;
        this.feedbackSuccess = feedbackSuccess;
        this.minimumtxt = minimumtxt;
        this.rightIcn = rightIcn;
        this.rightTxt1 = rightTxt1;
        this.rightTxt2 = rightTxt2;
        this.toolbar = toolbar;
        this.txtContactPhone = txtContactPhone;
        this.updateLayout = updateLayout;
        this.viewpromo = viewpromo;
    }

    @NonNull
    public View getRoot() {
        // Returns the same LinearLayout as getRootLayout, typed as a plain View.
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static FeedBackFormBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a parent and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedBackFormBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so the returned view is the layout root rather than the
        // parent; attachToParent true needs a non-null parent because addView is then called on
        // it.
        View root = inflater.inflate(R.layout.feed_back_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedBackFormBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing
        int id;
        // Each step stores its id in id before searching, so when a break leaves the block, id
        // still holds the id that was not found.
        missingId: {
            id = R.id.Updateaction;
            // findChildViewById returns null when no matching view exists, and that null is what
            // triggers the break.
            AppCompatTextView Updateaction = ViewBindings.findChildViewById(rootView, id);
            if (Updateaction == null) {
                break missingId;
            }

            id = R.id.errminimumtxt;
            TextView errminimumtxt = ViewBindings.findChildViewById(rootView, id);
            if (errminimumtxt == null) {
                break missingId;
            }

            // The root is taken as feedContainer without a lookup or null check, so id keeps its
            // previous value; a root that is not a LinearLayout throws ClassCastException here.
            LinearLayout feedContainer = (LinearLayout) rootView;

            id = R.id.feed_layout;
            LinearLayout feedLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedLayout == null) {
                break missingId;
            }

            id = R.id.feedback_bottom_lay_callus;
            LinearLayout feedbackBottomLayCallus = ViewBindings.findChildViewById(rootView, id);
            if (feedbackBottomLayCallus == null) {
                break missingId;
            }

            id = R.id.feedback_bottom_lay_ct;
            LinearLayout feedbackBottomLayCt = ViewBindings.findChildViewById(rootView, id);
            if (feedbackBottomLayCt == null) {
                break missingId;
            }

            id = R.id.feedback_bottom_lay_opt;
            LinearLayout feedbackBottomLayOpt = ViewBindings.findChildViewById(rootView, id);
            if (feedbackBottomLayOpt == null) {
                break missingId;
            }

            id = R.id.feedback_bottom_lay_taphere;
            LinearLayout feedbackBottomLayTaphere = ViewBindings.findChildViewById(rootView, id);
            if (feedbackBottomLayTaphere == null) {
                break missingId;
            }

            id = R.id.feedback_btn;
            TextView feedbackBtn = ViewBindings.findChildViewById(rootView, id);
            if (feedbackBtn == null) {
                break missingId;
            }

            id = R.id.feedback_edt;
            EditText feedbackEdt = ViewBindings.findChildViewById(rootView, id);
            if (feedbackEdt == null) {
                break missingId;
            }

            id = R.id.feedback_header_txt;
            TextView feedbackHeaderTxt = ViewBindings.findChildViewById(rootView, id);
            if (feedbackHeaderTxt == null) {
                break missingId;
            }

            id = R.id.feedback_helpline_no;
            TextView feedbackHelplineNo = ViewBindings.findChildViewById(rootView, id);
            if (feedbackHelplineNo == null) {
                break missingId;
            }

            id = R.id.feedback_helpline_no_ct;
            TextView feedbackHelplineNoCt = ViewBindings.findChildViewById(rootView, id);
            if (feedbackHelplineNoCt == null) {
                break missingId;
            }

            id = R.id.feedback_success;
            TextView feedbackSuccess = ViewBindings.findChildViewById(rootView, id);
            if (feedbackSuccess == null) {
                break missingId;
            }

            id = R.id.minimumtxt;
            TextView minimumtxt = ViewBindings.findChildViewById(rootView, id);
            if (minimumtxt == null) {
                break missingId;
            }

            id = R.id.right_icn;
            ImageView rightIcn = ViewBindings.findChildViewById(rootView, id);
            if (rightIcn == null) {
                break missingId;
            }

            id = R.id.right_txt1;
            TextView rightTxt1 = ViewBindings.findChildViewById(rootView, id);
            if (rightTxt1 == null) {
                break missingId;
            }

            id = R.id.right_txt2;
            TextView rightTxt2 = ViewBindings.findChildViewById(rootView, id);
            if (rightTxt2 == null) {
                break missingId;
            }

            id = R.id.toolbar;
            // Looked up as a plain View because only its wrapper binding is stored; if it is
            // absent the block is left before MyToolbarBinding.bind runs.
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar's children are reached through binding_toolbar rather than as fields of
            // this class.
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

            id = R.id.txt_contact_phone;
            TextView txtContactPhone = ViewBindings.findChildViewById(rootView, id);
            if (txtContactPhone == null) {
                break missingId;
            }

            id = R.id.update_layout;
            LinearLayout updateLayout = ViewBindings.findChildViewById(rootView, id);
            if (updateLayout == null) {
                break missingId;
            }

            id = R.id.viewpromo;
            TextView viewpromo = ViewBindings.findChildViewById(rootView, id);
            if (viewpromo == null) {
                break missingId;
            }

            // Reached only after all 21 lookups succeed; the root is passed twice, once as
            // rootView and again as feedContainer.
            return new FeedBackFormBinding((LinearLayout) rootView, Updateaction, errminimumtxt,
                    feedContainer, feedLayout, feedbackBottomLayCallus, feedbackBottomLayCt,
                    feedbackBottomLayOpt, feedbackBottomLayTaphere, feedbackBtn, feedbackEdt,
                    feedbackHeaderTxt, feedbackHelplineNo, feedbackHelplineNoCt, feedbackSuccess,
                    minimumtxt, rightIcn, rightTxt1, rightTxt2, binding_toolbar, txtContactPhone,
                    updateLayout, viewpromo);
        }
        // getResourceName turns the numeric id into its resource name for the message, so an
        // absent feedback_edt is reported by that name instead of a number.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing here as a NullPointerException means a layout that lacks a required view fails
        // at bind time, not later at first use of a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
