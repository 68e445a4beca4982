/*
 * Supplies InAppMessagingManager objects to Dagger. Having no dependencies, the factory is
 * stateless, so create() hands out one shared factory held in a lazily initialised holder class.
 */
package com.ixroro.repositories.preferences;

import dagger.internal.Factory;

public final class InAppMessagingManager_Factory implements Factory<InAppMessagingManager> {
  @Override
  public InAppMessagingManager get() {
    // Builds a new manager on each call; the factory itself does not keep a single instance.
    return newInstance();
  }

  public static InAppMessagingManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InAppMessagingManager newInstance() {
    return new InAppMessagingManager();
  }

  private static final class InstanceHolder {
    private static final InAppMessagingManager_Factory INSTANCE = new InAppMessagingManager_Factory();
  }
}
