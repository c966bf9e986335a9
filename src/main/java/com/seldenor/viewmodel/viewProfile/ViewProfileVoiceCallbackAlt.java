/*
 * Captures a view model and a call response so that, when the voice dialog fires,
 * ViewProfileViewModel.submitCallAnalytics runs with that pair and the dialog. Unlike the
 * call-patching callback, it declares no checked exception.
 */
package com.seldenor.viewmodel.viewProfile;

import Util.VoiceCallback;

import android.app.Dialog;

import parser.CallResponse;

public final class ViewProfileVoiceCallbackAlt implements VoiceCallback {
    public final CallResponse callResponse;

    public final ViewProfileViewModel viewModel;

    public ViewProfileVoiceCallbackAlt(ViewProfileViewModel viewProfileViewModel, CallResponse callResponse) {
        this.callResponse = callResponse;
        this.viewModel = viewProfileViewModel;
    }

    @Override
    public final void voiceCallBack(Dialog dialog) {
        ViewProfileViewModel.submitCallAnalytics(this.viewModel, dialog, this.callResponse);
    }
}
