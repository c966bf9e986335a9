/*
 * Click handler that closes the send-message dialog of the shared DialogUtil instance, then calls
 * the voice callback with null. An UnsupportedEncodingException from the callback is only printed.
 */
package Util;

import android.view.View;

import java.io.UnsupportedEncodingException;

public final class DefaultDismissListener implements View.OnClickListener {
    public final DialogUtil dialog;
    public final VoiceCallback callback;

    public DefaultDismissListener(VoiceCallback callback) {
        this.dialog = DialogUtil.INSTANCE;
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        dialog.sendMessageDialog.dismiss();
        try {
            callback.voiceCallBack(null);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }
}
