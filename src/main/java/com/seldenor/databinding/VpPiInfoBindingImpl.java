/*
 * Binds a layout of 39 views to a ViewProfileViewModel and forwards clicks from six of those views
 * to the model's onClick. The constructor finds the views, clears their binding tags, creates six
 * numbered click listeners and then calls invalidateAll. The next executeBindings attaches those
 * listeners. Each click then reaches _internalCallbackOnClick, which reads the current model at
 * click time, so the model can be set or replaced after the listeners are attached. The
 * mDirtyFlags bit set is guarded by synchronizing on this and is shared by setPiviewModel,
 * invalidateAll, hasPendingBindings and executeBindings.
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
import com.seldenor.viewmodel.viewProfile.ViewProfileViewModel;

public class VpPiInfoBindingImpl extends VpPiInfoBinding implements OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots 7 to 38 of the bindings array. Slots 0 to 6 are not listed
        // here because mapBindings finds those views through their binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vpPIBasicLayout, 7);
        sViewsWithIds.put(R.id.vpPIBasicTitleTxt, 8);
        sViewsWithIds.put(R.id.vpPIBasicTable, 9);
        sViewsWithIds.put(R.id.vpContactLaout, 10);
        sViewsWithIds.put(R.id.vpPIContactHideTable, 11);
        sViewsWithIds.put(R.id.vpContactView, 12);
        sViewsWithIds.put(R.id.lockIcon1, 13);
        sViewsWithIds.put(R.id.vpPIReligiousLayout, 14);
        sViewsWithIds.put(R.id.vpPIReligiousTitleTxt, 15);
        sViewsWithIds.put(R.id.vpPIReligiousTable, 16);
        sViewsWithIds.put(R.id.vpPIProfessionalLayout, 17);
        sViewsWithIds.put(R.id.vpPIProfessionalTitleTxt, 18);
        sViewsWithIds.put(R.id.vpPIProfessionalTable, 19);
        sViewsWithIds.put(R.id.vpInstitutionLaout, 20);
        sViewsWithIds.put(R.id.vpPIInstitutionTable, 21);
        sViewsWithIds.put(R.id.vpContactView1, 22);
        sViewsWithIds.put(R.id.vpInsView, 23);
        sViewsWithIds.put(R.id.vpPIFamilyLayout, 24);
        sViewsWithIds.put(R.id.vpPIFamilyTitleTxt, 25);
        sViewsWithIds.put(R.id.vpPIFamilyTable, 26);
        sViewsWithIds.put(R.id.vpTrustBadgeLayout, 27);
        sViewsWithIds.put(R.id.vpTrustBadgeTitleTxt, 28);
        sViewsWithIds.put(R.id.vpTrustBadgeverifiedTxt, 29);
        sViewsWithIds.put(R.id.vpTrustBageRecycleView, 30);
        sViewsWithIds.put(R.id.vpTrustBadgeNotesTxt, 31);
        sViewsWithIds.put(R.id.vpPIHobbiesLayout, 32);
        sViewsWithIds.put(R.id.vpPIHobbiesTitleTxt, 33);
        sViewsWithIds.put(R.id.vpPIHobbiesTable, 34);
        sViewsWithIds.put(R.id.vpEqualityLayout, 35);
        sViewsWithIds.put(R.id.vpEqualityTitleTxt, 36);
        sViewsWithIds.put(R.id.vpEqualityNotesTxt, 37);
        sViewsWithIds.put(R.id.vpEqualityRecycleView, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback178;
    /**
     * Each of the six callbacks wraps this binding with a source id from 1 to 6. The digits in the
     * field names differ from those ids: mCallback176 carries id 1 and mCallback181 carries id 6.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback176;
    @Nullable
    private final android.view.View.OnClickListener mCallback180;
    @Nullable
    private final android.view.View.OnClickListener mCallback179;
    @Nullable
    private final android.view.View.OnClickListener mCallback177;
    @Nullable
    private final android.view.View.OnClickListener mCallback181;

    /**
     * mapBindings walks root and fills a 39-slot array (slots 0 to 38), which the private
     * constructor casts into the typed view fields.
     */
    public VpPiInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private VpPiInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false. Each cast must match the view type in the layout,
        // or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TableLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TableLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (android.widget.TableLayout) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.TableLayout) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TableLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TableLayout) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.TableLayout) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is always the root view, which is not among the mapped ids.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding markers on the root and on the six clickable views once they have
        // been located.
        this.mboundView0.setTag(null);
        this.vpInstUnlockTxt.setTag(null);
        this.vpRMContact.setTag(null);
        this.vpUnlockTxt.setTag(null);
        this.vpViewDetails.setTag(null);
        this.vpViewHoroscope.setTag(null);
        this.vpViewReport.setTag(null);
        // Links the root view back to this binding instance.
        setRootTag(root);
        // listeners
        this.mCallback178 = new OnClickListener(this, 3);
        // Listeners are only created here and are not attached to views yet. They are attached in
        // executeBindings, once invalidateAll below has set the flag that step checks.
        this.mCallback176 = new OnClickListener(this, 1);
        this.mCallback180 = new OnClickListener(this, 5);
        this.mCallback179 = new OnClickListener(this, 4);
        this.mCallback177 = new OnClickListener(this, 2);
        this.mCallback181 = new OnClickListener(this, 6);
        // This call must follow the listener creation, because the rebind it schedules attaches
        // these final fields. It also replaces the all-ones initial flag value with 0x2 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops a pending 0x1 bit. No binding step reads that
                // bit, so nothing is lost.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts. So a model set through setPiviewModel (0x1) reports pending work
            // even though executeBindings does nothing for it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 20 is accepted, the same id that setPiviewModel passes to
        // notifyPropertyChanged, and any other id returns false. A non-null value of another type
        // makes the cast throw ClassCastException.
        if (20 == variableId) {
            setPiviewModel((ViewProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPiviewModel(@Nullable ViewProfileViewModel Piviewmodel) {
        // The model is stored before the flag is set and the rebind is requested, so any click
        // after this call sees it. Null is allowed and turns every click into a no-op.
        this.mPiviewModel = Piviewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the listener in the constructor: 1 vpViewDetails, 2
        // vpUnlockTxt, 3 vpRMContact, 4 vpViewReport, 5 vpViewHoroscope, 6 vpInstUnlockTxt. Every
        // case copies mPiviewModel into a local and calls onClick only if that copy is non-null,
        // so the model must tell the views apart from the View argument.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.seldenor.viewmodel.viewProfile.ViewProfileViewModel piviewModel = mPiviewModel;
                // piviewModel != null
                boolean piviewModelJavaLangObjectNull = false;



                piviewModelJavaLangObjectNull = (piviewModel) != (null);
                if (piviewModelJavaLangObjectNull) {




                    // Clicks made before any model is set skip this call and do nothing.
                    piviewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.seldenor.viewmodel.viewProfile.ViewProfileViewModel piviewModel = mPiviewModel;
                // piviewModel != null
                boolean piviewModelJavaLangObjectNull = false;



                piviewModelJavaLangObjectNull = (piviewModel) != (null);
                if (piviewModelJavaLangObjectNull) {




                    piviewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.seldenor.viewmodel.viewProfile.ViewProfileViewModel piviewModel = mPiviewModel;
                // piviewModel != null
                boolean piviewModelJavaLangObjectNull = false;



                piviewModelJavaLangObjectNull = (piviewModel) != (null);
                if (piviewModelJavaLangObjectNull) {




                    piviewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.seldenor.viewmodel.viewProfile.ViewProfileViewModel piviewModel = mPiviewModel;
                // piviewModel != null
                boolean piviewModelJavaLangObjectNull = false;



                piviewModelJavaLangObjectNull = (piviewModel) != (null);
                if (piviewModelJavaLangObjectNull) {




                    piviewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.seldenor.viewmodel.viewProfile.ViewProfileViewModel piviewModel = mPiviewModel;
                // piviewModel != null
                boolean piviewModelJavaLangObjectNull = false;



                piviewModelJavaLangObjectNull = (piviewModel) != (null);
                if (piviewModelJavaLangObjectNull) {




                    piviewModel.onClick(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.seldenor.viewmodel.viewProfile.ViewProfileViewModel piviewModel = mPiviewModel;
                // piviewModel != null
                boolean piviewModelJavaLangObjectNull = false;



                piviewModelJavaLangObjectNull = (piviewModel) != (null);
                if (piviewModelJavaLangObjectNull) {




                    piviewModel.onClick(callbackArg_0);
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means bits set by another thread during
        // this pass survive for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x2, set by invalidateAll, attaches the listeners. After construction the flags
        // are 0x2, so the first pass attaches all six. A later setPiviewModel leaves only 0x1, so
        // this block is skipped, which is fine because the callbacks read the model at click time.
        if ((dirtyFlags & 0x2L) != 0) {

            this.vpInstUnlockTxt.setOnClickListener(mCallback181);
            this.vpRMContact.setOnClickListener(mCallback178);
            this.vpUnlockTxt.setOnClickListener(mCallback177);
            this.vpViewDetails.setOnClickListener(mCallback176);
            this.vpViewHoroscope.setOnClickListener(mCallback180);
            this.vpViewReport.setOnClickListener(mCallback179);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): piviewmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
