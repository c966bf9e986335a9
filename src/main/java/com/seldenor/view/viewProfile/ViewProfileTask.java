/*
 * Chooses its action by taskType: 0 passes the target, which must be a ViewProfileNewFragment, to
 * runPendingTask; 1 passes it, as a ViewProfileViewModel, to setEIUndo2; any other value does
 * nothing. A target of the wrong type fails with ClassCastException when run.
 */
package com.seldenor.view.viewProfile;

import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public final class ViewProfileTask implements Runnable {
    public final int taskType;
    public final Object target;

    public ViewProfileTask(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskType;
        if (i != 0) {
            if (i != 1) {
                return;
            }
            ViewProfileViewModel.setEIUndo2((ViewProfileViewModel) this.target);
            return;
        }
        ViewProfileNewFragment.runPendingTask((ViewProfileNewFragment) this.target);
    }
}
