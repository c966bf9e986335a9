package com.seldenor;

import android.os.VibrationEffect;

/** The incoming-call vibration: wait 0 ms, vibrate 500 ms, pause 1000 ms, repeated from the start. */
public final class VibratePattern {
    public static VibrationEffect createVibrationEffect() {
        return VibrationEffect.createWaveform(new long[]{0, 500, 1000}, 0);
    }
}
