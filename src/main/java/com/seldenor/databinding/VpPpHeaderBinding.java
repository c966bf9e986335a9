/*
 * Declares the seven view fields for bindings of the vp_pp_header layout and the static ways to
 * obtain one. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout, and
 * both bind overloads go through ViewDataBinding.bind and cast the result to this type. A subclass
 * supplies the binding behaviour.
 */
package com.seldenor.databinding;

import Util.CircleImageView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class VpPpHeaderBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout vpMatchScoreLayout;
    @NonNull
    public final RelativeLayout vpPP;
    @NonNull
    public final TextView vpPPHeaderscore;
    @NonNull
    public final CircleImageView vpPPImg;
    @NonNull
    public final ProgressBar vpPPMatchProgress;
    @NonNull
    public final TextView vpppHeaderTxt;
    @NonNull
    public final CircleImageView vpppMemImg;

    /**
     * Subclasses pass views already located in the layout, and they are stored as given.
     */
    public VpPpHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout vpMatchScoreLayout, RelativeLayout vpPP, TextView vpPPHeaderscore,
            CircleImageView vpPPImg, ProgressBar vpPPMatchProgress, TextView vpppHeaderTxt,
            CircleImageView vpppMemImg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vpMatchScoreLayout = vpMatchScoreLayout;
        this.vpPP = vpPP;
        this.vpPPHeaderscore = vpPPHeaderscore;
        this.vpPPImg = vpPPImg;
        this.vpPPMatchProgress = vpPPMatchProgress;
        this.vpppHeaderTxt = vpppHeaderTxt;
        this.vpppMemImg = vpppMemImg;
    }

    @NonNull
    public static VpPpHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    public static VpPpHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // With two arguments this resolves to the overload taking a component, called with null,
        // so there is no parent and no attachment.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static VpPpHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vp_pp_header, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static VpPpHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.vp_pp_header, null, false, component);
    }

    public static VpPpHeaderBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static VpPpHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast throws ClassCastException if the view's layout resolves to a different binding
        // class.
        return (VpPpHeaderBinding)ViewDataBinding.bind(component, view, R.layout.vp_pp_header);
    }
}
