/*
 * Gives typed access to a layout's views: a header text, four radio buttons, a radio group and an
 * included toolbar wrapped in its own binding. inflate builds the layout and passes it to bind.
 * bind looks each child up by id in a fixed order and throws naming the first one that is absent.
 * privacyLayout and the root layout are the same LinearLayout object.
 */
package com.seldenor.databinding;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ContactprivacyBinding {

    // views
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView matchesViewHead;
    @NonNull
    public final RadioButton privacy1;
    @NonNull
    public final RadioButton privacy2;
    @NonNull
    public final RadioButton privacy3;
    @NonNull
    public final RadioButton privacy4;
    @NonNull
    public final LinearLayout privacyLayout;
    /**
     * A binding for the included toolbar layout rather than a plain view; the views inside it are
     * checked when it is bound.
     */
    @NonNull
    public final MyToolbarBinding toolbar;
    @NonNull
    public final RadioGroup viewTypeGroup;

    private ContactprivacyBinding(@NonNull LinearLayout rootView,
            @NonNull TextView matchesViewHead, @NonNull RadioButton privacy1,
            @NonNull RadioButton privacy2, @NonNull RadioButton privacy3,
            @NonNull RadioButton privacy4, @NonNull LinearLayout privacyLayout,
            @NonNull MyToolbarBinding toolbar, @NonNull RadioGroup viewTypeGroup) {
        this.rootView = rootView;
        this.matchesViewHead = matchesViewHead;
        this.privacy1 = privacy1;
        this.privacy2 = privacy2;
        this.privacy3 = privacy3;
        this.privacy4 = privacy4;
        this.privacyLayout = privacyLayout;
        this.toolbar = toolbar;
        this.viewTypeGroup = viewTypeGroup;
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
    
    public static ContactprivacyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    
    public static ContactprivacyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false and adds the root by hand, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.contactprivacy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    
    public static ContactprivacyBinding bind(@NonNull View rootView) {
        // binding.matchesViewHead as android.widget.TextView
        int matchesViewHead;
        RadioButton privacy1;

        matchesViewHead = R.id.matches_view_head;
        // Lookups run top to bottom and stop at the first null, so a layout missing several views
        // reports only the earliest in this order, starting with matches_view_head.
        TextView matchesViewHeadView = ViewBindings.findChildViewById(rootView, R.id.matches_view_head);
        
        if (matchesViewHeadView == null) {
                
        
            return missingView(rootView, matchesViewHead);
        }
        // binding.privacy1 as android.widget.RadioButton

        int privacy1Id = R.id.privacy1;
        // The generic return of findChildViewById is assigned straight to RadioButton, so a view
        // with this id but another type fails here with ClassCastException.
        privacy1 = ViewBindings.findChildViewById(rootView, R.id.privacy1);
        
        if (privacy1 == null) {
                
            return missingView(rootView, privacy1Id);
        }
        
        RadioButton privacy2;
        // binding.privacy2 as android.widget.RadioButton

        int privacy2Id = R.id.privacy2;
        privacy2 = ViewBindings.findChildViewById(rootView, R.id.privacy2);
        
        if (privacy2 == null) {
                
            return missingView(rootView, privacy2Id);
        }
        
        RadioButton privacy3;
        // binding.privacy3 as android.widget.RadioButton

        int privacy3Id = R.id.privacy3;
        privacy3 = ViewBindings.findChildViewById(rootView, R.id.privacy3);
        
        if (privacy3 == null) {
                
            return missingView(rootView, privacy3Id);
        }
        
        RadioButton privacy4;
        // binding.privacy4 as android.widget.RadioButton

        int privacy4Id = R.id.privacy4;
        privacy4 = ViewBindings.findChildViewById(rootView, R.id.privacy4);
        
        if (privacy4 == null) {
                
            return missingView(rootView, privacy4Id);
        }
        
        LinearLayout privacyLayout;
        // the root view itself serves as privacyLayout
        privacyLayout = (LinearLayout) (rootView);
        
        MyToolbarBinding toolbar;
        // binding.toolbar as com.seldenor.databinding.MyToolbarBinding

        int toolbarId = R.id.toolbar;
        View toolbarView;
        // The toolbar is first found as a plain View so that its absence is reported with this
        // layout's id before MyToolbarBinding.bind checks the children inside it.
        toolbarView = ViewBindings.findChildViewById(rootView, R.id.toolbar);
        
        if(toolbarView == null){
                
        
            return missingView(rootView, toolbarId);
        }
        toolbar = MyToolbarBinding.bind(toolbarView);
        RadioGroup viewTypeGroup;
        // binding.viewTypeGroup as android.widget.RadioGroup

        int viewTypeGroupId = R.id.viewTypeGroup;
        viewTypeGroup = ViewBindings.findChildViewById(rootView, R.id.viewTypeGroup);
        
        if (viewTypeGroup == null) {
                
            return missingView(rootView, viewTypeGroupId);
        }
        

        // The root is passed twice, once as rootView and once as privacyLayout.
        ContactprivacyBinding viewBinding = new ContactprivacyBinding( (LinearLayout) rootView,  matchesViewHeadView,  privacy1,  privacy2,  privacy3,  privacy4,  privacyLayout,  toolbar,  viewTypeGroup );
        


        return viewBinding;
    }

    @NonNull
        private static ContactprivacyBinding missingView(@NonNull View rootView, int id) {
                Resources resources = rootView.getResources();
                String fullMessage = "Missing required view with ID: ".concat(resources.getResourceName(id));
                throw new NullPointerException(fullMessage);
        }
}
