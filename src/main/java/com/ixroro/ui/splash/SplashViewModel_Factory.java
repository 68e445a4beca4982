/*
 * Builds SplashViewModel instances from seven providers. These supply the data manager, event
 * details, events repository, event config, event data fetching, remote config and screen
 * analytics. The constructor and create only store the providers. Each call to get resolves all
 * seven and forwards them through newInstance to the view model constructor, so every call returns
 * a new view model. newInstance can also be called directly with ready objects, with no provider
 * involved.
 */
package com.ixroro.ui.splash;

import com.ixroro.app.EventDetailsProvider;
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase;
import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.repositories.data.DataManager;
import com.ixroro.repositories.data.FetchEventDataUseCase;
import com.ixroro.repositories.data.GetRemoteConfigUseCase;
import com.ixroro.repositories.event.EventsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  /**
   * Providers are kept unresolved, so no dependency is obtained until get is called.
   */
  private final Provider<DataManager> dataManagerProvider;

  /**
   * Holds a Provider despite its name; get on it returns the EventDetailsProvider object.
   */
  private final Provider<EventDetailsProvider> eventDetailsProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider;

  private final Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider;

  private final Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider;

  private final Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider;

  /**
   * Stores the seven references as given; nothing is resolved or checked here.
   */
  public SplashViewModel_Factory(Provider<DataManager> dataManagerProvider,
      Provider<EventDetailsProvider> eventDetailsProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider,
      Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.eventDetailsProvider = eventDetailsProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.getEventConfigUseCaseProvider = getEventConfigUseCaseProvider;
    this.fetchEventDataUseCaseProvider = fetchEventDataUseCaseProvider;
    this.getRemoteConfigUseCaseProvider = getRemoteConfigUseCaseProvider;
    this.modifyAnalyticsScreenUseCaseProvider = modifyAnalyticsScreenUseCaseProvider;
  }

  @Override
  public SplashViewModel get() {
    // The seven get calls run in parameter order each time. An unscoped provider yields a new
    // object for every view model, while a scoped one yields the same object for each. All seven
    // types differ, so reordering the arguments fails to compile.
    return newInstance(dataManagerProvider.get(), eventDetailsProvider.get(), eventsRepositoryProvider.get(), getEventConfigUseCaseProvider.get(), fetchEventDataUseCaseProvider.get(), getRemoteConfigUseCaseProvider.get(), modifyAnalyticsScreenUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor: no provider is called, so the factory can be created before
   * its dependencies can be built.
   */
  public static SplashViewModel_Factory create(Provider<DataManager> dataManagerProvider,
      Provider<EventDetailsProvider> eventDetailsProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider,
      Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider) {
    return new SplashViewModel_Factory(dataManagerProvider, eventDetailsProvider, eventsRepositoryProvider, getEventConfigUseCaseProvider, fetchEventDataUseCaseProvider, getRemoteConfigUseCaseProvider, modifyAnalyticsScreenUseCaseProvider);
  }

  /**
   * Forwards its arguments unchanged to the SplashViewModel constructor, in the same order as get
   * supplies them.
   */
  public static SplashViewModel newInstance(DataManager dataManager,
      EventDetailsProvider eventDetailsProvider, EventsRepository eventsRepository,
      GetEventConfigUseCase getEventConfigUseCase, FetchEventDataUseCase fetchEventDataUseCase,
      GetRemoteConfigUseCase getRemoteConfigUseCase,
      ModifyAnalyticsScreenUseCase modifyAnalyticsScreenUseCase) {
    return new SplashViewModel(dataManager, eventDetailsProvider, eventsRepository, getEventConfigUseCase, fetchEventDataUseCase, getRemoteConfigUseCase, modifyAnalyticsScreenUseCase);
  }
}
