/*
 * Binds a verification popup layout to a MobileVerificationPopup held as the action variable.
 * Three ObservableBoolean fields on that object show or hide groups of views, and every click is
 * sent to its VerifyAction method. Setters and observable callbacks only OR bits into mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits under the instance lock
 * and refreshes only the views whose bits are set. Observable changes come back through
 * onFieldChange as slots 0 to 2, the same slots registered with updateRegistration while binding.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.generated.callback.OnClickListener;

/**
 * Nine click listeners share this object as their target, so each click arrives at
 * _internalCallbackOnClick with the source id given when that listener was built.
 */
public class MobileverifyPopupBindingImpl extends MobileverifyPopupBinding implements OnClickListener.Listener {

    /**
     * Null because no included layouts need bindings of their own here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have an id but no binding expression, placed at slots 14 to 18 of the bindings
     * array so the constructor can hand them to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root LinearLayout from slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Each mCallback field's source id is its number minus 7, e.g. mCallback15 has id 8;
     * executeBindings attaches this one to callNow.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    /**
     * Bits 0 to 2 stand for the three observables, bit 3 for action and bit 4 for a full refresh,
     * as in the flag mapping below. Starting at -1 marks everything pending until the
     * constructor's invalidateAll narrows it to bit 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.edit_mobile, 14);
        sViewsWithIds.put(R.id.editmobile_hint, 15);
        sViewsWithIds.put(R.id.edit_mobileno, 16);
        sViewsWithIds.put(R.id.or_view, 17);
        sViewsWithIds.put(R.id.missedcall_hint, 18);
    }

    public MobileverifyPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 19-slot array: tagged views go in by the
        // index in their binding tag, and id-only views go in by their slot in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private MobileverifyPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the three updateRegistration calls in
        // executeBindings. A view of another type at any slot fails its cast with
        // ClassCastException.
        super(bindingComponent, root, 3
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[1]
                , (com.google.android.material.textfield.TextInputEditText) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.LinearLayout) bindings[14]
                , (com.google.android.material.textfield.TextInputEditText) bindings[16]
                , (com.google.android.material.textfield.TextInputLayout) bindings[15]
                , (android.widget.TextView) bindings[18]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.EditText) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[17]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[9]
                , (android.widget.LinearLayout) bindings[7]
                );
        // Drops the binding tags that mapBindings read to place these views; setRootTag below
        // stores this binding on the root view.
        this.callClose.setTag(null);
        this.callNow.setTag(null);
        this.displaymobile.setTag(null);
        this.editCountrycode.setTag(null);
        this.editDone.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.missedcallLayout.setTag(null);
        this.mobilePinno.setTag(null);
        this.mobileVerify.setTag(null);
        this.pinHint.setTag(null);
        this.resendPin.setTag(null);
        this.tapDone.setTag(null);
        this.verifyMissedcall.setTag(null);
        this.verifyoptions.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 8);
        mCallback13 = new OnClickListener(this, 6);
        mCallback11 = new OnClickListener(this, 4);
        mCallback8 = new OnClickListener(this, 1);
        mCallback16 = new OnClickListener(this, 9);
        mCallback14 = new OnClickListener(this, 7);
        mCallback12 = new OnClickListener(this, 5);
        mCallback10 = new OnClickListener(this, 3);
        mCallback9 = new OnClickListener(this, 2);
        // Schedules the first executeBindings, which attaches listeners and sets initial
        // visibility even before any action is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 4 is in every mask executeBindings tests
                // (0x19, 0x1a and 0x1c all contain 0x10), so it already covers any other pending
                // bit.
                mDirtyFlags = 16L;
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
        // Id 2 is the action variable, the same id setAction passes to notifyPropertyChanged; any
        // other id returns false. A value of the wrong type fails the cast.
        if (2 == variableId) {
            setAction((com.seldenor.home.MobileVerificationPopup) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAction(@Nullable com.seldenor.home.MobileVerificationPopup Action) {
        this.mAction = Action;
        synchronized(this) {
            // Bit 3 is in all three visibility masks, so a new action re-reads all three
            // observables and moves their registrations to the new object's fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that was given to updateRegistration; an unknown slot returns
        // false and nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeActionMissedcallVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeActionVerifyoptVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeActionVerifyVisibility((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionMissedcallVisibility(androidx.databinding.ObservableBoolean ActionMissedcallVisibility, int fieldId) {
        // Only fieldId 0, a change to the whole observable, marks bit 0; returning true makes the
        // base class schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionVerifyoptVisibility(androidx.databinding.ObservableBoolean ActionVerifyoptVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActionVerifyVisibility(androidx.databinding.ObservableBoolean ActionVerifyVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means changes that arrive while views are being
            // updated set fresh bits and cause another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int actionVerifyoptVisibility = 0;
        int actionVerifyVisibility = 0;
        int actionMissedcallVisibility = 0;
        // Read once, so all three blocks in this pass use the same action even if setAction runs
        // meanwhile.
        com.seldenor.home.MobileVerificationPopup action = mAction;

        if ((dirtyFlags & 0x1fL) != 0) {


                // Mask 0x19 is bits 0, 3 and 4: the missed-call observable changed, the action
                // changed, or a full refresh is pending.
                if ((dirtyFlags & 0x19L) != 0) {
                    // read Action.missedcall_visibility
                    androidx.databinding.ObservableBoolean ActionMissedcallVisibility = null;
                    if (action != null) {
                        ActionMissedcallVisibility = action.missedcall_visibility;
                    }

                    // Registers the current observable in slot 0 so that its later changes reach
                    // onFieldChange as local field 0.
                    updateRegistration(0, ActionMissedcallVisibility);
                    boolean ActionMissedcallVisibilityAndroidBooleanFalse = false;
                    // A null action or a null field reads as false and so gives GONE.
                    if (ActionMissedcallVisibility != null) {
                        ActionMissedcallVisibilityAndroidBooleanFalse = ActionMissedcallVisibility.get();
                    }
                    if((dirtyFlags & 0x19L) != 0) {
                        if(ActionMissedcallVisibilityAndroidBooleanFalse) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    // Example: with a new action whose missedcall_visibility is true, bit 3
                    // matches mask 0x19, the value reads true and missedcallLayout becomes
                    // VISIBLE.
                    actionMissedcallVisibility = ((ActionMissedcallVisibilityAndroidBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Same pattern for verifyopt_visibility in slot 1 with mask 0x1a (bits 1, 3 and
                // 4); it drives displaymobile, pinHint and verifyoptions.
                if ((dirtyFlags & 0x1aL) != 0) {
                    // read Action.verifyopt_visibility
                    androidx.databinding.ObservableBoolean ActionVerifyoptVisibility = null;
                    if (action != null) {
                        ActionVerifyoptVisibility = action.verifyopt_visibility;
                    }

                    updateRegistration(1, ActionVerifyoptVisibility);
                    boolean ActionVerifyoptVisibilityAndroidBooleanFalse = false;
                    if (ActionVerifyoptVisibility != null) {
                        ActionVerifyoptVisibilityAndroidBooleanFalse = ActionVerifyoptVisibility.get();
                    }
                    if((dirtyFlags & 0x1aL) != 0) {
                        if(ActionVerifyoptVisibilityAndroidBooleanFalse) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    actionVerifyoptVisibility = ((ActionVerifyoptVisibilityAndroidBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Same pattern for verify_visibility in slot 2 with mask 0x1c (bits 2, 3 and 4);
                // it drives mobilePinno and mobileVerify.
                if ((dirtyFlags & 0x1cL) != 0) {
                    // read Action.verify_visibility
                    androidx.databinding.ObservableBoolean ActionVerifyVisibility = null;
                    if (action != null) {
                        ActionVerifyVisibility = action.verify_visibility;
                    }

                    updateRegistration(2, ActionVerifyVisibility);
                    boolean ActionVerifyVisibilityAndroidBooleanFalse = false;
                    if (ActionVerifyVisibility != null) {
                        ActionVerifyVisibilityAndroidBooleanFalse = ActionVerifyVisibility.get();
                    }
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(ActionVerifyVisibilityAndroidBooleanFalse) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    actionVerifyVisibility = ((ActionVerifyVisibilityAndroidBooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }
        // Listeners are attached only on a full refresh. They are final and read mAction when
        // clicked, so a new action needs no reattachment.
        if ((dirtyFlags & 0x10L) != 0) {

            this.callClose.setOnClickListener(mCallback14);
            this.callNow.setOnClickListener(mCallback15);
            this.displaymobile.setOnClickListener(mCallback8);
            this.editCountrycode.setOnClickListener(mCallback9);
            this.editDone.setOnClickListener(mCallback10);
            this.mobileVerify.setOnClickListener(mCallback11);
            this.resendPin.setOnClickListener(mCallback12);
            this.tapDone.setOnClickListener(mCallback16);
            this.verifyMissedcall.setOnClickListener(mCallback13);
        }
        // Each write uses the same mask that computed its value, so a view's visibility is set
        // only in a pass where that value was read.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.displaymobile.setVisibility(actionVerifyoptVisibility);
            this.pinHint.setVisibility(actionVerifyoptVisibility);
            this.verifyoptions.setVisibility(actionVerifyoptVisibility);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.missedcallLayout.setVisibility(actionMissedcallVisibility);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.mobilePinno.setVisibility(actionVerifyVisibility);
            this.mobileVerify.setVisibility(actionVerifyVisibility);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All nine source ids run the same code, so the clicked view passed to VerifyAction is the
        // only thing that tells the buttons apart.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9: {
                com.seldenor.home.MobileVerificationPopup action = mAction;
                // action != null
                boolean actionJavaLangObjectNull = false;


                actionJavaLangObjectNull = (action) != (null);
                // With no action set, a click does nothing.
                if (actionJavaLangObjectNull) {


                    action.VerifyAction(callbackArg_0);
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): action.missedcall_visibility
        flag 1 (0x2L): action.verifyopt_visibility
        flag 2 (0x4L): action.verify_visibility
        flag 3 (0x8L): action
        flag 4 (0x10L): null
    flag mapping end*/
}
