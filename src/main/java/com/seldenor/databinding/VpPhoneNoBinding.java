/*
 * Holds references to the views of the R.layout.vp_phone_no tree that bind requires, with a
 * ScrollView as the root, so callers reach each child through a field instead of a lookup. Both
 * inflate overloads build that tree and pass its root to bind. bind looks up each required id
 * under the root in a fixed order and throws at the first id it cannot find. When every id is
 * found, it hands all the views to the private constructor. Two children are wrapped again by
 * ProgressBarBinding.bind, so their fields hold nested bindings rather than views. The binding
 * keeps no other state, and getRoot returns the root.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * Instances come only from bind, since the constructor is private, and bind returns nothing until
 * every lookup succeeds, so a built instance has every field set. Fields are final, so the
 * references never change after construction and stay tied to the one view tree they were found
 * in; inflating the layout again needs a new binding.
 */
public final class VpPhoneNoBinding {

    /**
     * Each public field is filled from bind's lookup of the matching id, this one from
     * R.id.Contact_issue. Adding a view means a field here, a constructor parameter, an assignment
     * and a lookup in bind, all kept in step.
     */
    @NonNull
    public final LinearLayout ContactIssue;

    @NonNull
    public final Button btnVpViewPhoneNo;

    @NonNull
    public final Button commClose;

    /**
     * Held as CircleImageView, so callers use its own API without casting; bind's lookup of
     * R.id.comm_image_ph_detail throws ClassCastException if that id names a view of another class
     * in the layout.
     */
    @NonNull
    public final CircleImageView commImagePhDetail;

    @NonNull
    public final TextView contactDetail;

    @NonNull
    public final TextView countColon;

    @NonNull
    public final TextView countRemain;

    @NonNull
    public final TextView countRemainValue;

    @NonNull
    public final TextView expiryColon;

    @NonNull
    public final TextView expiryContent;

    @NonNull
    public final TextView expiryValue;

    @NonNull
    public final LinearLayout headerContact;

    @NonNull
    public final LinearLayout headerMsg;

    @NonNull
    public final TextView issueTxt;

    @NonNull
    public final TextView noteContent;

    @NonNull
    public final CircleImageView phCommImage;

    @NonNull
    public final TextView phSendSms;

    @NonNull
    public final TextView phSendmail;

    @NonNull
    public final TextView phoneprotected;

    @NonNull
    public final TextView txtViewCnct;

    @NonNull
    public final TextView txtViewCnctColon;

    @NonNull
    public final TextView txtViewCnctLbl;

    @NonNull
    public final TextView txtViewCtocall;

    @NonNull
    public final TextView txtViewCtocallColon;

    @NonNull
    public final TextView txtViewCtocallLbl;

    @NonNull
    public final TextView txtViewParent;

    @NonNull
    public final TextView txtViewParentColon;

    @NonNull
    public final TextView txtViewParentNumber;

    @NonNull
    public final TextView txtViewVpId;

    @NonNull
    public final TextView txtViewVpIdNo;

    @NonNull
    public final TextView txtViewVpMobileNo;

    @NonNull
    public final TextView txtViewVpMobileNoColon;

    @NonNull
    public final TextView txtViewVpMobileNoLbl;

    @NonNull
    public final TextView txtViewVpPhnNoErrMsg;

    @NonNull
    public final TextView txtViewVpPhnNoOf;

    @NonNull
    public final TextView txtViewVpPhoneName;

    @NonNull
    public final TextView txtViewVpPhoneNo;

    @NonNull
    public final TextView txtViewVpPhoneNoColon;

    @NonNull
    public final TextView txtViewVpPhoneNoLbl;

    @NonNull
    public final TextView txtViewVpProtected;

    @NonNull
    public final TextView validityColon;

    @NonNull
    public final TextView validityContent;

    @NonNull
    public final TextView validityValue;

    /**
     * Typed only as View, so callers get the base View API here; any kind of view carrying
     * R.id.view satisfies bind, unlike the typed fields, which need the matching class.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View viewContact;

    @NonNull
    public final TextView viewText;

    @NonNull
    public final View viewVp;

    @NonNull
    public final LinearLayout vpPhoneNoDetailsLayout;

    @NonNull
    public final TableLayout vpPhoneNoInnerLayout;

    @NonNull
    public final LinearLayout vpPhoneNoLayout;

    @NonNull
    public final LinearLayout vpPhoneNoOuterLayout;

    /**
     * Holds a nested binding, not a view: bind finds the view with R.id.vp_phone_no_ProgressBar,
     * passes it to ProgressBarBinding.bind and stores what that returns.
     */
    @NonNull
    public final ProgressBarBinding vpPhoneNoProgressBar;

