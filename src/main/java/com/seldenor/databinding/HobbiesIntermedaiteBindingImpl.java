/*
 * Binds a hobbies screen that holds two included layouts, a progress bar and a try-again screen,
 * and sends clicks on its close and submit buttons to the view model's onClick. The constructor
 * maps the layout into a 9-slot bindings array, passes the typed views to the superclass,
 * registers the two included bindings as children and calls invalidateAll. executeBindings copies
 * and clears mDirtyFlags under a lock, attaches both click listeners only when bit 0x2 is set, and
 * then runs the children. Setting the view model marks bit 0x1, but binding never reads the view
 * model; it is read only at click time.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class HobbiesIntermedaiteBindingImpl extends HobbiesIntermedaiteBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    /**
     * Both included layouts sit inside slot 1, the RelativeLayout passed as bindings[1], and their
     * bindings land in slots 4 and 5.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(
            1, new String[] {"progress_bar", "try_again_screen"},
            new int[] {4, 5},
            new int[] {R.layout.progress_bar, R.layout.try_again_screen});
        // Views that have an id but no binding expression go to slots 6, 7 and 8, so mapBindings
        // can place them in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.heading_txt, 6);
        sViewsWithIds.put(R.id.imgIcon, 7);
        sViewsWithIds.put(R.id.hobbiesRecycleView, 8);
    }
    // included layouts
    private final com.seldenor.databinding.ProgressBarBinding mboundView1;
    /**
     * Each invalidate, pending check, lifecycle owner and execute call made on this binding is
     * forwarded to both child bindings.
     */
    private final com.seldenor.databinding.TryAgainScreenBinding mboundView11;
    // click callbacks
    private final android.view.View.OnClickListener mCallback3;
    /**
     * mCallback3 reports source id 1 and mCallback4 reports source id 2 back to
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback4;

    public HobbiesIntermedaiteBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills slots by index: 0 is the root scroll view, 1 to 3
        // are tagged views, 4 and 5 are included bindings, and 6 to 8 are views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HobbiesIntermedaiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        this.SubmitBtn.setTag(null);
        this.closeBtn.setTag(null);
        this.hobbi.setTag(null);
        this.hobbiesScrollview.setTag(null);
        this.mboundView1 = (com.seldenor.databinding.ProgressBarBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.mboundView11 = (com.seldenor.databinding.TryAgainScreenBinding) bindings[5];
        setContainedBinding(this.mboundView11);
        // setRootTag stores this instance on root so that the binding can later be found from the
        // view.
        setRootTag(root);
        // listeners
        mCallback3 = new com.seldenor.generated.callback.OnClickListener(this, 1);
        mCallback4 = new com.seldenor.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces the initial all-ones value and
                // any 0x1 bit with just 0x2.
                mDirtyFlags = 0x2L;
        }
        mboundView1.invalidateAll();
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child bindings are checked after the lock on this object has been released.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 33 is accepted, and any other id returns false. A value of the wrong
        // type fails the cast with ClassCastException.
        if (33 == variableId) {
            setViewmodel((com.seldenor.viewmodel.adddetail.HobbiesIntemediateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.seldenor.viewmodel.adddetail.HobbiesIntemediateViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // source 1 is the close button, source 2 the submit button
        if (sourceId == 1 || sourceId == 2) {
            // The field is copied to a local so the null check and the call see the same object. A
            // click before any view model is set does nothing.
            com.seldenor.viewmodel.adddetail.HobbiesIntemediateViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                viewmodel.onClick(callbackArg_0);
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes made during binding
            // leave new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // After construction the flags are 0x2, so 0x2 & 0x2 is non-zero and both listeners
        // attach. After setViewmodel alone the flags are 0x1, 0x1 & 0x2 is 0, and the listeners
        // are left as they were.
        if ((dirtyFlags & 0x2L) != 0) {
                this.SubmitBtn.setOnClickListener(mCallback4);
                this.closeBtn.setOnClickListener(mCallback3);
        }
        ViewDataBinding.executeBindingsOn(mboundView1);
        ViewDataBinding.executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
