/*
 * Supplies a fresh AuthenticationResponseHandler on each get(), with no dependencies to resolve.
 */
package com.ixroro.auth;

import dagger.internal.Factory;

public final class AuthenticationResponseHandler_Factory implements Factory<AuthenticationResponseHandler> {
  @Override
  public AuthenticationResponseHandler get() {
    return newInstance();
  }

  public static AuthenticationResponseHandler_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AuthenticationResponseHandler newInstance() {
    return new AuthenticationResponseHandler();
  }

  /**
   * The holder class loads on the first create() call, so the JVM's class initialization builds
   * the one shared factory lazily and only once.
   */
  private static final class InstanceHolder {
    private static final AuthenticationResponseHandler_Factory INSTANCE = new AuthenticationResponseHandler_Factory();
  }
}
