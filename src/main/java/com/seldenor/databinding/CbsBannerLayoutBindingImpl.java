/*
 * Copies the PROMOCONTENTCTA text of the record's getCBSBANNER result into buttonTxt when the
 * record changes. setRowCBSData and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings then reads and clears those bits under the object lock and sets the text only
 * when either of the two bits was set.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seldenor.R;
import com.seldenor.model.api.entity.MailBoxRecord;

import parser.PromoResponse;

public class CbsBannerLayoutBindingImpl extends CbsBannerLayoutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array (profile image 2, identity message 3); slot 0
     * is the root and slot 1 the button text, which the constructor takes without an id entry.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new record and bit 2 a full redraw; executeBindings acts when either is set,
     * mask 3.
     */
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.mbProfileImage, 2);
        sparseIntArray.put(R.id.identity_message_txt, 3);
    }

    public CbsBannerLayoutBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String str = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Trace: after setRowCBSData on a freshly built binding the flags are 2 | 1 = 3, and 3 & 3
        // is non-zero, so the text is set; a null record, or one whose getCBSBANNER returns null,
        // sets the text to null.
        MailBoxRecord mailBoxRecord = this.mRowCBSData;
        if ((dirtyFlags & 3) != 0) {
            PromoResponse promoResponse = null;
            if (mailBoxRecord != null) {
                promoResponse = mailBoxRecord.getCBSBANNER();
            }
            if (promoResponse != null) {
                str = promoResponse.PROMOCONTENTCTA;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.buttonTxt, str);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, so the constructor's -1 becomes 2 before the first pass.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Returns false because no observable fields were registered; the super constructor got a
        // count of 0.
        return false;
    }

    @Override
    public void setRowCBSData(MailBoxRecord mailBoxRecord) {
        this.mRowCBSData = mailBoxRecord;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        // Only variable id 22 is handled; any other id returns false.
        if (22 != variableId) {
            return false;
        }
        setRowCBSData((MailBoxRecord) obj);
        return true;
    }

    private CbsBannerLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[1], (ConstraintLayout) bindings[0], (TextView) bindings[3], (CircleImageView) bindings[2]);
        this.mDirtyFlags = -1L;
        this.buttonTxt.setTag(null);
        this.cbsParentRow.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
