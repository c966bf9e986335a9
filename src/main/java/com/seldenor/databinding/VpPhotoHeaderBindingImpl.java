/*
 * Concrete binding for vp_photo_header. It finds the root and five child views, passes them to the
 * abstract parent, and tracks pending rebind work in a single flag word. The public constructor
 * fills a six-slot array through mapBindings. The private constructor casts each slot into the
 * parent's fields and then marks a rebind as pending. executeBindings writes to no view. As a
 * result, a view model passed in through setViewModel or setVariable is stored but changes nothing
 * on screen.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public class VpPhotoHeaderBindingImpl extends VpPhotoHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child id to its slot in the bindings array, leaving slot 0 for the root. For
     * example, R.id.pager maps to 2, so bindings[2] is cast to ViewPager and becomes the pager
     * field.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.temp_vp_profileImg, 1);
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.vpIndicatorLayout, 3);
        sViewsWithIds.put(R.id.pagerPageIndicator, 4);
        sViewsWithIds.put(R.id.indicator, 5);
    }

    public VpPhotoHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are the root plus the five ids above. A null sIncludes means no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private VpPhotoHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (com.chahinem.pageindicator.PageIndicator) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            );
        // Clears the root's tag after mapBindings has read it. setRootTag then records this
        // binding on the root view so the binding can be found from that view.
        this.vpFullProfDetails.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the scheduled rebind sees a complete binding.
        // It also replaces the all-ones starting flags with 0x2.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted. Any other id leaves the binding untouched and returns
        // false, telling the caller the variable was not taken.
        if (32 == variableId) {
            setViewModel((ViewProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(ViewProfileViewModel ViewModel) {
        // Stores the reference only. No flag is set and no rebind is requested.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so no field change
        // ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole rebind, and nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
    /**
     * Any nonzero value makes hasPendingBindings report true. Reads and writes go through the
     * instance lock so a set and a clear do not interleave.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
