/*
 * Gives typed access to the views of the gallery layout, whose root is a LinearLayout. Both
 * inflate overloads load the layout and pass the new root to bind, which resolves every required
 * child before calling the private constructor. bind can also wrap a view that was inflated
 * elsewhere. The toolbar is exposed as a nested binding rather than as a plain view.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;

public final class GalleryBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGalleryOk;

  @NonNull
  public final ViewFlipper fragmentCreateGalleryFlipper;

  @NonNull
  public final GridView fragmentCreateGalleryListview;

  @NonNull
  public final GridView gridGallery;

  @NonNull
  public final ImageView imgNoMedia;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final MyToolbarBinding toolbar;

  private GalleryBinding(@NonNull LinearLayout rootView, @NonNull Button btnGalleryOk,
      @NonNull ViewFlipper fragmentCreateGalleryFlipper,
      @NonNull GridView fragmentCreateGalleryListview, @NonNull GridView gridGallery,
      @NonNull ImageView imgNoMedia, @NonNull LinearLayout llBottomContainer,
      @NonNull MyToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnGalleryOk = btnGalleryOk;
    this.fragmentCreateGalleryFlipper = fragmentCreateGalleryFlipper;
    this.fragmentCreateGalleryListview = fragmentCreateGalleryListview;
    this.gridGallery = gridGallery;
    this.imgNoMedia = imgNoMedia;
    this.llBottomContainer = llBottomContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GalleryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here and attaching happens in the next step, so with
    // attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GalleryBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out with id still naming that view; the only other exit from this
    // block is the return at its end.
    missingId: {
      id = R.id.btnGalleryOk;
      Button btnGalleryOk = ViewBindings.findChildViewById(rootView, id);
      if (btnGalleryOk == null) {
        break missingId;
      }

      id = R.id.fragment_create_gallery_flipper;
      ViewFlipper fragmentCreateGalleryFlipper = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreateGalleryFlipper == null) {
        break missingId;
      }

      id = R.id.fragment_create_gallery_listview;
      GridView fragmentCreateGalleryListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCreateGalleryListview == null) {
        break missingId;
      }

      id = R.id.gridGallery;
      GridView gridGallery = ViewBindings.findChildViewById(rootView, id);
      if (gridGallery == null) {
        break missingId;
      }

      id = R.id.imgNoMedia;
      ImageView imgNoMedia = ViewBindings.findChildViewById(rootView, id);
      if (imgNoMedia == null) {
        break missingId;
      }

      id = R.id.llBottomContainer;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View because it roots an included layout, whose own children
      // MyToolbarBinding.bind then resolves.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      MyToolbarBinding binding_toolbar = MyToolbarBinding.bind(toolbar);

      // The cast requires the given root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new GalleryBinding((LinearLayout) rootView, btnGalleryOk, fragmentCreateGalleryFlipper,
          fragmentCreateGalleryListview, gridGallery, imgNoMedia, llBottomContainer,
          binding_toolbar);
    }
    // For example, with gridGallery absent, id still holds R.id.gridGallery and the message ends
    // with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
