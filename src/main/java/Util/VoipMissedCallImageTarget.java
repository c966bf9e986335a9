/*
 * Glide target that completes a voice missed-call notification once the caller's image load ends.
 * On success the bitmap becomes the large icon; on failure the launcher icon stands in. Either way
 * the builder and notification id captured from MissedCallNotifier are handed to its static
 * showNotification.
 */
package Util;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;

import com.seldenor.R;

/**
 * Extends the raw CustomTarget type, so the loaded resource arrives as an Object and is cast
 * below.
 */
public final class VoipMissedCallImageTarget extends com.bumptech.glide.request.target.CustomTarget {
    public final MissedCallNotifier notifier;
    public final Context context;
    public final NotificationManager notificationManager;
    public final androidx.core.app.NotificationCompat.Builder builder;
    /**
     * Must equal the id computed by the notifier, so posting replaces any earlier notification for
     * the same caller and call type.
     */
    public final int notificationId;

    public VoipMissedCallImageTarget(int id, MissedCallNotifier notifier, NotificationManager notificationManager, Context context, androidx.core.app.NotificationCompat.Builder builder) {
        this.notifier = notifier;
        this.context = context;
        this.notificationManager = notificationManager;
        this.builder = builder;
        this.notificationId = id;
    }

    /**
     * Left empty because this target keeps no reference to the bitmap after it has been posted.
     */
    @Override
    public void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        // The fallback is the same launcher icon used when the caller has no image, so a failed
        // load still ends in a posted notification.
        Bitmap launcherIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        notifier.getClass();
        MissedCallNotifier.showNotification(notificationManager, builder, notificationId, launcherIcon);
    }

    @Override
    public final void onResourceReady(@NonNull Object obj, com.bumptech.glide.request.transition.Transition transition) {
        // The request was built with asBitmap(), so this cast to Bitmap holds.
        Bitmap bitmap = (Bitmap) obj;
        // getClass() only makes a null notifier throw; posting goes through the static method.
        notifier.getClass();
        MissedCallNotifier.showNotification(notificationManager, builder, notificationId, bitmap);
    }
}
