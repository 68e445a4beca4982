/*
 * Supplies the NetworkFlipperPlugin by calling the module's flipperNetworkPlugin method, which
 * needs no inputs. The static method lets a caller skip the factory object.
 */
package com.ixroro.di.module;

import com.facebook.flipper.plugins.network.NetworkFlipperPlugin;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetworkModule_FlipperNetworkPluginFactory implements Factory<NetworkFlipperPlugin> {
  private final NetworkModule module;

  public NetworkModule_FlipperNetworkPluginFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NetworkFlipperPlugin get() {
    return flipperNetworkPlugin(module);
  }

  public static NetworkModule_FlipperNetworkPluginFactory create(NetworkModule module) {
    return new NetworkModule_FlipperNetworkPluginFactory(module);
  }

  public static NetworkFlipperPlugin flipperNetworkPlugin(NetworkModule instance) {
    // The module method runs on every call. A null result throws a NullPointerException instead of
    // being returned.
    return Preconditions.checkNotNullFromProvides(instance.flipperNetworkPlugin());
  }
}
