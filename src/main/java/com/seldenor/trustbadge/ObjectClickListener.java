/*
 * Stores an untyped target with a case index and, on click, hands the target and the view to one
 * of three static handlers: education badge upload, profile view click, or a view-model method.
 */
package com.seldenor.trustbadge;

import android.view.View;

import com.seldenor.view.viewProfile.ViewProfileNewFragment;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public final class ObjectClickListener implements View.OnClickListener {
    public final int caseIndex;
    public final Object target;

    public ObjectClickListener(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Because the target is a plain Object, its type is checked only by the cast in the chosen
        // branch, at click time.
        switch (this.caseIndex) {
            case 0:
                EducationBadgeFragment.onUploadClick((EducationBadgeFragment) this.target, view);
                return;
            case 1:
                ViewProfileNewFragment.onViewClick((ViewProfileNewFragment) this.target, view);
                return;
            default:
                ViewProfileViewModel.rmDetailOnClick65((ViewProfileViewModel) this.target, view);
                return;
        }
    }
}
