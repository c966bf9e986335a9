/*
 * Forwards a view action to an AddHobbiesCallback; it must first be set with setHobbiesCallback,
 * as a null callback throws.
 */
package com.seldenor.viewmodel.adddetail;

import android.view.View;

public class AddHobbiessViewModel {

    private AddHobbiesCallback callback;

    public void AddHobbiesActions(View view) {
        callback.setHobbiesdetail(view);
    }

    public void setHobbiesCallback(AddHobbiesCallback callback) {
        this.callback = callback;
    }

    public interface AddHobbiesCallback {
        void setHobbiesdetail(View view);
    }
}
