package com.seldenor.trustbadge;

import android.app.Dialog;

/**
 * Told when a badge popup's button is tapped, with the popup to dismiss.
 */
public interface DismissCallBackInterface {
    void dismissCallBack(Dialog dialog);
}
