/*
 * Routes a click by type. Type 0 opens the PDF picker of a TrustBadgeInputActivity target, 1 calls
 * the mailbox adapter's end-of-result handler, and any other type does nothing.
 */
package com.seldenor.trustbadge;

import android.view.View;

import com.seldenor.view.mailbox.MailBoxItemAdapter;

public final class ViewClickRouter implements View.OnClickListener{
  public final int type;

  public final Object target;


  public ViewClickRouter(Object object, int n) {
    this.type = n;
    this.target = object;
  }

  @Override
  public final void onClick(View view) {

    switch (this.type) {
      case 0:
        TrustBadgeInputActivity.openPdfPicker((TrustBadgeInputActivity)this.target, view);
        return;
      case 1:
        MailBoxItemAdapter.onEndOfResultClick2((MailBoxItemAdapter)this.target, view);
        return;
    }
  }
}
