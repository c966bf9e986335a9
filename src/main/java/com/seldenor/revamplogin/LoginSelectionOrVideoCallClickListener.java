/*
 * classId 0 routes the click to LoginSelectionFragment.onRegisterClick; any other value passes
 * target as a Dialog to VideoCallImtermedaite.cancelDialog.
 */
package com.seldenor.revamplogin;

import android.app.Dialog;
import android.view.View;

import com.seldenor.view.videoCall.VideoCallImtermedaite;

public final class LoginSelectionOrVideoCallClickListener implements View.OnClickListener {
    public final int classId;
    /**
     * Typed as View.OnCreateContextMenuListener because both Fragment and Dialog implement that
     * interface, so either kind of target fits this one field.
     */
    public final View.OnCreateContextMenuListener target;

    public LoginSelectionOrVideoCallClickListener(View.OnCreateContextMenuListener onCreateContextMenuListener, int i) {
        this.classId = i;
        this.target = onCreateContextMenuListener;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                LoginSelectionFragment.onRegisterClick((LoginSelectionFragment) this.target, view);
                return;
            default:
                VideoCallImtermedaite.cancelDialog((Dialog) this.target, view);
                return;
        }
    }
}
