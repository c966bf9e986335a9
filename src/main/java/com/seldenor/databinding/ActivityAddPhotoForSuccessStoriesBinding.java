/*
 * Holds typed references to the views of the activity_add_photo_for_success_stories layout.
 * inflate builds the view tree, then bind looks up six required child views by id and keeps them
 * with the root. If any of them is absent, bind throws NullPointerException naming the first
 * missing id, and the root must be a LinearLayout.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class ActivityAddPhotoForSuccessStoriesBinding {
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final LinearLayout galleryPage;

   @NonNull
   public final TextView galleryTxt;

   @NonNull
   public final LinearLayout pageContainer;

   @NonNull
   public final TableRow tablero;

   @NonNull
   public final Toolbar toolbar;

   @NonNull
   public final TextView toolbarTitle;

   private ActivityAddPhotoForSuccessStoriesBinding(@NonNull LinearLayout rootView,
       @NonNull LinearLayout galleryPage, @NonNull TextView galleryTxt,
       @NonNull LinearLayout pageContainer, @NonNull TableRow tablero, @NonNull Toolbar toolbar,
       @NonNull TextView toolbarTitle) {
     this.rootView = rootView;
     this.galleryPage = galleryPage;
     this.galleryTxt = galleryTxt;
     this.pageContainer = pageContainer;
     this.tablero = tablero;
     this.toolbar = toolbar;
     this.toolbarTitle = toolbarTitle;
   }

   @NonNull
   public View getRoot() {
     // Returns the same object as getRootLayout, typed as View.
     return getRootLayout();
   }

   @NonNull
   public LinearLayout getRootLayout() {
     return rootView;
   }

   @NonNull
   public static ActivityAddPhotoForSuccessStoriesBinding inflate(@NonNull LayoutInflater inflater) {
     return inflate(inflater, null, false);
   }

   @NonNull
   public static ActivityAddPhotoForSuccessStoriesBinding inflate(@NonNull LayoutInflater inflater,
       @Nullable ViewGroup parent, boolean attachToParent) {
     // The layout is inflated unattached and added afterwards if asked. With attachToParent true,
     // parent must be non-null or addView throws.
     View root = inflater.inflate(R.layout.activity_add_photo_for_success_stories, parent, false);
     if (attachToParent) {
       parent.addView(root);
     }
     return bind(root);
   }

   @NonNull
   public static ActivityAddPhotoForSuccessStoriesBinding bind(@NonNull View rootView) {
     int id;
     // id is set before each lookup, so breaking out of this block leaves it holding the id of the
     // first view that was not found.
     missingId: {
       id = R.id.gallery_page;
       LinearLayout galleryPage = ViewBindings.findChildViewById(rootView, R.id.gallery_page);
       if (galleryPage == null) {
         break missingId;
       }

       id = R.id.gallery_txt;
       TextView galleryTxt = ViewBindings.findChildViewById(rootView, R.id.gallery_txt);
       if (galleryTxt == null) {
         break missingId;
       }

       id = R.id.page_container;
       LinearLayout pageContainer = ViewBindings.findChildViewById(rootView, R.id.page_container);
       if (pageContainer == null) {
         break missingId;
       }

       id = R.id.tablero;
       TableRow tablero = ViewBindings.findChildViewById(rootView, R.id.tablero);
       if (tablero == null) {
         break missingId;
       }

       id = R.id.toolbar;
       Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
       if (toolbar == null) {
         break missingId;
       }

       id = R.id.toolbar_title;
       TextView toolbarTitle = ViewBindings.findChildViewById(rootView, R.id.toolbar_title);
       if (toolbarTitle == null) {
         break missingId;
       }

       // Reached only when all six views were found. A root that is not a LinearLayout throws
       // ClassCastException here.
       return new ActivityAddPhotoForSuccessStoriesBinding((LinearLayout) rootView, galleryPage,
           galleryTxt, pageContainer, tablero, toolbar, toolbarTitle);
     }
     // The numeric id is turned into its resource name so the exception message names the view.
     String missingId = rootView.getResources().getResourceName(id);
     throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
 }
