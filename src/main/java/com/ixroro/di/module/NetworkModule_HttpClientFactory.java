/*
 * Builds the OkHttpClient by collecting four collaborators from their providers and passing them
 * to the module's httpClient method: the client-info, base-URL and auth-token interceptors, and
 * the Flipper network plugin. The constructor and create only store the module and the providers,
 * so no dependency is resolved until get() runs. The static httpClient method does the same
 * construction with instances a caller already holds.
 */
package com.ixroro.di.module;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;
import com.ixroro.network.AuthTokenInterceptor;
import com.ixroro.network.BaseUrlInterceptor;
import com.ixroro.network.ClientInfoRequestInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_HttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * The four providers are held rather than their values, so each dependency is resolved lazily
   * and again on every get().
   */
  private final Provider<ClientInfoRequestInterceptor> clientInfoRequestInterceptorProvider;

  private final Provider<BaseUrlInterceptor> baseUrlInterceptorProvider;

  private final Provider<AuthTokenInterceptor> authTokenInterceptorProvider;

  private final Provider<NetworkFlipperPlugin> networkFlipperPluginProvider;

  public NetworkModule_HttpClientFactory(NetworkModule module,
      Provider<ClientInfoRequestInterceptor> clientInfoRequestInterceptorProvider,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<AuthTokenInterceptor> authTokenInterceptorProvider,
      Provider<NetworkFlipperPlugin> networkFlipperPluginProvider) {
    this.module = module;
    this.clientInfoRequestInterceptorProvider = clientInfoRequestInterceptorProvider;
    this.baseUrlInterceptorProvider = baseUrlInterceptorProvider;
    this.authTokenInterceptorProvider = authTokenInterceptorProvider;
    this.networkFlipperPluginProvider = networkFlipperPluginProvider;
  }

  @Override
  public OkHttpClient get() {
    // The providers are called left to right in parameter order. Any dependency that fails to
    // resolve stops construction before the module's httpClient method runs.
    return httpClient(module, clientInfoRequestInterceptorProvider.get(), baseUrlInterceptorProvider.get(), authTokenInterceptorProvider.get(), networkFlipperPluginProvider.get());
  }

  public static NetworkModule_HttpClientFactory create(NetworkModule module,
      Provider<ClientInfoRequestInterceptor> clientInfoRequestInterceptorProvider,
      Provider<BaseUrlInterceptor> baseUrlInterceptorProvider,
      Provider<AuthTokenInterceptor> authTokenInterceptorProvider,
      Provider<NetworkFlipperPlugin> networkFlipperPluginProvider) {
    // Argument order must match the constructor exactly, because three of the parameters share the
    // Provider type and differ only in the type argument.
    return new NetworkModule_HttpClientFactory(module, clientInfoRequestInterceptorProvider, baseUrlInterceptorProvider, authTokenInterceptorProvider, networkFlipperPluginProvider);
  }

  public static OkHttpClient httpClient(NetworkModule instance,
      ClientInfoRequestInterceptor clientInfoRequestInterceptor,
      BaseUrlInterceptor baseUrlInterceptor, AuthTokenInterceptor authTokenInterceptor,
      NetworkFlipperPlugin networkFlipperPlugin) {
    // A null client from the module method triggers a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.httpClient(clientInfoRequestInterceptor, baseUrlInterceptor, authTokenInterceptor, networkFlipperPlugin));
  }
}
