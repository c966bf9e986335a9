/*
 * Concrete binding for webapps_template that fills the fields declared by its parent class and
 * keeps the six included child bindings in step with it. The static tables tell mapBindings where
 * each include and each ID'd view lands in a ten-slot array, and the private constructor casts
 * those slots into fields. Dirty state lives in the mDirtyFlags bitmask: invalidateAll and
 * onFieldChange set bits, hasPendingBindings reads them, and executeBindings clears them and runs
 * each child. Every method that touches the children lists the same six, so adding an include
 * means adding it to each.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.seldenor.R;

public class WebappsTemplateBindingImpl extends WebappsTemplateBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots are laid out as follows: 0 is the root LinearLayout, 1 the RelativeLayout, 2
        // the splash view, 3 to 8 the included layouts and 9 the ProgressBar. These match the
        // casts in the constructor.
        sIncludes = new IncludedLayouts(10);
        // These are the includes whose parent is slot 0. Each layout name is paired with its slot
        // index and its layout resource at the same position in the three arrays.
        sIncludes.setIncludes(0,
            new String[] {"tem_dashboard_header", "template_view_profile", "template_matches", "template_payment", "templatesearch"},
            new int[] {3, 4, 5, 6, 7},
            new int[] {R.layout.tem_dashboard_header, R.layout.template_view_profile, R.layout.template_matches, R.layout.template_payment, R.layout.templatesearch});
        // The try-again include sits under slot 1, so it is mapped to slot 8 while the
        // RelativeLayout's children are walked.
        sIncludes.setIncludes(1,
            new String[] {"webview_try_again"},
            new int[] {8},
            new int[] {R.layout.webview_try_again});
        sViewsWithIds = new SparseIntArray();
        // splash_load is recorded only as an ID'd view and not as an include, so the constructor
        // wraps it itself with SplashLoadBinding.bind and does so only if the slot is non-null.
        sViewsWithIds.put(R.id.splash_load, 2);
        sViewsWithIds.put(R.id.pbWebLoader, 9);
    }

    /**
     * Starts with every bit set, so the binding counts as pending before anything else runs. Bits
     * 0x1 to 0x20 mark the six children and 0x40 is what invalidateAll sets.
     */
    private long mDirtyFlags = -1L;

    public WebappsTemplateBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private WebappsTemplateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, one per child binding, matching ids 0 to 5 in
        // onFieldChange.
        super(bindingComponent, root, 6
            , (com.seldenor.databinding.TemDashboardHeaderBinding) bindings[3]
            , (com.seldenor.databinding.TemplateMatchesBinding) bindings[5]
            , (com.seldenor.databinding.TemplatePaymentBinding) bindings[6]
            , (ProgressBar) bindings[9]
            , (RelativeLayout) bindings[1]
            , (com.seldenor.databinding.WebviewTryAgainBinding) bindings[8]
            , (com.seldenor.databinding.TemplatesearchBinding) bindings[7]
            , (bindings[2] != null) ? com.seldenor.databinding.SplashLoadBinding.bind((View) bindings[2]) : null
            , (com.seldenor.databinding.TemplateViewProfileBinding) bindings[4]
            , (LinearLayout) bindings[0]
            );
        // Registering each child makes this binding its container, so the child's rebind requests
        // go through this binding. The splash binding is a plain view binding and is not
        // registered.
        setContainedBinding(this.dashlayout);
        setContainedBinding(this.matches);
        setContainedBinding(this.pay);
        // Clears the tags that mapBindings read to locate these views, leaving the tag free.
        this.progressLayout.setTag(null);
        setContainedBinding(this.rlTryAgain);
        setContainedBinding(this.search);
        setContainedBinding(this.viewprofile);
        this.webTemplate.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops any child bits already set, since each
                // child is invalidated directly below.
                mDirtyFlags = 0x40L;
        }
        dashlayout.invalidateAll();
        viewprofile.invalidateAll();
        matches.invalidateAll();
        pay.invalidateAll();
        search.invalidateAll();
        rlTryAgain.invalidateAll();
        // Schedules a pass that ends in executeBindings. The flag is set first so that pass finds
        // pending work.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own flags under the lock first. The children are then asked
            // outside the lock in invalidateAll's order, and the first pending one answers true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (dashlayout.hasPendingBindings()) {
            return true;
        }
        if (viewprofile.hasPendingBindings()) {
            return true;
        }
        if (matches.hasPendingBindings()) {
            return true;
        }
        if (pay.hasPendingBindings()) {
            return true;
        }
        if (search.hasPendingBindings()) {
            return true;
        }
        if (rlTryAgain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored, and true is returned for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        dashlayout.setLifecycleOwner(lifecycleOwner);
        viewprofile.setLifecycleOwner(lifecycleOwner);
        matches.setLifecycleOwner(lifecycleOwner);
        pay.setLifecycleOwner(lifecycleOwner);
        search.setLifecycleOwner(lifecycleOwner);
        rlTryAgain.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its child: 0 pay, 1 viewprofile, 2 search, 3 dashlayout, 4
        // rlTryAgain and 5 matches. Any other id returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePay((com.seldenor.databinding.TemplatePaymentBinding) object, fieldId);
            case 1 :
                return onChangeViewprofile((com.seldenor.databinding.TemplateViewProfileBinding) object, fieldId);
            case 2 :
                return onChangeSearch((com.seldenor.databinding.TemplatesearchBinding) object, fieldId);
            case 3 :
                return onChangeDashlayout((com.seldenor.databinding.TemDashboardHeaderBinding) object, fieldId);
            case 4 :
                return onChangeRlTryAgain((com.seldenor.databinding.WebviewTryAgainBinding) object, fieldId);
            case 5 :
                return onChangeMatches((com.seldenor.databinding.TemplateMatchesBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of every property
    private boolean onChangePay(com.seldenor.databinding.TemplatePaymentBinding Pay, int fieldId) {
        // For example, a full change of pay turns mDirtyFlags from 0 into 0x1, so
        // hasPendingBindings turns true. A change reported with any other field id returns false
        // and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewprofile(com.seldenor.databinding.TemplateViewProfileBinding Viewprofile, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSearch(com.seldenor.databinding.TemplatesearchBinding Search, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDashlayout(com.seldenor.databinding.TemDashboardHeaderBinding Dashlayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlTryAgain(com.seldenor.databinding.WebviewTryAgainBinding RlTryAgain, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * matches owns the highest child bit, 0x20, just below the 0x40 that invalidateAll uses.
     */
    private boolean onChangeMatches(com.seldenor.databinding.TemplateMatchesBinding Matches, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the children run, so a change reported while they execute sets
        // a fresh bit and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings now instead of waiting for a
        // separate pass.
        executeBindingsOn(dashlayout);
        executeBindingsOn(viewprofile);
        executeBindingsOn(matches);
        executeBindingsOn(pay);
        executeBindingsOn(search);
        executeBindingsOn(rlTryAgain);
    }
}
