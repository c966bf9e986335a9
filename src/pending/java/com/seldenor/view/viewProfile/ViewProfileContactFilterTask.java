/*
 * Chooses its action by taskType: 0 hands the target to ViewProfileNewFragment.runQueuedTask, and
 * any other value, not just 1, hands it to ContactFilterNewViewModel.invokeCallSubcasteGothra, so
 * the target's type must match the branch taken.
 */
package com.seldenor.view.viewProfile;

import com.seldenor.viewmodel.contactfilters.ContactFilterNewViewModel;

public final class ViewProfileContactFilterTask implements Runnable {
    public final int taskType;
    public final Object target;

    public ViewProfileContactFilterTask(Object obj, int i) {
        this.taskType = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.taskType;
        if (i != 0) {
            ContactFilterNewViewModel.invokeCallSubcasteGothra((ContactFilterNewViewModel) this.target);
        } else {
            ViewProfileNewFragment.runQueuedTask((ViewProfileNewFragment) this.target);
        }
    }
}
