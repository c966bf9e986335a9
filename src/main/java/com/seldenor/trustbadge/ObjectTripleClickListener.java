/*
 * Chooses among the ID badge preview handler, the call-history edit handler and the matches
 * first-time handler by case index, passing each the stored object cast to its type plus the
 * clicked view.
 */
package com.seldenor.trustbadge;

import android.view.View;

import com.seldenor.ui.videocallhistory.CallHistoryLogActivity;
import com.seldenor.view.matches.MatchesFragment;

public final class ObjectTripleClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public ObjectTripleClickListener(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                IdBadgeFragment.onPreviewClick((IdBadgeFragment) this.target, view);
                return;
            case 1:
                CallHistoryLogActivity.invokeEditClick((CallHistoryLogActivity) this.target, view);
                return;
            default:
                // Argument order here is view first, then fragment.
                MatchesFragment.callMatchesFirstTimeHandler(view, (MatchesFragment) this.target);
                return;
        }
    }
}
