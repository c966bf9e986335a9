/*
 * Adapts one stored receiver object to two callback interfaces. As an activity result callback it
 * casts the receiver to ChooseSuccessStoriesPicture and passes it the picked Uri. As a critical
 * section it returns the result of d() on the receiver cast to c.
 */
package com.seldenor.uploadsuccessstoriesphotos;

import android.net.Uri;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.datatransport.runtime.scheduling.persistence.c;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

// One callback object serving both the single picture result and a critical section.
public final class PictureUriCallback implements ActivityResultCallback, SynchronizationGuard.CriticalSection {
    /**
     * Only the cast that matches the method called is valid. Calling the other interface throws
     * ClassCastException.
     */
    public final Object receiver;

    public PictureUriCallback(Object obj) {
        this.receiver = obj;
    }

    @Override
    public void onActivityResult(Object obj) {
        ChooseSuccessStoriesPicture.onSinglePicturePicked((ChooseSuccessStoriesPicture) this.receiver, (Uri) obj);
    }

    @Override
    public Object execute() {
        // The critical section's result is whatever d() returns.
        return ((c) this.receiver).d();
    }
}
