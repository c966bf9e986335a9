/*
 * Implements three callback interfaces in one class. Each method casts the shared delegate to the
 * type it needs, so a delegate of the wrong type throws ClassCastException.
 */
package com.seldenor.view.matches

import android.os.Bundle
import android.util.Log

import com.google.android.datatransport.Transformer
import com.google.android.gms.location.e
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.crashlytics.internal.analytics.a
import com.google.firebase.sessions.k
import com.google.firebase.sessions.w
import com.google.firebase.sessions.x

// Shared callback; the invoked interface decides how the delegate is used.
class MatchesFragmentCallback(val delegate: Any?) : OnSuccessListener<e>, a, Transformer<w, ByteArray> {
    override fun onSuccess(result: e) {
        // Passes the result to MatchesFragment's static checkLocationSettings2, with the delegate
        // as the fragment.
        MatchesFragment.checkLocationSettings2(delegate as MatchesFragment, result)
    }

    override fun a(bundle : Bundle) {
        (delegate as com.google.firebase.crashlytics.a).a.a(bundle)
    }

    override fun apply(samplingEvent : w) : ByteArray {
        delegate as k
        val transformedEvent = x.b.a(samplingEvent)
        // The transformed event is logged and then returned as UTF-8 bytes.
        Log.d("EventGDTLogger", "Session Event: " + transformedEvent)
        return transformedEvent.toByteArray(Charsets.UTF_8)
    }
}
