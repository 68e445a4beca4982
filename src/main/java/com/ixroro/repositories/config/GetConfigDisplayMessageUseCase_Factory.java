/*
 * Supplies GetConfigDisplayMessageUseCase, which takes no dependencies.
 */
package com.ixroro.repositories.config;

import dagger.internal.Factory;

public final class GetConfigDisplayMessageUseCase_Factory implements Factory<GetConfigDisplayMessageUseCase> {
  @Override
  public GetConfigDisplayMessageUseCase get() {
    // Returns a new use case on every call; only the factory itself is shared.
    return newInstance();
  }

  public static GetConfigDisplayMessageUseCase_Factory create() {
    // Every create() call returns the one factory held by InstanceHolder, which the JVM builds the
    // first time that holder class is accessed.
    return InstanceHolder.INSTANCE;
  }

  public static GetConfigDisplayMessageUseCase newInstance() {
    return new GetConfigDisplayMessageUseCase();
  }

  private static final class InstanceHolder {
    private static final GetConfigDisplayMessageUseCase_Factory INSTANCE = new GetConfigDisplayMessageUseCase_Factory();
  }
}
