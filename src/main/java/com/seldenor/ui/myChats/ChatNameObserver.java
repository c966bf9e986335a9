/*
 * Forwards each value emitted by the observed LiveData to MyChatActivity.logChatResponse; the
 * value must be a String or the cast throws.
 */
package com.seldenor.ui.myChats;

import androidx.lifecycle.Observer;

public final class ChatNameObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        MyChatActivity.logChatResponse((String) obj);
    }
}
