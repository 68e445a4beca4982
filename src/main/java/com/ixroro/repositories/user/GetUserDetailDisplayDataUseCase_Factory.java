/*
 * Supplies GetUserDetailDisplayDataUseCase to Dagger. The use case needs no dependencies, so each
 * get builds a new one, and create always returns one shared factory.
 */
package com.ixroro.repositories.user;

import dagger.internal.Factory;

public final class GetUserDetailDisplayDataUseCase_Factory implements Factory<GetUserDetailDisplayDataUseCase> {
  @Override
  public GetUserDetailDisplayDataUseCase get() {
    return newInstance();
  }

  public static GetUserDetailDisplayDataUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GetUserDetailDisplayDataUseCase newInstance() {
    return new GetUserDetailDisplayDataUseCase();
  }

  /**
   * Nested so that INSTANCE is made only when create first uses it.
   */
  private static final class InstanceHolder {
    private static final GetUserDetailDisplayDataUseCase_Factory INSTANCE = new GetUserDetailDisplayDataUseCase_Factory();
  }
}
