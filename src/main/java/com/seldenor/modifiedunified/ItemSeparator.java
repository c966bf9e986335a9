/*
 * Item decoration that reserves a fixed gap, in pixels, under every RecyclerView item, the last
 * one included.
 */
package com.seldenor.modifiedunified;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class ItemSeparator extends RecyclerView.ItemDecoration {

    private final int mVerticalSpaceHeight ;

    public ItemSeparator(int mVerticalSpaceHeight ) {
        this.mVerticalSpaceHeight = mVerticalSpaceHeight;
    }

    @Override
    public void getItemOffsets(@androidx.annotation.NonNull Rect outRect, @androidx.annotation.NonNull View view, @androidx.annotation.NonNull RecyclerView parent, @androidx.annotation.NonNull RecyclerView.State state) {
        // Only the bottom is set; RecyclerView zeroes the other sides before calling this.
        outRect.bottom = mVerticalSpaceHeight;
    }
}
