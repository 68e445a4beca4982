/*
 * Supplies NotificationsRepository instances for Dagger, each built from the NotificationsApi its
 * provider returns when get() runs.
 */
package com.ixroro.repositories;

import com.ixroro.network.notification.NotificationsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsRepository_Factory implements Factory<NotificationsRepository> {
  private final Provider<NotificationsApi> notificationsApiProvider;

  public NotificationsRepository_Factory(Provider<NotificationsApi> notificationsApiProvider) {
    this.notificationsApiProvider = notificationsApiProvider;
  }

  @Override
  public NotificationsRepository get() {
    // No instance is cached here: every call constructs a new repository, and how many
    // NotificationsApi objects exist depends on the provider.
    return newInstance(notificationsApiProvider.get());
  }

  public static NotificationsRepository_Factory create(Provider<NotificationsApi> notificationsApiProvider) {
    return new NotificationsRepository_Factory(notificationsApiProvider);
  }

  public static NotificationsRepository newInstance(NotificationsApi notificationsApi) {
    return new NotificationsRepository(notificationsApi);
  }
}
