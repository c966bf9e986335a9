/*
 * Dispatches LiveData emissions to one of two owners by kind: kind 0 casts the value to
 * CommunicationListResponse for CallHistoryLogActivity.invokeCallHistoryResult, and any other kind
 * casts it to MailBoxParser for MailBoxFragment.onParserRefreshed.
 */
package com.seldenor.ui.videocallhistory;

import androidx.lifecycle.Observer;

import com.seldenor.model.api.entity.MailBoxParser;
import com.seldenor.view.mailbox.MailBoxFragment;

import parser.CommunicationListResponse;

public final class CallHistoryMailBoxObserver implements Observer {
    public final int kind;
    public final Object target;

    public CallHistoryMailBoxObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Both the target type and the value type are decided by kind, so the observer must be
        // built with the kind that matches the LiveData it is attached to.
        switch (kind) {
            case 0:
                CallHistoryLogActivity.invokeCallHistoryResult((CallHistoryLogActivity) target, (CommunicationListResponse) obj);
                return;
            default:
                MailBoxFragment.onParserRefreshed((MailBoxFragment) target, (MailBoxParser) obj);
                return;
        }
    }
}
