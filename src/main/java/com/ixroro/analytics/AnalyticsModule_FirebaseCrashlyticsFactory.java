/*
 * Supplies FirebaseCrashlytics on every get() by calling AnalyticsModule.firebaseCrashlytics,
 * which takes no inputs; the factory holds only the module.
 */
package com.ixroro.analytics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AnalyticsModule_FirebaseCrashlyticsFactory implements Factory<FirebaseCrashlytics> {
  private final AnalyticsModule module;

  public AnalyticsModule_FirebaseCrashlyticsFactory(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public FirebaseCrashlytics get() {
    return firebaseCrashlytics(module);
  }

  public static AnalyticsModule_FirebaseCrashlyticsFactory create(AnalyticsModule module) {
    return new AnalyticsModule_FirebaseCrashlyticsFactory(module);
  }

  public static FirebaseCrashlytics firebaseCrashlytics(AnalyticsModule instance) {
    // Throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.firebaseCrashlytics());
  }
}
