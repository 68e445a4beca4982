/*
 * Supplies ClientInfoRequestInterceptor instances by delegating to the module's
 * clientInfoRequestInterceptor method, which takes no dependencies. get() and the static method
 * share one path, so a caller can obtain an interceptor with or without a factory object.
 */
package com.ixroro.di.module;

import com.ixroro.network.ClientInfoRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_ClientInfoRequestInterceptorFactory implements Factory<ClientInfoRequestInterceptor> {
  private final NetworkModule module;

  public NetworkModule_ClientInfoRequestInterceptorFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ClientInfoRequestInterceptor get() {
    return clientInfoRequestInterceptor(module);
  }

  public static NetworkModule_ClientInfoRequestInterceptorFactory create(NetworkModule module) {
    return new NetworkModule_ClientInfoRequestInterceptorFactory(module);
  }

  public static ClientInfoRequestInterceptor clientInfoRequestInterceptor(NetworkModule instance) {
    // Each call runs the module method again and throws a NullPointerException if it returns null.
    return Preconditions.checkNotNullFromProvides(instance.clientInfoRequestInterceptor());
  }
}
