/*
 * Forwards NestedScrollView scroll changes to ViewProfileNewFragment.handleScrollChange for the
 * fragment given at construction. The new and old X and Y offsets keep the platform's order, and
 * the class body implements only this callback.
 */
package com.seldenor.view.viewProfile;

import androidx.core.widget.NestedScrollView;

import com.google.android.exoplayer2.a0;

public final class ViewProfileScrollListener implements NestedScrollView.OnScrollChangeListener, a0.e {
    public final Object fragment;

    public ViewProfileScrollListener(Object obj) {
        this.fragment = obj;
    }

    @Override // androidx.core.widget.NestedScrollView.OnScrollChangeListener
    public final void onScrollChange(NestedScrollView nestedScrollView, int i, int i2, int i3, int i4) {
        ViewProfileNewFragment.handleScrollChange((ViewProfileNewFragment) this.fragment, nestedScrollView, i, i2, i3, i4);
    }
}
