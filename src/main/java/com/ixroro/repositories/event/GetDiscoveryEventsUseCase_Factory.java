/*
 * Supplies GetDiscoveryEventsUseCase objects to Dagger, each built around the EventsRepository
 * that its provider returns when get() runs.
 */
package com.ixroro.repositories.event;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetDiscoveryEventsUseCase_Factory implements Factory<GetDiscoveryEventsUseCase> {
  private final Provider<EventsRepository> eventsRepositoryProvider;

  public GetDiscoveryEventsUseCase_Factory(Provider<EventsRepository> eventsRepositoryProvider) {
    this.eventsRepositoryProvider = eventsRepositoryProvider;
  }

  @Override
  public GetDiscoveryEventsUseCase get() {
    // A new use case is constructed on every call; the factory keeps no instance, so whether the
    // repository is shared is up to the provider.
    return newInstance(eventsRepositoryProvider.get());
  }

  public static GetDiscoveryEventsUseCase_Factory create(Provider<EventsRepository> eventsRepositoryProvider) {
    return new GetDiscoveryEventsUseCase_Factory(eventsRepositoryProvider);
  }

  public static GetDiscoveryEventsUseCase newInstance(EventsRepository eventsRepository) {
    return new GetDiscoveryEventsUseCase(eventsRepository);
  }
}