    /**
     * Built the same way as vpPhoneNoProgressBar but from R.id.vp_phone_no_ProgressBar_phone, so
     * the two nested bindings are separate objects over two different views.
     */
    @NonNull
    public final ProgressBarBinding vpPhoneNoProgressBarPhone;

    @NonNull
    public final Button vpWhatsApp;

    /**
     * Kept private and exposed only through getRoot; it is the view bind received, cast to
     * ScrollView, so the layout's root element must be a ScrollView.
     */
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final TextView vphoneCall;

    /**
     * Only bind calls this, and it passes arguments by position. Many parameters share the type
     * TextView, so swapping two of them in the call still compiles but stores each view under the
     * other's name. The constructor does no checks of its own and relies on bind having rejected
     * nulls.
     */
    private VpPhoneNoBinding(@NonNull ScrollView rootView,
            @NonNull LinearLayout ContactIssue, @NonNull Button btnVpViewPhoneNo,
            @NonNull Button commClose, @NonNull CircleImageView commImagePhDetail,
            @NonNull TextView contactDetail, @NonNull TextView countColon,
            @NonNull TextView countRemain, @NonNull TextView countRemainValue,
            @NonNull TextView expiryColon, @NonNull TextView expiryContent,
            @NonNull TextView expiryValue, @NonNull LinearLayout headerContact,
            @NonNull LinearLayout headerMsg, @NonNull TextView issueTxt,
            @NonNull TextView noteContent, @NonNull CircleImageView phCommImage,
            @NonNull TextView phSendSms, @NonNull TextView phSendmail,
            @NonNull TextView phoneprotected, @NonNull TextView txtViewCnct,
            @NonNull TextView txtViewCnctColon, @NonNull TextView txtViewCnctLbl,
            @NonNull TextView txtViewCtocall, @NonNull TextView txtViewCtocallColon,
            @NonNull TextView txtViewCtocallLbl, @NonNull TextView txtViewParent,
            @NonNull TextView txtViewParentColon, @NonNull TextView txtViewParentNumber,
            @NonNull TextView txtViewVpId, @NonNull TextView txtViewVpIdNo,
            @NonNull TextView txtViewVpMobileNo, @NonNull TextView txtViewVpMobileNoColon,
            @NonNull TextView txtViewVpMobileNoLbl, @NonNull TextView txtViewVpPhnNoErrMsg,
            @NonNull TextView txtViewVpPhnNoOf, @NonNull TextView txtViewVpPhoneName,
            @NonNull TextView txtViewVpPhoneNo, @NonNull TextView txtViewVpPhoneNoColon,
            @NonNull TextView txtViewVpPhoneNoLbl, @NonNull TextView txtViewVpProtected,
            @NonNull TextView validityColon, @NonNull TextView validityContent,
            @NonNull TextView validityValue, @NonNull View view,
            @NonNull View viewContact, @NonNull TextView viewText, @NonNull View viewVp,
            @NonNull LinearLayout vpPhoneNoDetailsLayout,
            @NonNull TableLayout vpPhoneNoInnerLayout, @NonNull LinearLayout vpPhoneNoLayout,
            @NonNull LinearLayout vpPhoneNoOuterLayout,
            @NonNull ProgressBarBinding vpPhoneNoProgressBar,
            @NonNull ProgressBarBinding vpPhoneNoProgressBarPhone, @NonNull Button vpWhatsApp,
            @NonNull TextView vphoneCall) {
        // Assignments copy references only and touch no view, so building the binding changes
        // nothing on screen.
        this.rootView = rootView;
        this.ContactIssue = ContactIssue;
        this.btnVpViewPhoneNo = btnVpViewPhoneNo;
        this.commClose = commClose;
        this.commImagePhDetail = commImagePhDetail;
        this.contactDetail = contactDetail;
        this.countColon = countColon;
        this.countRemain = countRemain;
        this.countRemainValue = countRemainValue;
        this.expiryColon = expiryColon;
        this.expiryContent = expiryContent;
        this.expiryValue = expiryValue;
        this.headerContact = headerContact;
        this.headerMsg = headerMsg;
        this.issueTxt = issueTxt;
        this.noteContent = noteContent;
        this.phCommImage = phCommImage;
        this.phSendSms = phSendSms;
        this.phSendmail = phSendmail;
        this.phoneprotected = phoneprotected;
        this.txtViewCnct = txtViewCnct;
        this.txtViewCnctColon = txtViewCnctColon;
        this.txtViewCnctLbl = txtViewCnctLbl;
        this.txtViewCtocall = txtViewCtocall;
        this.txtViewCtocallColon = txtViewCtocallColon;
        this.txtViewCtocallLbl = txtViewCtocallLbl;
        this.txtViewParent = txtViewParent;
        this.txtViewParentColon = txtViewParentColon;
        this.txtViewParentNumber = txtViewParentNumber;
        this.txtViewVpId = txtViewVpId;
        this.txtViewVpIdNo = txtViewVpIdNo;
        this.txtViewVpMobileNo = txtViewVpMobileNo;
        this.txtViewVpMobileNoColon = txtViewVpMobileNoColon;
        this.txtViewVpMobileNoLbl = txtViewVpMobileNoLbl;
        this.txtViewVpPhnNoErrMsg = txtViewVpPhnNoErrMsg;
        this.txtViewVpPhnNoOf = txtViewVpPhnNoOf;
        this.txtViewVpPhoneName = txtViewVpPhoneName;
        this.txtViewVpPhoneNo = txtViewVpPhoneNo;
        this.txtViewVpPhoneNoColon = txtViewVpPhoneNoColon;
        this.txtViewVpPhoneNoLbl = txtViewVpPhoneNoLbl;
        this.txtViewVpProtected = txtViewVpProtected;
        this.validityColon = validityColon;
        this.validityContent = validityContent;
        this.validityValue = validityValue;
        this.view = view;
        this.viewContact = viewContact;
        this.viewText = viewText;
        this.viewVp = viewVp;
        this.vpPhoneNoDetailsLayout = vpPhoneNoDetailsLayout;
        this.vpPhoneNoInnerLayout = vpPhoneNoInnerLayout;
        this.vpPhoneNoLayout = vpPhoneNoLayout;
        this.vpPhoneNoOuterLayout = vpPhoneNoOuterLayout;
        this.vpPhoneNoProgressBar = vpPhoneNoProgressBar;
        this.vpPhoneNoProgressBarPhone = vpPhoneNoProgressBarPhone;
        this.vpWhatsApp = vpWhatsApp;
        this.vphoneCall = vphoneCall;
    }

