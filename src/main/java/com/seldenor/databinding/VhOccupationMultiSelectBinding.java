/*
 * Declares the typed binding for vh_occupation_multi_select, which holds two CheckBoxes, a
 * divider, an edit button and a match-count TextView. The static inflate and bind overloads pass
 * the layout id to ViewDataBinding, which builds the concrete subclass. Overloads without a
 * component pass null, and the one-argument inflate also uses no parent and does not attach.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

/**
 * Data binding for vh_occupation_multi_select, a group header or an occupation row of the
 * multi-select list.
 */
public abstract class VhOccupationMultiSelectBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cbOccuHeaderText;
    @NonNull
    public final CheckBox cbOccuName;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageButton ibEdit;
    @NonNull
    public final TextView tvMatchesCount;

    /**
     * The field order here matches the order in which the subclass passes its mapped slots 1 to 5.
     */
    public VhOccupationMultiSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbOccuHeaderText, CheckBox cbOccuName, View divider, ImageButton ibEdit, TextView tvMatchesCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cbOccuHeaderText = cbOccuHeaderText;
        this.cbOccuName = cbOccuName;
        this.divider = divider;
        this.ibEdit = ibEdit;
        this.tvMatchesCount = tvMatchesCount;
    }

    @NonNull
    public static VhOccupationMultiSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static VhOccupationMultiSelectBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The returned binding is the subclass that data binding maps to this layout id.
        return ViewDataBinding.inflateInternal(inflater, R.layout.vh_occupation_multi_select, root, attachToRoot, component);
    }

    @NonNull
    public static VhOccupationMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false, null);
    }

    public static VhOccupationMultiSelectBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static VhOccupationMultiSelectBinding bind(@NonNull View view, Object component) {
        // bind looks the view up by this layout id; the cast assumes the view came from
        // vh_occupation_multi_select.
        return (VhOccupationMultiSelectBinding) ViewDataBinding.bind(component, view, R.layout.vh_occupation_multi_select);
    }
}
