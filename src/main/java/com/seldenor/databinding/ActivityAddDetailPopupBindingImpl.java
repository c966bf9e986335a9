/*
 * Binds a popup layout to an AddDetailViewModel. Four text views show four observable string
 * counts from the model, and each writes user edits back to its field. Fourteen clickable views
 * send their clicks to viewModel.AddDetailActions, and an included progress-bar binding is
 * invalidated, given the lifecycle owner and executed along with this one. The bits in mDirtyFlags
 * record what changed. The constructor, setViewModel and the field-change handlers set bits and
 * request a rebind, and executeBindings consumes those bits in one pass. The constructor ends with
 * invalidateAll so that the first pass attaches every listener and fills every text.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.seldenor.R;
import com.seldenor.viewmodel.adddetail.AddDetailViewModel;

public class ActivityAddDetailPopupBindingImpl extends ActivityAddDetailPopupBinding implements com.seldenor.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table has 32 slots, one for each index that mapBindings can fill (0 to 31). The
        // progress_bar layout is included inside the view at index 1, and its binding object goes
        // into slot 20.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(1, new String[] {"progress_bar"}, new int[] {20}, new int[] {R.layout.progress_bar});
        // These views have ids but no binding expressions, so they are placed by id into slots 21
        // to 31 rather than found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tileTxt, 21);
        sViewsWithIds.put(R.id.occupationRecycleView, 22);
        sViewsWithIds.put(R.id.aboutFamilyLayout, 23);
        sViewsWithIds.put(R.id.siblingsLayout, 24);
        sViewsWithIds.put(R.id.brotherMarriedLayout, 25);
        sViewsWithIds.put(R.id.sisterMarriedLayout, 26);
        sViewsWithIds.put(R.id.LifeStyleLayout, 27);
        sViewsWithIds.put(R.id.errLifeStyleTxt, 28);
        sViewsWithIds.put(R.id.eatingRecycleView, 29);
        sViewsWithIds.put(R.id.drinkingRecycleView, 30);
        sViewsWithIds.put(R.id.smokingRecycleView, 31);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    private final com.seldenor.databinding.ProgressBarBinding mboundView11;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView16;
    @NonNull
    private final android.widget.TextView mboundView7;
    // OnClickListeners for the variables
    private final android.view.View.OnClickListener mCallback116;
    /**
     * Each callback field wraps this binding with a numeric source id set in the constructor; a
     * click on any of them ends in _internalCallbackOnClick with that id.
     */
    private final android.view.View.OnClickListener mCallback112;
    private final android.view.View.OnClickListener mCallback120;
    private final android.view.View.OnClickListener mCallback108;
    private final android.view.View.OnClickListener mCallback117;
    private final android.view.View.OnClickListener mCallback113;
    private final android.view.View.OnClickListener mCallback109;
    private final android.view.View.OnClickListener mCallback118;
    private final android.view.View.OnClickListener mCallback114;
    private final android.view.View.OnClickListener mCallback110;
    private final android.view.View.OnClickListener mCallback107;
    private final android.view.View.OnClickListener mCallback115;
    private final android.view.View.OnClickListener mCallback111;
    private final android.view.View.OnClickListener mCallback119;
    // listeners
    private InverseBindingListener mboundView10androidTextAttrChanged = new InverseBindingListener() {
        // Runs after the user edits mboundView10 and copies its text into
        // viewModel.MemBrotherMarriedCount. Nothing happens if the model or the field is null. The
        // set call notifies with field id 0, which sets dirty bit 0x1 and schedules a rebind that
        // writes the value back to the same view.
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView10);
            // viewModel.MemBrotherMarriedCount
            ObservableField<java.lang.String> viewModelMemBrotherMarriedCount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMemBrotherMarriedCount = viewModel.MemBrotherMarriedCount;

                if (viewModelMemBrotherMarriedCount != null) {
                    viewModelMemBrotherMarriedCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back path, from mboundView13 into viewModel.MemsisterCount; a successful set
     * marks dirty bit 0x2.
     */
    private InverseBindingListener mboundView13androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView13);
            // viewModel.MemsisterCount
            ObservableField<java.lang.String> viewModelMemsisterCount = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            AddDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMemsisterCount = viewModel.MemsisterCount;

                if (viewModelMemsisterCount != null) {
                    viewModelMemsisterCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back path, from mboundView16 into viewModel.MemsisterMarriedCount; a successful
     * set marks dirty bit 0x4.
     */
    private InverseBindingListener mboundView16androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView16);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.MemsisterMarriedCount
            ObservableField<java.lang.String> viewModelMemsisterMarriedCount = null;
            // viewModel
            AddDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMemsisterMarriedCount = viewModel.MemsisterMarriedCount;

                if (viewModelMemsisterMarriedCount != null) {
                    viewModelMemsisterMarriedCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back path, from mboundView7 into viewModel.MembrotherCount; a successful set
     * marks dirty bit 0x8.
     */
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.MembrotherCount
            ObservableField<java.lang.String> viewModelMembrotherCount = null;
            // viewModel
            AddDetailViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMembrotherCount = viewModel.MembrotherCount;

                if (viewModelMembrotherCount != null) {
                    viewModelMembrotherCount.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and fills a 32-slot array from the view tags,
     * sIncludes and sViewsWithIds. The private constructor then reads views from that array by
     * index.
     */
    public ActivityAddDetailPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityAddDetailPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The value 4 is the number of observable slots this binding registers (0 to 3 in
        // executeBindings). The casts must match the types at those array indices, or construction
        // fails with ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[31]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            );
        // The tags were only needed so mapBindings could locate the views. They are cleared here
        // so the views are left untagged for the rest of the app.
        this.PassedAway.setTag(null);
        this.aboutfamilyEditText.setTag(null);
        this.closeBtn.setTag(null);
        this.decreaseBrotherCount.setTag(null);
        this.decreaseBrothermarriedCount.setTag(null);
        this.decreaseSisterCount.setTag(null);
        this.decreaseSisterMarriedCount.setTag(null);
        this.increaseBrotherCount.setTag(null);
        this.increaseBrothermarriedCount.setTag(null);
        this.increaseSisterCount.setTag(null);
        this.increaseSisterMarriedCount.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.seldenor.databinding.ProgressBarBinding) bindings[20];
        // Links the included binding to this one so it is treated as a child of this binding.
        setContainedBinding(this.mboundView11);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (android.widget.TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.next.setTag(null);
        this.noSiblings.setTag(null);
        this.viewSamples.setTag(null);
        // Stores this binding on the root view so it can be looked up later from the view.
        setRootTag(root);
        // listeners
        mCallback116 = new com.seldenor.generated.callback.OnClickListener(this, 10);
        // The source id is the field's number minus 106: mCallback107 gets 1 and mCallback120 gets
        // 14. _internalCallbackOnClick switches on this id, not on the field.
        mCallback112 = new com.seldenor.generated.callback.OnClickListener(this, 6);
        mCallback120 = new com.seldenor.generated.callback.OnClickListener(this, 14);
        mCallback108 = new com.seldenor.generated.callback.OnClickListener(this, 2);
        mCallback117 = new com.seldenor.generated.callback.OnClickListener(this, 11);
        mCallback113 = new com.seldenor.generated.callback.OnClickListener(this, 7);
        mCallback109 = new com.seldenor.generated.callback.OnClickListener(this, 3);
        mCallback118 = new com.seldenor.generated.callback.OnClickListener(this, 12);
        mCallback114 = new com.seldenor.generated.callback.OnClickListener(this, 8);
        mCallback110 = new com.seldenor.generated.callback.OnClickListener(this, 4);
        mCallback107 = new com.seldenor.generated.callback.OnClickListener(this, 1);
        mCallback115 = new com.seldenor.generated.callback.OnClickListener(this, 9);
        mCallback111 = new com.seldenor.generated.callback.OnClickListener(this, 5);
        mCallback119 = new com.seldenor.generated.callback.OnClickListener(this, 13);
        // Sets bit 0x20, so the first executeBindings attaches listeners and text watchers and
        // reads all four fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than OR-ed, which loses nothing because 0x20 alone
                // reaches every block in executeBindings. For example, 0x20 & 0x31 = 0x20, which
                // is not zero.
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so it also runs a full pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any local bit is set or the included binding still has work of
            // its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 32 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (32 == variableId) {
            setViewModel((com.seldenor.viewmodel.adddetail.AddDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.seldenor.viewmodel.adddetail.AddDetailViewModel ViewModel) {
        // Setting a new model, even null, sets bit 0x10. That bit is in every field mask (0x31,
        // 0x32, 0x34, 0x38), so all four fields are read again and registered against the new
        // model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding are told that variable 32 changed.
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed on to the included binding so both use the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * @return true if the data / binding has been updated, false otherwise
     */
    private boolean onChangeViewModelMemBrotherMarriedCount(ObservableField<java.lang.String> ViewModelMemBrotherMarriedCount, int fieldId) {
        // ObservableField.set notifies with field id 0, so any other id is ignored and returns
        // false. Only bit 0x1 is set, so the next pass refreshes just mboundView10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemsisterCount(ObservableField<java.lang.String> ViewModelMemsisterCount, int fieldId) {
        // Marks bit 0x2, so only the MemsisterCount block and mboundView13 are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMemsisterMarriedCount(ObservableField<java.lang.String> ViewModelMemsisterMarriedCount, int fieldId) {
        // Marks bit 0x4, so only the MemsisterMarriedCount block and mboundView16 are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMembrotherCount(ObservableField<java.lang.String> ViewModelMembrotherCount, int fieldId) {
        // Marks bit 0x8, so only the MembrotherCount block and mboundView7 are refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is MemBrotherMarriedCount, 1 is
        // MemsisterCount, 2 is MemsisterMarriedCount and 3 is MembrotherCount. Unknown slots
        // return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMemBrotherMarriedCount((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelMemsisterCount((ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMemsisterMarriedCount((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMembrotherCount((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during this pass
        // then sets fresh bits and gets its own pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.MemBrotherMarriedCount.get()
        java.lang.String viewModelMemBrotherMarriedCountGet = null;
        // viewModel.MemsisterCount.get()
        java.lang.String viewModelMemsisterCountGet = null;
        // viewModel.MemsisterMarriedCount.get()
        java.lang.String viewModelMemsisterMarriedCountGet = null;
        // viewModel.MembrotherCount.get()
        java.lang.String viewModelMembrotherCountGet = null;
        // viewModel.MemBrotherMarriedCount
        ObservableField<java.lang.String> viewModelMemBrotherMarriedCount = null;
        // viewModel.MemsisterCount
        ObservableField<java.lang.String> viewModelMemsisterCount = null;
        // viewModel
        AddDetailViewModel viewModel = mViewModel;
        // viewModel.MemsisterMarriedCount
        ObservableField<java.lang.String> viewModelMemsisterMarriedCount = null;
        // viewModel.MembrotherCount
        ObservableField<java.lang.String> viewModelMembrotherCount = null;

        // 0x3f covers all six flag bits, so the field reads are skipped only when nothing is
        // dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines this field's own bit 0x1, the model bit 0x10 and the full-invalidate
            // bit 0x20. A sister-count change sets only 0x2, and 0x2 & 0x31 = 0, so this block is
            // skipped.
            if ((dirtyFlags & 0x31L) != 0) {

                if (viewModel != null) {
                    // read viewModel.MemBrotherMarriedCount
                    viewModelMemBrotherMarriedCount = viewModel.MemBrotherMarriedCount;
                }
                // Moves the listener in slot 0 onto whatever observable is current, dropping any
                // earlier one. A null model leaves the slot without a source, so later set calls
                // on the old field no longer reach this binding.
                updateRegistration(0, viewModelMemBrotherMarriedCount);


                if (viewModelMemBrotherMarriedCount != null) {
                    // read viewModel.MemBrotherMarriedCount.get()
                    viewModelMemBrotherMarriedCountGet = viewModelMemBrotherMarriedCount.get();
                }
            }
            // 0x32 is MemsisterCount's bit 0x2 plus the model and full-invalidate bits.
            if ((dirtyFlags & 0x32L) != 0) {

                if (viewModel != null) {
                    // read viewModel.MemsisterCount
                    viewModelMemsisterCount = viewModel.MemsisterCount;
                }
                updateRegistration(1, viewModelMemsisterCount);


                if (viewModelMemsisterCount != null) {
                    // read viewModel.MemsisterCount.get()
                    viewModelMemsisterCountGet = viewModelMemsisterCount.get();
                }
            }
            // 0x34 is MemsisterMarriedCount's bit 0x4 plus the model and full-invalidate bits.
            if ((dirtyFlags & 0x34L) != 0) {

                if (viewModel != null) {
                    // read viewModel.MemsisterMarriedCount
                    viewModelMemsisterMarriedCount = viewModel.MemsisterMarriedCount;
                }
                updateRegistration(2, viewModelMemsisterMarriedCount);


                if (viewModelMemsisterMarriedCount != null) {
                    // read viewModel.MemsisterMarriedCount.get()
                    viewModelMemsisterMarriedCountGet = viewModelMemsisterMarriedCount.get();
                }
            }
            // 0x38 is MembrotherCount's bit 0x8 plus the model and full-invalidate bits.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.MembrotherCount
                    viewModelMembrotherCount = viewModel.MembrotherCount;
                }
                updateRegistration(3, viewModelMembrotherCount);


                if (viewModelMembrotherCount != null) {
                    // read viewModel.MembrotherCount.get()
                    viewModelMembrotherCountGet = viewModelMembrotherCount.get();
                }
            }
        }
        // Listeners and watchers are attached only on a full invalidation. They read mViewModel
        // when they fire, so a later model change does not need them attached again.
        if ((dirtyFlags & 0x20L) != 0) {

            this.PassedAway.setOnClickListener(mCallback108);
            this.aboutfamilyEditText.setOnClickListener(mCallback109);
            this.closeBtn.setOnClickListener(mCallback107);
            this.decreaseBrotherCount.setOnClickListener(mCallback111);
            this.decreaseBrothermarriedCount.setOnClickListener(mCallback113);
            this.decreaseSisterCount.setOnClickListener(mCallback115);
            this.decreaseSisterMarriedCount.setOnClickListener(mCallback117);
            this.increaseBrotherCount.setOnClickListener(mCallback112);
            this.increaseBrothermarriedCount.setOnClickListener(mCallback114);
            this.increaseSisterCount.setOnClickListener(mCallback116);
            this.increaseSisterMarriedCount.setOnClickListener(mCallback118);
            // Only the after-change callback is set, so each edit reaches the inverse listener
            // once the text has changed.
            TextViewBindingAdapter.setTextWatcher(this.mboundView10, null, null, null, mboundView10androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView13, null, null, null, mboundView13androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView16, null, null, null, mboundView16androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView7, null, null, null, mboundView7androidTextAttrChanged);
            this.next.setOnClickListener(mCallback120);
            this.noSiblings.setOnClickListener(mCallback119);
            this.viewSamples.setOnClickListener(mCallback110);
        }
        // If the model or the field is null, the local value stays null and that null is written
        // to the view.
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView10, viewModelMemBrotherMarriedCountGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView13, viewModelMemsisterCountGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView16, viewModelMemsisterMarriedCountGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelMembrotherCountGet);
        }
        // The included progress-bar binding runs its pending work in the same pass, after this
        // binding's own updates.
        ViewDataBinding.executeBindingsOn(mboundView11);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every case calls AddDetailActions with the clicked view, and only when a model is set,
        // so the View argument is the one value that tells the sources apart. The model is read at
        // click time, so a click after setViewModel goes to the new model.
        switch(sourceId) {
            // Source 10 is increaseSisterCount.
            case 10: {
                // viewModel
                AddDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.AddDetailActions(callbackArg_0);
                }
                break;
            }
            // Source 6 is increaseBrotherCount.
            case 6: {
                // viewModel
                AddDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.AddDetailActions(callbackArg_0);
                }
                break;
            }
            // Source 14 is next.
            case 14: {
                // viewModel
                AddDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.AddDetailActions(callbackArg_0);
                }
                break;
            }
            // Source 2 is PassedAway.
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AddDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.AddDetailActions(callbackArg_0);
                }
                break;
            }
            // Source 11 is decreaseSisterMarriedCount.
            case 11: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AddDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.AddDetailActions(callbackArg_0);
                }
                break;
            }
            // Source 7 is decreaseBrothermarriedCount.
            case 7: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AddDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.AddDetailActions(callbackArg_0);
                }
                break;
            }
            // Source 3 is aboutfamilyEditText, which sends clicks here as well as being a view.
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AddDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.AddDetailActions(callbackArg_0);
                }
                break;
            }
            // Source 12 is increaseSisterMarriedCount.
            case 12: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AddDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.AddDetailActions(callbackArg_0);
                }
                break;
            }
            // Source 8 is increaseBrothermarriedCount.
            case 8: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                AddDetailViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.AddDetailActions(callbackArg_0);
                }
                break;
            }
            // Source 4 is viewSamples.
            case 4: {
                // viewModel
                AddDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.AddDetailActions(callbackArg_0);
                }
                break;
            }
            // Source 1 is closeBtn.
            case 1: {
                // viewModel
                AddDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.AddDetailActions(callbackArg_0);
                }
                break;
            }
            // Source 9 is decreaseSisterCount.
            case 9: {
                // viewModel
                AddDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.AddDetailActions(callbackArg_0);
                }
                break;
            }
            // Source 5 is decreaseBrotherCount.
            case 5: {
                // viewModel
                AddDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.AddDetailActions(callbackArg_0);
                }
                break;
            }
            // Source 13 is noSiblings.
            case 13: {
                // viewModel
                AddDetailViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.AddDetailActions(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.MemBrotherMarriedCount
        flag 1 (0x2L): viewModel.MemsisterCount
        flag 2 (0x4L): viewModel.MemsisterMarriedCount
        flag 3 (0x8L): viewModel.MembrotherCount
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
