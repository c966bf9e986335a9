/*
 * Declares typed handles for the single-album layout's grid, back button and title, with static
 * factories that inflate R.layout.activity_trust_badge_single_album or bind to a view already
 * built from it. Each factory ends in ViewDataBinding.inflateInternal or bind, and returns the
 * concrete subclass, which supplies the views through this constructor. The binding declares no
 * variables.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.seldenor.R;

public abstract class ActivityTrustBadgeSingleAlbumBinding extends ViewDataBinding {

    /**
     * Each view field is assigned once in the constructor.
     */
    @NonNull
    public final GridView gvGallery;

    @NonNull
    public final ImageButton ibBack;

    @NonNull
    public final AppCompatTextView tvAlbumName;

    public ActivityTrustBadgeSingleAlbumBinding(Object _bindingComponent, View _root,
        int _localFieldCount, GridView gvGallery, ImageButton ibBack,
        AppCompatTextView tvAlbumName) {
        // The local field count passed in is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.gvGallery = gvGallery;
        this.ibBack = ibBack;
        this.tvAlbumName = tvAlbumName;
    }

    @NonNull
    public static ActivityTrustBadgeSingleAlbumBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes a null component, so the library's default binding component applies.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    public static ActivityTrustBadgeSingleAlbumBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // If attachToRoot is false, root only supplies layout parameters.
        return ViewDataBinding.<ActivityTrustBadgeSingleAlbumBinding>inflateInternal(inflater, R.layout.activity_trust_badge_single_album, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityTrustBadgeSingleAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves to the (LayoutInflater, Object) overload with a null component, so there is no
        // parent and the layout is not attached.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ActivityTrustBadgeSingleAlbumBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivityTrustBadgeSingleAlbumBinding>inflateInternal(inflater, R.layout.activity_trust_badge_single_album, null, false, component);
    }

    public static ActivityTrustBadgeSingleAlbumBinding bind(@NonNull View view) {
        // The view must be the root of an inflated activity_trust_badge_single_album layout.
        return bind(view, null);
    }

    @Deprecated
    public static ActivityTrustBadgeSingleAlbumBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds because the layout id selects this binding type.
        return (ActivityTrustBadgeSingleAlbumBinding)bind(component, view, R.layout.activity_trust_badge_single_album);
    }
}
