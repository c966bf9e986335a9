/*
 * Wires the video-call notification layout: it places views into a bindings array, clears their
 * tags, and attaches click listeners to closeBtn and SubmitBtn that forward to the current view
 * model. Setters and invalidateAll set dirty bits under a lock and then call requestRebind.
 * executeBindings takes and clears those bits and attaches the listeners only after a full
 * invalidation. Each callback reads mVideoviewmodel when the click happens, so replacing the model
 * needs no new views or listeners.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.generated.callback.OnClickListener;
import com.seldenor.viewmodel.videoCall.VideoCallNotificationViewModel;

public class ActivityVideoCallNotificationBindingImpl extends ActivityVideoCallNotificationBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds only slots 3 to 6; slots 0 to 2, the root ScrollView, closeBtn and SubmitBtn, are
     * located by their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.videoIntermediateLayout, 3);
        sViewsWithIds.put(R.id.videocallheader, 4);
        sViewsWithIds.put(R.id.videocallsubtitle, 5);
        sViewsWithIds.put(R.id.benifitsRecycleView, 6);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback6;

    public ActivityVideoCallNotificationBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array length, covering slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCallNotificationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.SubmitBtn.setTag(null);
        this.closeBtn.setTag(null);
        // The root ScrollView has no public field, so it is kept here and its tag is cleared like
        // the other tagged views.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        // The second argument is the source id passed back to _internalCallbackOnClick: 1 for
        // closeBtn, 2 for SubmitBtn.
        mCallback6 = new OnClickListener(this, 2);
        // variable change requires a ui re-render to reflect updated value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means invalidate all and replaces any pending bits, including the all-ones
            // start value.
            mDirtyFlags = 2;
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
        // Only id 31 is accepted; for any other id nothing is stored and false is returned.
        if (31 == variableId) {
            setVideoviewmodel((VideoCallNotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoviewmodel(VideoCallNotificationViewModel Videoviewmodel) {
        this.mVideoviewmodel = Videoviewmodel;
        synchronized(this) {
            // Sets bit 0x1, which executeBindings never tests, so a model change alone attaches
            // nothing; the callbacks still see the new model because they read the field on each
            // click.
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(31);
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing the bits together under the lock means a setter that races with
            // this pass is kept for the next pass.
            mDirtyFlags = 0;
        }
        // True on the first pass, since the constructor leaves dirtyFlags at 0x2, and after any
        // later invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
            // android:onClick
            this.SubmitBtn.setOnClickListener(mCallback6);
            // android:onClick
            this.closeBtn.setOnClickListener(mCallback5);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int mSourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // videoviewmodel
        VideoCallNotificationViewModel videoviewmodel = mVideoviewmodel;
        // Both cases call the same onClick, so the model tells the two buttons apart by the View
        // argument; with no model set, either click is ignored.
        switch(mSourceId) {
            case 1: {
                // videoviewmodel != null
                boolean videoviewmodelJavaLangObjectNull = false;

                videoviewmodelJavaLangObjectNull = (videoviewmodel) != (null);
                if (videoviewmodelJavaLangObjectNull) {

                    videoviewmodel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // videoviewmodel != null
                boolean videoviewmodelJavaLangObjectNull = false;

                videoviewmodelJavaLangObjectNull = (videoviewmodel) != (null);
                if (videoviewmodelJavaLangObjectNull) {

                    videoviewmodel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoviewmodel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
