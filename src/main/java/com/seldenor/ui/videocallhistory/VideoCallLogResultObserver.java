/*
 * Forwards LiveData results to a fragment chosen by kind: kind 0 passes a CommonResponse to
 * EditReceiveVideoCallLogFragment.onCommonResponse, and any other kind passes a PromoResponse to
 * MailBoxFragment.handleLiveData2.
 */
package com.seldenor.ui.videocallhistory;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.seldenor.view.mailbox.MailBoxFragment;

import parser.CommonResponse;
import parser.PromoResponse;

public final class VideoCallLogResultObserver implements Observer {
    public final int kind;
    public final Fragment fragment;

    public VideoCallLogResultObserver(Fragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The fields are read into locals once; both are final, so this gives the same result as
        // reading them in each branch.
        int i = this.kind;
        Fragment host = this.fragment;
        switch (i) {
            case 0:
                EditReceiveVideoCallLogFragment.onCommonResponse((EditReceiveVideoCallLogFragment) host, (CommonResponse) obj);
                return;
            default:
                MailBoxFragment.handleLiveData2((MailBoxFragment) host, (PromoResponse) obj);
                return;
        }
    }
}
