/*
 * Builds ModifySessionAttendanceUseCase objects for dependency injection from a
 * PersonRoleRepository provider and a UserPreferencesRepository provider. get() resolves both and
 * forwards them to newInstance(), which calls the use case constructor, and create() wraps the
 * providers in a new factory. A provider of this use case is one of the inputs of
 * ModifyUserSessionsUseCase_Factory.
 */
package com.ixroro.repositories.session;

import com.ixroro.repositories.person.role.PersonRoleRepository;
import com.ixroro.repositories.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifySessionAttendanceUseCase_Factory implements Factory<ModifySessionAttendanceUseCase> {
  private final Provider<PersonRoleRepository> personRoleRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  public ModifySessionAttendanceUseCase_Factory(Provider<PersonRoleRepository> personRoleRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    this.personRoleRepositoryProvider = personRoleRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
  }

  @Override
  public ModifySessionAttendanceUseCase get() {
    // Person roles are resolved before preferences, and each call yields a new use case. So each
    // ModifyUserSessionsUseCase fed by this factory gets its own instance.
    return newInstance(personRoleRepositoryProvider.get(), userPreferencesRepositoryProvider.get());
  }

  public static ModifySessionAttendanceUseCase_Factory create(Provider<PersonRoleRepository> personRoleRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider) {
    return new ModifySessionAttendanceUseCase_Factory(personRoleRepositoryProvider,
        userPreferencesRepositoryProvider);
  }

  public static ModifySessionAttendanceUseCase newInstance(PersonRoleRepository personRoleRepository,
      UserPreferencesRepository userPreferencesRepository) {
    return new ModifySessionAttendanceUseCase(personRoleRepository, userPreferencesRepository);
  }
}
