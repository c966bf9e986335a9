/*
 * Connects the enable-more-alerts screen's layout to one variable of type EnableMoreAlertsBinding.
 * The constructor maps the inflated view tree into typed fields, creates six click callbacks
 * numbered 1 to 6, and marks everything dirty. The first executeBindings pass, reached through
 * invalidateAll and requestRebind, attaches those callbacks to the six radio buttons. A click
 * arrives in _internalCallbackOnClick, which reads the variable as it is at that moment and passes
 * the clicked view to ChangeEIPMNotification. Setting the variable only raises a dirty bit,
 * because nothing is bound from it until a click happens.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.seldenor.R;

public class ActivityEnableMoreAlertsBindingImpl extends ActivityEnableMoreAlertsBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 7 to 22 of the 23-entry bindings array; slots 0 to 6 (the root
        // and the six radio buttons) are not listed here and are found through their layout tags,
        // which the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.view0, 8);
        sViewsWithIds.put(R.id.morealerthead, 9);
        sViewsWithIds.put(R.id.EITitle, 10);
        sViewsWithIds.put(R.id.EITitleSub, 11);
        sViewsWithIds.put(R.id.EITypeGroup, 12);
        sViewsWithIds.put(R.id.view1, 13);
        sViewsWithIds.put(R.id.PmTitle, 14);
        sViewsWithIds.put(R.id.PmTitleSub, 15);
        sViewsWithIds.put(R.id.PMTypeGroup, 16);
        sViewsWithIds.put(R.id.relative_ins_notification, 17);
        sViewsWithIds.put(R.id.view3, 18);
        sViewsWithIds.put(R.id.instTitle, 19);
        sViewsWithIds.put(R.id.insTitleSub, 20);
        sViewsWithIds.put(R.id.instypeGroup, 21);
        sViewsWithIds.put(R.id.view2, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback134;
    /**
     * Each callback carries a source id that comes back to _internalCallbackOnClick, and the field
     * suffix is not that id: mCallback129 has id 1 and is attached to EIInstant, up to
     * mCallback134 with id 6 on instClub.
     */
    private final android.view.View.OnClickListener mCallback132;
    private final android.view.View.OnClickListener mCallback130;
    private final android.view.View.OnClickListener mCallback129;
    private final android.view.View.OnClickListener mCallback133;
    private final android.view.View.OnClickListener mCallback131;
    /**
     * Bit 0x1 means the variable changed and bit 0x2 means a full rebind; starting at -1 keeps
     * every bit set until invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks root and fills a 23-slot array before the private
     * constructor casts its entries.
     */
    public ActivityEnableMoreAlertsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityEnableMoreAlertsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing observable is watched, which is why onFieldChange
        // returns false. Slot 7 holds the included toolbar and is bound through NewtoolbarBinding
        // only when present; a null slot leaves that reference null.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioGroup) bindings[16]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[20]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[17]
            , (bindings[7] != null) ? NewtoolbarBinding.bind((android.view.View) bindings[7]) : null
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[18]
            );
        // Clears the tags that mapBindings used to locate these views, leaving the view tags free
        // again.
        this.EIClub.setTag(null);
        this.EIInstant.setTag(null);
        this.PmClub.setTag(null);
        this.PmInstant.setTag(null);
        this.instClub.setTag(null);
        this.instInstant.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup from root can find it.
        setRootTag(root);
        // listeners
        mCallback134 = new com.seldenor.generated.callback.OnClickListener(this, 6);
        mCallback132 = new com.seldenor.generated.callback.OnClickListener(this, 4);
        mCallback130 = new com.seldenor.generated.callback.OnClickListener(this, 2);
        mCallback129 = new com.seldenor.generated.callback.OnClickListener(this, 1);
        mCallback133 = new com.seldenor.generated.callback.OnClickListener(this, 5);
        mCallback131 = new com.seldenor.generated.callback.OnClickListener(this, 3);
        // Marks a full rebind so the first pass installs the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, dropping a pending 0x1; executeBindings does nothing
                // for 0x1, so no work is lost.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work while any dirty bit is set; the toolbar binding's own state is not
        // consulted.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted; any other id returns false and leaves state unchanged. A
        // non-null value of another type sent with id 1 fails the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setEnableMoreAlertNotify((com.seldenor.settings.EnableMoreAlertsBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnableMoreAlertNotify(@Nullable com.seldenor.settings.EnableMoreAlertsBinding EnableMoreAlertNotify) {
        // Written before the flag, so a click after this line already reaches the new object even
        // before any rebind runs.
        this.mEnableMoreAlertNotify = EnableMoreAlertNotify;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear happen under the lock, so bits set while this pass runs survive for
        // the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind attaches listeners; a variable change (0x1) alone skips this block,
        // since the listeners never change.
        if ((dirtyFlags & 0x2L) != 0) {
            this.EIClub.setOnClickListener(mCallback130);
            this.EIInstant.setOnClickListener(mCallback129);
            this.PmClub.setOnClickListener(mCallback132);
            this.PmInstant.setOnClickListener(mCallback131);
            this.instClub.setOnClickListener(mCallback134);
            this.instInstant.setOnClickListener(mCallback133);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All six ids take the same path: ChangeEIPMNotification receives the clicked view and
        // must tell the buttons apart itself, and while the variable is null the click is silently
        // ignored. Example: tapping instClub fires mCallback134 with id 6, reads
        // mEnableMoreAlertNotify and passes instClub.
        switch(sourceId) {
            case 1: {
                // enableMoreAlertNotify
                com.seldenor.settings.EnableMoreAlertsBinding enableMoreAlertNotify = mEnableMoreAlertNotify;
                // enableMoreAlertNotify != null
                boolean enableMoreAlertNotifyJavaLangObjectNull = false;

                enableMoreAlertNotifyJavaLangObjectNull = (enableMoreAlertNotify) != (null);
                if (enableMoreAlertNotifyJavaLangObjectNull) {
                    enableMoreAlertNotify.ChangeEIPMNotification(callbackArg_0);
                }
                break;
            }
            case 2: {
                // enableMoreAlertNotify
                com.seldenor.settings.EnableMoreAlertsBinding enableMoreAlertNotify = mEnableMoreAlertNotify;
                // enableMoreAlertNotify != null
                boolean enableMoreAlertNotifyJavaLangObjectNull = false;

                enableMoreAlertNotifyJavaLangObjectNull = (enableMoreAlertNotify) != (null);
                if (enableMoreAlertNotifyJavaLangObjectNull) {
                    enableMoreAlertNotify.ChangeEIPMNotification(callbackArg_0);
                }
                break;
            }
            case 3: {
                // enableMoreAlertNotify
                com.seldenor.settings.EnableMoreAlertsBinding enableMoreAlertNotify = mEnableMoreAlertNotify;
                // enableMoreAlertNotify != null
                boolean enableMoreAlertNotifyJavaLangObjectNull = false;

                enableMoreAlertNotifyJavaLangObjectNull = (enableMoreAlertNotify) != (null);
                if (enableMoreAlertNotifyJavaLangObjectNull) {
                    enableMoreAlertNotify.ChangeEIPMNotification(callbackArg_0);
                }
                break;
            }
            case 4: {
                // enableMoreAlertNotify
                com.seldenor.settings.EnableMoreAlertsBinding enableMoreAlertNotify = mEnableMoreAlertNotify;
                // enableMoreAlertNotify != null
                boolean enableMoreAlertNotifyJavaLangObjectNull = false;

                enableMoreAlertNotifyJavaLangObjectNull = (enableMoreAlertNotify) != (null);
                if (enableMoreAlertNotifyJavaLangObjectNull) {
                    enableMoreAlertNotify.ChangeEIPMNotification(callbackArg_0);
                }
                break;
            }
            case 5: {
                // enableMoreAlertNotify
                com.seldenor.settings.EnableMoreAlertsBinding enableMoreAlertNotify = mEnableMoreAlertNotify;
                // enableMoreAlertNotify != null
                boolean enableMoreAlertNotifyJavaLangObjectNull = false;

                enableMoreAlertNotifyJavaLangObjectNull = (enableMoreAlertNotify) != (null);
                if (enableMoreAlertNotifyJavaLangObjectNull) {
                    enableMoreAlertNotify.ChangeEIPMNotification(callbackArg_0);
                }
                break;
            }
            case 6: {
                // enableMoreAlertNotify
                com.seldenor.settings.EnableMoreAlertsBinding enableMoreAlertNotify = mEnableMoreAlertNotify;
                // enableMoreAlertNotify != null
                boolean enableMoreAlertNotifyJavaLangObjectNull = false;

                enableMoreAlertNotifyJavaLangObjectNull = (enableMoreAlertNotify) != (null);
                if (enableMoreAlertNotifyJavaLangObjectNull) {
                    enableMoreAlertNotify.ChangeEIPMNotification(callbackArg_0);
                }
                break;
            }
        }
    }
}
