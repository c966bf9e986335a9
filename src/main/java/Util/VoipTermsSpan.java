package Util;

import android.text.style.UnderlineSpan;

/**
 * Marks the VoIP terms phrase in the call popups; the popups set no movement method, so the
 * phrase is only drawn apart (underlined), not clicked.
 */
public final class VoipTermsSpan extends UnderlineSpan {
}
