/*
 * Abstract base that keeps a CardSliderLayoutManager for subclasses reporting the active card
 * position and top view and updating views.
 */
package com.seldenor.cardview.cardslider;

import android.view.View;

abstract class ViewUpdater {

    final CardSliderLayoutManager lm;

    public ViewUpdater(CardSliderLayoutManager lm) {
        this.lm = lm;
    }

    public abstract void updateView();

    public abstract int getActiveCardPosition();

    public abstract View getTopView();

    public void onLayoutManagerInitialized() {

    }

}
