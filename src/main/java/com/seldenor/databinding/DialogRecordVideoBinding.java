/*
 * Declares the data-binding holder for the record-video dialog layout, with its close image and
 * two text views as public final fields. Each static factory ends in one of two ViewDataBinding
 * calls: bind wraps a view that already exists, and inflate builds the layout from
 * R.layout.dialog_record_video. The overloads that take no component pass null for it. Subclasses
 * hand the views they looked up to the constructor.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class DialogRecordVideoBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCLose;

    @NonNull
    public final AppCompatTextView tvRecord;

    @NonNull
    public final AppCompatTextView tvUpload;

    /**
     * Passes the component, root and local field count to ViewDataBinding, then stores the three
     * views; callers must supply them in the order close, record, upload.
     */
    public DialogRecordVideoBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivCLose,
            AppCompatTextView tvRecord, AppCompatTextView tvUpload) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCLose = ivCLose;
        this.tvRecord = tvRecord;
        this.tvUpload = tvUpload;
    }

    public static DialogRecordVideoBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @NonNull
    public static DialogRecordVideoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static DialogRecordVideoBinding bind(@NonNull View view, Object component) {
        // The layout ID tells the runtime which binding to create for this view; the result is
        // cast to this type.
        return (DialogRecordVideoBinding) ViewDataBinding.bind(component, view, R.layout.dialog_record_video);
    }

    @Deprecated
    @NonNull
    public static DialogRecordVideoBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_record_video, root, attachToRoot, component);
    }

    @NonNull
    public static DialogRecordVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static DialogRecordVideoBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        // With no parent and attach set to false, the root is inflated without any parent layout
        // params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_record_video, null, false, component);
    }
}
