/*
 * Concrete binding for fragment_choose_elite_packages. The constructor has mapBindings fill an
 * eleven-slot array, with slot 0 holding the root RelativeLayout and slots 1 to 10 the views
 * listed in sViewsWithIds. It hands those views to the parent in the parent's parameter order and
 * marks itself dirty. No expressions are bound, so executeBindings only clears the single dirty
 * bit that invalidateAll sets and hasPendingBindings reads.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class FragmentChooseElitePackagesBindingImpl extends FragmentChooseElitePackagesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array; for example, R.id.paycta_name goes to
        // slot 10, which the constructor casts to AppCompatTextView for payctaName.
        sViewsWithIds.put(R.id.payment_title, 1);
        sViewsWithIds.put(R.id.highlightleft, 2);
        sViewsWithIds.put(R.id.pkg_name, 3);
        sViewsWithIds.put(R.id.highlightright, 4);
        sViewsWithIds.put(R.id.recomment_img, 5);
        sViewsWithIds.put(R.id.pkg_sel_benifits, 6);
        sViewsWithIds.put(R.id.classic_packages_benifits_drawable, 7);
        sViewsWithIds.put(R.id.calssic_benifits_details, 8);
        sViewsWithIds.put(R.id.subscribe, 9);
        sViewsWithIds.put(R.id.paycta_name, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentChooseElitePackagesBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the root slot plus the ten ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentChooseElitePackagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot numbers jump around: bindings[8]
        // becomes calssicBenifitsDetails, while bindings[1] becomes paymentTitle.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            , (AppCompatTextView) bindings[10]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[6]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[9]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones starting value; requestRebind then schedules
                // executeBindings to reset it to 0.
                mDirtyFlags = 0x1L;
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

    /**
     * Ignores both arguments, stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
