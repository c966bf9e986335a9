/*
 * Closes the call popup's dialog whenever the server answers, success or failure, and toasts the
 * text that answer carries, using the context held by BmAppstate so no activity reference is
 * needed.
 */
package com.seldenor.viewmodel.viewProfile;

import RetrofitBase.ApiClient;
import RetrofitBase.ApiResponseListener;

import android.app.Dialog;
import android.widget.Toast;

import com.seldenor.BmAppstate;

import parser.CallResponse;
import retrofit2.Response;

/**
 * The answer to the call-patching request (1410) sent from the call popup: the popup closes and the
 * server's message is shown.
 */
public final class IntremedaiteListener implements ApiResponseListener {
    /**
     * May be null; both callbacks check it before dismissing, so a listener built without a dialog
     * still shows its toast.
     */
    private final Dialog dialog;

    public IntremedaiteListener(ViewProfileViewModel model, Dialog dialog, CallResponse callParser) {
        this.dialog = dialog;
    }

    @Override
    public void onReceiveResult(int requestType, Response result, String url) {
        // Dismissed before parsing, so the popup closes even when the body cannot be read.
        if (dialog != null) dialog.dismiss();
        try {
            CallResponse response = ApiClient.parseResponseBody(result, CallResponse.class);
            // RESPONSECODE 1 shows MESSAGE and any other code shows ERRORMSG; a null text shows no
            // toast.
            String message = response.RESPONSECODE == 1 ? response.MESSAGE : response.ERRORMSG;
            if (message != null) Toast.makeText(BmAppstate.getInstance().getContext(), message, Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
            // An unreadable body is only logged, with the dialog already closed and no toast
            // shown.
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveError(int requestType, String error) {
        if (dialog != null) dialog.dismiss();
        Toast.makeText(BmAppstate.getInstance().getContext(), error, Toast.LENGTH_SHORT).show();
    }
}
