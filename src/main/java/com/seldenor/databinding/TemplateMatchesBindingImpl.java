/*
 * Wires the template_matches view tree into the fields of TemplateMatchesBinding and keeps a word
 * of dirty bits that decides whether a rebind pass is pending. mapBindings walks the root once and
 * fills an eight-slot array. Slot 0 is the root LinearLayout, slot 1 the RelativeLayout that holds
 * the include, slot 2 the included try-again binding, and slots 3 to 7 the views listed in
 * sViewsWithIds. A change in the included binding sets bit 0x1 through onFieldChange, and
 * invalidateAll sets 0x2. executeBindings clears the word and forwards the pass to rlTryAgain.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.seldenor.R;

public class TemplateMatchesBindingImpl extends TemplateMatchesBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(8);
        // The view in slot 1 includes webview_try_again, and the binding object for that include
        // is put into slot 2 of the mapped array.
        sIncludes.setIncludes(1, 
            new String[] {"webview_try_again"},
            new int[] {2},
            new int[] {R.layout.webview_try_again});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lvTabTitle, 3);
        sViewsWithIds.put(R.id.lvTxtMatchesCount, 4);
        sViewsWithIds.put(R.id.lvTxtYetToView, 5);
        sViewsWithIds.put(R.id.lvTxtViewed, 6);
        sViewsWithIds.put(R.id.pbLoader, 7);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before its first
     * invalidateAll.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final RelativeLayout mboundView1;

    public TemplateMatchesBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot indexes read below must match the numbers in sViewsWithIds. For example,
        // lvTxtViewed is registered as 6 and lvTxtYetToView as 5, which is why bindings[6] is
        // passed in the lvTxtViewed position and bindings[5] after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private TemplateMatchesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Declares one local observed field, the included rlTryAgain binding, which is the
        // localFieldId 0 handled in onFieldChange.
        super(bindingComponent, root, 1
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (LinearLayout) bindings[0]
            , (ProgressBar) bindings[7]
            , (WebviewTryAgainBinding) bindings[2]
            );
        this.matchesview.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers rlTryAgain as a child binding, so its changes are reported here and its
        // pending state is checked along with this one.
        setContainedBinding(this.rlTryAgain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, a bit kept apart from the 0x1 rlTryAgain bit, then invalidates
                // the included binding too so both are refreshed on the next pass.
                mDirtyFlags = 0x2L;
        }
        rlTryAgain.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this returns true even when this
        // object's own flags are zero.
        if (rlTryAgain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlTryAgain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlTryAgain((WebviewTryAgainBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlTryAgain(WebviewTryAgainBinding RlTryAgain, int fieldId) {
        // Only fieldId 0, a change to the object as a whole, marks this binding dirty. Any other
        // field id returns false and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the included binding runs, so a change marked while
            // that pass is under way stays set for a later pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlTryAgain);
    }
    /* flag mapping
        flag 0 (0x1L): rlTryAgain
    */
}
