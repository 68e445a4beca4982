/*
 * Builds EventConfigRepository objects from seven injected dependency providers. The constructor
 * and create() only store the providers without calling them. Each get() then asks every provider
 * for a value and passes all seven, in a fixed order, to newInstance(), which calls the repository
 * constructor. No instance is cached here, so whether callers share one repository depends on the
 * providers and on whatever holds this factory.
 */
package com.ixroro.repositories.config;

import com.ixroro.network.event.EventsApi;
import com.ixroro.persistence.EventConfigQueries;
import com.ixroro.persistence.PrefManager;
import com.ixroro.repositories.event.EventTypeRepository;
import com.ixroro.repositories.event.VenueRepository;
import com.ixroro.repositories.filter.FilterRepository;
import com.ixroro.repositories.registration.RegistrationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventConfigRepository_Factory implements Factory<EventConfigRepository> {
  /**
   * Each provider is read only inside get(), so a provider that builds lazily does no work until a
   * repository is requested.
   */
  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<EventsApi> eventsApiProvider;

  private final Provider<EventConfigQueries> eventConfigQueriesProvider;

  private final Provider<FilterRepository> filterRepositoryProvider;

  private final Provider<EventTypeRepository> eventTypeRepositoryProvider;

  private final Provider<VenueRepository> venueRepositoryProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  public EventConfigRepository_Factory(Provider<PrefManager> prefManagerProvider,
      Provider<EventsApi> eventsApiProvider,
      Provider<EventConfigQueries> eventConfigQueriesProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<EventTypeRepository> eventTypeRepositoryProvider,
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.prefManagerProvider = prefManagerProvider;
    this.eventsApiProvider = eventsApiProvider;
    this.eventConfigQueriesProvider = eventConfigQueriesProvider;
    this.filterRepositoryProvider = filterRepositoryProvider;
    this.eventTypeRepositoryProvider = eventTypeRepositoryProvider;
    this.venueRepositoryProvider = venueRepositoryProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public EventConfigRepository get() {
    // Every run of get() queries the providers in argument order, prefManager first and
    // registrationRepository last. A provider that throws stops construction before the repository
    // exists.
    return newInstance(prefManagerProvider.get(), eventsApiProvider.get(),
        eventConfigQueriesProvider.get(), filterRepositoryProvider.get(),
        eventTypeRepositoryProvider.get(), venueRepositoryProvider.get(),
        registrationRepositoryProvider.get());
  }

  /**
   * Static entry that does the same as the constructor. It neither checks the providers for null
   * nor calls them.
   */
  public static EventConfigRepository_Factory create(Provider<PrefManager> prefManagerProvider,
      Provider<EventsApi> eventsApiProvider,
      Provider<EventConfigQueries> eventConfigQueriesProvider,
      Provider<FilterRepository> filterRepositoryProvider,
      Provider<EventTypeRepository> eventTypeRepositoryProvider,
      Provider<VenueRepository> venueRepositoryProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new EventConfigRepository_Factory(prefManagerProvider, eventsApiProvider,
        eventConfigQueriesProvider, filterRepositoryProvider, eventTypeRepositoryProvider,
        venueRepositoryProvider, registrationRepositoryProvider);
  }

  /**
   * Takes ready values instead of providers, so a repository can be built without any Provider.
   * get() uses it as its only construction path.
   */
  public static EventConfigRepository newInstance(PrefManager prefManager, EventsApi eventsApi,
      EventConfigQueries eventConfigQueries, FilterRepository filterRepository,
      EventTypeRepository eventTypeRepository, VenueRepository venueRepository,
      RegistrationRepository registrationRepository) {
    return new EventConfigRepository(prefManager, eventsApi, eventConfigQueries, filterRepository,
        eventTypeRepository, venueRepository, registrationRepository);
  }
}
