/*
 * Supplies GetConversionAdRulesUseCase instances for Dagger from four dependencies: the ad events
 * repository, the remote config use case, the in-app messaging manager and a TimeBuilder. The
 * constructor only stores the four providers, and nothing is resolved until get() runs.
 * newInstance lets code that already holds the four objects build the use case without providers.
 */
package com.ixroro.repositories;

import com.ixroro.repositories.data.GetRemoteConfigUseCase;
import com.ixroro.repositories.preferences.InAppMessagingManager;
import com.ixroro.utils.TimeBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetConversionAdRulesUseCase_Factory implements Factory<GetConversionAdRulesUseCase> {
  private final Provider<ConversionAdEventsRepository> conversionAdEventsRepositoryProvider;

  private final Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider;

  private final Provider<InAppMessagingManager> inAppMessagingManagerProvider;

  private final Provider<TimeBuilder> timeBuilderProvider;

  public GetConversionAdRulesUseCase_Factory(Provider<ConversionAdEventsRepository> conversionAdEventsRepositoryProvider,
      Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider,
      Provider<InAppMessagingManager> inAppMessagingManagerProvider,
      Provider<TimeBuilder> timeBuilderProvider) {
    // No null checks are made here, so a null provider only shows up when get() calls it.
    this.conversionAdEventsRepositoryProvider = conversionAdEventsRepositoryProvider;
    this.getRemoteConfigUseCaseProvider = getRemoteConfigUseCaseProvider;
    this.inAppMessagingManagerProvider = inAppMessagingManagerProvider;
    this.timeBuilderProvider = timeBuilderProvider;
  }

  @Override
  public GetConversionAdRulesUseCase get() {
    // Providers are asked left to right in the constructor's parameter order, and again on every
    // call, so each call yields a new use case.
    return newInstance(conversionAdEventsRepositoryProvider.get(),
        getRemoteConfigUseCaseProvider.get(), inAppMessagingManagerProvider.get(),
        timeBuilderProvider.get());
  }

  public static GetConversionAdRulesUseCase_Factory create(Provider<ConversionAdEventsRepository> conversionAdEventsRepositoryProvider,
      Provider<GetRemoteConfigUseCase> getRemoteConfigUseCaseProvider,
      Provider<InAppMessagingManager> inAppMessagingManagerProvider,
      Provider<TimeBuilder> timeBuilderProvider) {
    return new GetConversionAdRulesUseCase_Factory(conversionAdEventsRepositoryProvider,
        getRemoteConfigUseCaseProvider, inAppMessagingManagerProvider, timeBuilderProvider);
  }

  /**
   * Passes its arguments through unchanged and in the same order to the use case constructor.
   */
  public static GetConversionAdRulesUseCase newInstance(ConversionAdEventsRepository conversionAdEventsRepository,
      GetRemoteConfigUseCase getRemoteConfigUseCase, InAppMessagingManager inAppMessagingManager,
      TimeBuilder timeBuilder) {
    return new GetConversionAdRulesUseCase(conversionAdEventsRepository, getRemoteConfigUseCase,
        inAppMessagingManager, timeBuilder);
  }
}
