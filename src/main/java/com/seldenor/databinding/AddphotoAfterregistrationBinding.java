/*
 * Binds the views of the addphoto_afterregistration layout to typed fields, so callers can reach
 * each child without calling findViewById themselves. Both inflate methods inflate the layout and
 * pass the result to bind. bind looks up each required child by id and builds the instance only
 * when all sixteen are present; otherwise it throws and names the first id it could not find. A
 * caller that already has an inflated view can call bind directly. The instance keeps no other
 * state: every field is final and set once by the private constructor.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class AddphotoAfterregistrationBinding {
    /**
     * Root of the bound layout. It is the same view that was passed to bind, and it is read
     * through getRoot or getRootView.
     */
    @NonNull
    private final LinearLayout rootView;
    /**
     * Each public field below holds the child with the matching id. bind has checked that every
     * one of them is non-null before constructing, so callers need no null checks.
     */
    @NonNull
    public final LinearLayout addPhotoPageContainer;
    @NonNull
    public final Toolbar addphototoolbar;
    @NonNull
    public final ImageView ivFemalesafety;
    @NonNull
    public final ImageView otherFolders;
    @NonNull
    public final TextView otherFolderst;
    @NonNull
    public final LinearLayout otherOptionsContainer;
    @NonNull
    public final LinearLayout pageLayout;
    @NonNull
    public final LinearLayout photoContainer;
    @NonNull
    public final RecyclerView photoRecyclerView;
    @NonNull
    public final TextView promoText;
    @NonNull
    public final TextView seeAllPhotos;
    @NonNull
    public final LinearLayout showfolders;
    @NonNull
    public final ImageView takePicture;
    @NonNull
    public final TextView takePicturet;
    @NonNull
    public final TextView toolbarTitle;
    @NonNull
    public final TextView uploadSelectedPic;

    /**
     * The constructor is private, so instances only come from bind, which has already found every
     * argument. Each argument is stored as given.
     */
    private AddphotoAfterregistrationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout addPhotoPageContainer, @NonNull Toolbar addphototoolbar, @NonNull ImageView ivFemalesafety, @NonNull ImageView otherFolders, @NonNull TextView otherFolderst, @NonNull LinearLayout otherOptionsContainer, @NonNull LinearLayout pageLayout, @NonNull LinearLayout photoContainer, @NonNull RecyclerView photoRecyclerView, @NonNull TextView promoText, @NonNull TextView seeAllPhotos, @NonNull LinearLayout showfolders, @NonNull ImageView takePicture, @NonNull TextView takePicturet, @NonNull TextView toolbarTitle, @NonNull TextView uploadSelectedPic) {
        this.rootView = rootView;
        this.addPhotoPageContainer = addPhotoPageContainer;
        this.addphototoolbar = addphototoolbar;
        this.ivFemalesafety = ivFemalesafety;
        this.otherFolders = otherFolders;
        this.otherFolderst = otherFolderst;
        this.otherOptionsContainer = otherOptionsContainer;
        this.pageLayout = pageLayout;
        this.photoContainer = photoContainer;
        this.photoRecyclerView = photoRecyclerView;
        this.promoText = promoText;
        this.seeAllPhotos = seeAllPhotos;
        this.showfolders = showfolders;
        this.takePicture = takePicture;
        this.takePicturet = takePicturet;
        this.toolbarTitle = toolbarTitle;
        this.uploadSelectedPic = uploadSelectedPic;
    }

    /**
     * Takes the root of an already inflated layout. The lookups run in a fixed order and stop at
     * the first miss, so no id after a missing one is searched.
     */
    @NonNull
    public static AddphotoAfterregistrationBinding bind(@NonNull View view) {
        // i holds the id being looked up, so when the nested checks fall through it names the
        // first missing view. Example: if the container is found but the toolbar is not, i equals
        // R.id.addphototoolbar when control reaches the throw.
        int i = R.id.add_photo_page_container;
        // findChildViewById returns null when it finds no view with this id, and each if below
        // tests for that null.
        LinearLayout addPhotoPageContainer = ViewBindings.findChildViewById(view, R.id.add_photo_page_container);
        if (addPhotoPageContainer != null) {
            i = R.id.addphototoolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.addphototoolbar);
            if (toolbar != null) {
                i = R.id.iv_femalesafety;
                ImageView ivFemalesafety = ViewBindings.findChildViewById(view, R.id.iv_femalesafety);
                if (ivFemalesafety != null) {
                    i = R.id.other_folders;
                    ImageView otherFolders = ViewBindings.findChildViewById(view, R.id.other_folders);
                    if (otherFolders != null) {
                        i = R.id.other_folderst;
                        TextView otherFolderst = ViewBindings.findChildViewById(view, R.id.other_folderst);
                        if (otherFolderst != null) {
                            i = R.id.other_options_container;
                            LinearLayout otherOptionsContainer = ViewBindings.findChildViewById(view, R.id.other_options_container);
                            if (otherOptionsContainer != null) {
                                i = R.id.page_layout;
                                LinearLayout pageLayout = ViewBindings.findChildViewById(view, R.id.page_layout);
                                if (pageLayout != null) {
                                    i = R.id.photo_container;
                                    LinearLayout photoContainer = ViewBindings.findChildViewById(view, R.id.photo_container);
                                    if (photoContainer != null) {
                                        i = R.id.photo_recycler_view;
                                        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.photo_recycler_view);
                                        if (recyclerView != null) {
                                            i = R.id.promo_text;
                                            TextView promoText = ViewBindings.findChildViewById(view, R.id.promo_text);
                                            if (promoText != null) {
                                                i = R.id.see_all_photos;
                                                TextView seeAllPhotos = ViewBindings.findChildViewById(view, R.id.see_all_photos);
                                                if (seeAllPhotos != null) {
                                                    i = R.id.showfolders;
                                                    LinearLayout showfolders = ViewBindings.findChildViewById(view, R.id.showfolders);
                                                    if (showfolders != null) {
                                                        i = R.id.take_picture;
                                                        ImageView takePicture = ViewBindings.findChildViewById(view, R.id.take_picture);
                                                        if (takePicture != null) {
                                                            i = R.id.take_picturet;
                                                            TextView takePicturet = ViewBindings.findChildViewById(view, R.id.take_picturet);
                                                            if (takePicturet != null) {
                                                                i = R.id.toolbar_title;
                                                                TextView toolbarTitle = ViewBindings.findChildViewById(view, R.id.toolbar_title);
                                                                if (toolbarTitle != null) {
                                                                    i = R.id.upload_selected_pic;
                                                                    TextView uploadSelectedPic = ViewBindings.findChildViewById(view, R.id.upload_selected_pic);
                                                                    if (uploadSelectedPic != null) {
                                                                        // The root is cast to LinearLayout. A root of any
                                                                        // other type throws ClassCastException here, even
                                                                        // though every child was found.
                                                                        return new AddphotoAfterregistrationBinding((LinearLayout) view, addPhotoPageContainer, toolbar, ivFemalesafety, otherFolders, otherFolderst, otherOptionsContainer, pageLayout, photoContainer, recyclerView, promoText, seeAllPhotos, showfolders, takePicture, takePicturet, toolbarTitle, uploadSelectedPic);
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null. getResourceName turns the numeric id into
        // its package:type/entry name, so the message names the view instead of a raw number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes from XML have nothing to resolve
     * against and are not applied.
     */
    @NonNull
    public static AddphotoAfterregistrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Returns the same object as getRootView, typed as a plain View.
     */
    @NonNull
    public View getRoot() {
        return getRootView();
    }

    /**
     * parent is only used to build layout params during inflation. The inflater is told not to
     * attach, and attaching is done here instead, so the returned view is the layout root rather
     * than parent.
     */
    @NonNull
    public static AddphotoAfterregistrationBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.addphoto_afterregistration, parent, false);
        // Passing attachToParent as true with a null parent throws NullPointerException at
        // addView.
        if (attachToParent) {
            parent.addView(view);
        }
        // bind runs after attaching, so if a child is missing the exception comes after the view
        // has already been added to parent.
        return bind(view);
    }

    @NonNull
    public LinearLayout getRootView() {
        return this.rootView;
    }
}
