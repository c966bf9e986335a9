/*
 * Turns the activity_video_trim view tree into the typed fields of its parent binding. It uses a
 * fixed id-to-slot table and a bindings array of 19 entries, with slot 0 as the root LinearLayout.
 * There are no variables, listeners or expressions. The dirty-flag word only records a full
 * invalidation, and executeBindings clears it without touching any view, so the binding does
 * nothing after construction except expose the views.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class ActivityVideoTrimBindingImpl extends ActivityVideoTrimBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives every view that has an id a slot from 1 to 18; slot 0 is left for the root, which is
     * found by its tag.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.trimLayout, 1);
        sViewsWithIds.put(R.id.trimBtn, 2);
        sViewsWithIds.put(R.id.videoViewWrapper, 3);
        sViewsWithIds.put(R.id.exoPlayer, 4);
        sViewsWithIds.put(R.id.playBtn, 5);
        sViewsWithIds.put(R.id.trimDurAndSizeTxt, 6);
        sViewsWithIds.put(R.id.trimDurRangeTxt, 7);
        sViewsWithIds.put(R.id.timelineView, 8);
        sViewsWithIds.put(R.id.llActions, 9);
        sViewsWithIds.put(R.id.ivGallery, 10);
        sViewsWithIds.put(R.id.ivUpload, 11);
        sViewsWithIds.put(R.id.ivRecord, 12);
        sViewsWithIds.put(R.id.pbLoader, 13);
        sViewsWithIds.put(R.id.successLayout, 14);
        sViewsWithIds.put(R.id.ivClose, 15);
        sViewsWithIds.put(R.id.ivPlay, 16);
        sViewsWithIds.put(R.id.tvContent1, 17);
        sViewsWithIds.put(R.id.tvContent2, 18);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityVideoTrimBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 entries hold slots 0 to 18, one more than the highest index in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityVideoTrimBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not the slot order. For
        // example, ivClose comes second but is read from slot 15.
        super(bindingComponent, root, 0
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (org.telegram.messenger.CustomVideoTimelinePlayView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.widget.FrameLayout) bindings[3]
            );
        // The root LinearLayout has no public field, so it is kept here; clearing its tag removes
        // the marker used to find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // variable change requires a ui re-render to reflect updated value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag, so hasPendingBindings is true from construction until the
            // first executeBindings.
            mDirtyFlags = 1;
        }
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
        // No variable is declared, yet this returns true for every id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable fields were registered.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag ends the pending state; there are no view updates to apply.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