    /**
     * Returns the same ScrollView on every call; a caller can place it on screen, for example
     * through setContentView, so that the views shown are the ones this binding points to.
     */
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attachment. With a null parent the inflater
     * builds no layout params for the root, so the root's layout_ attributes are not applied, and
     * adding the root to a container later gives it that container's default params.
     */
    @NonNull
    public static VpPhoneNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VpPhoneNoBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the inflater returns the
        // layout's own root rather than parent; a non-null parent still supplies layout params for
        // that root from its layout_ attributes.
        View root = inflater.inflate(R.layout.vp_phone_no, parent, false);
        // Attaching by hand here keeps root as the ScrollView to bind. attachToParent true with a
        // null parent ends in a NullPointerException on the addView call, so callers that attach
        // must pass a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a required id is missing, the root has already been
        // added to parent when the exception is thrown.
        return bind(root);
    }

    /**
     * Works on any view whose tree holds the required ids, not only one returned by inflate.
     * rootView must itself be a ScrollView, or the cast before construction throws
     * ClassCastException, and it does so only after all lookups pass.
     */
    @NonNull
    public static VpPhoneNoBinding bind(@NonNull View rootView) {
        // Any missing child view jumps out with its id to the error below.
        int id;
        // The labeled block is left either by return, with a full binding, or by break, with id
        // still holding the id that failed. Lookups run in the order written, so when several
        // views are missing, only the first one in this order is reported.
        missingId: {
            // id is set before each lookup rather than after, because it must name the view being
            // sought at the moment a break happens.
            id = R.id.Contact_issue;
            // findChildViewById searches rootView's descendants for the id and returns null when
            // it is absent; the generic result is cast to LinearLayout at this assignment, so a
            // view of another class with this id throws ClassCastException.
            LinearLayout ContactIssue = ViewBindings.findChildViewById(rootView, id);
            if (ContactIssue == null) {
                break missingId;
            }

            id = R.id.btn_vp_view_phone_no;
            Button btnVpViewPhoneNo = ViewBindings.findChildViewById(rootView, id);
            if (btnVpViewPhoneNo == null) {
                break missingId;
            }

            id = R.id.comm_close;
            Button commClose = ViewBindings.findChildViewById(rootView, id);
            if (commClose == null) {
                break missingId;
            }

            id = R.id.comm_image_ph_detail;
            CircleImageView commImagePhDetail = ViewBindings.findChildViewById(rootView, id);
            if (commImagePhDetail == null) {
                break missingId;
            }

            id = R.id.contact_detail;
            TextView contactDetail = ViewBindings.findChildViewById(rootView, id);
            if (contactDetail == null) {
                break missingId;
            }

            id = R.id.count_colon;
            TextView countColon = ViewBindings.findChildViewById(rootView, id);
            if (countColon == null) {
                break missingId;
            }

            id = R.id.count_remain;
            TextView countRemain = ViewBindings.findChildViewById(rootView, id);
            if (countRemain == null) {
                break missingId;
            }

            id = R.id.count_remain_value;
            TextView countRemainValue = ViewBindings.findChildViewById(rootView, id);
            if (countRemainValue == null) {
                break missingId;
            }

            id = R.id.expiry_colon;
            TextView expiryColon = ViewBindings.findChildViewById(rootView, id);
            if (expiryColon == null) {
                break missingId;
            }

            id = R.id.expiry_content;
            TextView expiryContent = ViewBindings.findChildViewById(rootView, id);
            if (expiryContent == null) {
                break missingId;
            }

            id = R.id.expiry_value;
            TextView expiryValue = ViewBindings.findChildViewById(rootView, id);
            if (expiryValue == null) {
                break missingId;
            }

            id = R.id.header_contact;
            LinearLayout headerContact = ViewBindings.findChildViewById(rootView, id);
            if (headerContact == null) {
                break missingId;
            }

            id = R.id.header_msg;
            LinearLayout headerMsg = ViewBindings.findChildViewById(rootView, id);
            if (headerMsg == null) {
                break missingId;
            }

            id = R.id.issue_txt;
            TextView issueTxt = ViewBindings.findChildViewById(rootView, id);
            if (issueTxt == null) {
                break missingId;
            }

            id = R.id.noteContent;
            TextView noteContent = ViewBindings.findChildViewById(rootView, id);
            if (noteContent == null) {
                break missingId;
            }

            id = R.id.ph_comm_image;
            CircleImageView phCommImage = ViewBindings.findChildViewById(rootView, id);
            if (phCommImage == null) {
                break missingId;
            }

            id = R.id.ph_send_sms;
            TextView phSendSms = ViewBindings.findChildViewById(rootView, id);
            if (phSendSms == null) {
                break missingId;
            }

            id = R.id.ph_sendmail;
            TextView phSendmail = ViewBindings.findChildViewById(rootView, id);
            if (phSendmail == null) {
                break missingId;
            }

            id = R.id.phoneprotected;
            TextView phoneprotected = ViewBindings.findChildViewById(rootView, id);
            if (phoneprotected == null) {
                break missingId;
            }

            id = R.id.txt_view_cnct;
            TextView txtViewCnct = ViewBindings.findChildViewById(rootView, id);
            if (txtViewCnct == null) {
                break missingId;
            }

            id = R.id.txt_view_cnct_colon;
            TextView txtViewCnctColon = ViewBindings.findChildViewById(rootView, id);
            if (txtViewCnctColon == null) {
                break missingId;
            }

            id = R.id.txt_view_cnct_lbl;
            TextView txtViewCnctLbl = ViewBindings.findChildViewById(rootView, id);
            if (txtViewCnctLbl == null) {
                break missingId;
            }

            id = R.id.txt_view_ctocall;
            TextView txtViewCtocall = ViewBindings.findChildViewById(rootView, id);
            if (txtViewCtocall == null) {
                break missingId;
            }

            id = R.id.txt_view_ctocall_colon;
            TextView txtViewCtocallColon = ViewBindings.findChildViewById(rootView, id);
            if (txtViewCtocallColon == null) {
                break missingId;
            }

            id = R.id.txt_view_ctocall_lbl;
            TextView txtViewCtocallLbl = ViewBindings.findChildViewById(rootView, id);
            if (txtViewCtocallLbl == null) {
                break missingId;
            }

            id = R.id.txt_View_parent;
            TextView txtViewParent = ViewBindings.findChildViewById(rootView, id);
            if (txtViewParent == null) {
                break missingId;
            }

            id = R.id.txt_View_parent_colon;
            TextView txtViewParentColon = ViewBindings.findChildViewById(rootView, id);
            if (txtViewParentColon == null) {
                break missingId;
            }

            id = R.id.txt_View_parent_number;
            TextView txtViewParentNumber = ViewBindings.findChildViewById(rootView, id);
            if (txtViewParentNumber == null) {
                break missingId;
            }

            id = R.id.txt_view_vp_id;
            TextView txtViewVpId = ViewBindings.findChildViewById(rootView, id);
            if (txtViewVpId == null) {
                break missingId;
            }

            id = R.id.txt_view_vp_id_no;
            TextView txtViewVpIdNo = ViewBindings.findChildViewById(rootView, id);
            if (txtViewVpIdNo == null) {
                break missingId;
            }

            id = R.id.txt_view_vp_mobile_no;
            TextView txtViewVpMobileNo = ViewBindings.findChildViewById(rootView, id);
            if (txtViewVpMobileNo == null) {
                break missingId;
            }

            id = R.id.txt_view_vp_mobile_no_colon;
            TextView txtViewVpMobileNoColon = ViewBindings.findChildViewById(rootView, id);
            if (txtViewVpMobileNoColon == null) {
                break missingId;
            }

            id = R.id.txt_view_vp_mobile_no_lbl;
            TextView txtViewVpMobileNoLbl = ViewBindings.findChildViewById(rootView, id);
            if (txtViewVpMobileNoLbl == null) {
                break missingId;
            }

            id = R.id.txt_view_vp_phn_no_err_msg;
            TextView txtViewVpPhnNoErrMsg = ViewBindings.findChildViewById(rootView, id);
            if (txtViewVpPhnNoErrMsg == null) {
                break missingId;
            }

            id = R.id.txt_view_vp_phn_no_of;
            TextView txtViewVpPhnNoOf = ViewBindings.findChildViewById(rootView, id);
            if (txtViewVpPhnNoOf == null) {
                break missingId;
            }

            id = R.id.txt_view_vp_phone_name;
            TextView txtViewVpPhoneName = ViewBindings.findChildViewById(rootView, id);
            if (txtViewVpPhoneName == null) {
                break missingId;
            }

            id = R.id.txt_view_vp_phone_no;
            TextView txtViewVpPhoneNo = ViewBindings.findChildViewById(rootView, id);
            if (txtViewVpPhoneNo == null) {
                break missingId;
            }

            id = R.id.txt_view_vp_phone_no_colon;
            TextView txtViewVpPhoneNoColon = ViewBindings.findChildViewById(rootView, id);
            if (txtViewVpPhoneNoColon == null) {
                break missingId;
            }

            id = R.id.txt_view_vp_phone_no_lbl;
            TextView txtViewVpPhoneNoLbl = ViewBindings.findChildViewById(rootView, id);
            if (txtViewVpPhoneNoLbl == null) {
                break missingId;
            }

            id = R.id.txt_view_vp_protected;
            TextView txtViewVpProtected = ViewBindings.findChildViewById(rootView, id);
            if (txtViewVpProtected == null) {
                break missingId;
            }

            id = R.id.validity_colon;
            TextView validityColon = ViewBindings.findChildViewById(rootView, id);
            if (validityColon == null) {
                break missingId;
            }

            id = R.id.validity_content;
            TextView validityContent = ViewBindings.findChildViewById(rootView, id);
            if (validityContent == null) {
                break missingId;
            }

            id = R.id.validity_value;
            TextView validityValue = ViewBindings.findChildViewById(rootView, id);
            if (validityValue == null) {
                break missingId;
            }

            // A plain View lookup: any view type carrying R.id.view passes, and its class is not
            // checked.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view_contact;
            View viewContact = ViewBindings.findChildViewById(rootView, id);
            if (viewContact == null) {
                break missingId;
            }

            id = R.id.view_text;
            TextView viewText = ViewBindings.findChildViewById(rootView, id);
            if (viewText == null) {
                break missingId;
            }

            id = R.id.view_vp;
            View viewVp = ViewBindings.findChildViewById(rootView, id);
            if (viewVp == null) {
                break missingId;
            }

            id = R.id.vp_phone_no_details_layout;
            LinearLayout vpPhoneNoDetailsLayout = ViewBindings.findChildViewById(rootView, id);
            if (vpPhoneNoDetailsLayout == null) {
                break missingId;
            }

            id = R.id.vp_phone_no_inner_layout;
            TableLayout vpPhoneNoInnerLayout = ViewBindings.findChildViewById(rootView, id);
            if (vpPhoneNoInnerLayout == null) {
                break missingId;
            }

            id = R.id.vp_phone_no_layout;
            LinearLayout vpPhoneNoLayout = ViewBindings.findChildViewById(rootView, id);
            if (vpPhoneNoLayout == null) {
                break missingId;
            }

            id = R.id.vp_phone_no_outer_layout;
            LinearLayout vpPhoneNoOuterLayout = ViewBindings.findChildViewById(rootView, id);
            if (vpPhoneNoOuterLayout == null) {
                break missingId;
            }

            // Looked up as a bare View because the view is passed on whole to
            // ProgressBarBinding.bind; a null here breaks out before that call can receive it.
            id = R.id.vp_phone_no_ProgressBar;
            View vpPhoneNoProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (vpPhoneNoProgressBar == null) {
                break missingId;
            }
            // ProgressBarBinding.bind runs inside the block, so if it throws, that exception
            // leaves bind directly rather than through the missing-id error below, and the lookups
            // after this one are not attempted.
            ProgressBarBinding binding_vpPhoneNoProgressBar = ProgressBarBinding.bind(vpPhoneNoProgressBar);

            id = R.id.vp_phone_no_ProgressBar_phone;
            View vpPhoneNoProgressBarPhone = ViewBindings.findChildViewById(rootView, id);
            if (vpPhoneNoProgressBarPhone == null) {
                break missingId;
            }
            // Same pattern as the first progress bar. Both nested bindings are built before the
            // last two lookups, so a missing vp_whatsApp or vphone_call leaves them created and
            // then discarded.
            ProgressBarBinding binding_vpPhoneNoProgressBarPhone = ProgressBarBinding.bind(vpPhoneNoProgressBarPhone);

            id = R.id.vp_whatsApp;
            Button vpWhatsApp = ViewBindings.findChildViewById(rootView, id);
            if (vpWhatsApp == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all required ids were found under
            // rootView.
            id = R.id.vphone_call;
            TextView vphoneCall = ViewBindings.findChildViewById(rootView, id);
            if (vphoneCall == null) {
                break missingId;
            }

            // The cast to ScrollView is the only check on rootView's own type, and it happens
            // after every child lookup. Arguments follow the constructor's parameter order
            // exactly, with the two ProgressBarBinding objects in place of their views.
            return new VpPhoneNoBinding((ScrollView) rootView, ContactIssue, btnVpViewPhoneNo,
                    commClose, commImagePhDetail, contactDetail, countColon, countRemain,
                    countRemainValue, expiryColon, expiryContent, expiryValue, headerContact,
                    headerMsg, issueTxt, noteContent, phCommImage, phSendSms, phSendmail,
                    phoneprotected, txtViewCnct, txtViewCnctColon, txtViewCnctLbl, txtViewCtocall,
                    txtViewCtocallColon, txtViewCtocallLbl, txtViewParent, txtViewParentColon,
                    txtViewParentNumber, txtViewVpId, txtViewVpIdNo, txtViewVpMobileNo,
                    txtViewVpMobileNoColon, txtViewVpMobileNoLbl, txtViewVpPhnNoErrMsg,
                    txtViewVpPhnNoOf, txtViewVpPhoneName, txtViewVpPhoneNo, txtViewVpPhoneNoColon,
                    txtViewVpPhoneNoLbl, txtViewVpProtected, validityColon, validityContent,
                    validityValue, view, viewContact, viewText, viewVp, vpPhoneNoDetailsLayout,
                    vpPhoneNoInnerLayout, vpPhoneNoLayout, vpPhoneNoOuterLayout,
                    binding_vpPhoneNoProgressBar, binding_vpPhoneNoProgressBarPhone, vpWhatsApp,
                    vphoneCall);
        }
        // Reached only through a break. getResourceName turns the numeric id into a name of the
        // form package:type/entry; for example, a missing comm_close gives a name ending in
        // id/comm_close.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means bind either returns a complete binding or
        // fails. The message carries the resource name, which is readable in a crash log where the
        // raw integer id would not be.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
