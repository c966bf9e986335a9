/*
 * Keeps the unified search views in step with a UnifiedSearchViewModel. Pending work is tracked as
 * bits in mDirtyFlags. setViewModel, invalidateAll and the two observable-field callbacks set
 * bits, and requestRebind schedules executeBindings. executeBindings takes a snapshot of the bits
 * and clears them, re-reads only the values those bits cover, and writes them into the views.
 * Edits flow the other way through two InverseBindingListener instances that write into the view
 * model's ObservableFields. Clicks on the close and search views go through
 * _internalCallbackOnClick to the view model. Every access to mDirtyFlags is under the instance
 * lock.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.generated.callback.OnClickListener;
import com.seldenor.modifiedunified.UnifiedSearchViewModel;

public class ActivityUnifiedSearchBindingImpl extends ActivityUnifiedSearchBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views found by resource ID rather than by binding tag, each keyed to its slot in
     * the bindings array: slot 5 for the progress bar and slot 6 for the list.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pbLoader, 5);
        sViewsWithIds.put(R.id.rvProfiles, 6);
    }

    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Created once in the constructor with source IDs 1 and 2; both forward to
     * _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Bit 0x1 marks a searchKeyword change and 0x2 a noResultMsg change. 0x4 marks a new view
     * model. 0x8 marks a full invalidation, which also installs the listeners and watchers.
     */
    private long mDirtyFlags;

    public ActivityUnifiedSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-slot array. Slot 0 is the root, slots 1 to 4 are the tagged
        // views, and slots 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityUnifiedSearchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding tracks, matching local field IDs 0
        // and 1 in onFieldChange.
        super(bindingComponent, root, 2
                , (AppCompatEditText) bindings[1]
                , (AppCompatImageButton) bindings[2]
                , (ProgressBar) bindings[5]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[4]
                , (TextView) bindings[3]
        );
        this.mDirtyFlags = -1L;
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.etSearchKeyword.setTag(null);
        this.ibClose.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNoResult.setTag(null);
        this.tvSearch.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback2 = new OnClickListener(this, 2);
        // Sets the flags to 8 and schedules the first pass, so listeners are installed and
        // view-model values applied on that pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment rather than OR. 0x8 falls within both masks checked in
            // executeBindings, so it already covers every view that any narrower bit would.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable ID 32 is handled. Any other ID leaves the binding unchanged and returns
        // false.
        if (32 == variableId) {
            setViewModel((UnifiedSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable UnifiedSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 makes the next pass re-read both observable fields from the new view model
            // and re-register for their changes.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration in executeBindings: 0 for
        // searchKeyword, 1 for noResultMsg. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSearchKeyword((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelNoResultMsg((androidx.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelSearchKeyword(androidx.databinding.ObservableField<String> ViewModelSearchKeyword, int fieldId) {
        // fieldId 0 is the catch-all property ID that is reported when the field's value is set.
        // Any other ID is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNoResultMsg(androidx.databinding.ObservableField<String> ViewModelNoResultMsg, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags in one locked step means a change that arrives while
            // the views are being updated sets fresh bits. It then triggers another pass instead
            // of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<String> ViewModelSearchKeyword = null;
        java.lang.String ViewModelSearchKeywordGet = null;
        androidx.databinding.ObservableField<String> ViewModelNoResultMsg = null;
        java.lang.String viewModelNoResultMsgGet = null;
        com.seldenor.modifiedunified.UnifiedSearchViewModel viewModel = mViewModel;

        // 0xf is the union of all four bits.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1|0x4|0x8. Example: after setViewModel only 0x4 is set. 0x4 & 0xd is 4, so
            // searchKeyword is read, and 0x4 & 0xe is 4, so noResultMsg is read too. 0x4 & 0x8 is
            // 0, so listeners are not installed again. A searchKeyword change alone sets 0x1, and
            // 0x1 & 0xe is 0, so the no-result text is left alone.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.searchKeyword
                    ViewModelSearchKeyword = viewModel.searchKeyword;
                }
                // Called even when the field is null, so any registration left from a previous
                // view model is dropped. With a non-null field it starts listening, and later
                // changes arrive at onFieldChange with local ID 0.
                updateRegistration(0, ViewModelSearchKeyword);

                if (ViewModelSearchKeyword != null) {
                    // read viewModel.searchKeyword.get()
                    ViewModelSearchKeywordGet = ViewModelSearchKeyword.get();
                }
            }
            // 0xe is 0x2|0x4|0x8, the bits that can change the no-result message.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.noResultMsg
                        ViewModelNoResultMsg = viewModel.noResultMsg;
                    }
                    updateRegistration(1, ViewModelNoResultMsg);

                    if (ViewModelNoResultMsg != null) {
                        // read viewModel.noResultMsg.get()
                        viewModelNoResultMsgGet = ViewModelNoResultMsg.get();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or a null field, the text is set to null.
            TextViewBindingAdapter.setText(this.etSearchKeyword, ViewModelSearchKeywordGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Watchers and click listeners are installed only on a full invalidation. The watchers
            // call the inverse listeners below whenever the text changes.
            TextViewBindingAdapter.setTextWatcher(this.etSearchKeyword, null, null, null, etSearchKeywordandroidTextAttrChanged);
            this.ibClose.setOnClickListener(mCallback1);
            TextViewBindingAdapter.setTextWatcher(this.tvNoResult, null, null, null, tvNoResultandroidTextAttrChanged);
            this.tvSearch.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvNoResult, viewModelNoResultMsgGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // sourceId is the ID given to each OnClickListener in the constructor: 1 for the close
        // button, 2 for the search view. Each case reads mViewModel once into a local and does
        // nothing when it is null.
        switch (sourceId) {
        case 1: {
            // localize variables for thread safety
            UnifiedSearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.onCloseClick();
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            UnifiedSearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.onSearchClick();
            }
            break;
        }
        }
    }
    /**
     * Copies the text of etSearchKeyword into viewModel.searchKeyword each time it changes,
     * completing the two-way link with the setText call in executeBindings.
     */
    private  InverseBindingListener etSearchKeywordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.searchKeyword.get()
            //         is viewModel.searchKeyword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(etSearchKeyword);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.searchKeyword != null
            boolean viewModelSearchKeywordJavaLangObjectNull = false;
            // viewModel.searchKeyword
            androidx.databinding.ObservableField<String> viewModelSearchKeyword = null;
            // viewModel
            UnifiedSearchViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSearchKeyword = viewModel.searchKeyword;

                viewModelSearchKeywordJavaLangObjectNull = (viewModelSearchKeyword) != (null);
                if (viewModelSearchKeywordJavaLangObjectNull) {

                    // Nothing is written when there is no view model or its searchKeyword is null,
                    // so edits made before setViewModel are not stored.
                    viewModelSearchKeyword.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
    /**
     * Same round trip for tvNoResult: each change to its text is written into
     * viewModel.noResultMsg. The write is skipped when the view model or that field is null.
     */
    private  InverseBindingListener tvNoResultandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.noResultMsg.get()
            //         is viewModel.noResultMsg.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg0 = TextViewBindingAdapter.getTextString(tvNoResult);
            // localize variables for thread safety
            // viewModel.noResultMsg != null
            boolean viewModelNoResultMsgJavaLangObjectNull = false;
            // viewModel.noResultMsg
            androidx.databinding.ObservableField<String> viewModelNoResultMsg = null;
            // viewModel
            UnifiedSearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNoResultMsg = viewModel.noResultMsg;

                viewModelNoResultMsgJavaLangObjectNull = (viewModelNoResultMsg) != (null);
                if (viewModelNoResultMsgJavaLangObjectNull) {

                    viewModelNoResultMsg.set(((java.lang.String) (callbackArg0)));
                }
            }
        }
    };
}
