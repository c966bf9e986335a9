/*
 * Dispatches a click to one of three static handlers chosen by the selector given at construction.
 * The stored target is cast to that handler's class, so a mismatched pairing throws
 * ClassCastException when clicked.
 */
package com.seldenor.revamplogin;

import android.view.View;

import com.seldenor.view.mailbox.MailBoxItemAdapter;
import com.seldenor.view.matches.MatchesTabFragment;

public final class MatchesClickRouter implements View.OnClickListener {
    public final int selector;
    public final Object target;

    public MatchesClickRouter(Object target, int selector) {
        this.selector = selector;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (selector) {

            case 0 : ForgotPasswordFragment.onToolbarBackClicked((ForgotPasswordFragment) target, view); break;
            case 1 : MailBoxItemAdapter.onUnblockProfileClick((MailBoxItemAdapter) target, view); break;
            // Any selector other than 0 or 1 ends up here.
            default : MatchesTabFragment.selectYetToViewTab((MatchesTabFragment) target, view); break;
        }
    }
}
