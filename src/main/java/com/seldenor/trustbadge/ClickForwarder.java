/*
 * Routes a click to one of three static handlers, passing the stored target and the view. Type 0
 * goes to the album back handler, 1 goes to the video sheet's yes handler, and any other value
 * goes to the matches tab handler. The target must be of the class its type expects, or the cast
 * throws.
 */
package com.seldenor.trustbadge;

import android.view.View;

import com.seldenor.ui.videoprofile.VideoBottomSheetDialogFragment;
import com.seldenor.view.matches.MatchesTabFragment;

public final class ClickForwarder implements View.OnClickListener{
  public final int type;

  public final Object target;


  public ClickForwarder(Object object, int n) {
    this.type = n;
    this.target = object;
  }

  @Override
  public final void onClick(View view) {

    switch (this.type) {
      case 0:
        TrustBadgeSingleAlbumActivity.onBackClicked((TrustBadgeSingleAlbumActivity)this.target, view);
        return;
      case 1:
        VideoBottomSheetDialogFragment.onYesClicked((VideoBottomSheetDialogFragment)this.target, view);
        return;
      default:
        MatchesTabFragment.selectViewedTab((MatchesTabFragment)this.target, view);
    }
  }
}
