/*
 * Declares the abstract data-binding type for the activity_notification_settings layout. It
 * exposes public handles to a scroll view, a progress bar, a nested toolbar binding, nine
 * SwitchCompat toggles, ten plain View fields, and the TextViews that label each section. It holds
 * one variable of type NotificationSettingsBinding, read through getSettingsnotify and written by
 * a subclass's setSettingsnotify. The static factories route to ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_notification_settings. The non-deprecated ones take their component
 * from DataBindingUtil.getDefaultComponent rather than passing null.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.settings.NotificationSettingsBinding;

/**
 * Abstract: a concrete subclass supplies setSettingsnotify and the binding logic, and the
 * factories return that subclass as this type.
 */
public abstract class ActivityNotificationSettingsBinding extends ViewDataBinding {

    /**
     * Fields are sorted by name, and the constructor takes them in the same order; a new view must
     * be inserted at the matching place in both lists.
     */
    @NonNull
    public final TextView activitybase;

    @NonNull
    public final TextView activitybasesub;

    @NonNull
    public final TextView chatViewnoti;

    @NonNull
    public final TextView chatViewnotisub;

    @NonNull
    public final TextView d10noti;

    @NonNull
    public final TextView d10notisub;

    @NonNull
    public final TextView matches;

    @NonNull
    public final TextView matchessub;

    @NonNull
    public final TextView memberactivity;

    @NonNull
    public final TextView memberactivitysub;

    @NonNull
    public final TextView morealerts;

    @NonNull
    public final TextView newmatchesnoti;

    @NonNull
    public final TextView newmatchesnotisub;

    @NonNull
    public final ScrollView notificaionScroll;

    @NonNull
    public final ProgressBar notificationProgress;

    @NonNull
    public final TextView otheralerts;

    @NonNull
    public final TextView paymentheading;

    @NonNull
    public final TextView paymentheadingsub;

    @NonNull
    public final RelativeLayout paymentlayout;

    @NonNull
    public final TextView paymentoffer;

    @NonNull
    public final TextView paymentoffersub;

    @NonNull
    public final TextView phoneViewnoti;

    @NonNull
    public final TextView phoneViewnotisub;

    @NonNull
    public final TextView proViewnoti;

    @NonNull
    public final TextView proViewnotisub;

    @NonNull
    public final RelativeLayout relativeProViewnoti;

    @NonNull
    public final TextView reqViewnoti;

    @NonNull
    public final TextView reqViewnotisub;

    @NonNull
    public final TextView slViewnoti;

    @NonNull
    public final TextView slViewnotisub;

    /**
     * The switches are exposed directly, so callers read and set their checked state and attach
     * listeners through these fields; the binding itself does not hold their values.
     */
    @NonNull
    public final SwitchCompat toggleButtonActivitybase;

    @NonNull
    public final SwitchCompat toggleButtonChat;

    @NonNull
    public final SwitchCompat toggleButtonD10;

    @NonNull
    public final SwitchCompat toggleButtonNewmatches;

    @NonNull
    public final SwitchCompat toggleButtonPaymentoffer;

    @NonNull
    public final SwitchCompat toggleButtonPhoneNo;

    @NonNull
    public final SwitchCompat toggleButtonProfile;

    @NonNull
    public final SwitchCompat toggleButtonRequest;

    @NonNull
    public final SwitchCompat toggleButtonSlist;

    /**
     * A nested binding for the included toolbar layout rather than a view; its own fields give
     * access to the toolbar's children.
     */
    @NonNull
    public final NewtoolbarBinding toolbar;

    /**
     * Ten plain View fields, view0 to view9, typed only as View, so only View methods are
     * available on them without a cast.
     */
    @NonNull
    public final View view0;

    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final View view5;

    @NonNull
    public final View view6;

    @NonNull
    public final View view7;

    @NonNull
    public final View view8;

    @NonNull
    public final View view9;

    /**
     * Null until setSettingsnotify is called on the concrete subclass; getSettingsnotify returns
     * whatever was last stored.
     */
    protected NotificationSettingsBinding mSettingsnotify;

