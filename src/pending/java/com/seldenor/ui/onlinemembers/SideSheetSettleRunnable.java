/*
 * Runs one deferred task chosen by kind: kind 0 calls OnlineMembersActvity.requestOnlineUsers, and
 * any other kind advances a SideSheetSettleRunnable-style task held as a SideSheetBehavior.d.
 */
package com.seldenor.ui.onlinemembers;

import androidx.customview.widget.c;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSettleRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public SideSheetSettleRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                OnlineMembersActvity.requestOnlineUsers((OnlineMembersActvity) target);
                return;
            default:
                SideSheetBehavior.d settleTask = (SideSheetBehavior.d) target;
                // Cleared first, before any branch, so this flag is false whichever path below is
                // taken.
                settleTask.b = false;
                c dragHelper = settleTask.this$0.U;
                // When U is null or g() returns false, f(a) is called only if the behavior's T
                // equals 2, and the task ends; otherwise a(a) is called again with the same value.
                if (dragHelper == null || !dragHelper.g()) {
                    SideSheetBehavior behavior = settleTask.this$0;
                    if (behavior.T == 2) {
                        behavior.f(settleTask.a);
                    }
                    return;
                }
                settleTask.a(settleTask.a);
                return;
        }
    }
}
