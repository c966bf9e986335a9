/*
 * Click handler that closes the voice-call-again dialog of the DialogUtil it was given, then calls
 * the voice callback with null. Any UnsupportedEncodingException it throws is printed and goes no
 * further.
 */
package Util;

import android.view.View;

import java.io.UnsupportedEncodingException;

public final class DismissCallbackListener implements View.OnClickListener {
    public final DialogUtil dialog;
    public final VoiceCallback callback;

    public DismissCallbackListener(DialogUtil dialogUtil, VoiceCallback voiceCallback) {
        this.dialog = dialogUtil;
        this.callback = voiceCallback;
    }

    @Override
    public final void onClick(View v) {
        dialog.voiceCallAgainDialog.dismiss();
        try {
            callback.voiceCallBack(null);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
