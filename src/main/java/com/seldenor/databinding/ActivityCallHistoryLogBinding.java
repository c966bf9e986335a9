/*
 * Holds typed references to the views of the activity_call_history_log layout and a slot for a
 * CallHistoryViewModel. Its static methods inflate or bind that layout through ViewDataBinding.
 * The constructor only stores the views it is handed: the concrete subclass that inflateInternal
 * or bind returns supplies them and implements setViewModel. Callers inflate or bind first and
 * then set the view model. getViewModel returns whatever was last stored, or null before any set.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.seldenor.R;
import com.seldenor.ui.callhistory.CallHistoryViewModel;

public abstract class ActivityCallHistoryLogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout activityMain;

    @NonNull
    public final ImageView callHistoryEditIcon;

    @NonNull
    public final ProgressBarBinding callHistoryProgressbar;

    @NonNull
    public final Toolbar callHistroytoolbar;

    @NonNull
    public final RelativeLayout callhistroyEmpty;

    @NonNull
    public final TextView deviceName;

    @NonNull
    public final TextView emptymsg;

    @NonNull
    public final ImageView ivCallHistoryBackIcon;

    @NonNull
    public final TextView receivedVideoCallLog;

    @NonNull
    public final RecyclerView rvCallLog;

    @NonNull
    public final TextView tvCallHostroyLabel;

    /**
     * Protected so the concrete subclass can write it in setViewModel; it is null until then.
     */
    protected CallHistoryViewModel mViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots to track for change
     * notifications; each view argument is stored unchanged for callers to use directly.
     */
    public ActivityCallHistoryLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout activityMain, ImageView callHistoryEditIcon, ProgressBarBinding callHistoryProgressbar,
            Toolbar callHistroytoolbar, RelativeLayout callhistroyEmpty, TextView deviceName, TextView emptymsg,
            ImageView ivCallHistoryBackIcon, TextView receivedVideoCallLog, RecyclerView rvCallLog,
            TextView tvCallHostroyLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.activityMain = activityMain;
        this.callHistoryEditIcon = callHistoryEditIcon;
        this.callHistoryProgressbar = callHistoryProgressbar;
        this.callHistroytoolbar = callHistroytoolbar;
        this.callhistroyEmpty = callhistroyEmpty;
        this.deviceName = deviceName;
        this.emptymsg = emptymsg;
        this.ivCallHistoryBackIcon = ivCallHistoryBackIcon;
        this.receivedVideoCallLog = receivedVideoCallLog;
        this.rvCallLog = rvCallLog;
        this.tvCallHostroyLabel = tvCallHostroyLabel;
    }

    public abstract void setViewModel(@Nullable CallHistoryViewModel viewModel);

    @Nullable
    public CallHistoryViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityCallHistoryLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the deprecated overload with no binding component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityCallHistoryLogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout id, attaches the result to root only when
        // attachToRoot is true, and returns it as this binding type.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_call_history_log, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCallHistoryLogBinding inflate(@NonNull LayoutInflater inflater) {
        // The null literal resolves to the two-argument overload that takes a component, so the
        // view is inflated without a parent and is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityCallHistoryLogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_call_history_log, null, false, component);
    }

    public static ActivityCallHistoryLogBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivityCallHistoryLogBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from activity_call_history_log.
        return (ActivityCallHistoryLogBinding)ViewDataBinding.bind(component, view, R.layout.activity_call_history_log);
    }
}
