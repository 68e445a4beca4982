/*
 * Supplies PersonRepository objects to Dagger from three providers: the user network API, the
 * person query object and PersonRoleRepository. get() resolves all three and builds a new
 * repository on each call.
 */
package com.ixroro.repositories.person;

import com.ixroro.network.user.UserApi;
import com.ixroro.persistence.PersonQueries;
import com.ixroro.repositories.person.role.PersonRoleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonRepository_Factory implements Factory<PersonRepository> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<PersonQueries> personQueriesProvider;

  /**
   * The role repository is passed in so that PersonRepository can save people's roles alongside
   * the people it fetches.
   */
  private final Provider<PersonRoleRepository> personRoleRepositoryProvider;

  public PersonRepository_Factory(Provider<UserApi> userApiProvider,
      Provider<PersonQueries> personQueriesProvider,
      Provider<PersonRoleRepository> personRoleRepositoryProvider) {
    this.userApiProvider = userApiProvider;
    this.personQueriesProvider = personQueriesProvider;
    this.personRoleRepositoryProvider = personRoleRepositoryProvider;
  }

  @Override
  public PersonRepository get() {
    // Each provider is asked once per call, in argument order.
    return newInstance(userApiProvider.get(), personQueriesProvider.get(),
        personRoleRepositoryProvider.get());
  }

  public static PersonRepository_Factory create(Provider<UserApi> userApiProvider,
      Provider<PersonQueries> personQueriesProvider,
      Provider<PersonRoleRepository> personRoleRepositoryProvider) {
    return new PersonRepository_Factory(userApiProvider, personQueriesProvider,
        personRoleRepositoryProvider);
  }

  /**
   * Arguments go in the order the PersonRepository constructor declares them: API, queries, role
   * repository.
   */
  public static PersonRepository newInstance(UserApi userApi, PersonQueries personQueries,
      PersonRoleRepository personRoleRepository) {
    return new PersonRepository(userApi, personQueries, personRoleRepository);
  }
}
