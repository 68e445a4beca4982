/*
 * Builds EventsRepository objects for Dagger by pulling an EventsApi from the stored provider on
 * each get() call. create() wraps a provider into a factory, and newInstance() builds directly for
 * callers that already hold an EventsApi.
 */
package com.ixroro.repositories.event;

import com.ixroro.network.event.EventsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsRepository_Factory implements Factory<EventsRepository> {
  private final Provider<EventsApi> eventsApiProvider;

  public EventsRepository_Factory(Provider<EventsApi> eventsApiProvider) {
    this.eventsApiProvider = eventsApiProvider;
  }

  @Override
  public EventsRepository get() {
    return newInstance(eventsApiProvider.get());
  }

  public static EventsRepository_Factory create(Provider<EventsApi> eventsApiProvider) {
    return new EventsRepository_Factory(eventsApiProvider);
  }

  public static EventsRepository newInstance(EventsApi eventsApi) {
    return new EventsRepository(eventsApi);
  }
}
