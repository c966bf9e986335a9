/*
 * Keeps a confirmation popup's views in step with a ConfirmEIPopupViewModel in both directions.
 * Setting the viewmodel, or a change in its profileName or profileDetails field, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then copies the field values into the two
 * text views and re-registers this binding on the fields. Text typed into those views flows back
 * through the two inverse listeners into the same fields. The two buttons route clicks through
 * numbered callbacks to the viewmodel's PopupActions.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seldenor.R;
import com.seldenor.generated.callback.OnClickListener;
import com.seldenor.viewmodel.confirmei.ConfirmEIPopupViewModel;

public class ConfirmeiPopupBindingImpl extends ConfirmeiPopupBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression; 5 to 8 are their slots in the array built
     * by mapBindings, which the constructor casts into typed fields.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.popup_top_layout, 5);
        sViewsWithIds.put(R.id.popup_comm_image, 6);
        sViewsWithIds.put(R.id.popup_text, 7);
        sViewsWithIds.put(R.id.photo_allow, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback352;
    /**
     * Each click callback carries a source id, 1 here and 2 for mCallback352, which
     * _internalCallbackOnClick switches on; executeBindings attaches this one to the cancel button
     * and 352 to the yes button.
     */
    private final View.OnClickListener mCallback351;
    // Inverse Binding Event Handlers

    private InverseBindingListener popupVpNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when popupVpName's text changes and writes that text into viewmodel.profileName; if
        // the viewmodel or the field is null, the edit is dropped without error.
        @Override
        public void onChange() {
            //         is viewmodel.profileName.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(popupVpName);
            // localize variables for thread safety
            // viewmodel.profileName != null
            boolean viewmodelProfileNameJavaLangObjectNull = false;
            // viewmodel.profileName
            ObservableField<String> viewmodelProfileName = null;
            // viewmodel
            ConfirmEIPopupViewModel viewmodel = mViewmodel;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelProfileName = viewmodel.profileName;

                viewmodelProfileNameJavaLangObjectNull = (viewmodelProfileName) != (null);
                if (viewmodelProfileNameJavaLangObjectNull) {




                    // This binding is registered on the field in slot 1, so the set marks bit 0x2
                    // through onFieldChange and schedules a rebind.
                    viewmodelProfileName.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Mirror of the name listener for popupVpText and viewmodel.profileDetails, with the same
     * silent skip when either is null.
     */
    private InverseBindingListener popupVpTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            //         is viewmodel.profileDetails.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(popupVpText);
            // localize variables for thread safety
            // viewmodel
            ConfirmEIPopupViewModel viewmodel = mViewmodel;
            // viewmodel.profileDetails
            ObservableField<String> viewmodelProfileDetails = null;
            // viewmodel != null
            boolean viewmodelJavaLangObjectNull = false;
            // viewmodel.profileDetails != null
            boolean viewmodelProfileDetailsJavaLangObjectNull = false;



            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {




                viewmodelProfileDetails = viewmodel.profileDetails;

                viewmodelProfileDetailsJavaLangObjectNull = (viewmodelProfileDetails) != (null);
                if (viewmodelProfileDetailsJavaLangObjectNull) {




                    viewmodelProfileDetails.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pending-work bits: 0x1 profileDetails changed, 0x2 profileName changed, 0x4 viewmodel
     * replaced, 0x8 full rebind. The starting value -1 has every bit set until the constructor's
     * invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ConfirmeiPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConfirmeiPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is how many observable fields this binding can register, matching slots 0 and 1
        // used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (Util.CircleImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.popupBtnCancel.setTag(null);
        this.popupBtnYes.setTag(null);
        this.popupVpName.setTag(null);
        this.popupVpText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback352 = new com.seldenor.generated.callback.OnClickListener(this, 2);
        mCallback351 = new com.seldenor.generated.callback.OnClickListener(this, 1);
        // Schedules the first full bind, which attaches the click listeners and text watchers and
        // fills both texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits with the full-rebind bit
                // that every mask in executeBindings includes.
                mDirtyFlags = 8L;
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
        // 33 is the id this binding accepts for the viewmodel; any other id returns false so the
        // caller knows nothing was set here.
        if (33 == variableId) {
            setViewmodel((ConfirmEIPopupViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable ConfirmEIPopupViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new viewmodel refreshes both texts
            // and moves both field registrations to its fields.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelProfileDetails((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelProfileName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelProfileDetails(ObservableField<String> ViewmodelProfileDetails, int fieldId) {
        // Only fieldId 0 marks the value dirty; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelProfileName(ObservableField<String> ViewmodelProfileName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a change arriving during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewmodel.profileDetails.get()
        String viewmodelProfileDetailsGet = null;
        // localize variables for thread safety
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel.profileName.get()
        String viewmodelProfileNameGet = null;
        // viewmodel
        ConfirmEIPopupViewModel viewmodel = mViewmodel;
        // viewmodel.profileName
        ObservableField<String> viewmodelProfileName = null;
        // viewmodel.profileDetails
        ObservableField<String> viewmodelProfileDetails = null;


        if ((dirtyFlags & 0xfL) != 0) {


                // read viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                // 0xd is 0x1, 0x4 and 0x8. Example: a profileName change alone gives flags 0x2,
                // and 0x2 & 0xd is 0, so the details text is left alone.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewmodelJavaLangObjectNull) {
                            // read viewmodel.profileDetails
                            viewmodelProfileDetails = viewmodel.profileDetails;
                        }
                        // Called even with null so that a registration on a previous viewmodel's
                        // field is dropped when the viewmodel is cleared or replaced.
                        updateRegistration(0, viewmodelProfileDetails);

                        if (viewmodelProfileDetails != null) {
                            // read viewmodel.profileDetails.get()
                            viewmodelProfileDetailsGet = viewmodelProfileDetails.get();
                        }
                }
                // 0xe is 0x2, 0x4 and 0x8, the name-side counterpart of 0xd.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewmodelJavaLangObjectNull) {
                            // read viewmodel.profileName
                            viewmodelProfileName = viewmodel.profileName;
                        }
                        updateRegistration(1, viewmodelProfileName);

                        if (viewmodelProfileName != null) {
                            // read viewmodel.profileName.get()
                            viewmodelProfileNameGet = viewmodelProfileName.get();
                        }
                }
        }
        // Listeners and watchers are attached only on a full rebind because they don't depend on
        // the viewmodel; they read mViewmodel when they fire.
        if ((dirtyFlags & 0x8L) != 0) {

            this.popupBtnCancel.setOnClickListener(mCallback351);
            this.popupBtnYes.setOnClickListener(mCallback352);
            // The three null slots add no before, on or after callbacks; only the inverse listener
            // is hooked to text changes.
            TextViewBindingAdapter.setTextWatcher(this.popupVpName, null, null, null, popupVpNameandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.popupVpText, null, null, null, popupVpTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.popupVpName, viewmodelProfileNameGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.popupVpText, viewmodelProfileDetailsGet);
        }
    }
    // callbacks
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewmodel
        ConfirmEIPopupViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;



        // Both buttons call the same PopupActions with the clicked view, so the viewmodel tells
        // cancel from yes by that view; with no viewmodel a click does nothing.
        switch(sourceId) {
            case 1: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.PopupActions((callbackArg_0));
                }
                break;
            }
            case 2: {
                // viewmodel != null
                viewmodelJavaLangObjectNull = (viewmodel) != (null);
                if (viewmodelJavaLangObjectNull) {




                    viewmodel.PopupActions((callbackArg_0));
                }
                break;
            }
        }
        return;
    }
}
