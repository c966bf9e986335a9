/*
 * Holds typed references to the five views of the activity_pdf layout, and offers static factories
 * that create or attach such a binding. Every inflate overload narrows to one of two calls into
 * ViewDataBinding.inflateInternal with R.layout.activity_pdf, filling any missing component with
 * null. bind(view) narrows in the same way to ViewDataBinding.bind with that layout id. The view
 * fields are final and set once by the constructor, so a subclass must find all five views before
 * calling it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;

public abstract class ActivityPdfBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton ibBack;

    @NonNull
    public final ProgressBar pbLoader;

    @NonNull
    public final RecyclerView pdfRecycleView;

    @NonNull
    public final LinearLayout toolbar;

    @NonNull
    public final AppCompatTextView tvDocTitle;

    /**
     * The local field count tells ViewDataBinding how many observable fields to track; the
     * subclass shown passes 0.
     */
    public ActivityPdfBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton ibBack,
                                 ProgressBar pbLoader, RecyclerView pdfRecycleView, LinearLayout toolbar,
                                 AppCompatTextView tvDocTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ibBack = ibBack;
        this.pbLoader = pbLoader;
        this.pdfRecycleView = pdfRecycleView;
        this.toolbar = toolbar;
        this.tvDocTitle = tvDocTitle;
    }

    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater) {
        // The null argument matches the Object component overload, so the layout is inflated with
        // no parent and no component.
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                             Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pdf, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityPdfBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // With a null root and attachToRoot false, the returned root view is detached, and the
        // caller must add it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_pdf, null, false, component);
    }

    public static ActivityPdfBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivityPdfBinding bind(@NonNull View view, Object component) {
        // The base bind returns ViewDataBinding, so the result is cast to this type.
        return (ActivityPdfBinding) bind(component, view, R.layout.activity_pdf);
    }
}
