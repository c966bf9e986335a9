/*
 * Each click calls a static handler with the stored target cast to that handler's type.
 */
package com.seldenor.home;

import android.view.View;

import com.seldenor.view.viewProfile.VPPhotoPagerAdapter;

// One click listener shared by two screens; the index selects the handler.
public final class TaggedClickListener implements View.OnClickListener {
    public final int index;
    public final Object target;
    public TaggedClickListener(Object target, int index) { this.index = index; this.target = target; }
    @Override
    public final void onClick(View view) {
        switch (index) {
            case 0: DeleteProfileActivity.clearPhotosOnClick((DeleteProfileActivity) target, view); break;
            // Every index other than 0 lands here, so the target must then be a
            // VPPhotoPagerAdapter or the cast throws.
            default: VPPhotoPagerAdapter.onMemPhotoStatusClick((VPPhotoPagerAdapter) target, view); break;
        }
    }
}
