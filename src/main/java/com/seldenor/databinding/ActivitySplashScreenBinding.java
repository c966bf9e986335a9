/*
 * Abstract data binding type for the splash screen layout, exposing the root drawer and the frame
 * inside it as final fields. The static inflate and bind methods do not build the binding
 * themselves: they pass the layout id to ViewDataBinding, which creates the generated subclass for
 * it. The overloads without a component argument forward to the deprecated ones with null.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.seldenor.R;

public abstract class ActivitySplashScreenBinding extends ViewDataBinding {
    @NonNull
    public final DrawerLayout forgotDrawer;
    @NonNull
    public final FrameLayout forgotRightMenuFrame;

    public ActivitySplashScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, DrawerLayout forgotDrawer, FrameLayout forgotRightMenuFrame) {
        // _localFieldCount sizes the set of observed fields that ViewDataBinding keeps, and the
        // subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.forgotDrawer = forgotDrawer;
        this.forgotRightMenuFrame = forgotRightMenuFrame;
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash_screen, root, attachToRoot, component);
    }

    @NonNull
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static ActivitySplashScreenBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_splash_screen, null, false, component);
    }

    public static ActivitySplashScreenBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static ActivitySplashScreenBinding bind(@NonNull View view, Object component) {
        // Looks up the binding class registered for this layout id and applies it to the existing
        // view tree, without inflating anything.
        return (ActivitySplashScreenBinding)ViewDataBinding.bind(component, view, R.layout.activity_splash_screen);
    }
}
