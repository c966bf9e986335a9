/*
 * Connects three text views of the unblock layout to a ViewProfileViewModel through click
 * listeners. The constructor maps four slots from binding tags, wraps source ids 1 to 3 in
 * OnClickListener objects and calls invalidateAll. executeBindings then attaches the wrappers when
 * the invalidate-all bit 0x2 is set. A click arrives in _internalCallbackOnClick, which reads
 * mSubunblkviewModel at that moment and passes the clicked view to its onClick, so swapping the
 * model needs no rebinding.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.generated.callback.OnClickListener;

public class VpSupUnblkLayBindingImpl extends VpSupUnblkLayBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // listeners
    private final android.view.View.OnClickListener mCallback166;
    private final android.view.View.OnClickListener mCallback167;
    private final android.view.View.OnClickListener mCallback165;

    static {
        sIncludes = null;
        // Null because no view in this layout is looked up by id; all four slots come from binding
        // tags.
        sViewsWithIds = null;
    }

    public VpSupUnblkLayBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the RelativeLayout container at index 0 and the three text views at 1 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private VpSupUnblkLayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.ivVpNo.setTag(null);
        this.tvSndMailSub.setTag(null);
        this.tvVpInnerlayIntUnblockSub.setTag(null);
        // The root container has its tag cleared but gets no listener; only the three text views
        // become clickable in executeBindings.
        this.vpSubiconsContainerUnblock.setTag(null);
        setRootTag(root);
        // listeners
        mCallback166 = new OnClickListener(this, 2);
        // Field suffixes and source ids differ: mCallback165 carries id 1, mCallback166 id 2 and
        // mCallback167 id 3.
        mCallback167 = new OnClickListener(this, 3);
        mCallback165 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so a pending 0x1 is dropped; executeBindings does
                // nothing for 0x1, so no update is lost.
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
        // 28 is the only variable id accepted, the same id the setter reports to
        // notifyPropertyChanged; any other id returns false.
        if (28 == variableId) {
            setSubunblkviewModel((com.seldenor.viewmodel.viewProfile.ViewProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubunblkviewModel(@Nullable com.seldenor.viewmodel.viewProfile.ViewProfileViewModel Viewmodel) {
        this.mSubunblkviewModel = Viewmodel;
        synchronized(this) {
            // Bit 0x1 marks the model change but executeBindings checks only 0x2: flags of 0x2
            // after construction become 0x3 here and the next pass attaches listeners, while a
            // later model change leaves 0x1 and attaches nothing.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the setters' lock so bits set during the updates below stay for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Source ids by view: tvSndMailSub 1, ivVpNo 2, tvVpInnerlayIntUnblockSub 3.
            this.ivVpNo.setOnClickListener(mCallback166);
            this.tvSndMailSub.setOnClickListener(mCallback165);
            this.tvVpInnerlayIntUnblockSub.setOnClickListener(mCallback167);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The three cases are identical, so the model tells clicks apart only by the view
        // argument; with no model set, a click does nothing.
        switch(sourceId) {
            case 1: {
                // The local copy makes the null check and the call use the same reference even if
                // the setter runs meanwhile.
                com.seldenor.viewmodel.viewProfile.ViewProfileViewModel subunblkviewModel = mSubunblkviewModel;
                // subunblkviewModel != null
                boolean subunblkviewModelJavaLangObjectNull = false;



                subunblkviewModelJavaLangObjectNull = (subunblkviewModel) != (null);
                if (subunblkviewModelJavaLangObjectNull) {




                    subunblkviewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                com.seldenor.viewmodel.viewProfile.ViewProfileViewModel subunblkviewModel = mSubunblkviewModel;
                // subunblkviewModel != null
                boolean subunblkviewModelJavaLangObjectNull = false;



                subunblkviewModelJavaLangObjectNull = (subunblkviewModel) != (null);
                if (subunblkviewModelJavaLangObjectNull) {




                    subunblkviewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                com.seldenor.viewmodel.viewProfile.ViewProfileViewModel subunblkviewModel = mSubunblkviewModel;
                // subunblkviewModel != null
                boolean subunblkviewModelJavaLangObjectNull = false;



                subunblkviewModelJavaLangObjectNull = (subunblkviewModel) != (null);
                if (subunblkviewModelJavaLangObjectNull) {




                    subunblkviewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
