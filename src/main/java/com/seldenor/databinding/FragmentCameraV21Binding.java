/*
 * Declares the data-binding handle for the fragment_camera_v21 layout, exposing its
 * AutoFitTextureView as the only view field. Each static factory ends in a deprecated overload.
 * That overload hands this layout's id and a binding component, null when it comes from the plain
 * overloads, to ViewDataBinding's static bind or inflateInternal. The library then produces the
 * binding it maps to that layout, typed as this class.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;
import com.seldenor.trustbadge.AutoFitTextureView;

public abstract class FragmentCameraV21Binding extends ViewDataBinding {

  
    @NonNull
    public final AutoFitTextureView textureView;

  
    /**
     * _localFieldCount is passed to ViewDataBinding unchanged; the concrete subclass gives 0
     * because it observes no fields.
     */
    public FragmentCameraV21Binding(Object _bindingComponent, View _root, int _localFieldCount
        , AutoFitTextureView textureView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textureView = textureView;
    }

  
    public static FragmentCameraV21Binding bind(@NonNull View view) {
        return bind(view,null);
    }

  
    @NonNull
    public static FragmentCameraV21Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater,null);
    }

  
    /**
     * When attachToRoot is true, the inflated tree is added to root, but the binding still wraps
     * the layout's own views rather than root.
     */
    @NonNull public static FragmentCameraV21Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater,root,attachToRoot,null);
    }

  
    @Deprecated
    public static FragmentCameraV21Binding bind(@NonNull View view, Object bindingComponent) {
        return (FragmentCameraV21Binding) ViewDataBinding.bind(bindingComponent,view,R.layout.fragment_camera_v21);
    }


  
    @Deprecated
    @NonNull
    public static FragmentCameraV21Binding inflate(@NonNull LayoutInflater inflater, ViewGroup root, boolean attachToRoot,Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater,R.layout.fragment_camera_v21,root,attachToRoot,bindingComponent);
    }

  
    @Deprecated
    @NonNull
    public static FragmentCameraV21Binding inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater,R.layout.fragment_camera_v21,null,false,bindingComponent);
    }

}
