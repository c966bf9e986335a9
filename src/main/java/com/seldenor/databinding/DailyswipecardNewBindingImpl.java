/*
 * Implements the binding for R.layout.dailyswipecard_new by mapping each view id to a slot in an
 * array. It collects all the views from the inflated tree in one pass and hands them to the
 * abstract parent's constructor. The layout has no variables or observed fields, so the binding
 * lifecycle reduces to a dirty flag. The constructor marks the flag dirty and requests a rebind,
 * and executeBindings simply clears it. Every read and write of the flag is synchronized on this
 * instance.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.dailyswipe.SwipeStack;

public class DailyswipecardNewBindingImpl extends DailyswipecardNewBinding  {

    /**
     * Stays null, so mapBindings is told about no included layouts; the toolbar view is instead
     * found by id and bound in the constructor.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array; index 0 is reserved for the root,
        // so the mapped indices run from 1 to 27 and the array needs 28 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.dailyViewLay, 2);
        sViewsWithIds.put(R.id.dailySwipeLay, 3);
        sViewsWithIds.put(R.id.shadeOneCard, 4);
        sViewsWithIds.put(R.id.shadeTwoCard, 5);
        sViewsWithIds.put(R.id.swipeStack, 6);
        sViewsWithIds.put(R.id.dailyTimerCardLay, 7);
        sViewsWithIds.put(R.id.tvHr, 8);
        sViewsWithIds.put(R.id.tvHrLbl, 9);
        sViewsWithIds.put(R.id.tvDot1, 10);
        sViewsWithIds.put(R.id.tvMinute, 11);
        sViewsWithIds.put(R.id.tvMinuteLbl, 12);
        sViewsWithIds.put(R.id.tvDot2, 13);
        sViewsWithIds.put(R.id.tvSec, 14);
        sViewsWithIds.put(R.id.tvSecLbl, 15);
        sViewsWithIds.put(R.id.dlyThreeImgLay, 16);
        sViewsWithIds.put(R.id.userLeftImg, 17);
        sViewsWithIds.put(R.id.userRightImg, 18);
        sViewsWithIds.put(R.id.bigImage, 19);
        sViewsWithIds.put(R.id.dailyLikeSkipImg, 20);
        sViewsWithIds.put(R.id.dlyTwoImgLay, 21);
        sViewsWithIds.put(R.id.userFirstImg, 22);
        sViewsWithIds.put(R.id.userSecondImg, 23);
        sViewsWithIds.put(R.id.dailyContentTxt, 24);
        sViewsWithIds.put(R.id.dailyViewSkipTxt, 25);
        sViewsWithIds.put(R.id.dailyBottomBtnTxt, 26);
        sViewsWithIds.put(R.id.dailyProgressBar, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DailyswipecardNewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree from root and fills a 28-entry array, placing the root at 0
        // and each view whose id appears in sViewsWithIds at its mapped index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private DailyswipecardNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not index order; bigImage comes first
        // but sits at index 19, for example. The toolbar at index 1 is wrapped in its own binding,
        // or passed as null if no view was found there.
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[19]
            , (TextView) bindings[26]
            , (TextView) bindings[24]
            , (AppCompatImageView) bindings[20]
            , (ProgressBar) bindings[27]
            , (LinearLayout) bindings[3]
            , (CardView) bindings[7]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[25]
            , (RelativeLayout) bindings[16]
            , (RelativeLayout) bindings[21]
            , (View) bindings[4]
            , (RelativeLayout) bindings[5]
            , (SwipeStack) bindings[6]
            , bindings[1] != null ? RewardActivityToolbarBinding.bind((View) bindings[1]) : null
            , (TextView) bindings[10]
            , (TextView) bindings[13]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (CircleImageView) bindings[22]
            , (CircleImageView) bindings[17]
            , (CircleImageView) bindings[18]
            , (CircleImageView) bindings[23]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Runs before setRootTag, so the tag that setRootTag writes is not cleared afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, replacing the all-ones starting value; any non-zero value
                // counts as pending.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, once the flag is already set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // The layout has no variables, so the id and value are ignored and true is returned for
        // any input.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this never asks for
        // a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is bound from variables, so clearing the flag is the whole job;
            // hasPendingBindings then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
