/*
 * Deferred action chosen by classId: 0 calls LoginViaOtpFragment.clearEmailField, 1 calls
 * DiscoverActivity.setSheetHeightForStarFeature, and any other value calls
 * ContactFilterNew.update2, each with target cast to that type.
 */
package com.seldenor.revamplogin;

import com.seldenor.ui.discover.DiscoverActivity;
import com.seldenor.view.contactfilters.ContactFilterNew;

public final class RoutingRunnable implements Runnable {
    public final int classId;
    public final Object target;

    public RoutingRunnable(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // A target whose type does not match classId throws ClassCastException when run.
        switch (this.classId) {
            case 0:
                LoginViaOtpFragment.clearEmailField((LoginViaOtpFragment) this.target);
                return;
            case 1:
                DiscoverActivity.setSheetHeightForStarFeature((DiscoverActivity) this.target);
                return;
            default:
                ContactFilterNew.update2((ContactFilterNew) this.target);
                return;
        }
    }
}
