/*
 * Builds DeleteEventDataUseCase from a DataManager provider and a BaseWorkScheduler provider.
 * get() reads both providers on every call and passes the values to newInstance(), so each call
 * creates a separate use case. create() just wraps the constructor.
 */
package com.ixroro.repositories.data;

import com.ixroro.repositories.BaseWorkScheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeleteEventDataUseCase_Factory implements Factory<DeleteEventDataUseCase> {
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<BaseWorkScheduler> workSchedulerProvider;

  public DeleteEventDataUseCase_Factory(Provider<DataManager> dataManagerProvider,
      Provider<BaseWorkScheduler> workSchedulerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.workSchedulerProvider = workSchedulerProvider;
  }

  @Override
  public DeleteEventDataUseCase get() {
    // The data manager is fetched before the work scheduler, and both must be available before the
    // use case exists.
    return newInstance(dataManagerProvider.get(), workSchedulerProvider.get());
  }

  public static DeleteEventDataUseCase_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<BaseWorkScheduler> workSchedulerProvider) {
    return new DeleteEventDataUseCase_Factory(dataManagerProvider, workSchedulerProvider);
  }

  public static DeleteEventDataUseCase newInstance(DataManager dataManager,
      BaseWorkScheduler workScheduler) {
    return new DeleteEventDataUseCase(dataManager, workScheduler);
  }
}
