/*
 * Produces GetUserUseCase objects through Dagger's Factory interface from six providers:
 * person-role repository, user-preferences repository, user repository, PrefManager, UrlProvider
 * and analytics recorder. get() resolves them left to right and passes them to newInstance, which
 * calls the GetUserUseCase constructor. Nothing is cached, so each call builds a new use case.
 * ModifyProfileUseCase_Factory expects a Provider<GetUserUseCase>, a slot this factory can fill
 * because Factory extends Provider.
 */
package com.ixroro.repositories.user;

import com.ixroro.persistence.PrefManager;
import com.ixroro.repositories.UrlProvider;
import com.ixroro.repositories.analytics.BaseAnalyticsRecorder;
import com.ixroro.repositories.person.role.PersonRoleRepository;
import com.ixroro.repositories.preferences.UserPreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetUserUseCase_Factory implements Factory<GetUserUseCase> {
  private final Provider<PersonRoleRepository> personRoleRepositoryProvider;

  private final Provider<UserPreferencesRepository> userPreferencesRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PrefManager> prefManagerProvider;

  /**
   * Holds a Provider of UrlProvider; get() calls urlProvider.get() to obtain the UrlProvider value
   * that is passed on.
   */
  private final Provider<UrlProvider> urlProvider;

  private final Provider<BaseAnalyticsRecorder> analyticsRecorderProvider;

  /**
   * The providers are kept in final fields and not called here, so building the factory has no
   * side effects on the dependencies.
   */
  public GetUserUseCase_Factory(Provider<PersonRoleRepository> personRoleRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<PrefManager> prefManagerProvider,
      Provider<UrlProvider> urlProvider,
      Provider<BaseAnalyticsRecorder> analyticsRecorderProvider) {
    this.personRoleRepositoryProvider = personRoleRepositoryProvider;
    this.userPreferencesRepositoryProvider = userPreferencesRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.urlProvider = urlProvider;
    this.analyticsRecorderProvider = analyticsRecorderProvider;
  }

  @Override
  public GetUserUseCase get() {
    // Resolution order follows the argument list, ending with the analytics recorder. An exception
    // from any provider leaves the later ones unqueried and returns no use case.
    return newInstance(personRoleRepositoryProvider.get(), userPreferencesRepositoryProvider.get(), userRepositoryProvider.get(), prefManagerProvider.get(), urlProvider.get(), analyticsRecorderProvider.get());
  }

  public static GetUserUseCase_Factory create(
      Provider<PersonRoleRepository> personRoleRepositoryProvider,
      Provider<UserPreferencesRepository> userPreferencesRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<PrefManager> prefManagerProvider,
      Provider<UrlProvider> urlProvider,
      Provider<BaseAnalyticsRecorder> analyticsRecorderProvider) {
    return new GetUserUseCase_Factory(personRoleRepositoryProvider, userPreferencesRepositoryProvider, userRepositoryProvider, prefManagerProvider, urlProvider, analyticsRecorderProvider);
  }

  /**
   * Direct construction path for callers holding all six resolved dependencies; get() uses it too,
   * so both routes build the use case the same way.
   */
  public static GetUserUseCase newInstance(PersonRoleRepository personRoleRepository,
      UserPreferencesRepository userPreferencesRepository, UserRepository userRepository,
      PrefManager prefManager, UrlProvider urlProvider,
      BaseAnalyticsRecorder analyticsRecorder) {
    return new GetUserUseCase(personRoleRepository, userPreferencesRepository, userRepository, prefManager, urlProvider, analyticsRecorder);
  }
}
