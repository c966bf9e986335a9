/*
 * Forwards LiveData results to a fragment chosen by kind: kind 0 passes a DeviceListResponse to
 * EditReceiveVideoCallLogFragment.onDeviceListResult, and any other kind passes a SuccessResponse
 * to MailBoxFragment.onMarkViewedResult.
 */
package com.seldenor.ui.videocallhistory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.seldenor.view.mailbox.MailBoxFragment;

import parser.DeviceListResponse;
import parser.SuccessResponse;

public final class VideoCallLogFragmentObserver implements Observer {
    public final int kind;
    public final Fragment fragment;

    public VideoCallLogFragmentObserver(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The stored fragment is cast per branch, so a kind that does not match the fragment's
        // class fails with ClassCastException on the first emission.
        switch (kind) {
            case 0:
                EditReceiveVideoCallLogFragment.onDeviceListResult((EditReceiveVideoCallLogFragment) fragment, (DeviceListResponse) obj);
                return;
            default:
                MailBoxFragment.onMarkViewedResult((MailBoxFragment) fragment, (SuccessResponse) obj);
                return;
        }
    }
}
