package com.ixroro.di.component;

import android.content.Context;
import com.ixroro.analytics.AnalyticsModule;
import com.ixroro.analytics.AnalyticsModule_PerformanceTrackerFactory;
import com.ixroro.di.module.AppModule;
import com.ixroro.di.module.AppModule_ProvideTimeBuilderFactory;
import com.ixroro.di.module.DatabaseModule;
import com.ixroro.di.module.DatabaseModule_ProvideRegistrationFieldQueriesFactory;
import com.ixroro.network.event.EventsApi;
import com.ixroro.network.registration.RegistrationApi;
import com.ixroro.persistence.Database;
import com.ixroro.persistence.PrefManager;
import com.ixroro.persistence.RegistrationFieldsQueries;
import com.ixroro.repositories.config.EventConfigRepository;
import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.repositories.person.GetPersonUseCase;
import com.ixroro.repositories.preferences.GetUserPreferencesUseCase;
import com.ixroro.repositories.registration.RegistrationRepository;
import com.ixroro.ui.widget.ImageHelper;
import com.ixroro.utils.TimeBuilder;

import javax.inject.Provider;

/**
 * Wires the application's dependency graph, building repositories, use cases
 * and helpers from the providers and modules held by the component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * These provider fields are not final and start out null, so they must be assigned before any
   * factory method below runs, or the get() call throws a NullPointerException.
   */
  private Provider<Context> contextProvider;

  private Provider<PrefManager> prefsProvider;

  private Provider<Database> provideDatabaseProvider;

  private Provider<EventsApi> provideEventsApiProvider;

  private Provider<RegistrationApi> provideRegistrationApiProvider;

  private final AppModule appModule;

  private final AnalyticsModule analyticsModule;

  private final DatabaseModule databaseModule;

  /**
   * Each call builds a new repository and fetches the query object again through the database
   * provider, so no instance is kept here between calls.
   */
  private RegistrationRepository registrationRepository() {
    return new RegistrationRepository(provideRegistrationApiProvider.get(), registrationFieldsQueries());
  }

  private RegistrationFieldsQueries registrationFieldsQueries() {
    return DatabaseModule_ProvideRegistrationFieldQueriesFactory.provideRegistrationFieldQueries(databaseModule, provideDatabaseProvider.get());
  }

  /**
   * Every call also builds a new RegistrationRepository through registrationRepository(), so
   * callers never share one repository chain.
   */
  private EventConfigRepository eventConfigRepository() {
    return new EventConfigRepository(prefsProvider.get(), provideEventsApiProvider.get(), eventConfigQueries(), filterRepository(), eventTypeRepository(), venueRepository(), registrationRepository());
  }

  private GetEventConfigUseCase getEventConfigUseCase() {
    return new GetEventConfigUseCase(eventConfigRepository(), userPreferencesRepository(), baseAnalyticsRecorder(), AnalyticsModule_PerformanceTrackerFactory.performanceTracker(analyticsModule));
  }

  /**
   * This builds its own GetEventConfigUseCase, which means a whole new event-config chain down to
   * the registration repository for each person use case.
   */
  private GetPersonUseCase getPersonUseCase() {
    return new GetPersonUseCase(AnalyticsModule_PerformanceTrackerFactory.performanceTracker(analyticsModule), personRepository(), personRoleRepository(), userPreferencesRepository(), getEventConfigUseCase());
  }

  private TimeBuilder timeBuilder() {
    return AppModule_ProvideTimeBuilderFactory.provideTimeBuilder(appModule, contextProvider.get());
  }

  private ImageHelper imageHelper() {
    return new ImageHelper(contextProvider.get());
  }

  private GetUserPreferencesUseCase getUserPreferencesUseCase() {
    return new GetUserPreferencesUseCase(userPreferencesRepository());
  }
}
