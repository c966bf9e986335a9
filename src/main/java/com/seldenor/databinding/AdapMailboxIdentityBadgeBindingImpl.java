/*
 * Binds one MailBoxRecord to a badge row. Four TextViews get the record's button, name, action-tag
 * and action-heading strings, while the profile image and time views are only held as references.
 * setRowData stores the record and sets dirty bit 0x1, invalidateAll sets bit 0x2, and both
 * request a rebind. executeBindings then copies and clears the flags and writes the strings into
 * the views whenever either bit is set. Flag reads and writes in the methods sit inside
 * synchronized(this), so a flag set during a binding pass is kept for the next pass.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class AdapMailboxIdentityBadgeBindingImpl extends AdapMailboxIdentityBadgeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views found by id are listed here. Each value is the view's slot in the bindings
        // array, so 5 and 6 must match the indices cast in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mbProfileImage, 5);
        sViewsWithIds.put(R.id.identity_badge_time, 6);
    }

    public AdapMailboxIdentityBadgeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are seven slots: index 0 is the root, 1 to 4 are the views found through binding
        // tags in the layout, and 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AdapMailboxIdentityBadgeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (Util.CircleImageView) bindings[5]
            );
        // The four text views were found through their layout tags, and those tags are cleared
        // once the views are captured.
        this.buttonTxt.setTag(null);
        this.domainNameTxt.setTag(null);
        this.identityActionTag.setTag(null);
        this.identityMessageTxt.setTag(null);
        this.identityParentRow.setTag(null);
        setRootTag(root);
        // Starts with every expression stale, so the first rebind fills all four texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them in, because bit 0x2 alone already
                // satisfies the 0x3 mask in executeBindings, so a pending 0x1 adds nothing.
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
        // Only variable id 23, the same id that setRowData announces, is accepted. Any other id
        // returns false and leaves the binding untouched.
        if (23 == variableId) {
            setRowData((com.seldenor.model.api.entity.MailBoxRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowData(@Nullable com.seldenor.model.api.entity.MailBoxRecord RowData) {
        // The field is written outside the lock; the flag set just after it is what makes the next
        // executeBindings pass read the new record.
        this.mRowData = RowData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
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
            // Snapshot and reset happen in one locked step. A setRowData that lands after this
            // point sets the bit again and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rowDataCOMACTIONHEADING = null;
        java.lang.String rowDataNAME = null;
        java.lang.String rowDataCOMACTIONTAG = null;
        java.lang.String rowDataBUTTON = null;
        com.seldenor.model.api.entity.MailBoxRecord RowData = mRowData;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null record leaves all four strings null, so the views get null text rather
                // than keeping the previous row's values. Example: after invalidateAll the flags
                // are 0x2, 0x2 & 0x3 is 2, and every text is rewritten even if no record was ever
                // set.
                if (RowData != null) {
                    // read RowData.COMACTIONHEADING
                    rowDataCOMACTIONHEADING = RowData.getCOMACTIONHEADING();
                    // read RowData.NAME
                    rowDataNAME = RowData.getNAME();
                    // read RowData.COMACTIONTAG
                    rowDataCOMACTIONTAG = RowData.getCOMACTIONTAG();
                    // read RowData.BUTTON
                    rowDataBUTTON = RowData.getBUTTON();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonTxt, rowDataBUTTON);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.domainNameTxt, rowDataNAME);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identityActionTag, rowDataCOMACTIONTAG);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.identityMessageTxt, rowDataCOMACTIONHEADING);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowData
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
