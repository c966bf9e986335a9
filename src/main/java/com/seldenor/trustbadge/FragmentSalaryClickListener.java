/*
 * Dispatches a click either to the salary badge fragment's gallery opener (index 0) or to the
 * call-log edit fragment's save handler (any other index), casting the stored fragment to
 * whichever type the index names.
 */
package com.seldenor.trustbadge;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.seldenor.ui.videocallhistory.EditReceiveVideoCallLogFragment;

public final class FragmentSalaryClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Fragment target;

    /**
     * Both values are final, so using the listener with another screen requires a new instance.
     */
    public FragmentSalaryClickListener(Fragment fragment, int i) {
        this.caseIndex = i;
        this.target = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                SalaryBadgeFragment.openGallery((SalaryBadgeFragment) this.target, view);
                return;
            default:
                EditReceiveVideoCallLogFragment.onSaveClick((EditReceiveVideoCallLogFragment) this.target, view);
                return;
        }
    }
}
