/*
 * classId 0 sends the click to LoginFragment.onLoginClick; any other value sends it to
 * VideoTrimActivity.onRecordClick, with target cast to the chosen handler's type.
 */
package com.seldenor.revamplogin;

import android.view.View;

import com.seldenor.videoprofile.VideoTrimActivity;

public final class LoginOrVideoTrimClickListener implements View.OnClickListener {
    public final int classId;
    public final Object target;

    /**
     * A LoginFragment must come with 0; any other id needs a VideoTrimActivity.
     */
    public LoginOrVideoTrimClickListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                LoginFragment.onLoginClick((LoginFragment) this.target, view);
                return;
            default:
                VideoTrimActivity.onRecordClick((VideoTrimActivity) this.target, view);
                return;
        }
    }
}
