/*
 * Concrete binding for adap_mailbox_row. It locates the thirty views once, then keeps two of them
 * in step with the bound MailBoxRecord. setItemBinding and invalidateAll set dirty bits and
 * request a rebind. executeBindings takes the bits, reads COMACTIONTAG and isSelected from the
 * record, writes the tag into mbStatusTxt, and shows or hides mbTickImg. Every other view is only
 * held as a reference for adapter code to fill. In the methods, the shared dirty flags are read
 * and written under the object's own lock.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class AdapMailboxRowBindingImpl extends AdapMailboxRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Values are slots in the bindings array. They run 3 to 29 because slot 0 is the root, and
        // slots 1 and 2 are the status text and tick image, which are found through layout tags
        // rather than ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cnslRMView, 3);
        sViewsWithIds.put(R.id.tvAssistedTitle, 4);
        sViewsWithIds.put(R.id.ivAssistedLogo, 5);
        sViewsWithIds.put(R.id.mbChildParentLay, 6);
        sViewsWithIds.put(R.id.mbVerifyTag, 7);
        sViewsWithIds.put(R.id.mbSecondTag, 8);
        sViewsWithIds.put(R.id.mbProfileImage, 9);
        sViewsWithIds.put(R.id.tvPrimeLbl, 10);
        sViewsWithIds.put(R.id.mbNameLay, 11);
        sViewsWithIds.put(R.id.mbNameTxt, 12);
        sViewsWithIds.put(R.id.mbBlockDelTxt, 13);
        sViewsWithIds.put(R.id.mbMatriIDTxt, 14);
        sViewsWithIds.put(R.id.mbContentLay, 15);
        sViewsWithIds.put(R.id.mbDateTxt, 16);
        sViewsWithIds.put(R.id.mbDateSepartorLine, 17);
        sViewsWithIds.put(R.id.mbSeenImg, 18);
        sViewsWithIds.put(R.id.mbSeenTxt, 19);
        sViewsWithIds.put(R.id.mbMessageTxt, 20);
        sViewsWithIds.put(R.id.mbComHeadingTxt, 21);
        sViewsWithIds.put(R.id.mbBottomBtnLay, 22);
        sViewsWithIds.put(R.id.mbPendingSecondaryAction, 23);
        sViewsWithIds.put(R.id.mbPendingPrimaryAction, 24);
        sViewsWithIds.put(R.id.mbSecondaryAction, 25);
        sViewsWithIds.put(R.id.mbPrimaryAction, 26);
        sViewsWithIds.put(R.id.mbMoreConTxt, 27);
        sViewsWithIds.put(R.id.tvRMContact, 28);
        sViewsWithIds.put(R.id.mbUnBlock, 29);
    }

    public AdapMailboxRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are thirty slots: the root, two tagged views, and the twenty-seven ids listed
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private AdapMailboxRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the base constructor's parameter order. bindings[0], the root,
        // goes into the mbParentLay slot, and bindings[1] and [2] go into mbStatusTxt and
        // mbTickImg.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (Util.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (Util.CircleImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
            );
        // Only the root and the two bound views carried layout tags, so only those tags are
        // cleared.
        this.mbParentLay.setTag(null);
        this.mbStatusTxt.setTag(null);
        this.mbTickImg.setTag(null);
        setRootTag(root);
        // Marks everything stale, so the first pass sets both the status text and the tick
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 16 is handled, which is the id setItemBinding also sends to
        // notifyPropertyChanged. Any other id reports false.
        if (16 == variableId) {
            setItemBinding((com.seldenor.model.api.entity.MailBoxRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemBinding(@Nullable com.seldenor.model.api.entity.MailBoxRecord ItemBinding) {
        // The record is stored before the bit is set, so the pass triggered by requestRebind sees
        // the new value.
        this.mItemBinding = ItemBinding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and then zeroes the flags under the lock. A setter that runs afterwards sets
            // bit 0x1 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemBindingCOMACTIONTAG = null;
        com.seldenor.model.api.entity.MailBoxRecord itemBinding = mItemBinding;
        boolean itemBindingIsSelected = false;
        int itemBindingIsSelectedViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null record the tag stays null and isSelected stays false, so the status
                // text is cleared and the tick is hidden.
                if (itemBinding != null) {
                    // read itemBinding.COMACTIONTAG
                    itemBindingCOMACTIONTAG = itemBinding.getCOMACTIONTAG();
                    // read itemBinding.isSelected
                    itemBindingIsSelected = itemBinding.isSelected();
                }
            // Bits 0x4 and 0x8 record which side of the isSelected choice was taken. They are set
            // only on the local copy, never on mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBindingIsSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // read itemBinding.isSelected ? View.VISIBLE : View.GONE
            itemBindingIsSelectedViewVISIBLEViewGONE = ((itemBindingIsSelected) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same 0x3 mask as above, so views change only when the record was set or
        // everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mbStatusTxt, itemBindingCOMACTIONTAG);
            this.mbTickImg.setVisibility(itemBindingIsSelectedViewVISIBLEViewGONE);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemBinding
        flag 1 (0x2L): invalidate all
        flag 2 (0x4L): itemBinding.isSelected ? View.VISIBLE : View.GONE
        flag 3 (0x8L): itemBinding.isSelected ? View.VISIBLE : View.GONE
    flag mapping end*/
}
