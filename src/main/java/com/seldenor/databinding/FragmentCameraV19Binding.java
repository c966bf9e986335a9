/*
 * Declares the data-binding handle for the fragment_camera_v19 layout, whose one exposed view is a
 * SurfaceView. Every static factory funnels into a deprecated overload. That overload passes the
 * layout id and a binding component, which the plain overloads set to null, to ViewDataBinding's
 * static bind or inflateInternal. The object those return is whatever binding the data binding
 * library maps to that layout id, typed as this class.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class FragmentCameraV19Binding extends ViewDataBinding {

  
    @NonNull
    public final SurfaceView surfaceView;

  
    /**
     * _localFieldCount goes straight to ViewDataBinding, which uses it for its tracking of
     * observable fields; the concrete subclass passes 0.
     */
    public FragmentCameraV19Binding(Object _bindingComponent, View _root, int _localFieldCount
        , SurfaceView surfaceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.surfaceView = surfaceView;
    }

  
    public static FragmentCameraV19Binding bind(@NonNull View view) {
        return bind(view,null);
    }

  
    @NonNull
    public static FragmentCameraV19Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,null);
    }

  
    @NonNull public static FragmentCameraV19Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater,root,attachToRoot,null);
    }

  
    @Deprecated
    public static FragmentCameraV19Binding bind(@NonNull View view, Object bindingComponent) {
        return (FragmentCameraV19Binding) ViewDataBinding.bind(bindingComponent,view,R.layout.fragment_camera_v19);
    }


  
    @Deprecated
    @NonNull
    public static FragmentCameraV19Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater,R.layout.fragment_camera_v19,root,attachToRoot,bindingComponent);
    }

  
    @Deprecated
    @NonNull
    public static FragmentCameraV19Binding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater,R.layout.fragment_camera_v19,null,false,bindingComponent);
    }

}
