/*
 * Builds AuthRepository objects for Dagger from an AuthApi and a UrlProvider, keeping only the two
 * providers and asking them for values when an instance is requested.
 */
package com.ixroro.repositories;

import com.ixroro.network.auth.AuthApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthRepository_Factory implements Factory<AuthRepository> {
  private final Provider<AuthApi> authApiProvider;

  private final Provider<UrlProvider> urlProviderProvider;

  public AuthRepository_Factory(Provider<AuthApi> authApiProvider,
      Provider<UrlProvider> urlProviderProvider) {
    this.authApiProvider = authApiProvider;
    this.urlProviderProvider = urlProviderProvider;
  }

  @Override
  public AuthRepository get() {
    // Each call asks both providers again, in argument order, and builds a new repository from
    // what they return.
    return newInstance(authApiProvider.get(), urlProviderProvider.get());
  }

  public static AuthRepository_Factory create(Provider<AuthApi> authApiProvider,
      Provider<UrlProvider> urlProviderProvider) {
    return new AuthRepository_Factory(authApiProvider, urlProviderProvider);
  }

  /**
   * Forwards both arguments unchanged to the AuthRepository constructor, with no provider
   * involved.
   */
  public static AuthRepository newInstance(AuthApi authApi, UrlProvider urlProvider) {
    return new AuthRepository(authApi, urlProvider);
  }
}
