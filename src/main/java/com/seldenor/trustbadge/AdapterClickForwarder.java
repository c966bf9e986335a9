/*
 * Forwards a click to one of two static item-click handlers, chosen by type, passing both stored
 * objects and the clicked view. Type 0 goes to the horizontal gallery adapter, and any other value
 * goes to the similar-profiles handler.
 */
package com.seldenor.trustbadge;

import android.view.View;

import com.seldenor.view.matches.SimilarProfilesAdapter;

public final class AdapterClickForwarder implements View.OnClickListener{
  public final int type;

  public final Object first;

  public final Object second;


  public AdapterClickForwarder(int n, Object object, Object object2) {
    this.type = n;
    this.first = object;
    this.second = object2;
  }

  @Override
  public final void onClick(View view) {

    // The two objects swap roles. For type 0, first is the adapter and second is the holder; for
    // any other type, first is the holder and second is the adapter. A mismatch throws
    // ClassCastException.
    switch (this.type) {
      default:
        SimilarProfilesAdapter.handleItemClick(
                (SimilarProfilesAdapter.VhSimilarProfiles)this.first,
                (SimilarProfilesAdapter)this.second, view);
        return;
      case 0:
        TrustGalleryHorizontalAdapter.dispatchItemClick(
                (TrustGalleryHorizontalAdapter)this.first,
                (TrustGalleryHorizontalAdapter.VhGalleryHorizontal)this.second, view);
        return;
    }
  }
}
