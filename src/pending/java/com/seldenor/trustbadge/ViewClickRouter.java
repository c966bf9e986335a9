package com.seldenor.trustbadge;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.TextView;

import com.seldenor.view.mailbox.MailBoxItemAdapter;
import com.google.android.material.textfield.v;

/**
 * Routes one click to one of several handlers chosen by type; target must be the object that
 * handler expects, or the cast throws ClassCastException.
 */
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
      default:
        // Any type other than 0 or 1 lands here and toggles password masking on v's field f.
        v tfuTextInput = (v)this.target;
        TextView textView = tfuTextInput.f;
        if (textView != null) {
          // Cursor position is read before the transformation changes, because swapping it resets
          // the selection; it is put back only when it was non-negative.
          int n = textView.getSelectionEnd();
          if (tfuTextInput.f != null && tfuTextInput.f.getTransformationMethod()
                  instanceof PasswordTransformationMethod) {
            tfuTextInput.f.setTransformationMethod(null);
          } else {
            tfuTextInput.f.setTransformationMethod(PasswordTransformationMethod.getInstance());
          }
          if (n >= 0) {
            tfuTextInput.f.setSelection(n);
          }
          // Runs after the toggle and the cursor restore, and only when f is not null.
          tfuTextInput.q();
          return;
        }
    }
  }
}
