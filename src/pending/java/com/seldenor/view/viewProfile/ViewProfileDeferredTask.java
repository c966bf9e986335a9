/*
 * Chooses its action by taskType: 0 hands the target, as a ViewProfileNewFragment, to
 * runDeferredTask, and any other value runs a one-time step on the target cast to b.d.
 */
package com.seldenor.view.viewProfile;

import com.google.android.exoplayer2.drm.b;
import com.google.android.exoplayer2.drm.f;

public final class ViewProfileDeferredTask implements Runnable {
    public final int taskType;
    public final Object target;

    public ViewProfileDeferredTask(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskType;
        // Once O is true, later runs return at once; otherwise b is called on N with M when N is
        // non-null, the entry is removed from its outer object's n, and O is set last.
        if (i != 0) {
            b.d entry = (b.d) this.target;
            if (entry.O) {
                return;
            }
            f handle = entry.N;
            if (handle != null) {
                handle.b(entry.M);
            }
            entry.this$0.n.remove(entry);
            entry.O = true;
            return;
        }
        ViewProfileNewFragment.runDeferredTask((ViewProfileNewFragment) this.target);
    }
}
