package com.seldenor.registration;

import android.app.PendingIntent;

import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Task success callback; {@code kind} selects the receiver: 0 hands a
 * {@link PendingIntent} to {@link RegistrationFirstfrag}, anything else hands a
 * {@link Boolean} to {@link RemoteConfigManager}.
 */
public final class RegistrationResultDispatcher implements
        OnSuccessListener {

    public final int kind;
    public final Object target;

    /**
     * The target type must match kind: 0 needs a RegistrationFirstfrag, and any other value needs
     * a RemoteConfigManager.
     */
    public RegistrationResultDispatcher(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onSuccess(Object result) {
        switch (kind) {
            case 0:
                ((RegistrationFirstfrag) target).launchPhoneHint((PendingIntent) result);
                break;
        }
    }
}
