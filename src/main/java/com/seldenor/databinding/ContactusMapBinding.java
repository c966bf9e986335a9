/*
 * Gives typed access to a layout's views: an address text, left and right arrow images, and an
 * included toolbar wrapped in its own binding. inflate builds the layout and passes it to bind,
 * which looks up each child by id in a fixed order and either throws naming the first one absent
 * or returns the wrapper.
 */
package com.seldenor.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ContactusMapBinding {

    // views
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView address;
    @NonNull
    public final ImageView leftarrow;
    @NonNull
    public final ImageView rightarrow;
    @NonNull
    public final MyToolbarBinding toolbar;

    private ContactusMapBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
            @NonNull ImageView leftarrow, @NonNull ImageView rightarrow,
            @NonNull MyToolbarBinding toolbar) {
        this.rootView = rootView;
        this.address = address;
        this.leftarrow = leftarrow;
        this.rightarrow = rightarrow;
        this.toolbar = toolbar;
    }

    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public LinearLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    
    public static ContactusMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    
    public static ContactusMapBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false and then adding the root by hand means parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.contactus_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    
    public static ContactusMapBinding bind(@NonNull View rootView) {
        // binding.address as android.widget.TextView
        int address;
        ImageView leftarrow;

        address = R.id.address;
        // Checks stop at the first missing view, so when several are absent only the earliest in
        // this order, starting with address, appears in the error.
        TextView addressView = ViewBindings.findChildViewById(rootView, R.id.address);
        
        if (addressView == null) {
                
        
            return missingView(rootView, address);
        }
        // binding.leftarrow as android.widget.ImageView

        int leftarrowId = R.id.leftarrow;
        leftarrow = ViewBindings.findChildViewById(rootView, R.id.leftarrow);
        
        if (leftarrow == null) {
                
            return missingView(rootView, leftarrowId);
        }
        
        ImageView rightarrow;
        // binding.rightarrow as android.widget.ImageView

        int rightarrowId = R.id.rightarrow;
        rightarrow = ViewBindings.findChildViewById(rootView, R.id.rightarrow);
        
        if (rightarrow == null) {
                
            return missingView(rootView, rightarrowId);
        }
        
        MyToolbarBinding toolbar;
        // binding.toolbar as com.seldenor.databinding.MyToolbarBinding

        int toolbarId = R.id.toolbar;
        View toolbarView;
        // Found as a plain View so a missing include is reported with this layout's id;
        // MyToolbarBinding.bind then checks the views inside it.
        toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        
        if(toolbarView == null){
                
        
            return missingView(rootView, toolbarId);
        }
        toolbar = MyToolbarBinding.bind(toolbarView);

        // The root is cast to LinearLayout, so binding a view tree with another root type throws
        // ClassCastException.
        ContactusMapBinding viewBinding = new ContactusMapBinding( (LinearLayout) rootView,  addressView,  leftarrow,  rightarrow,  toolbar );
        


        return viewBinding;
    }

    @NonNull
        private static ContactusMapBinding missingView(@NonNull View rootView, int id) {
                Resources resources = rootView.getResources();
                String fullMessage = "Missing required view with ID: ".concat(resources.getResourceName(id));
                throw new NullPointerException(fullMessage);
        }
}
