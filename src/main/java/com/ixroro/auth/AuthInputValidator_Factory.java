/*
 * Supplies a new AuthInputValidator on every get() with no dependencies; create() returns one
 * shared factory kept in a lazily loaded holder class.
 */
package com.ixroro.auth;

import dagger.internal.Factory;

public final class AuthInputValidator_Factory implements Factory<AuthInputValidator> {
  @Override
  public AuthInputValidator get() {
    return newInstance();
  }

  public static AuthInputValidator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthInputValidator newInstance() {
    return new AuthInputValidator();
  }

  private static final class InstanceHolder {
    private static final AuthInputValidator_Factory INSTANCE = new AuthInputValidator_Factory();
  }
}
