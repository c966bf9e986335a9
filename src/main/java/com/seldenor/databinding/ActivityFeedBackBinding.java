/*
 * Exposes non-null references to six views of the activity_feed_back layout, among them the text
 * input and its wrapping TextInputLayout. It also holds a FeedBackActivity as the binding's view
 * model. The static bind and inflate overloads all route to ViewDataBinding with the
 * activity_feed_back resource and return the concrete subclass. getViewModel reads the view model,
 * and only the abstract setViewModel, which the subclass implements, writes it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.ui.FeedBackActivity;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ActivityFeedBackBinding extends ViewDataBinding {

    @NonNull
    public final TextView feedBackSubmitbutton;

    @NonNull
    public final TextInputEditText feedbackIp;

    @NonNull
    public final TextInputLayout feedbackTIP;

    @NonNull
    public final View feedbackemptyView;

    @NonNull
    public final TextView ratingbarHeader;

    @NonNull
    public final TextView ratingbarTitle;

    /**
     * Protected so the subclass can assign it in setViewModel. It stays null until a view model is
     * set.
     */
    protected FeedBackActivity mViewModel;

    /**
     * i is the count of observed fields handed to ViewDataBinding. The view references are stored
     * in the order given.
     */
    public ActivityFeedBackBinding(Object obj, View view, int i, TextView textView, TextInputEditText textInputEditText, TextInputLayout textInputLayout, View view2, TextView textView2, TextView textView3) {
        super(obj, view, i);
        this.feedBackSubmitbutton = textView;
        this.feedbackIp = textInputEditText;
        this.feedbackTIP = textInputLayout;
        this.feedbackemptyView = view2;
        this.ratingbarHeader = textView2;
        this.ratingbarTitle = textView3;
    }

    public static ActivityFeedBackBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, null);
    }

    public FeedBackActivity getViewModel() {
        return this.mViewModel;
    }

    /**
     * Each implementation decides whether setting the model also schedules a rebind.
     */
    public abstract void setViewModel(FeedBackActivity feedBackActivity);

    @Deprecated
    public static ActivityFeedBackBinding bind(@NonNull View view, Object obj) {
        // obj is the binding component, null when called from the one-argument bind. The cast
        // relies on the layout id deciding which binding class comes back.
        return (ActivityFeedBackBinding) ViewDataBinding.bind(obj, view, R.layout.activity_feed_back);
    }

    @Deprecated
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_feed_back, viewGroup, z, obj);
    }

    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        // Uses a null parent and no attachment, so the caller places the root itself.
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_feed_back, null, false, obj);
    }
}
