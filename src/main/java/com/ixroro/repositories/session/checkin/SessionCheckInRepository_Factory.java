/*
 * Builds a SessionCheckInRepository from a single SessionCheckInApi provider. get() resolves the
 * API and passes it to newInstance, giving a new repository per call, while the constructor and
 * create only store the provider.
 */
package com.ixroro.repositories.session.checkin;

import com.ixroro.network.session.SessionCheckInApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SessionCheckInRepository_Factory implements Factory<SessionCheckInRepository> {
  private final Provider<SessionCheckInApi> sessionCheckInApiProvider;

  public SessionCheckInRepository_Factory(Provider<SessionCheckInApi> sessionCheckInApiProvider) {
    this.sessionCheckInApiProvider = sessionCheckInApiProvider;
  }

  @Override
  public SessionCheckInRepository get() {
    return newInstance(sessionCheckInApiProvider.get());
  }

  public static SessionCheckInRepository_Factory create(
      Provider<SessionCheckInApi> sessionCheckInApiProvider) {
    return new SessionCheckInRepository_Factory(sessionCheckInApiProvider);
  }

  /**
   * Usable without a provider when a SessionCheckInApi is already in hand.
   */
  public static SessionCheckInRepository newInstance(SessionCheckInApi sessionCheckInApi) {
    return new SessionCheckInRepository(sessionCheckInApi);
  }
}
