/*
 * Runs one deferred task chosen by kind: kind 0 calls
 * MyChatActivity.ContinuousScroll.loadNextChats on the target, and any other kind works on a j
 * instance.
 */
package com.seldenor.ui.myChats;

import com.seldenor.upgrade.TextColorHelper;
import com.google.android.exoplayer2.analytics.j;

public final class ChatTaskRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ChatTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                MyChatActivity.ContinuousScroll.loadNextChats((MyChatActivity) target);
                return;
            default:
                // Calls O with the result of J(), the value 1028 and a new TextColorHelper, then
                // calls d on the collector's R field, in that order.
                j collector = (j) target;
                collector.O(collector.J(), 1028, new TextColorHelper());
                collector.R.d();
                return;
        }
    }
}
