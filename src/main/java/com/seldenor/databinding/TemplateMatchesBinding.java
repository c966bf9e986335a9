/*
 * Exposes the views of the template_matches layout as typed public fields and offers static
 * factories that either inflate that layout or attach to a view already built from it. Each
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.template_matches. Both
 * bind overloads go through ViewDataBinding.bind. So the concrete object handed back comes from
 * the data binding library, not from a constructor call here. The included try-again section is
 * not exposed as loose views but as its own WebviewTryAgainBinding in rlTryAgain.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class TemplateMatchesBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView lvTabTitle;

    @NonNull
    public final AppCompatTextView lvTxtMatchesCount;

    @NonNull
    public final AppCompatTextView lvTxtViewed;

    @NonNull
    public final AppCompatTextView lvTxtYetToView;

    @NonNull
    public final LinearLayout matchesview;

    @NonNull
    public final ProgressBar pbLoader;

    /**
     * Binding of the included try-again layout; its views are reached through this object rather
     * than through fields of this class.
     */
    @NonNull
    public final WebviewTryAgainBinding rlTryAgain;

    /**
     * Stores each view the subclass has already looked up, once; the fields are final, so they
     * keep pointing at the same views for the binding's whole life. _localFieldCount goes to the
     * base class so it can size its table of observed fields.
     */
    public TemplateMatchesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatTextView lvTabTitle, AppCompatTextView lvTxtMatchesCount,
            AppCompatTextView lvTxtViewed, AppCompatTextView lvTxtYetToView,
            LinearLayout matchesview, ProgressBar pbLoader, WebviewTryAgainBinding rlTryAgain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lvTabTitle = lvTabTitle;
        this.lvTxtMatchesCount = lvTxtMatchesCount;
        this.lvTxtViewed = lvTxtViewed;
        this.lvTxtYetToView = lvTxtYetToView;
        this.matchesview = matchesview;
        this.pbLoader = pbLoader;
        this.rlTryAgain = rlTryAgain;
    }

    @NonNull
    public static TemplateMatchesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent) {
        // Passes a null component, leaving the choice of binding component to the data binding
        // library.
        return inflate(inflater, root, attachToParent, null);
    }

    @NonNull
    @Deprecated
    public static TemplateMatchesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.template_matches, root, attachToParent, component);
    }

    @NonNull
    public static TemplateMatchesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the returned root is not attached anywhere and must be
        // added to a hierarchy by the caller.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static TemplateMatchesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.template_matches, null, false, component);
    }

    public static TemplateMatchesBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static TemplateMatchesBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding for an existing view under the template_matches layout id and casts
        // the result to this type.
        return (TemplateMatchesBinding) ViewDataBinding.bind(component, view, R.layout.template_matches);
    }
}
