/*
 * Supplies FileRepository objects for dependency injection. get() resolves the FileQueries
 * provider and hands it to newInstance(), which calls the constructor, so every call yields a new
 * repository.
 */
package com.ixroro.repositories.session;

import com.ixroro.persistence.FileQueries;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FileRepository_Factory implements Factory<FileRepository> {
  private final Provider<FileQueries> fileQueriesProvider;

  public FileRepository_Factory(Provider<FileQueries> fileQueriesProvider) {
    this.fileQueriesProvider = fileQueriesProvider;
  }

  @Override
  public FileRepository get() {
    return newInstance(fileQueriesProvider.get());
  }

  /**
   * Static entry point that wraps a provider without resolving it yet.
   */
  public static FileRepository_Factory create(Provider<FileQueries> fileQueriesProvider) {
    return new FileRepository_Factory(fileQueriesProvider);
  }

  public static FileRepository newInstance(FileQueries fileQueries) {
    return new FileRepository(fileQueries);
  }
}
