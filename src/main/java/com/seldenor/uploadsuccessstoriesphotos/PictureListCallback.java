/*
 * Adapts one stored receiver object to two unrelated callback interfaces. As an activity result
 * callback it casts the receiver to ChooseSuccessStoriesPicture and passes it the picked list; as
 * a listener event it casts the receiver to VideoSize and reports it to the Player.Listener it is
 * invoked with.
 */
package com.seldenor.uploadsuccessstoriesphotos;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;

import java.util.List;

// One callback object serving both the picture list result and a video size listener event.
public final class PictureListCallback implements ActivityResultCallback, ListenerSet.Event {
    /**
     * Which cast applies depends on the method called, so calling the interface that does not
     * match the stored object fails with a ClassCastException.
     */
    public final Object receiver;

    public PictureListCallback(Object obj) {
        this.receiver = obj;
    }

    @Override
    public void onActivityResult(Object obj) {
        // The list arrives as a raw List, so its element type is not checked here.
        ChooseSuccessStoriesPicture.Companion.onMultiplePicturesPicked((ChooseSuccessStoriesPicture) this.receiver, (List) obj);
    }

    @Override
    public void invoke(Object obj) {
        ((Player.Listener) obj).onVideoSizeChanged((VideoSize) this.receiver);
    }
}
