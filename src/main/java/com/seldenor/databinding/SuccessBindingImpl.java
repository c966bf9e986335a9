/*
 * Concrete binding for the success layout. Two static tables drive construction: sIncludes places
 * the progress_bar include in slot 2, and sViewsWithIds maps every other view ID to a slot from 1
 * to 26. ViewDataBinding.mapBindings walks the view tree and fills a 27-slot array, which the
 * private constructor unpacks by index into the parent's fields. mDirtyFlags records pending work.
 * The layout binds no variables, so executeBindings only clears the flags and forwards to the
 * nested progress-bar binding.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seldenor.R;

public class SuccessBindingImpl
extends SuccessBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts;
        sIncludes = includedLayouts = new ViewDataBinding.IncludedLayouts(27);
        // Declared on slot 0, the root, and stored in slot 2 inflated from progress_bar, so
        // mapBindings puts a ProgressBarBinding there instead of a plain view.
        includedLayouts.setIncludes(0, new String[]{"progress_bar"}, new int[]{2}, new int[]{R.layout.progress_bar});
        SparseIntArray sparseIntArray;
        sViewsWithIds = sparseIntArray = new SparseIntArray();
        // The toolbar sits in slot 1 as a plain view, because it is not listed in sIncludes; the
        // constructor wraps it with MyToolbarBinding.bind.
        sparseIntArray.put(R.id.toolbar, 1);
        sparseIntArray.put(R.id.combo_pack_success_lay, 3);
        sparseIntArray.put(R.id.combo_main_content, 4);
        sparseIntArray.put(R.id.combo_benefits_content, 5);
        sparseIntArray.put(R.id.combo_add_match_lay, 6);
        sparseIntArray.put(R.id.continue_to_app, 7);
        sparseIntArray.put(R.id.payment_success_lay, 8);
        sparseIntArray.put(R.id.package_describe, 9);
        sparseIntArray.put(R.id.mem_type, 10);
        sparseIntArray.put(R.id.mem_type_value, 11);
        sparseIntArray.put(R.id.validity, 12);
        sparseIntArray.put(R.id.validity1, 13);
        sparseIntArray.put(R.id.validityvalue, 14);
        sparseIntArray.put(R.id.line_sep, 15);
        sparseIntArray.put(R.id.tum_eligible, 16);
        sparseIntArray.put(R.id.percentage_show, 17);
        sparseIntArray.put(R.id.benifit_con_2, 18);
        sparseIntArray.put(R.id.line_sep1, 19);
        sparseIntArray.put(R.id.Membership_title, 20);
        sparseIntArray.put(R.id.tvTitle, 21);
        sparseIntArray.put(R.id.classic_benifits, 22);
        sparseIntArray.put(R.id.classic_packages_benifits_drawable, 23);
        sparseIntArray.put(R.id.calssic_benifits_details, 24);
        sparseIntArray.put(R.id.dont_miss_txt, 25);
        sparseIntArray.put(R.id.go_matching_profiles, 26);
    }

    public SuccessBindingImpl(DataBindingComponent bindingComponent, @NonNull View view) {
        // The count 27 covers slots 0 to 26: slot 0 for the root, slot 2 for the include, and
        // slots 1 and 3 to 26 from the ID table.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, sIncludes, sViewsWithIds));
    }

    private SuccessBindingImpl(DataBindingComponent bindingComponent, View view, Object[] objectArray) {
        // Arguments follow the parent constructor's parameter order, not slot order, so slot 20
        // comes first as MembershipTitle. Slot 1 becomes a MyToolbarBinding only if it was found,
        // and null is passed otherwise. localFieldCount 1 reserves local field 0 for the
        // progress-bar binding.
        super(bindingComponent, view, 1, (TextView)objectArray[20], (TextView)objectArray[18], (LinearLayout)objectArray[24], (LinearLayout)objectArray[22], (LinearLayout)objectArray[23], (TextView)objectArray[6], (TextView)objectArray[5], (TextView)objectArray[4], (ScrollView)objectArray[3], (TextView)objectArray[7], (TextView)objectArray[25], (TextView)objectArray[26], (View)objectArray[15], (View)objectArray[19], (TextView)objectArray[10], (TextView)objectArray[11], (LinearLayout)objectArray[9], (ScrollView)objectArray[8], (ProgressBarBinding)objectArray[2], (ImageView)objectArray[17], objectArray[1] != null ? MyToolbarBinding.bind((View)objectArray[1]) : null, (RelativeLayout)objectArray[16], (TextView)objectArray[21], (TextView)objectArray[12], (TextView)objectArray[13], (TextView)objectArray[14]);
        // -1L sets every bit, so everything counts as dirty; invalidateAll at the end of the
        // constructor then replaces this with 2L.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout)objectArray[0];
        this.mboundView0.setTag(null);
        // Links the nested binding to this one, so it is executed and invalidated from here.
        this.setContainedBinding(this.paymentSuccessProgressbar);
        this.setRootTag(view);
        this.invalidateAll();
    }

    private boolean onChangePaymentSuccessProgressbar(ProgressBarBinding progressBarBinding, int fieldId) {
        // Only fieldId 0 marks bit 1L dirty and returns true; other field IDs are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the nested work runs, so a change that
            // arrives meanwhile sets a fresh bit and is not lost.
            this.mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.paymentSuccessProgressbar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending if any own bit is set; otherwise the answer comes from the nested binding.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return this.paymentSuccessProgressbar.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 2L is the bit above the progress-bar bit 1L, so after this call the flags read 2,
            // not -1.
            this.mDirtyFlags = 2L;
        }
        this.paymentSuccessProgressbar.invalidateAll();
        // Runs after the nested binding is invalidated, so the scheduled pass finds both dirty.
        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the progress-bar binding, is the only one observed.
        if (localFieldId != 0) {
            return false;
        }
        return this.onChangePaymentSuccessProgressbar((ProgressBarBinding)object, fieldId);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner, so its observations follow the same lifecycle.
        this.paymentSuccessProgressbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object object) {
        // Accepts every variableId and ignores object; nothing is stored.
        return true;
    }
}
