/*
 * Concrete binding for fragment_web_apps that maps a three-slot array: slot 0 is the root
 * RelativeLayout, slot 1 the included template, slot 2 the WebView. It registers the template as
 * its only child and passes invalidation, the lifecycle owner and each binding pass on to it. Its
 * dirty long uses bit 0 for a template change and bit 1 for a full invalidate, and executeBindings
 * clears both before running the template's bindings.
 */
package com.seldenor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.seldenor.R;

public class FragmentWebAppsBindingImpl extends FragmentWebAppsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 holds the webapps_template include, bound at slot 1; the size 3 must
        // equal the count passed to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
                new String[]{"webapps_template"},
                new int[]{1},
                new int[]{R.layout.webapps_template});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.wvWebApps, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentWebAppsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentWebAppsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives the template localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
                , (WebappsTemplateBinding) bindings[1]
                , (android.webkit.WebView) bindings[2]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root layout, now that it is held in a field.
        this.mboundView0.setTag(null);
        setContainedBinding(this.template);
        setRootTag(root);
        // Starts dirty so the first pass always runs the template's bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces any bits with bit 1 (0x2), then invalidates the template as well before one
            // rebind is scheduled.
            mDirtyFlags = 0x2L;
        }
        template.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (template.hasPendingBindings()) {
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
        template.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTemplate((WebappsTemplateBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0 only when fieldId is 0 and returns true so a rebind follows; any other fieldId
     * is ignored.
     */
    private boolean onChangeTemplate(WebappsTemplateBinding Template, int fieldId) {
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
        // Clears the flags without reading them, since the pass never depends on which bit was
        // set; it only runs the template's pending bindings.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(template);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): template
    flag mapping end*/
}
