/*
 * Supplies PermissionHelper objects that need no dependencies. Every get returns a new helper,
 * while create always returns one shared factory.
 */
package com.ixroro.app;

import dagger.internal.Factory;

public final class PermissionHelper_Factory implements Factory<PermissionHelper> {
  @Override
  public PermissionHelper get() {
    return newInstance();
  }

  public static PermissionHelper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermissionHelper newInstance() {
    return new PermissionHelper();
  }

  /**
   * The holder class delays building that single factory until create first reads INSTANCE,
   * relying on JVM class initialization.
   */
  private static final class InstanceHolder {
    private static final PermissionHelper_Factory INSTANCE = new PermissionHelper_Factory();
  }
}
