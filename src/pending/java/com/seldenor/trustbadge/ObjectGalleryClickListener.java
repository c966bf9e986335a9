/*
 * Index 0 sends the click to the trust badge gallery's PDF upload handler; any other index calls u
 * on the stored object and ignores the clicked view.
 */
package com.seldenor.trustbadge;

import android.view.View;

public final class ObjectGalleryClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public ObjectGalleryClickListener(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.caseIndex) {
            case 0:
                TrustBadgeGallery.onUploadPdfClick((TrustBadgeGallery) this.target, view);
                return;
            default:
                ((com.google.android.material.textfield.l) this.target).u();
                return;
        }
    }
}
