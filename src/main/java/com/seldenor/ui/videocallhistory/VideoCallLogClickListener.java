/*
 * Routes clicks to one of two fragments chosen by kind: kind 0 goes to
 * EditReceiveVideoCallLogFragment.onViewClick, any other kind to
 * MatchesFragment.onLoadMatchesRespFirstClick.
 */
package com.seldenor.ui.videocallhistory;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.seldenor.view.matches.MatchesFragment;

public final class VideoCallLogClickListener implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public VideoCallLogClickListener(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                EditReceiveVideoCallLogFragment.onViewClick((EditReceiveVideoCallLogFragment) fragment, view);
                return;
            default:
                // This handler takes the view first and the fragment second, the reverse of the
                // kind 0 call.
                MatchesFragment.onLoadMatchesRespFirstClick(view, (MatchesFragment) fragment);
                return;
        }
    }
}
