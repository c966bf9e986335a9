/*
 * Serves three callback roles in one object. As a deferred handler, handle takes the provider's
 * value, casts it to com.google.firebase.remoteconfig.interop.a, calls its a() method, and logs
 * only when debug output is enabled for the FirebaseCrashlytics tag. apply and invoke only cast
 * their argument.
 */
package com.seldenor.registration;

import android.util.Log;

import com.google.android.exoplayer2.extractor.mp4.j;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.base.Function;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

/**
 * Registers a rollouts subscriber for Crashlytics.
 *
 * <p>Also serves as a casting function and an analytics listener event.
 */
public final class RolloutsSubscriberRegistrar implements ListenerSet.Event, Function, Deferred.DeferredHandler {

  @Override
  public void handle(Provider containerDeferred) {
    com.google.firebase.remoteconfig.interop.a remoteConfigDeferred =
        (com.google.firebase.remoteconfig.interop.a) containerDeferred.get();
    remoteConfigDeferred.a();

    if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
      Log.d("FirebaseCrashlytics", "Registering RemoteConfig Rollouts subscriber", null);
    }
  }

  @Override
  public Object apply(Object o) {
    // Any other type throws ClassCastException, while null passes through the cast unchanged.
    return (j) o;
  }

  @Override
  public void invoke(Object o) {
    ((com.google.android.exoplayer2.analytics.b) o).getClass();
  }
}
