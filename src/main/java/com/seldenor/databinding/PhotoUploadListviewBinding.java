/*
 * Holds typed references to the child views of the photo_upload_listview layout, whose root is a
 * RelativeLayout. Both inflate methods build the view tree and then call bind, and a caller can
 * also pass an already inflated root to bind directly. bind looks up each required child by id in
 * a fixed order, wraps the toolbar child in its own MyToolbarBinding, and passes everything to the
 * private constructor. A binding is returned only when every listed view exists, so each public
 * field can be read without a null check. The first missing id ends bind with a
 * NullPointerException that names it.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class PhotoUploadListviewBinding {
    /**
     * Kept private and reached through getRoot or getRootView; it is the same object that was
     * passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView addMore;

    @NonNull
    public final Button addPhotoBtn;

    @NonNull
    public final ImageView close;

    @NonNull
    public final TextView contenttxt;

    @NonNull
    public final TextView ctatxt;

    @NonNull
    public final RecyclerView listGallery;

    @NonNull
    public final LinearLayout llDone;

    @NonNull
    public final Button photoDone;

    @NonNull
    public final LinearLayout successLayout;

    @NonNull
    public final TextView titletxt;

    /**
     * Not a view but the nested binding built from the toolbar child, so the toolbar's own views
     * are reached through this object.
     */
    @NonNull
    public final MyToolbarBinding toolbar;

    @NonNull
    public final ImageView uploadEmptyPhoto;

    /**
     * Held as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View view;

    /**
     * Stores each argument as given; only bind calls it, and only after every lookup has
     * succeeded.
     */
    private PhotoUploadListviewBinding(@NonNull RelativeLayout rootView, @NonNull TextView addMore,
            @NonNull Button addPhotoBtn, @NonNull ImageView close, @NonNull TextView contenttxt,
            @NonNull TextView ctatxt, @NonNull RecyclerView listGallery,
            @NonNull LinearLayout llDone, @NonNull Button photoDone,
            @NonNull LinearLayout successLayout, @NonNull TextView titletxt,
            @NonNull MyToolbarBinding toolbar, @NonNull ImageView uploadEmptyPhoto,
            @NonNull View view) {
        this.rootView = rootView;
        this.addMore = addMore;
        this.addPhotoBtn = addPhotoBtn;
        this.close = close;
        this.contenttxt = contenttxt;
        this.ctatxt = ctatxt;
        this.listGallery = listGallery;
        this.llDone = llDone;
        this.photoDone = photoDone;
        this.successLayout = successLayout;
        this.titletxt = titletxt;
        this.toolbar = toolbar;
        this.uploadEmptyPhoto = uploadEmptyPhoto;
        this.view = view;
    }

    /**
     * Returns the same object as getRootView, widened to View for callers that need no layout
     * type.
     */
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    @NonNull
    public RelativeLayout getRootView() {
        return rootView;
    }

    /**
     * Passes no parent and no attaching, so the inflater has no parent to build layout parameters
     * for the root, and the caller must add the root to a hierarchy itself.
     */
    @NonNull
    public static PhotoUploadListviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PhotoUploadListviewBinding inflate(@NonNull LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach here; parent, if given, only supplies layout
        // parameters for the root, and attaching is done on the next lines. When attachToParent is
        // true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.photo_upload_listview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing view throws with the root already added to
        // parent.
        return bind(root);
    }

    /**
     * Expects rootView to be a RelativeLayout, and the cast in the return statement throws
     * ClassCastException otherwise. Views are checked in the order written, so reordering them
     * changes which id is reported when several are missing.
     */
    @NonNull
    public static PhotoUploadListviewBinding bind(@NonNull View rootView) {
        // On the first missing view the block is left with id holding that view's id.
        int id;
        missingId: {
            id = R.id.add_more;
            TextView addMore = ViewBindings.findChildViewById(rootView, id);
            if (addMore == null) {
                break missingId;
            }

            id = R.id.add_photo_btn;
            Button addPhotoBtn = ViewBindings.findChildViewById(rootView, id);
            if (addPhotoBtn == null) {
                break missingId;
            }

            id = R.id.close;
            ImageView close = ViewBindings.findChildViewById(rootView, id);
            if (close == null) {
                break missingId;
            }

            id = R.id.contenttxt;
            TextView contenttxt = ViewBindings.findChildViewById(rootView, id);
            if (contenttxt == null) {
                break missingId;
            }

            id = R.id.ctatxt;
            TextView ctatxt = ViewBindings.findChildViewById(rootView, id);
            if (ctatxt == null) {
                break missingId;
            }

            id = R.id.listGallery;
            RecyclerView listGallery = ViewBindings.findChildViewById(rootView, id);
            if (listGallery == null) {
                break missingId;
            }

            id = R.id.ll_done;
            LinearLayout llDone = ViewBindings.findChildViewById(rootView, id);
            if (llDone == null) {
                break missingId;
            }

            id = R.id.photo_done;
            Button photoDone = ViewBindings.findChildViewById(rootView, id);
            if (photoDone == null) {
                break missingId;
            }

            id = R.id.successLayout;
            LinearLayout successLayout = ViewBindings.findChildViewById(rootView, id);
            if (successLayout == null) {
                break missingId;
            }

            id = R.id.titletxt;
            TextView titletxt = ViewBindings.findChildViewById(rootView, id);
            if (titletxt == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            // The toolbar child is fetched as a plain View and wrapped by MyToolbarBinding.bind at
            // once, before the last two views are checked, so the nested binding is built even
            // when a later view turns out to be missing.
            MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

            id = R.id.upload_empty_photo;
            ImageView uploadEmptyPhoto = ViewBindings.findChildViewById(rootView, id);
            if (uploadEmptyPhoto == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Argument order must match the constructor's parameters one for one; several of them
            // share the TextView type, so a swap would still compile.
            return new PhotoUploadListviewBinding((RelativeLayout) rootView, addMore, addPhotoBtn,
                    close, contenttxt, ctatxt, listGallery, llDone, photoDone, successLayout,
                    titletxt, binding_toolbar, uploadEmptyPhoto, view);
        }
        // getResourceName turns the numeric id back into its full resource name for the message;
        // for example, if the close view is the first one absent, the name ends in id/close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
