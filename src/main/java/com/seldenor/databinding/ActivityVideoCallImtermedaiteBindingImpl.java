/*
 * Wires the intermediate video-call layout: it places the layout views into a bindings array,
 * clears their tags and sets one click listener on chOnlineMembersHolder that forwards to the
 * current view model. A dirty-flag word coordinates the work. Setters and invalidateAll set bits
 * under a lock, requestRebind schedules a pass, and executeBindings takes and clears the bits
 * before acting. The callback reads mVideoviewmodel at click time, so a new model needs no view
 * changes.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.generated.callback.OnClickListener;
import com.seldenor.viewmodel.videoCall.VideoCallViewModel;

public class ActivityVideoCallImtermedaiteBindingImpl extends ActivityVideoCallImtermedaiteBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; slots 0 and 1 are absent because those views
     * are found through their tags.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ch_profile_bg_civ, 2);
        sViewsWithIds.put(R.id.ch_profile_civ, 3);
        sViewsWithIds.put(R.id.memberName, 4);
        sViewsWithIds.put(R.id.upgradeMessage, 5);
        sViewsWithIds.put(R.id.ch_online_members_tv, 6);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback17;

    public ActivityVideoCallImtermedaiteBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size, slots 0 to 6, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVideoCallImtermedaiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (Util.CircleImageView) bindings[2]
            , (Util.CircleImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.chOnlineMembersHolder.setTag(null);
        this.freememPopLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new OnClickListener(this, 1);
        // variable change requires a ui re-render to reflect updated value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 means invalidate all; it overwrites any pending bits, including the all-ones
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
        // Only id 31 is accepted; any other id leaves the binding unchanged and returns false.
        if (31 == variableId) {
            setVideoviewmodel((VideoCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVideoviewmodel(VideoCallViewModel Videoviewmodel) {
        this.mVideoviewmodel = Videoviewmodel;
        synchronized(this) {
            // Sets only bit 0x1, which executeBindings never tests, so a new model changes no
            // views; clicks still reach it because the callback reads the field on each click.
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
            // Reading and clearing the bits in one locked step puts a setter that runs during this
            // pass into the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        // After the constructor's invalidateAll, dirtyFlags is 0x2 and the listener is attached; a
        // later pass with only 0x1 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // android:onClick
            this.chOnlineMembersHolder.setOnClickListener(mCallback17);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int mSourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        VideoCallViewModel videoviewmodel = mVideoviewmodel;
        // videoviewmodel != null
        boolean videoviewmodelJavaLangObjectNull = false;

        // A click that comes before any model is set, or after the model is set to null, does
        // nothing.
        videoviewmodelJavaLangObjectNull = (videoviewmodel) != (null);
        if (videoviewmodelJavaLangObjectNull) {

            videoviewmodel.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoviewmodel
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
