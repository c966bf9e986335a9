package com.seldenor.registration;

import androidx.fragment.app.Fragment;

import com.seldenor.home.HomeScreen;
import com.seldenor.view.mailbox.MailBoxFragment;
import com.google.android.gms.tasks.OnSuccessListener;

/**
 * Callback bound to one fragment: a task success result goes to
 * {@link RegistrationFirstfrag}, a mailbox filter request to {@link MailBoxFragment}.
 */
public final class RegistrationCallbackAdapter implements
        OnSuccessListener,
        HomeScreen.MailboxApplyFilter {

    /**
     * Which cast succeeds depends on which callback runs: onSuccess needs a RegistrationFirstfrag,
     * applyFilter needs a MailBoxFragment.
     */
    public final Fragment fragment;

    public RegistrationCallbackAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(Object result) {
        // A fragment of any other type throws ClassCastException here.
        ((RegistrationFirstfrag) fragment).launchEmailHint((com.google.android.gms.auth.api.identity.BeginSignInResult) result);
    }

    @Override
    public void applyFilter() {
        MailBoxFragment.onRefreshRequested((MailBoxFragment) fragment);
    }
}
