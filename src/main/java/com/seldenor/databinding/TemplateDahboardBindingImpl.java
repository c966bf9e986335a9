/*
 * Concrete binding for template_dahboard. It has no variables and no included layouts, so its
 * data-binding hooks do little beyond tracking one dirty bit. The constructor maps the view tree
 * into 15 slots, with slot 0 as the root and slots 1 to 14 as the ids in sViewsWithIds. It then
 * passes those slots to the parent in its field order.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public class TemplateDahboardBindingImpl extends TemplateDahboardBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no includes, so mapBindings receives null for them.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its bindings slot. For example, R.id.db_promo_add_image
        // goes to slot 4, which the constructor passes as the first view argument.
        sViewsWithIds.put(R.id.db_promo_image_parent_relative, 1);
        sViewsWithIds.put(R.id.db_promo_user_user_image, 2);
        sViewsWithIds.put(R.id.db_promo_add_linear, 3);
        sViewsWithIds.put(R.id.db_promo_add_image, 4);
        sViewsWithIds.put(R.id.db_promo_hamber_image_parent, 5);
        sViewsWithIds.put(R.id.db_promo_hamber_image, 6);
        sViewsWithIds.put(R.id.db_promo_promo_cnt_tv, 7);
        sViewsWithIds.put(R.id.db_promo_user_name_linear, 8);
        sViewsWithIds.put(R.id.db_promo_user_iv, 9);
        sViewsWithIds.put(R.id.db_promo_user_name_tv, 10);
        sViewsWithIds.put(R.id.db_promo_upgrade_linear, 11);
        sViewsWithIds.put(R.id.db_promo_upgrade_tv, 12);
        sViewsWithIds.put(R.id.db_promo_trust_tv, 13);
        sViewsWithIds.put(R.id.db_promo_upgrade_pending_tv, 14);
    }

    /**
     * Starts with all bits set so a new binding reports pending work; invalidateAll narrows it to
     * 0x1, and executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;
    public TemplateDahboardBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TemplateDahboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[7]
            , (TextView) bindings[13]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[10]
            , (CircleImageView) bindings[2]
            , (LinearLayout) bindings[0]
            );
        // Clears the root's tag, then setRootTag re-tags the root with this binding so a later
        // bind on the same view can find it.
        this.promoSlot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
          return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing only resets the flags;
            // hasPendingBindings then returns false until the next invalidation.
            mDirtyFlags = 0;
        }
    }
}
