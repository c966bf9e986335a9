/*
 * Concrete binding that fills the base class's view fields and wires the save text to the view
 * model. Construction runs mapBindings with the id and include tables to fill a 25-slot array,
 * passes the slots to the superclass, and then invalidates everything so the first executeBindings
 * attaches the click listener. Changes set bits in mDirtyFlags while holding the instance lock.
 * executeBindings takes a snapshot of the flags, clears them, and rebinds the included error
 * layout. A click on editSave returns through _internalCallbackOnClick, which forwards it to the
 * current view model.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seldenor.R;
import com.seldenor.generated.callback.OnClickListener;
import com.seldenor.viewmodel.privacy.PrivacyTabViewModel;

public class PrivacyTabFragmentBindingImpl extends PrivacyTabFragmentBinding implements OnClickListener.Listener {
    /**
     * Declares one include: under the view in slot 1, slot 3 receives the try_again_screen
     * binding.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its array slot. Slots 0 to 3 are absent because they hold the root, the
     * include's parent, editSave and the include itself.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor with callback id 1.
     */
    private final View.OnClickListener mCallback337;
    /**
     * Bit 0x1 marks an errorLayout change, 0x2 a new view model and 0x4 a full invalidation. The
     * field starts at -1, with every bit set, until the constructor's invalidateAll sets it to 4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(25)).setIncludes(1, new String[]{"try_again_screen"}, new int[]{3}, new int[]{R.layout.try_again_screen});
        (sViewsWithIds = new SparseIntArray()).put(R.id.content_layout, 4);
        PrivacyTabFragmentBindingImpl.sViewsWithIds.put(R.id.privacy_heading, 5);
        PrivacyTabFragmentBindingImpl.sViewsWithIds.put(R.id.llMyPrivacy, 6);
        PrivacyTabFragmentBindingImpl.sViewsWithIds.put(R.id.voip_call_lay, 7);
        PrivacyTabFragmentBindingImpl.sViewsWithIds.put(R.id.call_patching_num_txt, 8);
        PrivacyTabFragmentBindingImpl.sViewsWithIds.put(R.id.latest_version_txt, 9);
        PrivacyTabFragmentBindingImpl.sViewsWithIds.put(R.id.spinner_lay, 10);
        PrivacyTabFragmentBindingImpl.sViewsWithIds.put(R.id.device_spinner, 11);
        PrivacyTabFragmentBindingImpl.sViewsWithIds.put(R.id.select_device_lay, 12);
        PrivacyTabFragmentBindingImpl.sViewsWithIds.put(R.id.select_device_txt, 13);
        PrivacyTabFragmentBindingImpl.sViewsWithIds.put(R.id.vertical_line, 14);
        PrivacyTabFragmentBindingImpl.sViewsWithIds.put(R.id.change_txt, 15);
        PrivacyTabFragmentBindingImpl.sViewsWithIds.put(R.id.instruction_txt, 16);
        PrivacyTabFragmentBindingImpl.sViewsWithIds.put(R.id.know_more, 17);
        PrivacyTabFragmentBindingImpl.sViewsWithIds.put(R.id.viewMoreTxtView, 18);
        PrivacyTabFragmentBindingImpl.sViewsWithIds.put(R.id.privacy_radio_group, 19);
        PrivacyTabFragmentBindingImpl.sViewsWithIds.put(R.id.privacy_button_layout, 20);
        PrivacyTabFragmentBindingImpl.sViewsWithIds.put(R.id.progress_layout, 21);
        PrivacyTabFragmentBindingImpl.sViewsWithIds.put(R.id.add_layout, 22);
        PrivacyTabFragmentBindingImpl.sViewsWithIds.put(R.id.add_content, 23);
        PrivacyTabFragmentBindingImpl.sViewsWithIds.put(R.id.add_cta, 24);
    }

    public PrivacyTabFragmentBindingImpl(final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, PrivacyTabFragmentBindingImpl.sIncludes, PrivacyTabFragmentBindingImpl.sViewsWithIds));
    }

    private PrivacyTabFragmentBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Each slot is cast by its position to match the superclass parameter order; for example,
        // slot 2 becomes editSave and slot 3 becomes errorLayout. The local field count of 1
        // covers errorLayout, which is local field 0.
        super(bindingComponent, root, 1, (TextView)bindings[23], (TextView)bindings[24], (LinearLayout)bindings[22], (TextView)bindings[8], (TextView)bindings[15], (RelativeLayout)bindings[4], (Spinner)bindings[11], (TextView)bindings[2], (TryAgainScreenBinding)bindings[3], (TextView)bindings[16], (TextView)bindings[17], (TextView)bindings[9], (LinearLayout)bindings[6], (RelativeLayout)bindings[20], (TextView)bindings[5], (RadioGroup)bindings[19], (ProgressBar)bindings[21], (RelativeLayout)bindings[12], (TextView)bindings[13], (RelativeLayout)bindings[10], (View)bindings[14], (AppCompatTextView)bindings[18], (LinearLayout)bindings[7]);
        this.editSave.setTag(null);
        // Links errorLayout as a child binding of this one, so that changes to it reach
        // onFieldChange as local field 0.
        this.setContainedBinding(this.errorLayout);
        (this.mboundView0 = (ScrollView)bindings[0]).setTag(null);
        (this.mboundView1 = (RelativeLayout)bindings[1]).setTag(null);
        // Stores this binding on the root view so that a later bind(view) finds it.
        this.setRootTag(root);
        this.mCallback337 = new OnClickListener(this, 1);
        // This call gives the first executeBindings the 0x4 bit, which attaches the click
        // listener.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending bits with the single full-invalidation bit rather
            // than ORing into them.
            this.mDirtyFlags = 4L;
        }
        this.errorLayout.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true if either this binding or the included error layout still has work
            // queued.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.errorLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Only variable id 32 is handled. Any other id leaves state unchanged and returns false,
        // so the caller knows the variable does not belong to this binding.
        if (32 == variableId) {
            this.setViewModel((PrivacyTabViewModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(final PrivacyTabViewModel viewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        // Observers are told about the change first, and then requestRebind schedules
        // executeBindings.
        this.notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(final LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included layout observes with the same lifecycle.
        this.errorLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // Only local field 0, which is errorLayout, is observed.
        switch (localFieldId) {
            case 0: {
                return this.onChangeErrorLayout((TryAgainScreenBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeErrorLayout(final TryAgainScreenBinding object, final int n) {
        // Only field id 0 sets bit 0x1 and returns true. Any other id returns false, and no dirty
        // bit is set for it.
        switch (n) {
            case 0: {
                synchronized (this) {
                    this.mDirtyFlags |= 0x1L;
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Copying and clearing under the lock means any change that arrives during the rest of
            // this method sets fresh bits, which a later pass picks up.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The listener is attached only when bit 0x4 is set, for example with flags 0x4 or 0x6. A
        // lone setViewModel (flags 0x2) skips this step, which causes no trouble because the
        // callback reads mViewModel at click time.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.editSave.setOnClickListener(this.mCallback337);
        }
        // Runs the included layout's pending bindings inside this same pass.
        ViewDataBinding.executeBindingsOn(this.errorLayout);
    }

    @Override
    public final void _internalCallbackOnClick(final int n, final View view) {
        // The field is read once into a local, so the null check and the call see the same view
        // model. A click before setViewModel, or after the view model is set to null, does
        // nothing, and the callback id n is not checked.
        final PrivacyTabViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.onSaveClick();
        }
    }
}
