/*
 * Supplies PrefManager: get() takes an Android Context from the injected provider and passes it to
 * the module's prefs method. The static prefs method does the same with a Context the caller
 * already has.
 */
package com.ixroro.di.module;

import android.content.Context;

import com.ixroro.persistence.PrefManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_PrefsFactory implements Factory<PrefManager> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_PrefsFactory(NetworkModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PrefManager get() {
    // The Context is fetched from the provider each time, so this class never holds a Context
    // itself.
    return prefs(module, contextProvider.get());
  }

  public static NetworkModule_PrefsFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_PrefsFactory(module, contextProvider);
  }

  public static PrefManager prefs(NetworkModule instance, Context context) {
    // A null PrefManager from the module method causes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.prefs(context));
  }
}
