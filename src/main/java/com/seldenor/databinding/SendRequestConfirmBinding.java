/*
 * Binds the send_request_confirm layout, a LinearLayout holding a header, a profile image, name
 * and id texts, yes and no texts, and an included progress bar. The inflate overloads create the
 * tree and give its root to bind. bind looks up ten children in order and wraps the progress bar
 * view in its own ProgressBarBinding. It also casts the root and stores everything in one
 * immutable instance. Any absent child ends bind with an exception naming that child's id.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class SendRequestConfirmBinding {

    @NonNull
    public final LinearLayout headerMsg;

    @NonNull
    public final LinearLayout linearAssistedLay;

    /**
     * Typed as the project's CircleImageView from the Util package, so the view with this id must
     * be that class or a subclass for the assignment in bind to succeed.
     */
    @NonNull
    public final CircleImageView profileRequest;

    @NonNull
    public final LinearLayout requestLayout;

    /**
     * A nested binding rather than a view; the progress bar's own children are reached through its
     * fields.
     */
    @NonNull
    public final ProgressBarBinding requestProgressbar;

    /**
     * Same object as the root LinearLayout, so getRootView and this field are interchangeable.
     */
    @NonNull
    public final LinearLayout sendRequestConfirm;

    @NonNull
    public final TextView sendRequestId;

    @NonNull
    public final TextView sendRequestName;

    @NonNull
    public final TextView sendRequestNo;

    @NonNull
    public final TextView sendRequestTxt;

    @NonNull
    public final TextView sendRequestYes;

    @NonNull
    private final LinearLayout rootView;

    private SendRequestConfirmBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout headerMsg, @NonNull LinearLayout linearAssistedLay,
            @NonNull CircleImageView profileRequest, @NonNull LinearLayout requestLayout,
            @NonNull ProgressBarBinding requestProgressbar,
            @NonNull LinearLayout sendRequestConfirm, @NonNull TextView sendRequestId,
            @NonNull TextView sendRequestName, @NonNull TextView sendRequestNo,
            @NonNull TextView sendRequestTxt, @NonNull TextView sendRequestYes) {
        this.rootView = rootView;
        this.headerMsg = headerMsg;
        this.linearAssistedLay = linearAssistedLay;
        this.profileRequest = profileRequest;
        this.requestLayout = requestLayout;
        this.requestProgressbar = requestProgressbar;
        this.sendRequestConfirm = sendRequestConfirm;
        this.sendRequestId = sendRequestId;
        this.sendRequestName = sendRequestName;
        this.sendRequestNo = sendRequestNo;
        this.sendRequestTxt = sendRequestTxt;
        this.sendRequestYes = sendRequestYes;
    }

    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public LinearLayout getRootView() {
        return rootView;
    }

    @NonNull
    public static SendRequestConfirmBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SendRequestConfirmBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the call return the LinearLayout root that bind
        // expects. parent must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.send_request_confirm, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SendRequestConfirmBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching, so the message reports the first absent view in
        // this order: header_msg, linear_assisted_lay, profile_request, request_layout,
        // request_progressbar, send_request_id, send_request_name, send_request_no,
        // send_request_txt, send_request_yes.
        missingId: {
            id = R.id.header_msg;
            LinearLayout headerMsg = ViewBindings.findChildViewById(rootView, R.id.header_msg);
            if (headerMsg == null) {
                break missingId;
            }

            id = R.id.linear_assisted_lay;
            LinearLayout linearAssistedLay = ViewBindings.findChildViewById(rootView, R.id.linear_assisted_lay);
            if (linearAssistedLay == null) {
                break missingId;
            }

            id = R.id.profile_request;
            CircleImageView profileRequest = ViewBindings.findChildViewById(rootView, R.id.profile_request);
            if (profileRequest == null) {
                break missingId;
            }

            id = R.id.request_layout;
            LinearLayout requestLayout = ViewBindings.findChildViewById(rootView, R.id.request_layout);
            if (requestLayout == null) {
                break missingId;
            }

            id = R.id.request_progressbar;
            // Fetched as a plain View because the included layout's concrete type is left to
            // ProgressBarBinding.bind.
            View requestProgressbar = ViewBindings.findChildViewById(rootView, R.id.request_progressbar);
            if (requestProgressbar == null) {
                break missingId;
            }
            // ProgressBarBinding.bind runs as soon as its view is found, before the five text
            // lookups, so it also runs when a later text view turns out to be missing.
            ProgressBarBinding binding_requestProgressbar = ProgressBarBinding.bind(requestProgressbar);

            // This cast never breaks out, but it throws ClassCastException if the root is not a
            // LinearLayout, after the progress bar has already been bound.
            LinearLayout sendRequestConfirm = (LinearLayout) rootView;

            id = R.id.send_request_id;
            TextView sendRequestId = ViewBindings.findChildViewById(rootView, R.id.send_request_id);
            if (sendRequestId == null) {
                break missingId;
            }

            id = R.id.send_request_name;
            TextView sendRequestName = ViewBindings.findChildViewById(rootView, R.id.send_request_name);
            if (sendRequestName == null) {
                break missingId;
            }

            id = R.id.send_request_no;
            TextView sendRequestNo = ViewBindings.findChildViewById(rootView, R.id.send_request_no);
            if (sendRequestNo == null) {
                break missingId;
            }

            id = R.id.send_request_txt;
            TextView sendRequestTxt = ViewBindings.findChildViewById(rootView, R.id.send_request_txt);
            if (sendRequestTxt == null) {
                break missingId;
            }

            id = R.id.send_request_yes;
            TextView sendRequestYes = ViewBindings.findChildViewById(rootView, R.id.send_request_yes);
            if (sendRequestYes == null) {
                break missingId;
            }

            // The root is cast again for the root field; it is the same object as
            // sendRequestConfirm.
            return new SendRequestConfirmBinding((LinearLayout) rootView, headerMsg,
                    linearAssistedLay, profileRequest, requestLayout, binding_requestProgressbar,
                    sendRequestConfirm, sendRequestId, sendRequestName, sendRequestNo, sendRequestTxt,
                    sendRequestYes);
        }
        // e.g. with send_request_no absent and all earlier views present, id is
        // R.id.send_request_no and its full resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
