/*
 * Supplies FirebaseAnalytics by handing a Context from its provider to
 * AnalyticsModule.firebaseAnalytics on every get(), and caches nothing.
 */
package com.ixroro.analytics;

import android.content.Context;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  public AnalyticsModule_FirebaseAnalyticsFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The Context is fetched before the module is called, so a failing Context provider stops the
    // call early.
    return firebaseAnalytics(module, contextProvider.get());
  }

  public static AnalyticsModule_FirebaseAnalyticsFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_FirebaseAnalyticsFactory(module, contextProvider);
  }

  public static FirebaseAnalytics firebaseAnalytics(AnalyticsModule instance, Context context) {
    // A null from the module method makes this throw a NullPointerException instead of returning
    // null.
    return Preconditions.checkNotNullFromProvides(instance.firebaseAnalytics(context));
  }
}
