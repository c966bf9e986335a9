/*
 * Defers one of two actions, chosen by kind. Kind 0 passes target as a WebAppsFragment and
 * argument as a JSONObject to WebAppsFragment.handleJsonData. Any other value installs argument as
 * the SurfaceTexture in target's field S, with a new Surface built on it in field T.
 */
package com.seldenor.view.webapps;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import org.json.JSONObject;

public final class TextureOrJsonRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public TextureOrJsonRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                WebAppsFragment.handleJsonData((WebAppsFragment) target, (JSONObject) argument);
                return;
            default:
                com.google.android.exoplayer2.video.spherical.j surfaceView = (com.google.android.exoplayer2.video.spherical.j) target;
                // The old texture and surface are kept so they can be released after the swap.
                SurfaceTexture texture1 = surfaceView.S;
                Surface surface1 = surfaceView.T;
                SurfaceTexture texture2 = (SurfaceTexture) argument;
                Surface surface2 = new Surface(texture2);
                surfaceView.S = texture2;
                surfaceView.T = surface2;
                // Listeners in M get the new surface before the old pair is released.
                for (com.google.android.exoplayer2.video.spherical.j.b listener : surfaceView.M) {
                    listener.t(surface2);
                }
                // Null old values are skipped.
                if (texture1 != null) {
                    texture1.release();
                }
                if (surface1 != null) {
                    surface1.release();
                    return;
                }
        }
    }
}
