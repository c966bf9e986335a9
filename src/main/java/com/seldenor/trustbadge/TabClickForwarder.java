/*
 * Routes a click to one of three static handlers, passing the stored target and the view. Type 0
 * goes to the tabs close handler, 1 goes to the video sheet's cancel handler, and any other value
 * goes to the mailbox assist handler. The target must be of the class its type expects, or the
 * cast throws.
 */
package com.seldenor.trustbadge;

import android.view.View;

import com.seldenor.ui.videoprofile.VideoBottomSheetDialogFragment;
import com.seldenor.view.mailbox.MailBoxItemAdapter;

public final class TabClickForwarder implements View.OnClickListener{

  public final int type;

  public final Object target;


  public TabClickForwarder(Object object, int n) {
    this.type = n;
    this.target = object;
  }

  @Override
  public final void onClick(View view) {

    switch (this.type) {
      case 0:
        TrustBadgeTabsActivity.onCloseClicked((TrustBadgeTabsActivity)this.target, view);
        return;
      case 1:
        VideoBottomSheetDialogFragment.onCancelClicked((VideoBottomSheetDialogFragment)this.target, view);
        return;
      default:
        MailBoxItemAdapter.onAssistServiceClick((MailBoxItemAdapter)this.target, view);
    }
  }
}
