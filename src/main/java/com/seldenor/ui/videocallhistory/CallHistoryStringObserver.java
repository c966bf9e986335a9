/*
 * Dispatches LiveData emissions by kind: kind 0 passes the value as a String to
 * CallHistoryLogActivity.invokeDeviceNameUpdate, and any other kind passes it as a MailBoxParser
 * to MailBoxFragment.onParserLoaded.
 */
package com.seldenor.ui.videocallhistory;

import androidx.lifecycle.Observer;

import com.seldenor.model.api.entity.MailBoxParser;
import com.seldenor.view.mailbox.MailBoxFragment;

public final class CallHistoryStringObserver implements Observer {
    public final int kind;
    public final Object target;

    public CallHistoryStringObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Unlike the sibling observer, the default branch here calls onParserLoaded, so two
        // separate instances are needed for the two mailbox callbacks.
        switch (kind) {
            case 0:
                CallHistoryLogActivity.invokeDeviceNameUpdate((CallHistoryLogActivity) target, (String) obj);
                return;
            default:
                MailBoxFragment.onParserLoaded((MailBoxFragment) target, (MailBoxParser) obj);
                return;
        }
    }
}
