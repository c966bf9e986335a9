/*
 * Declares the views of the unified_basic_threadview_new layout for data binding, leaving binding
 * logic to a concrete subclass. The constructor stores fifteen views and passes the local field
 * count to ViewDataBinding. The inflate overloads that take no component pass null and route
 * through the deprecated overloads, which call inflateInternal with this layout id. The bind
 * overloads route in the same way to ViewDataBinding.bind.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

/**
 * Abstract, so inflate and bind return a concrete subclass created by the data-binding framework
 * for this layout.
 */
public abstract class UnifiedBasicThreadviewNewBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout UnifiedSingleProfileThread;

    @NonNull
    public final View emptyView;

    @NonNull
    public final ConstraintLayout primarySecondaryActionLayout;

    @NonNull
    public final TextView unifiedPrimaryAction;

    @NonNull
    public final TextView unifiedSecondaryAction;

    @NonNull
    public final ConstraintLayout unifiedSecondaryActionLay;

    @NonNull
    public final TextView unifiedSecondaryActionNo;

    @NonNull
    public final TextView unifiedThreadedContentTxt;

    @NonNull
    public final ConstraintLayout unifiedbasicHeader;

    @NonNull
    public final TextView unifiedbasicSent;

    @NonNull
    public final TextView unifiedbasicSentRec;

    @NonNull
    public final View unifiedbasicSentRecDiv;

    @NonNull
    public final TextView unifiedbasicSentRecTime;

    @NonNull
    public final TextView unifiedbasicSentRecTxt;

    @NonNull
    public final AppCompatImageView unifiedbasicSentTickImg;

    /**
     * Public so a subclass can pass in the views it mapped. Each field is assigned once here and
     * is final afterward.
     */
    public UnifiedBasicThreadviewNewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout UnifiedSingleProfileThread, View emptyView,
            ConstraintLayout primarySecondaryActionLayout, TextView unifiedPrimaryAction,
            TextView unifiedSecondaryAction, ConstraintLayout unifiedSecondaryActionLay,
            TextView unifiedSecondaryActionNo, TextView unifiedThreadedContentTxt,
            ConstraintLayout unifiedbasicHeader, TextView unifiedbasicSent,
            TextView unifiedbasicSentRec, View unifiedbasicSentRecDiv,
            TextView unifiedbasicSentRecTime, TextView unifiedbasicSentRecTxt,
            AppCompatImageView unifiedbasicSentTickImg) {
        // Tells the base class how many observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.UnifiedSingleProfileThread = UnifiedSingleProfileThread;
        this.emptyView = emptyView;
        this.primarySecondaryActionLayout = primarySecondaryActionLayout;
        this.unifiedPrimaryAction = unifiedPrimaryAction;
        this.unifiedSecondaryAction = unifiedSecondaryAction;
        this.unifiedSecondaryActionLay = unifiedSecondaryActionLay;
        this.unifiedSecondaryActionNo = unifiedSecondaryActionNo;
        this.unifiedThreadedContentTxt = unifiedThreadedContentTxt;
        this.unifiedbasicHeader = unifiedbasicHeader;
        this.unifiedbasicSent = unifiedbasicSent;
        this.unifiedbasicSentRec = unifiedbasicSentRec;
        this.unifiedbasicSentRecDiv = unifiedbasicSentRecDiv;
        this.unifiedbasicSentRecTime = unifiedbasicSentRecTime;
        this.unifiedbasicSentRecTxt = unifiedbasicSentRecTxt;
        this.unifiedbasicSentTickImg = unifiedbasicSentTickImg;
    }

    @NonNull
    public static UnifiedBasicThreadviewNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds a null component and defers to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static UnifiedBasicThreadviewNewBinding inflate(@NonNull LayoutInflater inflater) {
        // The two-argument call resolves to the Object-component overload, giving no parent, no
        // attach and a null component.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static UnifiedBasicThreadviewNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attach, so the caller places the root in a view tree itself.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.unified_basic_threadview_new, null, false, component);
    }

    @Deprecated
    @NonNull
    public static UnifiedBasicThreadviewNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path ends here with this layout id. The parent and attach flag go straight
        // to the framework rather than being applied by hand.
        return ViewDataBinding.inflateInternal(inflater,
                R.layout.unified_basic_threadview_new, root, attachToRoot, component);
    }

    public static UnifiedBasicThreadviewNewBinding bind(@NonNull View view) {
        // Binds a view that is already inflated, with no component.
        return bind(view, null);
    }

    @Deprecated
    public static UnifiedBasicThreadviewNewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Casts the framework's result to this abstract type for the given layout id.
        return (UnifiedBasicThreadviewNewBinding) ViewDataBinding.bind(component, view,
                R.layout.unified_basic_threadview_new);
    }
}
