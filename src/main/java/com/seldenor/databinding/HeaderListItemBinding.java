/*
 * Declares the data-binding class for the header list item layout, with public fields for its
 * promotion, banner, title and upgrade views. Every inflate and bind overload funnels into
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.header_list_item. Those
 * calls produce the binding object whose constructor fills these fields. The non-deprecated
 * overloads pass a null binding component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class HeaderListItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView Videopromo;

    @NonNull
    public final RelativeLayout acceptpaidpromo;

    @NonNull
    public final ImageView bannerimg;

    @NonNull
    public final TextView bannertext;

    /**
     * The layout's root view, supplied by the subclass from the root slot of its mapped views.
     */
    @NonNull
    public final RelativeLayout headerListItem;

    @NonNull
    public final TextView headertitle;

    @NonNull
    public final RelativeLayout layoru;

    @NonNull
    public final ImageView upgradeButton;

    @NonNull
    public final TextView upgradetxt;

    @NonNull
    public final LinearLayout videopromolay;

    /**
     * The local field count tells the base class how many observable fields the binding tracks;
     * view arguments arrive in the parameter order shown here.
     */
    public HeaderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView Videopromo, RelativeLayout acceptpaidpromo, ImageView bannerimg,
        TextView bannertext, RelativeLayout headerListItem, TextView headertitle,
        RelativeLayout layoru, ImageView upgradeButton, TextView upgradetxt,
        LinearLayout videopromolay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.Videopromo = Videopromo;
        this.acceptpaidpromo = acceptpaidpromo;
        this.bannerimg = bannerimg;
        this.bannertext = bannertext;
        this.headerListItem = headerListItem;
        this.headertitle = headertitle;
        this.layoru = layoru;
        this.upgradeButton = upgradeButton;
        this.upgradetxt = upgradetxt;
        this.videopromolay = videopromolay;
    }

    @NonNull
    public static HeaderListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the two-argument overload taking a binding component, so the layout is
        // inflated without a parent and left unattached.
        return inflate(inflater, null);
    }

    @NonNull
    public static HeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, null);
    }

    public static HeaderListItemBinding bind(@NonNull View view) {
        return bind(view, null);
    }

    @Deprecated
    public static HeaderListItemBinding bind(@NonNull View view, Object bindingComponent) {
        return (HeaderListItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.header_list_item);
    }

    @Deprecated
    @NonNull
    public static HeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // Inflation and field binding happen in one library call; attachToRoot is forwarded
        // unchanged, so attaching is left to the library rather than done here.
        return (HeaderListItemBinding) ViewDataBinding
            .inflateInternal(inflater, R.layout.header_list_item, root, attachToRoot,
                bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
        Object bindingComponent) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.header_list_item, null,
            false, bindingComponent);
    }
}
