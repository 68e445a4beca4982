/*
 * Supplies GetFiltersUseCase objects to Dagger from four providers: the event config use case, the
 * filter preferences use case, the sessions use case and a TimeBuilder. The constructor only
 * stores them. get() resolves all four and forwards them to newInstance(), which builds a new use
 * case on each call.
 */
package com.ixroro.repositories.preferences;

import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.repositories.session.GetSessionsUseCase;
import com.ixroro.utils.TimeBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetFiltersUseCase_Factory implements Factory<GetFiltersUseCase> {
  private final Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider;

  /**
   * Three of the four dependencies are other use cases rather than repositories, so this factory
   * sits one layer above the repository factories.
   */
  private final Provider<GetFilterPreferencesUseCase> getFilterPreferencesUseCaseProvider;

  private final Provider<GetSessionsUseCase> getSessionsUseCaseProvider;

  private final Provider<TimeBuilder> timeBuilderProvider;

  public GetFiltersUseCase_Factory(Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<GetFilterPreferencesUseCase> getFilterPreferencesUseCaseProvider,
      Provider<GetSessionsUseCase> getSessionsUseCaseProvider,
      Provider<TimeBuilder> timeBuilderProvider) {
    this.getEventConfigUseCaseProvider = getEventConfigUseCaseProvider;
    this.getFilterPreferencesUseCaseProvider = getFilterPreferencesUseCaseProvider;
    this.getSessionsUseCaseProvider = getSessionsUseCaseProvider;
    this.timeBuilderProvider = timeBuilderProvider;
  }

  @Override
  public GetFiltersUseCase get() {
    // Providers are queried in the order event config, filter preferences, sessions, time builder,
    // which is the constructor's parameter order.
    return newInstance(getEventConfigUseCaseProvider.get(),
        getFilterPreferencesUseCaseProvider.get(), getSessionsUseCaseProvider.get(),
        timeBuilderProvider.get());
  }

  public static GetFiltersUseCase_Factory create(Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<GetFilterPreferencesUseCase> getFilterPreferencesUseCaseProvider,
      Provider<GetSessionsUseCase> getSessionsUseCaseProvider,
      Provider<TimeBuilder> timeBuilderProvider) {
    return new GetFiltersUseCase_Factory(getEventConfigUseCaseProvider,
        getFilterPreferencesUseCaseProvider, getSessionsUseCaseProvider, timeBuilderProvider);
  }

  /**
   * GetFilterPreferencesUseCase comes from this package, which is why it needs no import, unlike
   * the config and sessions use cases.
   */
  public static GetFiltersUseCase newInstance(GetEventConfigUseCase getEventConfigUseCase,
      GetFilterPreferencesUseCase getFilterPreferencesUseCase,
      GetSessionsUseCase getSessionsUseCase, TimeBuilder timeBuilder) {
    return new GetFiltersUseCase(getEventConfigUseCase, getFilterPreferencesUseCase,
        getSessionsUseCase, timeBuilder);
  }
}
