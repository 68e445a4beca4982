/*
 * Builds RegistrationRepository objects for dependency injection from a RegistrationApi provider
 * and a RegistrationFieldsQueries provider. get() resolves both and passes them to newInstance(),
 * which calls the repository constructor. create() builds the factory itself from the two
 * providers.
 */
package com.ixroro.repositories.registration;

import com.ixroro.network.registration.RegistrationApi;
import com.ixroro.persistence.RegistrationFieldsQueries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistrationRepository_Factory implements Factory<RegistrationRepository> {
  private final Provider<RegistrationApi> registrationApiProvider;

  private final Provider<RegistrationFieldsQueries> registrationFieldsQueriesProvider;

  public RegistrationRepository_Factory(Provider<RegistrationApi> registrationApiProvider,
      Provider<RegistrationFieldsQueries> registrationFieldsQueriesProvider) {
    this.registrationApiProvider = registrationApiProvider;
    this.registrationFieldsQueriesProvider = registrationFieldsQueriesProvider;
  }

  @Override
  public RegistrationRepository get() {
    // The API is resolved before the queries because Java evaluates arguments left to right, and
    // each call returns a newly constructed repository.
    return newInstance(registrationApiProvider.get(), registrationFieldsQueriesProvider.get());
  }

  public static RegistrationRepository_Factory create(Provider<RegistrationApi> registrationApiProvider,
      Provider<RegistrationFieldsQueries> registrationFieldsQueriesProvider) {
    return new RegistrationRepository_Factory(registrationApiProvider,
        registrationFieldsQueriesProvider);
  }

  public static RegistrationRepository newInstance(RegistrationApi registrationApi,
      RegistrationFieldsQueries registrationFieldsQueries) {
    // Arguments keep the same order, with the API first and the queries second.
    return new RegistrationRepository(registrationApi, registrationFieldsQueries);
  }
}
