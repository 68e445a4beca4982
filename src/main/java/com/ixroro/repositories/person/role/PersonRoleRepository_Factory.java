/*
 * Supplies PersonRoleRepository objects to Dagger, each built on the PersonRoleQueries that the
 * stored provider returns when get() runs. create() wraps the provider, and newInstance() builds
 * from queries already in hand. A new repository is made on every call.
 */
package com.ixroro.repositories.person.role;

import com.ixroro.persistence.PersonRoleQueries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersonRoleRepository_Factory implements Factory<PersonRoleRepository> {
  private final Provider<PersonRoleQueries> personRoleQueriesProvider;

  public PersonRoleRepository_Factory(Provider<PersonRoleQueries> personRoleQueriesProvider) {
    this.personRoleQueriesProvider = personRoleQueriesProvider;
  }

  @Override
  public PersonRoleRepository get() {
    return newInstance(personRoleQueriesProvider.get());
  }

  public static PersonRoleRepository_Factory create(Provider<PersonRoleQueries> personRoleQueriesProvider) {
    return new PersonRoleRepository_Factory(personRoleQueriesProvider);
  }

  public static PersonRoleRepository newInstance(PersonRoleQueries personRoleQueries) {
    return new PersonRoleRepository(personRoleQueries);
  }
}
