/*
 * Declares the data-binding holder for the activity_add_detail_popup layout and its fields for
 * that layout's views. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's ID. Both bind overloads end in ViewDataBinding.bind with the same ID, passing a null
 * binding component unless a caller supplies one. The class is abstract: a concrete subclass must
 * implement setViewModel. The view model is kept in the protected mViewModel field, which
 * getViewModel reads back.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.viewmodel.adddetail.AddDetailViewModel;

/**
 * View fields are final and set once in the constructor, so a binding instance always points at
 * the same view objects for its whole life.
 */
public abstract class ActivityAddDetailPopupBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout LifeStyleLayout;
    @NonNull
    public final TextView PassedAway;
    @NonNull
    public final LinearLayout aboutFamilyLayout;
    @NonNull
    public final EditText aboutfamilyEditText;
    @NonNull
    public final LinearLayout brotherMarriedLayout;
    @NonNull
    public final ImageView closeBtn;
    @NonNull
    public final TextView decreaseBrotherCount;
    @NonNull
    public final TextView decreaseBrothermarriedCount;
    @NonNull
    public final TextView decreaseSisterCount;
    @NonNull
    public final TextView decreaseSisterMarriedCount;
    @NonNull
    public final RecyclerView drinkingRecycleView;
    @NonNull
    public final RecyclerView eatingRecycleView;
    @NonNull
    public final TextView errLifeStyleTxt;
    @NonNull
    public final TextView increaseBrotherCount;
    @NonNull
    public final TextView increaseBrothermarriedCount;
    @NonNull
    public final TextView increaseSisterCount;
    @NonNull
    public final TextView increaseSisterMarriedCount;
    @NonNull
    public final TextView next;
    @NonNull
    public final TextView noSiblings;
    @NonNull
    public final RecyclerView occupationRecycleView;
    @NonNull
    public final LinearLayout siblingsLayout;
    @NonNull
    public final LinearLayout sisterMarriedLayout;
    @NonNull
    public final RecyclerView smokingRecycleView;
    @NonNull
    public final TextView tileTxt;
    @NonNull
    public final TextView viewSamples;
    /**
     * Holds whatever the subclass stored through setViewModel; it stays null until a model is set,
     * and getViewModel returns it unchanged.
     */
    protected AddDetailViewModel mViewModel;

    public ActivityAddDetailPopupBinding(Object _bindingComponent, View _root,
            int _localFieldCount, LinearLayout LifeStyleLayout, TextView PassedAway,
            LinearLayout aboutFamilyLayout, EditText aboutfamilyEditText,
            LinearLayout brotherMarriedLayout, ImageView closeBtn, TextView decreaseBrotherCount,
            TextView decreaseBrothermarriedCount, TextView decreaseSisterCount,
            TextView decreaseSisterMarriedCount, RecyclerView drinkingRecycleView,
            RecyclerView eatingRecycleView, TextView errLifeStyleTxt, TextView increaseBrotherCount,
            TextView increaseBrothermarriedCount, TextView increaseSisterCount,
            TextView increaseSisterMarriedCount, TextView next, TextView noSiblings,
            RecyclerView occupationRecycleView, LinearLayout siblingsLayout,
            LinearLayout sisterMarriedLayout, RecyclerView smokingRecycleView, TextView tileTxt,
            TextView viewSamples) {
        // The binding component, root view and local field count go straight to ViewDataBinding;
        // only the view references are kept here.
        super(_bindingComponent, _root, _localFieldCount);
        this.LifeStyleLayout = LifeStyleLayout;
        this.PassedAway = PassedAway;
        this.aboutFamilyLayout = aboutFamilyLayout;
        this.aboutfamilyEditText = aboutfamilyEditText;
        this.brotherMarriedLayout = brotherMarriedLayout;
        this.closeBtn = closeBtn;
        this.decreaseBrotherCount = decreaseBrotherCount;
        this.decreaseBrothermarriedCount = decreaseBrothermarriedCount;
        this.decreaseSisterCount = decreaseSisterCount;
        this.decreaseSisterMarriedCount = decreaseSisterMarriedCount;
        this.drinkingRecycleView = drinkingRecycleView;
        this.eatingRecycleView = eatingRecycleView;
        this.errLifeStyleTxt = errLifeStyleTxt;
        this.increaseBrotherCount = increaseBrotherCount;
        this.increaseBrothermarriedCount = increaseBrothermarriedCount;
        this.increaseSisterCount = increaseSisterCount;
        this.increaseSisterMarriedCount = increaseSisterMarriedCount;
        this.next = next;
        this.noSiblings = noSiblings;
        this.occupationRecycleView = occupationRecycleView;
        this.siblingsLayout = siblingsLayout;
        this.sisterMarriedLayout = sisterMarriedLayout;
        this.smokingRecycleView = smokingRecycleView;
        this.tileTxt = tileTxt;
        this.viewSamples = viewSamples;
    }

    @NonNull
    public static ActivityAddDetailPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Routes to the deprecated two-argument overload with a null component, which inflates
        // with no parent and no attaching.
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityAddDetailPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies a null binding component and otherwise passes root and attachToRoot through
        // unchanged.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static ActivityAddDetailPopupBinding bind(@NonNull View view) {
        // Binds an already inflated view with a null component; the view must come from
        // activity_add_detail_popup for the layout-ID check to match.
        return bind(view, null);
    }

    @Deprecated
    @NonNull
    public static ActivityAddDetailPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path with a parent ends here. inflateInternal receives this layout's ID
        // together with the caller's root and attach flag.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_detail_popup, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAddDetailPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached (null root, attach false), so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_detail_popup, null, false, component);
    }

    @Deprecated
    @NonNull
    public static ActivityAddDetailPopupBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The generic ViewDataBinding.bind result is cast to this type, since it is looked up by
        // layout ID.
        return (ActivityAddDetailPopupBinding) bind(component, view, R.layout.activity_add_detail_popup);
    }

    @Nullable
    public AddDetailViewModel getViewModel() {
        // Returns the field directly, so it reports null before any setViewModel call.
        return this.mViewModel;
    }

    /**
     * Abstract, so each concrete binding decides how a new model is stored in mViewModel and
     * pushed to the views.
     */
    public abstract void setViewModel(@Nullable AddDetailViewModel addDetailViewModel);
}
