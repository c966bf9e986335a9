/*
 * Implements the ei_accept_undo binding by mapping the inflated views into one array, routing
 * clicks on myEiUndo and myPmUndo to the view model, and tracking pending work with a dirty-flag
 * word. The constructor maps the views, clears their tags, creates two click callbacks and calls
 * invalidateAll. executeBindings later attaches the listeners. Clicks read mEiviewModel at click
 * time, so changing the model needs no rebinding of the listeners.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.generated.callback.OnClickListener;
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public class EiAcceptUndoBindingImpl extends EiAcceptUndoBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns fixed array slots 3 to 7 to views found by id; mapBindings fills slots 0 to 2
        // (root, myEiUndo, myPmUndo) through the layout's binding tags, for 8 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.my_ei_result, 3);
        sViewsWithIds.put(R.id.toast_divider, 4);
        sViewsWithIds.put(R.id.my_req_undo, 5);
        sViewsWithIds.put(R.id.View_undo, 6);
        sViewsWithIds.put(R.id.Mail_undo, 7);
    }
    /**
     * Source id 1 (myEiUndo) and source id 2 (myPmUndo) select the case in
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback39;
    private final android.view.View.OnClickListener mCallback40;
    // 0x1: eiviewModel changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public EiAcceptUndoBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private EiAcceptUndoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the base constructor. For example, slot 7 holds Mail_undo
        // (MailUndo) and slot 4 holds toast_divider, which is why toastDivider is typed as a plain
        // View.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Clearing the tags used during mapping keeps them from being seen again when this root is
        // bound later; the root then receives its own binding tag.
        this.eiAcceptUndo.setTag(null);
        this.myEiUndo.setTag(null);
        this.myPmUndo.setTag(null);
        setRootTag(root);
        mCallback39 = new OnClickListener(this, 1);
        mCallback40 = new OnClickListener(this, 2);
        // Runs last, after both callbacks exist, because executeBindings attaches them when bit
        // 0x2 is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since bit 0x2 already makes executeBindings do all of
                // its work.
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
        // Id 11 is the only variable this binding accepts; any other id returns false and changes
        // nothing.
        if (11 == variableId) {
            setEiviewModel((ViewProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEiviewModel(ViewProfileViewModel eiviewModel) {
        // The field is written before the flag is raised, so a rebind that sees 0x1 also sees the
        // new model.
        this.mEiviewModel = eiviewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Reports property 11 as changed to registered callbacks before requesting a rebind.
        notifyPropertyChanged(11);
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
            // Reading and clearing the flags together inside the lock means any change made during
            // this pass raises new flags for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2 attaches the listeners. With dirtyFlags 0x1 alone (model changed), nothing
        // runs here, since the callbacks look up the model when clicked.
        if ((dirtyFlags & 0x2L) != 0) {
            this.myEiUndo.setOnClickListener(mCallback39);
            this.myPmUndo.setOnClickListener(mCallback40);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                boolean viewModelJavaLangObjectNull1 = false;
                ViewProfileViewModel viewModel1 = mEiviewModel;
                // A null model means the click is ignored rather than throwing; both cases pass
                // the clicked view to the same onClick method.
                viewModelJavaLangObjectNull1 = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull1) {
                    viewModel1.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                boolean viewModelJavaLangObjectNull2 = false;
                ViewProfileViewModel viewModel2 = mEiviewModel;
                viewModelJavaLangObjectNull2 = (viewModel2) != (null);
                if (viewModelJavaLangObjectNull2) {
                    viewModel2.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
