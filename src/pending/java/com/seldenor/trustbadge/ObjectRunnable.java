/*
 * Runnable that, when run, either loads attachments on the stored PDF activity (index 0) or calls
 * a on the stored object for any other index.
 */
package com.seldenor.trustbadge;

import com.soltefen.mobile.B.a;

public final class ObjectRunnable implements Runnable {
    public final int caseIndex;
    public final Object target;

    public ObjectRunnable(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.caseIndex) {
            case 0:
                PdfActivity.loadAttachments((PdfActivity) this.target);
                return;
            default:
                ((a) this.target).a();
                return;
        }
    }
}
