/*
 * Sends a click to one of two activity handlers, chosen by mode. A mode of 0 goes to
 * DeleteProfileActivity's gallery handler and any other value goes to DiscoverActivity's
 * back-button handler. The stored activity must match the type that mode picks, or the cast
 * throws.
 */
package com.seldenor.home;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.seldenor.ui.discover.DiscoverActivity;

public final class ProfileActionClickListener implements View.OnClickListener {

    public final int mode;
    public final AppCompatActivity target;

    public ProfileActionClickListener(AppCompatActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                DeleteProfileActivity.onGalleryClick((DeleteProfileActivity) target, view);
                return;

            default:
                DiscoverActivity.onBackButtonClick((DiscoverActivity) target, view);
                return;

        }
    }
}
