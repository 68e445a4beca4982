/*
 * Creates ProfileRepository objects for dependency injection from two providers, one for a
 * PrefManager and one for a UserApi. get() resolves both and passes them to newInstance(), which
 * calls the constructor with the same argument order.
 */
package com.ixroro.repositories.profile;

import com.ixroro.network.user.UserApi;
import com.ixroro.persistence.PrefManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileRepository_Factory implements Factory<ProfileRepository> {
  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<UserApi> userApiProvider;

  public ProfileRepository_Factory(Provider<PrefManager> prefManagerProvider,
      Provider<UserApi> userApiProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public ProfileRepository get() {
    // Java evaluates arguments left to right, so the PrefManager is resolved before the UserApi on
    // every call.
    return newInstance(prefManagerProvider.get(), userApiProvider.get());
  }

  public static ProfileRepository_Factory create(Provider<PrefManager> prefManagerProvider,
      Provider<UserApi> userApiProvider) {
    return new ProfileRepository_Factory(prefManagerProvider, userApiProvider);
  }

  public static ProfileRepository newInstance(PrefManager prefManager, UserApi userApi) {
    return new ProfileRepository(prefManager, userApi);
  }
}
