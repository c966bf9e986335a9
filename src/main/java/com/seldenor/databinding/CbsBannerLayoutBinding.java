/*
 * Gives typed access to the four views of the cbs_banner_layout layout and holds the MailBoxRecord
 * they display. Callers get an instance from one of the bind or inflate factories, which pass the
 * layout id to the ViewDataBinding helpers, then hand a record to setRowCBSData; the concrete
 * subclass stores it in mRowCBSData and redraws the views from it.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.model.api.entity.MailBoxRecord;

public abstract class CbsBannerLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView buttonTxt;

    @NonNull
    public final ConstraintLayout cbsParentRow;

    @NonNull
    public final TextView identityMessageTxt;

    @NonNull
    public final CircleImageView mbProfileImage;

    /**
     * Last record passed to setRowCBSData; null until then, and read both by getRowCBSData and by
     * the subclass when it rebinds.
     */
    protected MailBoxRecord mRowCBSData;

    /**
     * Receives views the subclass has already located; localFieldCount is how many observable
     * fields the binding watches.
     */
    public CbsBannerLayoutBinding(Object obj, View view, int localFieldCount, TextView textView, ConstraintLayout constraintLayout, TextView textView2, CircleImageView circleImageView) {
        super(obj, view, localFieldCount);
        this.buttonTxt = textView;
        this.cbsParentRow = constraintLayout;
        this.identityMessageTxt = textView2;
        this.mbProfileImage = circleImageView;
    }

    /**
     * Binds an existing view of cbs_banner_layout, passing a null binding component.
     */
    public static CbsBannerLayoutBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @NonNull
    public static CbsBannerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, null);
    }

    public MailBoxRecord getRowCBSData() {
        return this.mRowCBSData;
    }

    public abstract void setRowCBSData(MailBoxRecord mailBoxRecord);

    @Deprecated
    public static CbsBannerLayoutBinding bind(@NonNull View view, Object obj) {
        return (CbsBannerLayoutBinding) ViewDataBinding.bind(obj, view, R.layout.cbs_banner_layout);
    }

    @Deprecated
    @NonNull
    public static CbsBannerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object obj) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.cbs_banner_layout, viewGroup, attachToParent, obj);
    }

    /**
     * Inflates with no parent, so the root is not attached and no parent layout params are
     * applied.
     */
    @NonNull
    public static CbsBannerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null);
    }

    @Deprecated
    @NonNull
    public static CbsBannerLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, Object obj) {
        return ViewDataBinding.inflateInternal(layoutInflater, R.layout.cbs_banner_layout, null, false, obj);
    }
}
