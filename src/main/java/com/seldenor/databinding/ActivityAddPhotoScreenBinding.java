/*
 * Holds typed references to the views of the activity_add_photo_screen layout, so callers reach
 * each view without their own lookups. Both inflate overloads build the view tree and hand its
 * root to bind, and bind can also be called on a tree that already exists. bind resolves each
 * required child id in a fixed order and calls the private constructor only after every lookup has
 * succeeded. The fields are final and set once, so a binding always points at the tree it was
 * built from; inflating again yields a new binding over new views.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

/**
 * Instances come only from bind, because the constructor is private, and bind returns only after
 * every lookup is non-null, so every public field of a returned binding holds a view.
 */
public final class ActivityAddPhotoScreenBinding {
  /**
   * Top of the tree, cast to RelativeLayout in bind; it is kept private and reached through
   * getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout allowLayout;

  @NonNull
  public final LinearLayout cameraErrorPage;

  @NonNull
  public final LinearLayout cameraPage;

  @NonNull
  public final TextView cameraTxt;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView contenttxt;

  @NonNull
  public final TextView ctatxt;

  @NonNull
  public final Button enableCamera;

  @NonNull
  public final LinearLayout galleryPage;

  @NonNull
  public final TextView galleryTxt;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView notnwtxt;

  @NonNull
  public final LinearLayout pageContainer;

  @NonNull
  public final TextView permissionContent;

  @NonNull
  public final TableRow tablero;

  @NonNull
  public final TextView takephoto;

  @NonNull
  public final RelativeLayout takephotolay;

  @NonNull
  public final TextView titletxt;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final View view;

  /**
   * Only stores what bind found and performs no checks, so anything calling it must pass views
   * already proven present.
   */
  private ActivityAddPhotoScreenBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout allowLayout, @NonNull LinearLayout cameraErrorPage,
      @NonNull LinearLayout cameraPage, @NonNull TextView cameraTxt, @NonNull ImageView close,
      @NonNull TextView contenttxt, @NonNull TextView ctatxt, @NonNull Button enableCamera,
      @NonNull LinearLayout galleryPage, @NonNull TextView galleryTxt, @NonNull ImageView image,
      @NonNull TextView notnwtxt, @NonNull LinearLayout pageContainer,
      @NonNull TextView permissionContent, @NonNull TableRow tablero, @NonNull TextView takephoto,
      @NonNull RelativeLayout takephotolay, @NonNull TextView titletxt, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle, @NonNull View view) {
    this.rootView = rootView;
    this.allowLayout = allowLayout;
    this.cameraErrorPage = cameraErrorPage;
    this.cameraPage = cameraPage;
    this.cameraTxt = cameraTxt;
    this.close = close;
    this.contenttxt = contenttxt;
    this.ctatxt = ctatxt;
    this.enableCamera = enableCamera;
    this.galleryPage = galleryPage;
    this.galleryTxt = galleryTxt;
    this.image = image;
    this.notnwtxt = notnwtxt;
    this.pageContainer = pageContainer;
    this.permissionContent = permissionContent;
    this.tablero = tablero;
    this.takephoto = takephoto;
    this.takephotolay = takephotolay;
    this.titletxt = titletxt;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.view = view;
  }

  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ActivityAddPhotoScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPhotoScreenBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // the parent, while the parent can still shape the root's layout params.
    View root = inflater.inflate(R.layout.activity_add_photo_screen, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and then parent must be non-null or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPhotoScreenBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // Every failed lookup jumps past the return with id still holding the failing id. For example,
    // if close is absent, id is R.id.close, and the four views already found are discarded.
    missingId: {
      id = R.id.allowLayout;
      // findChildViewById searches below rootView, not rootView itself, and yields null when no
      // view has the id. A view of another class under this id fails the assignment with
      // ClassCastException instead.
      LinearLayout allowLayout = ViewBindings.findChildViewById(rootView, id);
      if (allowLayout == null) {
        break missingId;
      }

      id = R.id.camera_error_page;
      LinearLayout cameraErrorPage = ViewBindings.findChildViewById(rootView, id);
      if (cameraErrorPage == null) {
        break missingId;
      }

      id = R.id.camera_page;
      LinearLayout cameraPage = ViewBindings.findChildViewById(rootView, id);
      if (cameraPage == null) {
        break missingId;
      }

      id = R.id.camera_txt;
      TextView cameraTxt = ViewBindings.findChildViewById(rootView, id);
      if (cameraTxt == null) {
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

      id = R.id.enable_camera;
      Button enableCamera = ViewBindings.findChildViewById(rootView, id);
      if (enableCamera == null) {
        break missingId;
      }

      id = R.id.gallery_page;
      LinearLayout galleryPage = ViewBindings.findChildViewById(rootView, id);
      if (galleryPage == null) {
        break missingId;
      }

      id = R.id.gallery_txt;
      TextView galleryTxt = ViewBindings.findChildViewById(rootView, id);
      if (galleryTxt == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.notnwtxt;
      TextView notnwtxt = ViewBindings.findChildViewById(rootView, id);
      if (notnwtxt == null) {
        break missingId;
      }

      id = R.id.page_container;
      LinearLayout pageContainer = ViewBindings.findChildViewById(rootView, id);
      if (pageContainer == null) {
        break missingId;
      }

      id = R.id.permission_content;
      TextView permissionContent = ViewBindings.findChildViewById(rootView, id);
      if (permissionContent == null) {
        break missingId;
      }

      id = R.id.tablero;
      TableRow tablero = ViewBindings.findChildViewById(rootView, id);
      if (tablero == null) {
        break missingId;
      }

      id = R.id.takephoto;
      TextView takephoto = ViewBindings.findChildViewById(rootView, id);
      if (takephoto == null) {
        break missingId;
      }

      id = R.id.takephotolay;
      RelativeLayout takephotolay = ViewBindings.findChildViewById(rootView, id);
      if (takephotolay == null) {
        break missingId;
      }

      id = R.id.titletxt;
      TextView titletxt = ViewBindings.findChildViewById(rootView, id);
      if (titletxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed. The cast throws ClassCastException if
      // the root passed in is not a RelativeLayout.
      return new ActivityAddPhotoScreenBinding((RelativeLayout) rootView, allowLayout,
          cameraErrorPage, cameraPage, cameraTxt, close, contenttxt, ctatxt, enableCamera,
          galleryPage, galleryTxt, image, notnwtxt, pageContainer, permissionContent, tablero,
          takephoto, takephotolay, titletxt, toolbar, toolbarTitle, view);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message names
    // the view; an id unknown to these resources makes it throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends bind here, so a partly filled binding is never returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
