/*
 * Concrete binding for the strict-filter screen that wires the submit button to the view model. At
 * construction it maps the view tree into a 19-slot array and hands the slots to the parent
 * constructor. It also links the included toolbar as a child binding and schedules a first rebind.
 * Setting the view model, or a change in the toolbar, sets dirty bits under the instance lock.
 * executeBindings takes and clears those bits. On the first pass it attaches a click listener that
 * leads to _internalCallbackOnClick, which calls filterSubmit on whatever view model is current at
 * click time. The toolbar's bindings are invalidated and executed together with this one.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seldenor.R;
import com.seldenor.generated.callback.OnClickListener;
import com.seldenor.viewmodel.strictfliters.StrictFilterNewViewModel;

public class ActivityStrictfilterNewBindingImpl extends ActivityStrictfilterNewBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // A count of 19 covers slots 0 to 18. The toolbar layout is included under the root in
        // slot 0, and its binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(
            0, new String[] {"my_toolbar_new"}, new int[] {2}, new int[] {R.layout.my_toolbar_new});
        // Maps view ids to array slots 3 to 18. Slot 0 is the root, slot 1 is the submit button
        // and slot 2 is the toolbar include; none of these three has an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.strict_filter_content, 3);
        sViewsWithIds.put(R.id.basic_pref_lay, 4);
        sViewsWithIds.put(R.id.basicpref_title_content, 5);
        sViewsWithIds.put(R.id.part_pref_bas_det_Layout, 6);
        sViewsWithIds.put(R.id.religious_pref_lay, 7);
        sViewsWithIds.put(R.id.religious_title_content, 8);
        sViewsWithIds.put(R.id.part_pref_rel_det_Layout, 9);
        sViewsWithIds.put(R.id.prof_pref_lay, 10);
        sViewsWithIds.put(R.id.prof_title_content, 11);
        sViewsWithIds.put(R.id.part_pref_prof_det_Layout, 12);
        sViewsWithIds.put(R.id.prof_loc_lay, 13);
        sViewsWithIds.put(R.id.loc_title_content, 14);
        sViewsWithIds.put(R.id.part_pref_loc_det_Layout, 15);
        sViewsWithIds.put(R.id.strict_submit_lay, 16);
        sViewsWithIds.put(R.id.ProgressBar, 17);
        sViewsWithIds.put(R.id.ProgressBar_custom, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    private final android.view.View.OnClickListener mCallback362;
    public ActivityStrictfilterNewBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 19-slot array using the two static tables.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityStrictfilterNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the toolbar is the only observed field,
        // handled as localFieldId 0 in onFieldChange. The slot order must match the parent
        // constructor's parameters exactly. For example, bindings[17] becomes ProgressBar and
        // bindings[1] becomes strictSubmitBtn.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[17]
            , (ProgressBar) bindings[18]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[14]
            , (TableLayout) bindings[6]
            , (TableLayout) bindings[15]
            , (TableLayout) bindings[12]
            , (TableLayout) bindings[9]
            , (RelativeLayout) bindings[13]
            , (RelativeLayout) bindings[10]
            , (TextView) bindings[11]
            , (RelativeLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (AppCompatTextView) bindings[1]
            , (LinearLayout) bindings[16]
            , (MyToolbarNewBinding) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.strictSubmitBtn.setTag(null);
        // Links the toolbar's binding to this one as its container.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // listeners
        mCallback362 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwrites the flags rather than OR-ing into them, so any earlier toolbar or
            // view-model bits are dropped. 0x4 is the only bit that makes executeBindings change a
            // view.
            mDirtyFlags = 4L;
        }
        // Invalidates the toolbar as well, so its own views refresh on the next pass.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2, which applies no view change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this lock, because the toolbar keeps its own dirty state.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 26 is accepted, the same id that setStrictviewmodel passes to
        // notifyPropertyChanged. Any other id returns false. An object of the wrong type passed
        // with id 26 fails the cast.
        if (26 == variableId) {
            setStrictviewmodel((StrictFilterNewViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStrictviewmodel(StrictFilterNewViewModel Strictviewmodel) {
        this.mStrictviewmodel = Strictviewmodel;
        synchronized(this) {
            // Sets bit 0x2 under the lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner, so bindings inside it observe with that
        // owner too.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((MyToolbarNewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(MyToolbarNewBinding ToolbarMyToolbarNewBinding, int fieldId) {
        // Only fieldId 0 sets bit 0x1. Returning true reports that the change needs a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        StrictFilterNewViewModel strictviewmodel = mStrictviewmodel;
        // strictviewmodel != null
        boolean strictviewmodelJavaLangObjectNull = false;

        strictviewmodelJavaLangObjectNull = (strictviewmodel) != (null);
        if (strictviewmodelJavaLangObjectNull) {

            strictviewmodel.filterSubmit();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags together under the lock, so changes that arrive during
            // this pass set new bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listener is set only when 0x4 is present, that is after invalidateAll. Setting a new
        // view model (0x2) leaves the listener as it is, because the click handler reads the
        // current model each time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.strictSubmitBtn.setOnClickListener(mCallback362);
        }
        // Runs the toolbar's pending bindings on every pass, whatever bits were set.
        ViewDataBinding.executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): strictviewmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
