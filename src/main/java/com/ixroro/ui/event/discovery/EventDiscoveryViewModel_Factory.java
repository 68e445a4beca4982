/*
 * Builds EventDiscoveryViewModel instances from eight providers: the account manager, event data
 * and config, discovery events, the registration form, two analytics use cases and a time builder.
 * The constructor or create stores the providers. get() resolves each one once and hands the
 * values to newInstance, which calls the view model constructor with new. Nothing is resolved when
 * the factory is built, so a provider that fails only shows up on get().
 */
package com.ixroro.ui.event.discovery;

import com.ixroro.repositories.AccountManager;
import com.ixroro.repositories.analytics.ModifyAnalyticsEventUseCase;
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase;
import com.ixroro.repositories.config.ModifyEventConfigUseCase;
import com.ixroro.repositories.data.FetchEventDataUseCase;
import com.ixroro.repositories.event.GetDiscoveryEventsUseCase;
import com.ixroro.repositories.registration.GetRegistrationFormUseCase;
import com.ixroro.utils.TimeBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() yields a new view model, even if some providers return shared objects, because
 * newInstance keeps no cache.
 */
public final class EventDiscoveryViewModel_Factory implements Factory<EventDiscoveryViewModel> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider;

  private final Provider<ModifyEventConfigUseCase> modifyEventConfigUseCaseProvider;

  private final Provider<GetDiscoveryEventsUseCase> getDiscoveryEventsUseCaseProvider;

  private final Provider<GetRegistrationFormUseCase> getRegistrationFormUseCaseProvider;

  private final Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider;

  private final Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider;

  /**
   * The time builder is resolved on each get() like the rest, so each view model receives whatever
   * the provider returns at the moment it is built.
   */
  private final Provider<TimeBuilder> timeBuilderProvider;

  public EventDiscoveryViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider,
      Provider<ModifyEventConfigUseCase> modifyEventConfigUseCaseProvider,
      Provider<GetDiscoveryEventsUseCase> getDiscoveryEventsUseCaseProvider,
      Provider<GetRegistrationFormUseCase> getRegistrationFormUseCaseProvider,
      Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider,
      Provider<TimeBuilder> timeBuilderProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.fetchEventDataUseCaseProvider = fetchEventDataUseCaseProvider;
    this.modifyEventConfigUseCaseProvider = modifyEventConfigUseCaseProvider;
    this.getDiscoveryEventsUseCaseProvider = getDiscoveryEventsUseCaseProvider;
    this.getRegistrationFormUseCaseProvider = getRegistrationFormUseCaseProvider;
    this.modifyAnalyticsEventUseCaseProvider = modifyAnalyticsEventUseCaseProvider;
    this.modifyAnalyticsScreenUseCaseProvider = modifyAnalyticsScreenUseCaseProvider;
    this.timeBuilderProvider = timeBuilderProvider;
  }

  /**
   * The eight providers are read left to right in constructor-parameter order. If one throws, the
   * later ones are not called and no view model is built. Two calls make sixteen provider calls
   * and return two distinct view models.
   */
  @Override
  public EventDiscoveryViewModel get() {
    return newInstance(accountManagerProvider.get(), fetchEventDataUseCaseProvider.get(), modifyEventConfigUseCaseProvider.get(), getDiscoveryEventsUseCaseProvider.get(), getRegistrationFormUseCaseProvider.get(), modifyAnalyticsEventUseCaseProvider.get(), modifyAnalyticsScreenUseCaseProvider.get(), timeBuilderProvider.get());
  }

  /**
   * Gives the same result as the constructor. Every parameter has its own Provider generic type,
   * so passing two in swapped positions does not compile.
   */
  public static EventDiscoveryViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider,
      Provider<ModifyEventConfigUseCase> modifyEventConfigUseCaseProvider,
      Provider<GetDiscoveryEventsUseCase> getDiscoveryEventsUseCaseProvider,
      Provider<GetRegistrationFormUseCase> getRegistrationFormUseCaseProvider,
      Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider,
      Provider<TimeBuilder> timeBuilderProvider) {
    return new EventDiscoveryViewModel_Factory(accountManagerProvider, fetchEventDataUseCaseProvider, modifyEventConfigUseCaseProvider, getDiscoveryEventsUseCaseProvider, getRegistrationFormUseCaseProvider, modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider, timeBuilderProvider);
  }

  /**
   * Lets a caller build the view model straight from values, with no providers involved. Its
   * parameter order has to match the EventDiscoveryViewModel constructor, and get() passes values
   * in that same order.
   */
  public static EventDiscoveryViewModel newInstance(AccountManager accountManager,
      FetchEventDataUseCase fetchEventDataUseCase,
      ModifyEventConfigUseCase modifyEventConfigUseCase,
      GetDiscoveryEventsUseCase getDiscoveryEventsUseCase,
      GetRegistrationFormUseCase getRegistrationFormUseCase,
      ModifyAnalyticsEventUseCase modifyAnalyticsEventUseCase,
      ModifyAnalyticsScreenUseCase modifyAnalyticsScreenUseCase, TimeBuilder timeBuilder) {
    return new EventDiscoveryViewModel(accountManager, fetchEventDataUseCase, modifyEventConfigUseCase, getDiscoveryEventsUseCase, getRegistrationFormUseCase, modifyAnalyticsEventUseCase, modifyAnalyticsScreenUseCase, timeBuilder);
  }
}
