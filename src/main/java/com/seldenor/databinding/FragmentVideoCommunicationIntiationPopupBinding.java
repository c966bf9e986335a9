/*
 * Holds typed references into the fragment_video_communication_intiation_popup layout: fourteen
 * views and one nested binding, all fixed at construction, plus a view model slot typed as the
 * popup fragment. A concrete subclass resolves the views, passes them through the constructor and
 * implements setViewModel. Every static inflate and bind method ends in ViewDataBinding with this
 * one layout id, so a caller either inflates a fresh tree or binds one already inflated, then
 * hands in the fragment.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.ui.videocommunication.VideoCommunicationInitiationPopupFragment;

public abstract class FragmentVideoCommunicationIntiationPopupBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar deviceListLoader;

    @NonNull
    public final LinearLayout deviceSelectionBgHolder;

    @NonNull
    public final TextView deviceSelectionSubmitTv;

    @NonNull
    public final ProgressBar eiPMSubmitLoader;

    @NonNull
    public final TextView eiPMsentContent;

    @NonNull
    public final LinearLayout popUpMasterLayout;

    @NonNull
    public final RelativeLayout userDetailsHolder;

    @NonNull
    public final TextView vcContent1;

    @NonNull
    public final TextView vcContent2;

    @NonNull
    public final CircleImageView vcProfileBgCiv;

    @NonNull
    public final CircleImageView vcProfileCiv;

    @NonNull
    public final TextView vcProfileIdTv;

    @NonNull
    public final TextView vcProfileNameTv;

    @NonNull
    public final ImageView videoCallIntiationPopupCloseIv;

    /**
     * Held as a nested binding object rather than a view; its widgets are reached through its own
     * fields, and the subclass forwards invalidation, pending checks, lifecycle owner and
     * execution to it.
     */
    @NonNull
    public final VideoEiAcceptUndoBinding vpToastLayout;

    @Bindable
    protected VideoCommunicationInitiationPopupFragment mViewModel;

    /**
     * Only assigns references, so every argument must already be resolved from the inflated tree.
     * Argument order must match the subclass's super call, since many neighbours share a type
     * (TextView, LinearLayout) and a swap would still compile.
     */
    public FragmentVideoCommunicationIntiationPopupBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar deviceListLoader, LinearLayout deviceSelectionBgHolder, TextView deviceSelectionSubmitTv, ProgressBar eiPMSubmitLoader, TextView eiPMsentContent, LinearLayout popUpMasterLayout, RelativeLayout userDetailsHolder, TextView vcContent1, TextView vcContent2, CircleImageView vcProfileBgCiv, CircleImageView vcProfileCiv, TextView vcProfileIdTv, TextView vcProfileNameTv, ImageView videoCallIntiationPopupCloseIv, VideoEiAcceptUndoBinding vpToastLayout) {
        super(bindingComponent, root, localFieldCount);
        this.deviceListLoader = deviceListLoader;
        this.deviceSelectionBgHolder = deviceSelectionBgHolder;
        this.deviceSelectionSubmitTv = deviceSelectionSubmitTv;
        this.eiPMSubmitLoader = eiPMSubmitLoader;
        this.eiPMsentContent = eiPMsentContent;
        this.popUpMasterLayout = popUpMasterLayout;
        this.userDetailsHolder = userDetailsHolder;
        this.vcContent1 = vcContent1;
        this.vcContent2 = vcContent2;
        this.vcProfileBgCiv = vcProfileBgCiv;
        this.vcProfileCiv = vcProfileCiv;
        this.vcProfileIdTv = vcProfileIdTv;
        this.vcProfileNameTv = vcProfileNameTv;
        this.videoCallIntiationPopupCloseIv = videoCallIntiationPopupCloseIv;
        this.vpToastLayout = vpToastLayout;
    }

    public abstract void setViewModel(@Nullable VideoCommunicationInitiationPopupFragment viewModel);

    @Nullable
    public VideoCommunicationInitiationPopupFragment getViewModel() {
        // Null until setViewModel has been called.
        return mViewModel;
    }

    @NonNull
    public static FragmentVideoCommunicationIntiationPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @NonNull
    public static FragmentVideoCommunicationIntiationPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // LayoutInflater adds the tree to root only when root is non-null and attachToRoot is
        // true; otherwise root just supplies layout parameters and the tree stays detached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_communication_intiation_popup, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentVideoCommunicationIntiationPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the only two-argument overload, passing a null component.
        return inflate(inflater, null);
    }

    /**
     * @deprecated use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @NonNull
    public static FragmentVideoCommunicationIntiationPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the root gets no container layout parameters and is not attached; the
        // caller must add it.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_video_communication_intiation_popup, null, false, component);
    }

    public static FragmentVideoCommunicationIntiationPopupBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    /**
     * @deprecated use {@link #bind(View)}
     */
    @Deprecated
    public static FragmentVideoCommunicationIntiationPopupBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from this same layout id.
        return (FragmentVideoCommunicationIntiationPopupBinding)ViewDataBinding.bind(component, view, R.layout.fragment_video_communication_intiation_popup);
    }
}
