/*
 * Wraps one inflated gallery album list item: it inflates the layout or takes a ready view, finds
 * its square image and two text views by id, and exposes them as public fields next to the
 * FrameLayout root. Both inflate overloads end in bind, so the view lookups and the missing-view
 * check live in one place. Callers read the fields instead of calling findViewById themselves, and
 * they use getRoot as the item view.
 */
package com.seldenor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.seldenor.R;
import com.seldenor.photo.SquareImageView;

public final class ListItemGalleryAlbumBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareImageView albumImage;

  @NonNull
  public final TextView listGalleryAlbumTvAlbumname;

  @NonNull
  public final TextView listGalleryAlbumTvCount;

  /**
   * Private, so every instance comes from bind, which has already checked that all three views
   * exist.
   */
  private ListItemGalleryAlbumBinding(@NonNull FrameLayout rootView,
      @NonNull SquareImageView albumImage, @NonNull TextView listGalleryAlbumTvAlbumname,
      @NonNull TextView listGalleryAlbumTvCount) {
    this.rootView = rootView;
    this.albumImage = albumImage;
    this.listGalleryAlbumTvAlbumname = listGalleryAlbumTvAlbumname;
    this.listGalleryAlbumTvCount = listGalleryAlbumTvCount;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is the item
    // itself and not parent, while parent still supplies layout params; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.list_item_gallery_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemGalleryAlbumBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step sets id before its lookup so a break reports the view that was not found; this
      // order decides which id is named when several are missing.
      id = R.id.album_image;
      SquareImageView albumImage = ViewBindings.findChildViewById(rootView, id);
      if (albumImage == null) {
        break missingId;
      }

      id = R.id.list_gallery_album_tv_albumname;
      TextView listGalleryAlbumTvAlbumname = ViewBindings.findChildViewById(rootView, id);
      if (listGalleryAlbumTvAlbumname == null) {
        break missingId;
      }

      id = R.id.list_gallery_album_tv_count;
      TextView listGalleryAlbumTvCount = ViewBindings.findChildViewById(rootView, id);
      if (listGalleryAlbumTvCount == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new ListItemGalleryAlbumBinding((FrameLayout) rootView, albumImage,
          listGalleryAlbumTvAlbumname, listGalleryAlbumTvCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
