/*
 * Passes each observed value, cast to String, to HomeScreen.updateWebSessionId.
 */
package com.seldenor.home;

import androidx.lifecycle.Observer;

public final class HomeStringObserver implements Observer {
    @Override
    public final void onChanged(Object str) {
        HomeScreen.updateWebSessionId((String) str);
    }
}
