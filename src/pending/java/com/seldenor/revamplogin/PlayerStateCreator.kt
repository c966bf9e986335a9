package com.seldenor.revamplogin

import android.os.Bundle
import com.google.android.exoplayer2.Y0
import com.google.android.exoplayer2.k
import com.google.android.exoplayer2.util.g
import storage.PreferenceStore

class PlayerStateCreator : k.a, g<com.google.android.exoplayer2.drm.i.a> {
    companion object {
        @JvmStatic
        fun getStoredOrThrow(defaultValue: String, key: String, messageIfNull: String): Any {
            // Called first so the store instance exists before the static read.
            PreferenceStore.getInstance()
            return PreferenceStore.getValue(key, defaultValue) ?: throw NullPointerException(messageIfNull)
        }
    }

    override fun accept(listener: com.google.android.exoplayer2.drm.i.a) {
        listener.a()
    }

    /**
     * Rebuilds a period from a bundle; missing keys fall back to index 0, unset duration, position
     * 0 and not seekable.
     */
    override fun b(bundle: Bundle): k {
        val adGroupIndex = bundle.getInt(Y0.b.T, 0)
        // -9223372036854775807L marks an unset time
        val durationUs = bundle.getLong(Y0.b.U_2, -9223372036854775807L)
        val defaultPositionUs = bundle.getLong(Y0.b.V, 0L)
        val isSeekable = bundle.getBoolean(Y0.b.W, false)

        val adPlaybackStateBundle = bundle.getBundle(Y0.b.X)
        // With no nested bundle the shared default ad playback state is used.
        val adPlaybackState = if (adPlaybackStateBundle != null)
            com.google.android.exoplayer2.source.ads.a.Y.b(adPlaybackStateBundle)
        else
            com.google.android.exoplayer2.source.ads.a.S

        val period = Y0.b()
        period.j(
            null,
            null,
            adGroupIndex,
            durationUs,
            defaultPositionUs,
            adPlaybackState,
            isSeekable
        )
        return period
    }
}
