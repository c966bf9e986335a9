/*
 * Captures a view model and a call response so that, when the voice dialog fires, the static
 * ViewProfileViewModel.requestCallPatching runs with that pair and the dialog.
 */
package com.seldenor.viewmodel.viewProfile;

import Util.VoiceCallback;

import android.app.Dialog;

import java.io.UnsupportedEncodingException;

import parser.CallResponse;

public final class ViewProfileVoiceCallback implements VoiceCallback {
    public final ViewProfileViewModel viewModel;

    public final CallResponse callResponse;

    public ViewProfileVoiceCallback(ViewProfileViewModel viewProfileViewModel, CallResponse callResponse) {
        this.viewModel = viewProfileViewModel;
        this.callResponse = callResponse;
    }

    /**
     * Any UnsupportedEncodingException thrown by requestCallPatching propagates to whoever invokes
     * this callback.
     */
    @Override
    public final void voiceCallBack(Dialog dialog) throws UnsupportedEncodingException {
        ViewProfileViewModel.requestCallPatching(this.viewModel, dialog, this.callResponse);
    }
}
