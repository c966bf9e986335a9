/*
 * Forwards a click either to the ID badge fragment's close handler (index 0) or to the
 * call-history activity's back handler (any other index), with the stored object cast to the
 * matching type.
 */
package com.seldenor.trustbadge;

import android.view.View;

import com.seldenor.ui.videocallhistory.CallHistoryLogActivity;

public final class ObjectDispatchClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public ObjectDispatchClickListener(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                IdBadgeFragment.onCloseClick((IdBadgeFragment) this.target, view);
                return;
            default:
                CallHistoryLogActivity.invokeBackClick((CallHistoryLogActivity) this.target, view);
                return;
        }
    }
}