    /**
     * Arguments are positional and many share a type, so two TextViews passed in swapped order
     * would compile and bind the wrong views; keep the order in step with the field list.
     */
    public ActivityNotificationSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView activitybase, TextView activitybasesub, TextView chatViewnoti, TextView chatViewnotisub,
            TextView d10noti, TextView d10notisub, TextView matches, TextView matchessub, TextView memberactivity,
            TextView memberactivitysub, TextView morealerts, TextView newmatchesnoti, TextView newmatchesnotisub,
            ScrollView notificaionScroll, ProgressBar notificationProgress, TextView otheralerts,
            TextView paymentheading, TextView paymentheadingsub, RelativeLayout paymentlayout, TextView paymentoffer,
            TextView paymentoffersub, TextView phoneViewnoti, TextView phoneViewnotisub, TextView proViewnoti,
            TextView proViewnotisub, RelativeLayout relativeProViewnoti, TextView reqViewnoti, TextView reqViewnotisub,
            TextView slViewnoti, TextView slViewnotisub, SwitchCompat toggleButtonActivitybase,
            SwitchCompat toggleButtonChat, SwitchCompat toggleButtonD10, SwitchCompat toggleButtonNewmatches,
            SwitchCompat toggleButtonPaymentoffer, SwitchCompat toggleButtonPhoneNo, SwitchCompat toggleButtonProfile,
            SwitchCompat toggleButtonRequest, SwitchCompat toggleButtonSlist, NewtoolbarBinding toolbar, View view0,
            View view1, View view2, View view3, View view4, View view5, View view6, View view7, View view8,
            View view9) {
        // _localFieldCount goes to the base class, which uses it to track observed local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.activitybase = activitybase;
        this.activitybasesub = activitybasesub;
        this.chatViewnoti = chatViewnoti;
        this.chatViewnotisub = chatViewnotisub;
        this.d10noti = d10noti;
        this.d10notisub = d10notisub;
        this.matches = matches;
        this.matchessub = matchessub;
        this.memberactivity = memberactivity;
        this.memberactivitysub = memberactivitysub;
        this.morealerts = morealerts;
        this.newmatchesnoti = newmatchesnoti;
        this.newmatchesnotisub = newmatchesnotisub;
        this.notificaionScroll = notificaionScroll;
        this.notificationProgress = notificationProgress;
        this.otheralerts = otheralerts;
        this.paymentheading = paymentheading;
        this.paymentheadingsub = paymentheadingsub;
        this.paymentlayout = paymentlayout;
        this.paymentoffer = paymentoffer;
        this.paymentoffersub = paymentoffersub;
        this.phoneViewnoti = phoneViewnoti;
        this.phoneViewnotisub = phoneViewnotisub;
        this.proViewnoti = proViewnoti;
        this.proViewnotisub = proViewnotisub;
        this.relativeProViewnoti = relativeProViewnoti;
        this.reqViewnoti = reqViewnoti;
        this.reqViewnotisub = reqViewnotisub;
        this.slViewnoti = slViewnoti;
        this.slViewnotisub = slViewnotisub;
        this.toggleButtonActivitybase = toggleButtonActivitybase;
        this.toggleButtonChat = toggleButtonChat;
        this.toggleButtonD10 = toggleButtonD10;
        this.toggleButtonNewmatches = toggleButtonNewmatches;
        this.toggleButtonPaymentoffer = toggleButtonPaymentoffer;
        this.toggleButtonPhoneNo = toggleButtonPhoneNo;
        this.toggleButtonProfile = toggleButtonProfile;
        this.toggleButtonRequest = toggleButtonRequest;
        this.toggleButtonSlist = toggleButtonSlist;
        this.toolbar = toolbar;
        this.view0 = view0;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.view5 = view5;
        this.view6 = view6;
        this.view7 = view7;
        this.view8 = view8;
        this.view9 = view9;
    }

    /**
     * The concrete subclass decides what storing the variable does, such as whether it schedules a
     * rebind.
     */
    public abstract void setSettingsnotify(NotificationSettingsBinding settingsnotify);

    public NotificationSettingsBinding getSettingsnotify() {
        return mSettingsnotify;
    }

    /**
     * getDefaultComponent returns whatever was set through DataBindingUtil.setDefaultComponent, or
     * null when none was set.
     */
    @NonNull
    public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, the inflated tree is added to root; the
        // result type is inferred, so a layout mapped to another binding class fails with
        // ClassCastException.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_settings, root, attachToRoot,
                component);
    }

    @NonNull
    public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated overload below, which inflates with no parent and without
        // attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNotificationSettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent means the root view gets no layout params from a container until it is
        // added somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_notification_settings, null, false,
                component);
    }

    public static ActivityNotificationSettingsBinding bind(@NonNull View view) {
        // Uses the same default component as inflate, so a view bound here sees the same adapters
        // as one inflated through this class.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNotificationSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses the base class's static bind with this layout ID; the cast fails if the view came
        // from a different layout.
        return (ActivityNotificationSettingsBinding) bind(component, view, R.layout.activity_notification_settings);
    }
}
