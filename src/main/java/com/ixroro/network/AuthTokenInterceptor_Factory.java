package com.ixroro.network;

import com.ixroro.persistence.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new AuthTokenInterceptor; the interceptor is unscoped and reads the tokens
 * from PrefManager on every request.
 */
public final class AuthTokenInterceptor_Factory implements Factory<AuthTokenInterceptor> {
  private final Provider<PrefManager> prefManagerProvider;

  public AuthTokenInterceptor_Factory(Provider<PrefManager> prefManagerProvider) {
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public AuthTokenInterceptor get() {
    return newInstance(prefManagerProvider.get());
  }

  public static AuthTokenInterceptor_Factory create(Provider<PrefManager> prefManagerProvider) {
    return new AuthTokenInterceptor_Factory(prefManagerProvider);
  }

  public static AuthTokenInterceptor newInstance(PrefManager prefManager) {
    return new AuthTokenInterceptor(prefManager);
  }
}
