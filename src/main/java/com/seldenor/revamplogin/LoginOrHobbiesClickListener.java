/*
 * Sends a click to LoginFragment.onRegisterClick when classId is 0, and to
 * AddHobbiesPopUpActivity.handleSubmitClick for any other value, casting target to the matching
 * type.
 */
package com.seldenor.revamplogin;

import android.view.View;

import com.seldenor.ui.addhobbies.AddHobbiesPopUpActivity;

public final class LoginOrHobbiesClickListener implements View.OnClickListener {
    public final int classId;
    public final Object target;

    /**
     * target and classId must be paired: a LoginFragment with 0, and an AddHobbiesPopUpActivity
     * otherwise.
     */
    public LoginOrHobbiesClickListener(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.classId) {
            case 0:
                LoginFragment.onRegisterClick((LoginFragment) this.target, view);
                return;
            default:
                AddHobbiesPopUpActivity.handleSubmitClick((AddHobbiesPopUpActivity) this.target, view);
                return;
        }
    }
}
