/*
 * Binds the registration_fourth layout. It finds the views once, hands them to the parent
 * constructor, and wires eight of them to click listeners that all forward the clicked view to the
 * Action variable. A dirty-flag word guarded by synchronized(this) records what changed: setters
 * and field-change callbacks set bits, and executeBindings takes and clears them in one step. Only
 * the invalidate-all bit makes executeBindings do any work, so listeners are attached on the first
 * pass after construction or invalidateAll. Because each listener reads mAction at click time,
 * replacing the Action later takes effect without attaching the listeners again.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.generated.callback.OnClickListener;
import com.seldenor.registration.RegisterController;
import com.seldenor.registration.RegistrationVerifyfrag;

/**
 * Implements the listener interface so the shared click listeners can call back into
 * _internalCallbackOnClick with their source id.
 */
public class RegistrationFourthBindingImpl extends RegistrationFourthBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 34-entry bindings array. Slots 10 to 33 are found
        // by id here, while slots 0 to 9 belong to the tagged views whose tags the constructor
        // later clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.matriid_top, 11);
        sViewsWithIds.put(R.id.matriid_head_section, 12);
        sViewsWithIds.put(R.id.domainPromo, 13);
        sViewsWithIds.put(R.id.memMatriid, 14);
        sViewsWithIds.put(R.id.mobileVerification, 15);
        sViewsWithIds.put(R.id.confmmsg, 16);
        sViewsWithIds.put(R.id.memMobile, 17);
        sViewsWithIds.put(R.id.mobilePinno, 18);
        sViewsWithIds.put(R.id.fetchcode, 19);
        sViewsWithIds.put(R.id.progress1, 20);
        sViewsWithIds.put(R.id.verify_phn_sms_validate_layout, 21);
        sViewsWithIds.put(R.id.or_view, 22);
        sViewsWithIds.put(R.id.helpline, 23);
        sViewsWithIds.put(R.id.fraudNumber, 24);
        sViewsWithIds.put(R.id.fraudnumberTxt, 25);
        sViewsWithIds.put(R.id.callmetxt, 26);
        sViewsWithIds.put(R.id.invalid_mobilenum, 27);
        sViewsWithIds.put(R.id.set_matri_id, 28);
        sViewsWithIds.put(R.id.invalid_mobilenum_support, 29);
        sViewsWithIds.put(R.id.veri_brieftext, 30);
        sViewsWithIds.put(R.id.callnow_support, 31);
        sViewsWithIds.put(R.id.skipverify, 32);
        sViewsWithIds.put(R.id.needhelp, 33);
    }
    /**
     * One listener per clickable view; the number in each name is not its source id, e.g.
     * mCallback343 carries id 1 and is set on editMobile.
     */
    private final View.OnClickListener mCallback346;
    private final View.OnClickListener mCallback348;
    private final View.OnClickListener mCallback344;
    private final View.OnClickListener mCallback350;
    private final View.OnClickListener mCallback347;
    private final View.OnClickListener mCallback349;
    private final View.OnClickListener mCallback343;
    private final View.OnClickListener mCallback345;

    public RegistrationFourthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns 34 views indexed as in
        // sViewsWithIds, so no view is looked up again afterwards.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private RegistrationFourthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count and unpacks the array by slot, e.g. slot 0 is the root
        // RelativeLayout and slot 26 is callmetxt. A cast that does not match the layout's view
        // type throws ClassCastException here. The toolbar slot is wrapped in its own binding when
        // present, otherwise null.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[33]
            , (android.view.View) bindings[22]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[32]
            , bindings[10] != null ? MyToolbarBinding.bind((android.view.View) bindings[10]) : null
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // These ten views were located through their tags (slots 0 to 9); the tags are no longer
        // needed once the references are stored.
        this.editMobile.setTag(null);
        this.mobileVerify.setTag(null);
        this.relativeTop.setTag(null);
        this.resendPin.setTag(null);
        this.skipnow.setTag(null);
        this.verifyCallNow.setTag(null);
        this.verifyMissedcall.setTag(null);
        this.verifyToolbar.setTag(null);
        this.veryfyCallmobno.setTag(null);
        this.veryfyCallmobno1.setTag(null);
        // Marks the root so a later bind call on this view finds this binding instead of creating
        // another.
        setRootTag(root);
        // listeners
        mCallback346 = new OnClickListener(this, 4);
        mCallback348 = new OnClickListener(this, 6);
        mCallback344 = new OnClickListener(this, 2);
        mCallback350 = new OnClickListener(this, 8);
        mCallback347 = new OnClickListener(this, 5);
        mCallback349 = new OnClickListener(this, 7);
        mCallback343 = new OnClickListener(this, 1);
        mCallback345 = new OnClickListener(this, 3);
        // Schedules the first binding pass, which is what attaches the listeners; without it none
        // of the eight views would respond to clicks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits, including the all-ones initial
                // value, are replaced by the invalidate-all bit alone.
                mDirtyFlags = 0x4L;
        }
        // Asks the base class to run executeBindings; the flag is already set, so that pass sees
        // 0x4.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including 0x2 from setAction, even though executeBindings acts
            // only on 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Example: id 7 routes to setContent and id 2 to setAction; unknown ids return false so
        // the caller can tell the variable was not taken, and a value of the wrong type for a
        // known id throws ClassCastException from the cast.
        if (7 == variableId) {
            setContent((com.seldenor.registration.RegisterController) variable);
        }
        else if (2 == variableId) {
            setAction((com.seldenor.registration.RegistrationVerifyfrag) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContent(@Nullable RegisterController Content) {
        // Only stores the reference: it sets no dirty bit and sends no notification, and
        // executeBindings does not read Content.
        this.mContent = Content;
    }
    public void setAction(@Nullable RegistrationVerifyfrag Action) {
        this.mAction = Action;
        synchronized(this) {
            // Bit 0x2 marks Action as changed, and notifyPropertyChanged tells observers of this
            // binding. The rebind that follows attaches nothing, since executeBindings ignores
            // 0x2; the listeners pick up the new Action on their next click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the Content, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContent((com.seldenor.registration.RegisterController) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContent(RegisterController Content, int fieldId) {
        // Field id 0 is treated as a change to the whole Content object; it sets bit 0x1 and
        // returns true so the base class schedules a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Every case does the same thing: the clicked view goes to RegVerifyActions on the current
        // Action, so that handler must tell the views apart by the view itself. If no Action is
        // set, the click is dropped without effect.
        switch(sourceId) {
            // Source id 1 comes from the editMobile listener.
            case 1: {
                // localize variables for thread safety
                // Action
                com.seldenor.registration.RegistrationVerifyfrag action = mAction;


                if (action != null) {
                    // action != null
                    action.RegVerifyActions(callbackArg_0);


                }
                break;
            }
            // Source id 2 comes from mobileVerify; ids 3 to 8 come from resendPin,
            // verifyMissedcall, veryfyCallmobno, verifyCallNow, skipnow and veryfyCallmobno1, in
            // that order.
            case 2: {
                // localize variables for thread safety
                // Action != null
                boolean actionJavaLangObjectNull = false;
                // Action
                com.seldenor.registration.RegistrationVerifyfrag action = mAction;


                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {


                    action.RegVerifyActions(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // Action != null
                boolean actionJavaLangObjectNull = false;
                // Action
                com.seldenor.registration.RegistrationVerifyfrag action = mAction;


                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {


                    action.RegVerifyActions(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // Action != null
                boolean actionJavaLangObjectNull = false;
                // Action
                com.seldenor.registration.RegistrationVerifyfrag action = mAction;


                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {


                    action.RegVerifyActions(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // Action != null
                boolean actionJavaLangObjectNull = false;
                // Action
                com.seldenor.registration.RegistrationVerifyfrag action = mAction;


                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {


                    action.RegVerifyActions(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // Action != null
                boolean actionJavaLangObjectNull = false;
                // Action
                com.seldenor.registration.RegistrationVerifyfrag action = mAction;


                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {


                    action.RegVerifyActions(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // Action != null
                boolean actionJavaLangObjectNull = false;
                // Action
                com.seldenor.registration.RegistrationVerifyfrag action = mAction;


                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {


                    action.RegVerifyActions(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // Action != null
                boolean actionJavaLangObjectNull = false;
                // Action
                com.seldenor.registration.RegistrationVerifyfrag action = mAction;


                actionJavaLangObjectNull = (action) != (null);
                if (actionJavaLangObjectNull) {


                    action.RegVerifyActions(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change made while views are being
        // updated sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x4 and the eight listeners are
        // attached; after a later setAction the flags are 0x2 and this block is skipped.
        if ((dirtyFlags & 0x4L) != 0) {

            this.editMobile.setOnClickListener(mCallback343);
            this.mobileVerify.setOnClickListener(mCallback344);
            this.resendPin.setOnClickListener(mCallback345);
            this.skipnow.setOnClickListener(mCallback349);
            this.verifyCallNow.setOnClickListener(mCallback348);
            this.verifyMissedcall.setOnClickListener(mCallback346);
            this.veryfyCallmobno.setOnClickListener(mCallback347);
            this.veryfyCallmobno1.setOnClickListener(mCallback350);
        }
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any binding pass; apart from this initializer it is read and written only inside
     * synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Content
        flag 1 (0x2L): Action
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
