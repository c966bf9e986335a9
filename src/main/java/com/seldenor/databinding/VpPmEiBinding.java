/*
 * Holds typed references to the views of the vp_pm_ei layout, whose root is a LinearLayout.
 * inflate builds the view tree and hands it to bind. bind looks up fourteen child views by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. The root
 * itself fills both rootView and vpXprsintMailOuterLayout, and the instance holds nothing beyond
 * its final view fields.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputEditText;

public final class VpPmEiBinding {
    /**
     * This is the same object as vpXprsintMailOuterLayout, and both getRoot and getRootLayout
     * return it.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView btnVpDraft;
    @NonNull
    public final TextView btnVpSaveMailOk;
    @NonNull
    public final TextView btnVpSaveSendMailOk;
    @NonNull
    public final TextView btnVpSendMailOk;
    @NonNull
    public final CircleImageView commImages;
    @NonNull
    public final EditText editTextMail;
    @NonNull
    public final TextInputEditText editTextVpMailCmmts;
    @NonNull
    public final TextView enterMessage;
    @NonNull
    public final View lineSeparator;
    @NonNull
    public final TextView pmEiCounts;
    @NonNull
    public final RelativeLayout smsContent;
    @NonNull
    public final TextView tvVpEiPmErrMsg;
    @NonNull
    public final TextView txtViewVpXprsintMailDet;
    @NonNull
    public final LinearLayout vpXprsintMailDetailsLayout;
    @NonNull
    public final LinearLayout vpXprsintMailOuterLayout;

    /**
     * Only stores its arguments; bind has already checked that every looked-up view is non-null.
     */
    private VpPmEiBinding(@NonNull LinearLayout rootView, @NonNull TextView btnVpDraft,
            @NonNull TextView btnVpSaveMailOk, @NonNull TextView btnVpSaveSendMailOk,
            @NonNull TextView btnVpSendMailOk, @NonNull CircleImageView commImages,
            @NonNull EditText editTextMail, @NonNull TextInputEditText editTextVpMailCmmts,
            @NonNull TextView enterMessage, @NonNull View lineSeparator,
            @NonNull TextView pmEiCounts, @NonNull RelativeLayout smsContent,
            @NonNull TextView tvVpEiPmErrMsg, @NonNull TextView txtViewVpXprsintMailDet,
            @NonNull LinearLayout vpXprsintMailDetailsLayout,
            @NonNull LinearLayout vpXprsintMailOuterLayout) {
        this.rootView = rootView;
        this.btnVpDraft = btnVpDraft;
        this.btnVpSaveMailOk = btnVpSaveMailOk;
        this.btnVpSaveSendMailOk = btnVpSaveSendMailOk;
        this.btnVpSendMailOk = btnVpSendMailOk;
        this.commImages = commImages;
        this.editTextMail = editTextMail;
        this.editTextVpMailCmmts = editTextVpMailCmmts;
        this.enterMessage = enterMessage;
        this.lineSeparator = lineSeparator;
        this.pmEiCounts = pmEiCounts;
        this.smsContent = smsContent;
        this.tvVpEiPmErrMsg = tvVpEiPmErrMsg;
        this.txtViewVpXprsintMailDet = txtViewVpXprsintMailDet;
        this.vpXprsintMailDetailsLayout = vpXprsintMailDetailsLayout;
        this.vpXprsintMailOuterLayout = vpXprsintMailOuterLayout;
    }

    /**
     * Returns the same root as getRootLayout, typed as View.
     */
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    /**
     * With no parent, parent layout params are not applied and the view is not attached.
     */
    @NonNull
    public static VpPmEiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VpPmEiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The layout is always inflated with attach set to false, and the root is then added by
        // hand, so bind always receives the layout's own root and not the parent. parent is only
        // dereferenced when attachToParent is true, so that case needs a non-null parent.
        View root = inflater.inflate(R.layout.vp_pm_ei, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout holding all fourteen ids, or a ClassCastException or
     * NullPointerException follows.
     */
    @NonNull
    public static VpPmEiBinding bind(@NonNull View rootView) {
        // id is updated before each lookup, so when a lookup returns null it still holds the id
        // that failed.
        int id;
        // Breaking out of this labelled block skips the return and falls through to the throw.
        missingId: {
            id = R.id.btn_vp_draft;
            TextView btnVpDraft = ViewBindings.findChildViewById(rootView, R.id.btn_vp_draft);
            if (btnVpDraft == null) {
                break missingId;
            }

            // For example, if btn_vp_draft is found but btn_vp_save_mail_ok is not, the break
            // leaves id at R.id.btn_vp_save_mail_ok and the error names that resource.
            id = R.id.btn_vp_save_mail_ok;
            TextView btnVpSaveMailOk = ViewBindings.findChildViewById(rootView, R.id.btn_vp_save_mail_ok);
            if (btnVpSaveMailOk == null) {
                break missingId;
            }

            id = R.id.btn_vp_save_send_mail_ok;
            TextView btnVpSaveSendMailOk = ViewBindings.findChildViewById(rootView, R.id.btn_vp_save_send_mail_ok);
            if (btnVpSaveSendMailOk == null) {
                break missingId;
            }

            id = R.id.btn_vp_send_mail_ok;
            TextView btnVpSendMailOk = ViewBindings.findChildViewById(rootView, R.id.btn_vp_send_mail_ok);
            if (btnVpSendMailOk == null) {
                break missingId;
            }

            id = R.id.comm_images;
            CircleImageView commImages = ViewBindings.findChildViewById(rootView, R.id.comm_images);
            if (commImages == null) {
                break missingId;
            }

            id = R.id.editText_mail;
            EditText editTextMail = ViewBindings.findChildViewById(rootView, R.id.editText_mail);
            if (editTextMail == null) {
                break missingId;
            }

            id = R.id.editText_vp_mail_cmmts;
            TextInputEditText editTextVpMailCmmts = ViewBindings.findChildViewById(rootView, R.id.editText_vp_mail_cmmts);
            if (editTextVpMailCmmts == null) {
                break missingId;
            }

            id = R.id.enter_message;
            TextView enterMessage = ViewBindings.findChildViewById(rootView, R.id.enter_message);
            if (enterMessage == null) {
                break missingId;
            }

            id = R.id.line_separator;
            View lineSeparator = ViewBindings.findChildViewById(rootView, R.id.line_separator);
            if (lineSeparator == null) {
                break missingId;
            }

            id = R.id.pm_ei_counts;
            TextView pmEiCounts = ViewBindings.findChildViewById(rootView, R.id.pm_ei_counts);
            if (pmEiCounts == null) {
                break missingId;
            }

            id = R.id.sms_content;
            RelativeLayout smsContent = ViewBindings.findChildViewById(rootView, R.id.sms_content);
            if (smsContent == null) {
                break missingId;
            }

            id = R.id.tv_vp_ei_pm_err_msg;
            TextView tvVpEiPmErrMsg = ViewBindings.findChildViewById(rootView, R.id.tv_vp_ei_pm_err_msg);
            if (tvVpEiPmErrMsg == null) {
                break missingId;
            }

            id = R.id.txtView_vp_xprsint_mail_det;
            TextView txtViewVpXprsintMailDet = ViewBindings.findChildViewById(rootView, R.id.txtView_vp_xprsint_mail_det);
            if (txtViewVpXprsintMailDet == null) {
                break missingId;
            }

            id = R.id.vp_xprsint_mail_details_layout;
            LinearLayout vpXprsintMailDetailsLayout = ViewBindings.findChildViewById(rootView, R.id.vp_xprsint_mail_details_layout);
            if (vpXprsintMailDetailsLayout == null) {
                break missingId;
            }

            // The outer layout is the root itself, so it needs no lookup and cannot be missing.
            LinearLayout vpXprsintMailOuterLayout = (LinearLayout) rootView;

            return new VpPmEiBinding((LinearLayout) rootView, btnVpDraft, btnVpSaveMailOk,
                    btnVpSaveSendMailOk, btnVpSendMailOk, commImages, editTextMail,
                    editTextVpMailCmmts, enterMessage, lineSeparator, pmEiCounts, smsContent,
                    tvVpEiPmErrMsg, txtViewVpXprsintMailDet, vpXprsintMailDetailsLayout,
                    vpXprsintMailOuterLayout);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
