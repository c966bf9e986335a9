/*
 * Callback handed a Dialog, allowed to throw UnsupportedEncodingException.
 */
package Util;

import android.app.Dialog;

import java.io.UnsupportedEncodingException;

public interface VoiceCallback {
    void voiceCallBack(Dialog dialog) throws UnsupportedEncodingException;

}
