/*
 * Builds EventSearchViewModel instances from ten providers. These cover the context, account
 * manager, event details, events repository, event data fetching, event config, user preferences,
 * the registration form and two analytics use cases. The constructor and create store the
 * providers unresolved. get resolves every provider at the moment it is called and passes the
 * values to newInstance, which calls the view model constructor. Each get call therefore returns a
 * new view model. Each dependency is shared or new depending on the scoping of its own provider.
 */
package com.ixroro.ui.event.search;

import android.content.Context;

import com.ixroro.app.EventDetailsProvider;
import com.ixroro.repositories.AccountManager;
import com.ixroro.repositories.analytics.ModifyAnalyticsEventUseCase;
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase;
import com.ixroro.repositories.config.ModifyEventConfigUseCase;
import com.ixroro.repositories.data.FetchEventDataUseCase;
import com.ixroro.repositories.event.EventsRepository;
import com.ixroro.repositories.preferences.GetUserPreferencesUseCase;
import com.ixroro.repositories.registration.GetRegistrationFormUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventSearchViewModel_Factory implements Factory<EventSearchViewModel> {
  /**
   * Every dependency is held as a Provider rather than a value, so no dependency is obtained until
   * get runs.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AccountManager> accountManagerProvider;

  /**
   * Unlike the other fields, this name does not end in a separate Provider suffix. It still holds
   * a Provider whose get returns the EventDetailsProvider object itself.
   */
  private final Provider<EventDetailsProvider> eventDetailsProvider;

  private final Provider<EventsRepository> eventsRepositoryProvider;

  private final Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider;

  private final Provider<ModifyEventConfigUseCase> modifyEventConfigUseCaseProvider;

  private final Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider;

  private final Provider<GetRegistrationFormUseCase> getRegistrationFormUseCaseProvider;

  private final Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider;

  private final Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider;

  /**
   * Only stores references and resolves nothing, so building this factory does not construct any
   * dependency.
   */
  public EventSearchViewModel_Factory(Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<EventDetailsProvider> eventDetailsProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider,
      Provider<ModifyEventConfigUseCase> modifyEventConfigUseCaseProvider,
      Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider,
      Provider<GetRegistrationFormUseCase> getRegistrationFormUseCaseProvider,
      Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.eventDetailsProvider = eventDetailsProvider;
    this.eventsRepositoryProvider = eventsRepositoryProvider;
    this.fetchEventDataUseCaseProvider = fetchEventDataUseCaseProvider;
    this.modifyEventConfigUseCaseProvider = modifyEventConfigUseCaseProvider;
    this.getUserPreferencesUseCaseProvider = getUserPreferencesUseCaseProvider;
    this.getRegistrationFormUseCaseProvider = getRegistrationFormUseCaseProvider;
    this.modifyAnalyticsEventUseCaseProvider = modifyAnalyticsEventUseCaseProvider;
    this.modifyAnalyticsScreenUseCaseProvider = modifyAnalyticsScreenUseCaseProvider;
  }

  @Override
  public EventSearchViewModel get() {
    // Calls get on all ten providers on every call, so an unscoped dependency is rebuilt for each
    // view model. The argument order must match newInstance. Because all ten parameter types
    // differ, a swapped argument fails to compile instead of passing the wrong object.
    return newInstance(contextProvider.get(), accountManagerProvider.get(), eventDetailsProvider.get(), eventsRepositoryProvider.get(), fetchEventDataUseCaseProvider.get(), modifyEventConfigUseCaseProvider.get(), getUserPreferencesUseCaseProvider.get(), getRegistrationFormUseCaseProvider.get(), modifyAnalyticsEventUseCaseProvider.get(), modifyAnalyticsScreenUseCaseProvider.get());
  }

  /**
   * Does the same as the constructor: no provider is called here, so the factory can be wired
   * before any dependency can be built.
   */
  public static EventSearchViewModel_Factory create(Provider<Context> contextProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<EventDetailsProvider> eventDetailsProvider,
      Provider<EventsRepository> eventsRepositoryProvider,
      Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider,
      Provider<ModifyEventConfigUseCase> modifyEventConfigUseCaseProvider,
      Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider,
      Provider<GetRegistrationFormUseCase> getRegistrationFormUseCaseProvider,
      Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider) {
    return new EventSearchViewModel_Factory(contextProvider, accountManagerProvider, eventDetailsProvider, eventsRepositoryProvider, fetchEventDataUseCaseProvider, modifyEventConfigUseCaseProvider, getUserPreferencesUseCaseProvider, getRegistrationFormUseCaseProvider, modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider);
  }

  /**
   * Passes its arguments unchanged to the view model constructor, with no provider involved. Code
   * that already holds concrete objects, such as a test, can create the view model this way.
   */
  public static EventSearchViewModel newInstance(Context context, AccountManager accountManager,
      EventDetailsProvider eventDetailsProvider, EventsRepository eventsRepository,
      FetchEventDataUseCase fetchEventDataUseCase,
      ModifyEventConfigUseCase modifyEventConfigUseCase,
      GetUserPreferencesUseCase getUserPreferencesUseCase,
      GetRegistrationFormUseCase getRegistrationFormUseCase,
      ModifyAnalyticsEventUseCase modifyAnalyticsEventUseCase,
      ModifyAnalyticsScreenUseCase modifyAnalyticsScreenUseCase) {
    return new EventSearchViewModel(context, accountManager, eventDetailsProvider, eventsRepository, fetchEventDataUseCase, modifyEventConfigUseCase, getUserPreferencesUseCase, getRegistrationFormUseCase, modifyAnalyticsEventUseCase, modifyAnalyticsScreenUseCase);
  }
}
