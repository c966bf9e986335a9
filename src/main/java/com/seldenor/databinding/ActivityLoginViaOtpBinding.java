/*
 * Gives typed, non-null access to the views of the activity_login_via_otp layout, whose root is a
 * DrawerLayout. Either inflate overload creates the view tree and passes its root to bind. bind
 * looks up each required child by id in a fixed order and stops at the first one it cannot find,
 * throwing a NullPointerException that names that id. When every lookup succeeds, bind hands the
 * views to the private constructor, which only stores them, so every public field points into the
 * tree that getRoot returns. The toolbar entry is not a raw view but a MyToolbarBinding built from
 * the child found under R.id.toolbar.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Instances can only be created through bind, either directly or through inflate, so no binding
 * exists with any field unset.
 */
public final class ActivityLoginViaOtpBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final DrawerLayout activityLoginViaOtp;

    @NonNull
    public final TextView errText;

    @NonNull
    public final TextView errmatriidTxt;

    @NonNull
    public final TextView errmblnoTxt;

    @NonNull
    public final TextView fpMobileNoHint;

    @NonNull
    public final LinearLayout loginViaToolbar;

    /**
     * Takes the views in the order bind found them and stores each one unchanged; it makes no
     * checks of its own, so the non-null guarantee rests on bind having tested every lookup first.
     */
    private ActivityLoginViaOtpBinding(@NonNull DrawerLayout rootView,
            @NonNull TextView LoginOtpTitle, @NonNull FrameLayout LoginRightMenuFrame,
            @NonNull ScrollView LoginViaOtpScroll, @NonNull TextView LoginViaOtpTitle,
            @NonNull EditText LoignViaOtpEmailaddress, @NonNull EditText OtpPinTxt,
            @NonNull DrawerLayout activityLoginViaOtp, @NonNull TextView errText,
            @NonNull TextView errmatriidTxt, @NonNull TextView errmblnoTxt,
            @NonNull TextView fpMobileNoHint, @NonNull TextInputLayout layoutOtpPinTxt,
            @NonNull TextView logOtpMatriIdHint, @NonNull EditText logOtpMobileNoCode,
            @NonNull EditText logOtpMobileno, @NonNull TextView loginViaOtpSubBtn,
            @NonNull LinearLayout loginViaToolbar, @NonNull TextView otpBtnContinue,
            @NonNull ScrollView otpPinContainer, @NonNull TextView otpPinDidntGet,
            @NonNull TextView otpPinResend, @NonNull RelativeLayout resendLayout,
            @NonNull TextView titleSubstring, @NonNull MyToolbarBinding toolbar) {
        this.rootView = rootView;
        this.LoginOtpTitle = LoginOtpTitle;
        this.LoginRightMenuFrame = LoginRightMenuFrame;
        this.LoginViaOtpScroll = LoginViaOtpScroll;
        this.LoginViaOtpTitle = LoginViaOtpTitle;
        this.LoignViaOtpEmailaddress = LoignViaOtpEmailaddress;
        this.OtpPinTxt = OtpPinTxt;
        this.activityLoginViaOtp = activityLoginViaOtp;
        this.errText = errText;
        this.errmatriidTxt = errmatriidTxt;
        this.errmblnoTxt = errmblnoTxt;
        this.fpMobileNoHint = fpMobileNoHint;
        this.layoutOtpPinTxt = layoutOtpPinTxt;
        this.logOtpMatriIdHint = logOtpMatriIdHint;
        this.logOtpMobileNoCode = logOtpMobileNoCode;
        this.logOtpMobileno = logOtpMobileno;
        this.loginViaOtpSubBtn = loginViaOtpSubBtn;
        this.loginViaToolbar = loginViaToolbar;
        this.otpBtnContinue = otpBtnContinue;
        this.otpPinContainer = otpPinContainer;
        this.otpPinDidntGet = otpPinDidntGet;
        this.otpPinResend = otpPinResend;
        this.resendLayout = resendLayout;
        this.titleSubstring = titleSubstring;
        this.toolbar = toolbar;
    }

    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout parameters from a container and is
     * attached nowhere; the caller must place it in a window or view itself.
     */
    @NonNull
    public static ActivityLoginViaOtpBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginViaOtpBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attachToRoot is false lets LayoutInflater build layout parameters
        // that match the parent's type, and the view is added to parent only by the explicit
        // addView below.
        View root = inflater.inflate(R.layout.activity_login_via_otp, parent, false);
        // parent must be non-null whenever attachToParent is true; a null parent here throws a
        // NullPointerException before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing id fails here even though the view has already
        // been added to parent.
        return bind(root);
    }

    /**
     * Works on any view already inflated from this layout; rootView must be a DrawerLayout, or the
     * casts below throw ClassCastException.
     */
    @NonNull
    public static ActivityLoginViaOtpBinding bind(@NonNull View rootView) {
        // Leaving this block means the view with the current id was not found.
        int id;
        // id is set just before each lookup, so after a break it holds the first missing id: with
        // Login_otp_title present but Login_right_menu_frame absent, the second lookup breaks, the
        // exception names R.id.Login_right_menu_frame, and no later ids are checked.
        missingId: {
            id = R.id.Login_otp_title;
            // findChildViewById returns null when no view below the root carries the id; assigning
            // to a declared type also casts, so a view with this id but of another class fails
            // with ClassCastException, not the missing-view exception.
            TextView LoginOtpTitle = ViewBindings.findChildViewById(rootView, id);
            if (LoginOtpTitle == null) {
                break missingId;
            }

            id = R.id.Login_right_menu_frame;
            FrameLayout LoginRightMenuFrame = ViewBindings.findChildViewById(rootView, id);
            if (LoginRightMenuFrame == null) {
                break missingId;
            }

            id = R.id.Login_via_otp_scroll;
            ScrollView LoginViaOtpScroll = ViewBindings.findChildViewById(rootView, id);
            if (LoginViaOtpScroll == null) {
                break missingId;
            }

            id = R.id.Login_via_otp_title;
            TextView LoginViaOtpTitle = ViewBindings.findChildViewById(rootView, id);
            if (LoginViaOtpTitle == null) {
                break missingId;
            }

            id = R.id.Loign_via_otp_emailaddress;
            EditText LoignViaOtpEmailaddress = ViewBindings.findChildViewById(rootView, id);
            if (LoignViaOtpEmailaddress == null) {
                break missingId;
            }

            id = R.id.Otp_pin_txt;
            EditText OtpPinTxt = ViewBindings.findChildViewById(rootView, id);
            if (OtpPinTxt == null) {
                break missingId;
            }

            // Taken from the root by a cast, not by a lookup, so id still holds R.id.Otp_pin_txt
            // here; a root of the wrong type raises ClassCastException instead of the missing-view
            // exception.
            DrawerLayout activityLoginViaOtp = (DrawerLayout) rootView;

            id = R.id.err_text;
            TextView errText = ViewBindings.findChildViewById(rootView, id);
            if (errText == null) {
                break missingId;
            }

            id = R.id.errmatriidTxt;
            TextView errmatriidTxt = ViewBindings.findChildViewById(rootView, id);
            if (errmatriidTxt == null) {
                break missingId;
            }

            id = R.id.errmblnoTxt;
            TextView errmblnoTxt = ViewBindings.findChildViewById(rootView, id);
            if (errmblnoTxt == null) {
                break missingId;
            }

            id = R.id.fp_mobile_no_hint;
            TextView fpMobileNoHint = ViewBindings.findChildViewById(rootView, id);
            if (fpMobileNoHint == null) {
                break missingId;
            }

            id = R.id.layout_otp_pin_txt;
            TextInputLayout layoutOtpPinTxt = ViewBindings.findChildViewById(rootView, id);
            if (layoutOtpPinTxt == null) {
                break missingId;
            }

            id = R.id.log_otp_matri_id_hint;
            TextView logOtpMatriIdHint = ViewBindings.findChildViewById(rootView, id);
            if (logOtpMatriIdHint == null) {
                break missingId;
            }

            id = R.id.log_otp_mobile_no_code;
            EditText logOtpMobileNoCode = ViewBindings.findChildViewById(rootView, id);
            if (logOtpMobileNoCode == null) {
                break missingId;
            }

            id = R.id.log_otp_mobileno;
            EditText logOtpMobileno = ViewBindings.findChildViewById(rootView, id);
            if (logOtpMobileno == null) {
                break missingId;
            }

            id = R.id.login_via_otp_sub_btn;
            TextView loginViaOtpSubBtn = ViewBindings.findChildViewById(rootView, id);
            if (loginViaOtpSubBtn == null) {
                break missingId;
            }

            id = R.id.login_via_toolbar;
            LinearLayout loginViaToolbar = ViewBindings.findChildViewById(rootView, id);
            if (loginViaToolbar == null) {
                break missingId;
            }

            id = R.id.otp_btn_continue;
            TextView otpBtnContinue = ViewBindings.findChildViewById(rootView, id);
            if (otpBtnContinue == null) {
                break missingId;
            }

            id = R.id.otp_pin_container;
            ScrollView otpPinContainer = ViewBindings.findChildViewById(rootView, id);
            if (otpPinContainer == null) {
                break missingId;
            }

            id = R.id.otp_pin_didnt_get;
            TextView otpPinDidntGet = ViewBindings.findChildViewById(rootView, id);
            if (otpPinDidntGet == null) {
                break missingId;
            }

            id = R.id.otp_pin_resend;
            TextView otpPinResend = ViewBindings.findChildViewById(rootView, id);
            if (otpPinResend == null) {
                break missingId;
            }

            id = R.id.resend_layout;
            RelativeLayout resendLayout = ViewBindings.findChildViewById(rootView, id);
            if (resendLayout == null) {
                break missingId;
            }

            id = R.id.title_substring;
            TextView titleSubstring = ViewBindings.findChildViewById(rootView, id);
            if (titleSubstring == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar child is found as a plain View and then wrapped, so whatever checks
            // MyToolbarBinding.bind makes run only after every earlier id in this method has been
            // found.
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

            // (DrawerLayout) rootView and activityLoginViaOtp are the same object, so the root is
            // passed twice.
            return new ActivityLoginViaOtpBinding((DrawerLayout) rootView, LoginOtpTitle,
                    LoginRightMenuFrame, LoginViaOtpScroll, LoginViaOtpTitle, LoignViaOtpEmailaddress,
                    OtpPinTxt, activityLoginViaOtp, errText, errmatriidTxt, errmblnoTxt,
                    fpMobileNoHint, layoutOtpPinTxt, logOtpMatriIdHint, logOtpMobileNoCode,
                    logOtpMobileno, loginViaOtpSubBtn, loginViaToolbar, otpBtnContinue,
                    otpPinContainer, otpPinDidntGet, otpPinResend, resendLayout, titleSubstring,
                    binding_toolbar);
        }
        // Reached only through a break, since a complete lookup returns above; getResourceName
        // turns the numeric id into its full resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final TextView LoginOtpTitle;

    @NonNull
    public final FrameLayout LoginRightMenuFrame;

    @NonNull
    public final ScrollView LoginViaOtpScroll;

    @NonNull
    public final TextView LoginViaOtpTitle;

    @NonNull
    public final EditText LoignViaOtpEmailaddress;

    @NonNull
    public final EditText OtpPinTxt;

    /**
     * Found by its own id, separately from OtpPinTxt; bind does not check how the two views are
     * nested.
     */
    @NonNull
    public final TextInputLayout layoutOtpPinTxt;

    @NonNull
    public final TextView logOtpMatriIdHint;

    @NonNull
    public final EditText logOtpMobileNoCode;

    @NonNull
    public final EditText logOtpMobileno;

    @NonNull
    public final TextView loginViaOtpSubBtn;

    @NonNull
    public final TextView otpBtnContinue;

    @NonNull
    public final ScrollView otpPinContainer;

    @NonNull
    public final TextView otpPinDidntGet;

    @NonNull
    public final TextView otpPinResend;

    @NonNull
    public final RelativeLayout resendLayout;

    @NonNull
    public final TextView titleSubstring;

    /**
     * Not a View but the object MyToolbarBinding.bind returned for the view with id R.id.toolbar.
     */
    @NonNull
    public final MyToolbarBinding toolbar;
}
