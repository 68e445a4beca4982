/*
 * Builds ModifyUserUseCase for Dagger from providers of the user repository, the user preferences
 * repository and the preference manager. The providers are kept from construction. Each get asks
 * all three providers for a value, in that order, and passes the values to newInstance, which
 * creates a new use case. create and newInstance let callers get a factory or a use case without
 * calling the constructor.
 */
package com.ixroro.repositories.user;

import com.ixroro.persistence.PrefManager;
import com.ixroro.repositories.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyUserUseCase_Factory implements Factory<ModifyUserUseCase> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  public ModifyUserUseCase_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
  }

  @Override
  public ModifyUserUseCase get() {
    // The argument order must match the ModifyUserUseCase constructor; since the three types
    // differ, a swapped order would not compile.
    return newInstance(userRepositoryProvider.get(), userPreferencesRepositoryProvider.get(),
        prefManagerProvider.get());
  }

  public static ModifyUserUseCase_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<PrefManager> prefManagerProvider) {
    return new ModifyUserUseCase_Factory(userRepositoryProvider, userPreferencesRepositoryProvider,
        prefManagerProvider);
  }

  public static ModifyUserUseCase newInstance(UserRepository userRepository,
      UserPreferencesRepository userPreferencesRepository, PrefManager prefManager) {
    return new ModifyUserUseCase(userRepository, userPreferencesRepository, prefManager);
  }
}
