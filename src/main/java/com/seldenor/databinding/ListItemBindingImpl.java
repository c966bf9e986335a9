/*
 * Concrete binding for list_item. It maps the inflated tree into a fixed array of views and hands
 * them to ListItemBinding's constructor. Pending work is tracked in one dirty-flag word, guarded
 * by synchronizing on this. The layout has no variables or observed fields, so setVariable,
 * onFieldChange and executeBindings update no views. The only state that changes is mDirtyFlags,
 * which invalidateAll sets and executeBindings clears.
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

public class ListItemBindingImpl extends ListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the array mapBindings fills. For example,
        // R.id.ch_profile_bg_civ maps to 1 and is read back as bindings[1] for chProfileBgCiv.
        // Slot 0 is not in this table and is passed as myChatHolder.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ch_profile_bg_civ, 1);
        sViewsWithIds.put(R.id.ch_profile_civ, 2);
        sViewsWithIds.put(R.id.ch_profileName_tv, 3);
        sViewsWithIds.put(R.id.ch_unread_count_holder, 4);
        sViewsWithIds.put(R.id.ch_unread_count_tv, 5);
        sViewsWithIds.put(R.id.ch_messageTime_tv, 6);
        sViewsWithIds.put(R.id.ch_profileId_tv, 7);
        sViewsWithIds.put(R.id.divider, 8);
        sViewsWithIds.put(R.id.ch_onlineStatus_tv, 9);
        sViewsWithIds.put(R.id.ch_onlineStatus_icon, 10);
        sViewsWithIds.put(R.id.ch_lastMessage_tv, 11);
        sViewsWithIds.put(R.id.horizontal_divider, 12);
    }

    public ListItemBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: slot 0 plus the twelve ids in sViewsWithIds. sIncludes is null, so
        // no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked. Each bindings slot is cast
        // to the field type ListItemBinding expects.
        super(bindingComponent, root, 0
            , (TextView) bindings[11]
            , (TextView) bindings[6]
            , (ImageView) bindings[10]
            , (TextView) bindings[9]
            , (CircleImageView) bindings[1]
            , (CircleImageView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[8]
            , (View) bindings[12]
            , (RelativeLayout) bindings[0]
            );
        // Clears the tag on myChatHolder before setRootTag stores this binding on the root view.
        this.myChatHolder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because nothing else can be dirty. Any non-zero value makes
                // hasPendingBindings report true.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only clears the dirty flags,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
