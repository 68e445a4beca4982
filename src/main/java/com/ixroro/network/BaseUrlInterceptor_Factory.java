package com.ixroro.network;

import com.ixroro.repositories.UrlProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Each get() builds a new BaseUrlInterceptor; the single shared one comes from the component's
 * scoping of this factory.
 */
public final class BaseUrlInterceptor_Factory implements Factory<BaseUrlInterceptor> {
  private final Provider<UrlProvider> urlProvider;

  public BaseUrlInterceptor_Factory(Provider<UrlProvider> urlProvider) {
    this.urlProvider = urlProvider;
  }

  @Override
  public BaseUrlInterceptor get() {
    return newInstance(urlProvider.get());
  }

  public static BaseUrlInterceptor_Factory create(Provider<UrlProvider> urlProvider) {
    return new BaseUrlInterceptor_Factory(urlProvider);
  }

  public static BaseUrlInterceptor newInstance(UrlProvider urlProvider) {
    return new BaseUrlInterceptor(urlProvider);
  }
}
