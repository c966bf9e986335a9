/*
 * Fills the six fields of TemplateViewProfileBinding from one walk of the template_view_profile
 * view tree and keeps a single dirty bit. mapBindings fills a six-slot array: the root
 * LinearLayout goes in slot 0, and the image view and four text views go in the slots given in
 * sViewsWithIds. There are no includes or observed fields, so onFieldChange always returns false
 * and executeBindings only clears the flags.
 */
package com.seldenor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.seldenor.R;

public class TemplateViewProfileBindingImpl extends TemplateViewProfileBinding {

    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.temp_vp_profileImg, 1);
        sViewsWithIds.put(R.id.vpTxtChat, 2);
        sViewsWithIds.put(R.id.vpVerifiedTxt, 3);
        sViewsWithIds.put(R.id.vpNameTxt, 4);
        sViewsWithIds.put(R.id.vpIdTxt, 5);
    }
    private long mDirtyFlags = -1L;

    public TemplateViewProfileBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // The cast indexes below follow sViewsWithIds. For example, vpIdTxt is registered as 5 and
        // vpNameTxt as 4, so bindings[5] goes to the vpIdTxt parameter and bindings[4] to
        // vpNameTxt, even though they sit next to each other in the argument list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TemplateViewProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the plain tag on the root after mapping; setRootTag then records this binding on
        // the root view.
        this.viewParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one bit this class uses, so hasPendingBindings reports true until
                // executeBindings clears it.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true whatever variable id is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
