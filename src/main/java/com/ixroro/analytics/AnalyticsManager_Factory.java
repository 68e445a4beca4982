/*
 * Builds an AnalyticsManager for Dagger from three providers: an Application, a FirebaseAnalytics
 * and a FirebaseCrashlytics. The constructor and create() only store the providers. Each get()
 * pulls one value from every provider and passes them to newInstance(), which runs the
 * AnalyticsManager constructor. Nothing is cached here, so a new manager is built on each call
 * unless a scoped wrapper around this factory keeps one.
 */
package com.ixroro.analytics;

import android.app.Application;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnalyticsManager_Factory implements Factory<AnalyticsManager> {
  private final Provider<Application> appProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  private final Provider<FirebaseCrashlytics> crashlyticsProvider;

  public AnalyticsManager_Factory(Provider<Application> appProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    this.appProvider = appProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
    this.crashlyticsProvider = crashlyticsProvider;
  }

  @Override
  public AnalyticsManager get() {
    // Values are fetched in constructor-parameter order; if one provider throws, no manager is
    // built.
    return newInstance(appProvider.get(), firebaseAnalyticsProvider.get(),
        crashlyticsProvider.get());
  }

  public static AnalyticsManager_Factory create(Provider<Application> appProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider,
      Provider<FirebaseCrashlytics> crashlyticsProvider) {
    return new AnalyticsManager_Factory(appProvider, firebaseAnalyticsProvider,
        crashlyticsProvider);
  }

  /**
   * Static, so code that already holds the three values can build a manager without any providers.
   */
  public static AnalyticsManager newInstance(Application app, FirebaseAnalytics firebaseAnalytics,
      FirebaseCrashlytics crashlytics) {
    return new AnalyticsManager(app, firebaseAnalytics, crashlytics);
  }
}
