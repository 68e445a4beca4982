/*
 * Creates EventMapViewModel instances from seven dependencies. Each dependency is kept as a
 * Provider field. get() resolves all seven in constructor order and passes them to newInstance,
 * which calls the view-model constructor directly. create() builds the same factory as the
 * constructor does, and newInstance serves callers that already hold resolved values rather than
 * Providers.
 */
package com.ixroro.map.event;

import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase;
import com.ixroro.repositories.assets.GetGeoMapUseCase;
import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.repositories.data.DeleteEventDataUseCase;
import com.ixroro.repositories.data.FetchEventDataUseCase;
import com.ixroro.repositories.session.GetSessionsUseCase;
import com.ixroro.utils.BaseChatManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventMapViewModel_Factory implements Factory<EventMapViewModel> {
  private final Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider;

  private final Provider<DeleteEventDataUseCase> deleteEventDataUseCaseProvider;

  private final Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider;

  private final Provider<GetGeoMapUseCase> getGeoMapUseCaseProvider;

  private final Provider<GetSessionsUseCase> getSessionsUseCaseProvider;

  private final Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider;

  private final Provider<BaseChatManager> chatManagerProvider;

  /**
   * Only stores the Providers; no use case or chat manager is resolved here, so building the
   * factory creates none of its dependencies.
   */
  public EventMapViewModel_Factory(Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<DeleteEventDataUseCase> deleteEventDataUseCaseProvider,
      Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider,
      Provider<GetGeoMapUseCase> getGeoMapUseCaseProvider,
      Provider<GetSessionsUseCase> getSessionsUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider,
      Provider<BaseChatManager> chatManagerProvider) {
    this.getEventConfigUseCaseProvider = getEventConfigUseCaseProvider;
    this.deleteEventDataUseCaseProvider = deleteEventDataUseCaseProvider;
    this.fetchEventDataUseCaseProvider = fetchEventDataUseCaseProvider;
    this.getGeoMapUseCaseProvider = getGeoMapUseCaseProvider;
    this.getSessionsUseCaseProvider = getSessionsUseCaseProvider;
    this.modifyAnalyticsScreenUseCaseProvider = modifyAnalyticsScreenUseCaseProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  /**
   * Every call resolves all seven Providers again and returns a new EventMapViewModel. The factory
   * caches nothing, so any sharing of instances depends on the Providers' bindings or on the
   * caller. Arguments are evaluated left to right, so a Provider that throws stops every later
   * Provider from being asked.
   */
  @Override
  public EventMapViewModel get() {
    return newInstance(getEventConfigUseCaseProvider.get(), deleteEventDataUseCaseProvider.get(), fetchEventDataUseCaseProvider.get(), getGeoMapUseCaseProvider.get(), getSessionsUseCaseProvider.get(), modifyAnalyticsScreenUseCaseProvider.get(), chatManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same seven Providers in the same order.
   */
  public static EventMapViewModel_Factory create(
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<DeleteEventDataUseCase> deleteEventDataUseCaseProvider,
      Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider,
      Provider<GetGeoMapUseCase> getGeoMapUseCaseProvider,
      Provider<GetSessionsUseCase> getSessionsUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider,
      Provider<BaseChatManager> chatManagerProvider) {
    return new EventMapViewModel_Factory(getEventConfigUseCaseProvider, deleteEventDataUseCaseProvider, fetchEventDataUseCaseProvider, getGeoMapUseCaseProvider, getSessionsUseCaseProvider, modifyAnalyticsScreenUseCaseProvider, chatManagerProvider);
  }

  /**
   * The parameter order mirrors EventMapViewModel's constructor. If that constructor's signature
   * changes, this call and get() must change with it.
   */
  public static EventMapViewModel newInstance(GetEventConfigUseCase getEventConfigUseCase,
      DeleteEventDataUseCase deleteEventDataUseCase, FetchEventDataUseCase fetchEventDataUseCase,
      GetGeoMapUseCase getGeoMapUseCase, GetSessionsUseCase getSessionsUseCase,
      ModifyAnalyticsScreenUseCase modifyAnalyticsScreenUseCase, BaseChatManager chatManager) {
    return new EventMapViewModel(getEventConfigUseCase, deleteEventDataUseCase, fetchEventDataUseCase, getGeoMapUseCase, getSessionsUseCase, modifyAnalyticsScreenUseCase, chatManager);
  }
}
