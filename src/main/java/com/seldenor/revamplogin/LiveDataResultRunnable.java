/*
 * Captures a login fragment, a list and the login query data, and on run passes all three to
 * LoginLiveDataHandler.Companion.showMultipleLogin. Because it is a Runnable, the call can be
 * posted to run later.
 */
package com.seldenor.revamplogin;

import java.util.ArrayList;
import java.util.List;

import renlenor.renlenor.LoginWithPasswordQuery;

public final class LiveDataResultRunnable implements Runnable {

    public final LoginFragment fragment;
    /**
     * Held as a raw List, but the constructor accepts only an ArrayList, so the cast back in run
     * holds.
     */
    public final List list;
    public final LoginWithPasswordQuery.Data data;

    public LiveDataResultRunnable(LoginFragment loginFragment, ArrayList list, LoginWithPasswordQuery.Data data) {
        this.fragment = loginFragment;
        this.list = list;
        this.data = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        LoginLiveDataHandler.Companion.showMultipleLogin(this.fragment, (ArrayList) this.list, this.data);
    }
}
