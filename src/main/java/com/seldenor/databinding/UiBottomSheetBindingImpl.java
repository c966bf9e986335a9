/*
 * Concrete binding for ui_bottom_sheet. It fills a 20-slot array with the layout's views, attaches
 * four click listeners, and forwards their clicks to the MailBoxFragment stored as clickAction, if
 * one is set. A long of dirty bits, guarded by synchronizing on this, records pending work:
 * invalidateAll and setClickAction set bits and request a rebind, and executeBindings takes the
 * bits and clears them. Listeners are attached only when the 0x2 bit is set, and the handler is
 * read at click time, so replacing it needs no reattachment.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

public class UiBottomSheetBindingImpl extends UiBottomSheetBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 5 to 19 of the bindings array; slots 0 to 4 are not looked up by
        // id here, and the constructor resets those five views' tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cnslMailboxParent, 5);
        sViewsWithIds.put(R.id.mbSelectItemLay, 6);
        sViewsWithIds.put(R.id.mbSelectCountTxt, 7);
        sViewsWithIds.put(R.id.mbListHeader, 8);
        sViewsWithIds.put(R.id.mbTopLine, 9);
        sViewsWithIds.put(R.id.mbCountTxt, 10);
        sViewsWithIds.put(R.id.mbChipHorizontalLay, 11);
        sViewsWithIds.put(R.id.mbChipRecyclerView, 12);
        sViewsWithIds.put(R.id.mbFilterImg, 13);
        sViewsWithIds.put(R.id.mbFilterDotImg, 14);
        sViewsWithIds.put(R.id.mbTryAgainLay, 15);
        sViewsWithIds.put(R.id.mbErrorImg, 16);
        sViewsWithIds.put(R.id.mbErrorTxt, 17);
        sViewsWithIds.put(R.id.mbTryAgainBtn, 18);
        sViewsWithIds.put(R.id.mbRecyclerView, 19);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback152;
    /**
     * Each listener carries a source id from 1 to 4 and calls back into _internalCallbackOnClick;
     * all four are created once and reused on every rebind.
     */
    private final android.view.View.OnClickListener mCallback150;
    private final android.view.View.OnClickListener mCallback153;
    private final android.view.View.OnClickListener mCallback151;

    public UiBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings searches the root hierarchy and fills 20 slots, covering indexes 0 to 19
        // that the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private UiBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds; for example, bindings[5] is the view with id
        // cnslMailboxParent. A local field count of 0 matches onFieldChange, which handles
        // nothing.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.Button) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            );
        this.insideID.setTag(null);
        this.mbBackIcon.setTag(null);
        this.mbDeleteTxt.setTag(null);
        this.mbMarkRead.setTag(null);
        this.mbSelectAllTxt.setTag(null);
        setRootTag(root);
        // listeners
        mCallback152 = new com.seldenor.generated.callback.OnClickListener(this, 3);
        mCallback150 = new com.seldenor.generated.callback.OnClickListener(this, 1);
        mCallback153 = new com.seldenor.generated.callback.OnClickListener(this, 4);
        mCallback151 = new com.seldenor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 4 is accepted. A value of another type makes the cast throw
        // ClassCastException, and any other id returns false with no change.
        if (4 == variableId) {
            setClickAction((com.seldenor.view.mailbox.MailBoxFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickAction(@Nullable com.seldenor.view.mailbox.MailBoxFragment ClickAction) {
        // The field is set before the dirty bit and the notification, so observers of id 4 and the
        // next rebind see the new handler.
        this.mClickAction = ClickAction;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears the flags inside the lock, so bits set by another thread mid-pass stay
        // pending for the next pass. Example: after construction the flags are 0x2, so 0x2 & 0x2
        // is nonzero and all four listeners are set; after only setClickAction the flags are 0x1,
        // so 0x1 & 0x2 is 0 and nothing is rewired.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mbBackIcon.setOnClickListener(mCallback150);
            this.mbDeleteTxt.setOnClickListener(mCallback153);
            this.mbMarkRead.setOnClickListener(mCallback152);
            this.mbSelectAllTxt.setOnClickListener(mCallback151);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4: {
                // The handler current at click time is used, and a null handler makes the click a
                // no-op. All four sources share this path, so the fragment can tell them apart
                // only by the View it receives.
                com.seldenor.view.mailbox.MailBoxFragment clickAction = mClickAction;
                // clickAction != null
                boolean clickActionJavaLangObjectNull = false;

                clickActionJavaLangObjectNull = (clickAction) != (null);
                if (clickActionJavaLangObjectNull) {

                    clickAction.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickAction
        flag 1 (0x2L): null
    flag mapping end*/
}
