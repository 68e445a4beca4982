/*
 * Creates CustomFieldRepository objects for dependency injection. get() resolves a
 * CustomFieldsQueries provider and passes the result to newInstance(), which calls the
 * constructor, while create() wraps a provider in a new factory.
 */
package com.ixroro.repositories.session;

import com.ixroro.persistence.CustomFieldsQueries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CustomFieldRepository_Factory implements Factory<CustomFieldRepository> {
  private final Provider<CustomFieldsQueries> customFieldsQueriesProvider;

  public CustomFieldRepository_Factory(Provider<CustomFieldsQueries> customFieldsQueriesProvider) {
    this.customFieldsQueriesProvider = customFieldsQueriesProvider;
  }

  @Override
  public CustomFieldRepository get() {
    // The provider is consulted on every call, so each repository gets whatever the provider
    // returns at that moment.
    return newInstance(customFieldsQueriesProvider.get());
  }

  public static CustomFieldRepository_Factory create(Provider<CustomFieldsQueries> customFieldsQueriesProvider) {
    return new CustomFieldRepository_Factory(customFieldsQueriesProvider);
  }

  public static CustomFieldRepository newInstance(CustomFieldsQueries customFieldsQueries) {
    return new CustomFieldRepository(customFieldsQueries);
  }
}
