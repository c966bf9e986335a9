/*
 * Concrete binding for tem_dashboard_header. It maps the inflated view tree into a 17-slot array,
 * with the root in slot 0, the included webview_try_again binding in slot 1 and the ids from
 * sViewsWithIds in slots 2 to 16. The slots are then passed to the parent constructor. The layout
 * binds no variables of its own, so a rebind only clears the dirty flags and runs the included
 * binding. Changes reported by the included binding mark this one dirty through onFieldChange.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seldenor.R;
import com.seldenor.dashboard.loadingdots.AnimatedDotsView;

public class TemDashboardHeaderBindingImpl extends TemDashboardHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Declares one include inside slot 0, the root. Its tag webview_try_again goes to slot 1,
        // inflated from R.layout.webview_try_again. The 17 matches the array size passed to
        // mapBindings.
        sIncludes.setIncludes(
            0, new String[] {"webview_try_again"}, new int[] {1}, new int[] {R.layout.webview_try_again});
        // Maps each view id to its slot in the bindings array. For example, R.id.l4 lands in slot
        // 15 and R.id.l3 in slot 16, and the constructor reads them back in that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlHeader, 2);
        sViewsWithIds.put(R.id.ivProfilePic, 3);
        sViewsWithIds.put(R.id.ivPremiumTag, 4);
        sViewsWithIds.put(R.id.tvName, 5);
        sViewsWithIds.put(R.id.tvPromoLbl, 6);
        sViewsWithIds.put(R.id.tvmembertypeLbl, 7);
        sViewsWithIds.put(R.id.db_promo_hamber_image, 8);
        sViewsWithIds.put(R.id.db_promo_hamber_image_text, 9);
        sViewsWithIds.put(R.id.ivMessage, 10);
        sViewsWithIds.put(R.id.iv_support_text, 11);
        sViewsWithIds.put(R.id.llDashLoader, 12);
        sViewsWithIds.put(R.id.l1, 13);
        sViewsWithIds.put(R.id.l2, 14);
        sViewsWithIds.put(R.id.l4, 15);
        sViewsWithIds.put(R.id.l3, 16);
    }

    /**
     * Starts with every bit set, so a new binding counts as pending. Bit 0x1 marks a change in the
     * included binding; bit 0x2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;
    public TemDashboardHeaderBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private TemDashboardHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the included binding, whose changes arrive in
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            , (ImageView) bindings[10]
            , (AppCompatImageView) bindings[4]
            , (CircleImageView) bindings[3]
            , (TextView) bindings[11]
            , (AnimatedDotsView) bindings[13]
            , (AnimatedDotsView) bindings[14]
            , (AnimatedDotsView) bindings[16]
            , (AnimatedDotsView) bindings[15]
            , (LinearLayout) bindings[12]
            , (RelativeLayout) bindings[2]
            , (WebviewTryAgainBinding) bindings[1]
            , (AppCompatTextView) bindings[5]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            );
        this.dashboardheader.setTag(null);
        setContainedBinding(this.rlTryAgain);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Resets the word to just the invalidation bit, dropping any earlier
                // included-change bit. The included binding is then invalidated too, before a
                // rebind is scheduled.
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
        // Pending work in the included binding also counts, so this returns true while either
        // binding still has flags set.
        if (rlTryAgain.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 from the included binding sets bit 0x1 and returns true,
                        // which reports the change as relevant; any other field id is ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
          return true;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared first. There are no local expressions, so the only remaining work
            // is executing the included binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlTryAgain);
    }
}
