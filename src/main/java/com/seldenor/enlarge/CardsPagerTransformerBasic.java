package com.seldenor.enlarge;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Card paging: the page in the centre is raised and full height, its neighbours sink and shrink
 * towards smallerScale as they move away.
 */
public class CardsPagerTransformerBasic implements ViewPager.PageTransformer {
    private final int baseElevation;
    private final int raisingElevation;
    private final float smallerScale;

    public CardsPagerTransformerBasic(int baseElevation, int raisingElevation, float smallerScale) {
        this.baseElevation = baseElevation;
        this.raisingElevation = raisingElevation;
        this.smallerScale = smallerScale;
    }

    @Override
    public void transformPage(View page, float position) {
        float away = Math.min(Math.abs(position), 1f);
        page.setElevation(baseElevation + (1f - away) * raisingElevation);
        page.setScaleY(1f - (1f - smallerScale) * away);
    }
}
