/*
 * Reports a sender's send result and exposes a retry count, with OK and RETRY status codes.
 */
package com.soltefen.mobile.transport;

import com.soltefen.mobile.callbacks.SendCallback;

public interface UploadCallback {
    int STATUS_OK           = 1;
    int STATUS_RETRY        = 2;

    boolean onSendResult(EventSender eventSender, SendCallback resultType);
    int getRetryCount();
}
