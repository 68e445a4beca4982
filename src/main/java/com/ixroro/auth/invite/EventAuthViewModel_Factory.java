/*
 * Builds EventAuthViewModel instances from eleven providers of managers, use cases and an input
 * validator. get() pulls one value from each provider and passes them to newInstance, which calls
 * the view model constructor with the arguments in the same fixed order. create wraps the
 * providers in a factory that a component can hold, and newInstance lets code that already has the
 * dependencies skip the providers. Because get() calls every provider each time, each view model
 * receives whatever those providers return at that moment, shared or fresh according to their own
 * scopes.
 */
package com.ixroro.auth.invite;

import com.ixroro.auth.AuthInputValidator;
import com.ixroro.persistence.PrefManager;
import com.ixroro.repositories.AccountManager;
import com.ixroro.repositories.analytics.ModifyAnalyticsEventUseCase;
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase;
import com.ixroro.repositories.config.ModifyEventConfigUseCase;
import com.ixroro.repositories.data.FetchEventDataUseCase;
import com.ixroro.repositories.preferences.GetUserPreferencesUseCase;
import com.ixroro.repositories.registration.GetRegistrationFormUseCase;
import com.ixroro.repositories.user.GetUserUseCase;
import com.ixroro.repositories.user.ModifyUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Factory, which extends Provider, so an instance can be passed wherever a Provider of
 * EventAuthViewModel is expected.
 */
public final class EventAuthViewModel_Factory implements Factory<EventAuthViewModel> {
  /**
   * Providers are held instead of values so that no dependency is resolved until get() runs, and
   * the same holds for each field below.
   */
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider;

  private final Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider;

  private final Provider<ModifyEventConfigUseCase> modifyEventConfigUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<ModifyUserUseCase> modifyUserUseCaseProvider;

  private final Provider<GetRegistrationFormUseCase> getRegistrationFormUseCaseProvider;

  private final Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider;

  private final Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider;

  private final Provider<AuthInputValidator> authInputValidatorProvider;

  /**
   * The argument order must match newInstance and the view model constructor. All eleven parameter
   * types differ, so swapping two providers fails to compile instead of wiring the wrong
   * dependency.
   */
  public EventAuthViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider,
      Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider,
      Provider<ModifyEventConfigUseCase> modifyEventConfigUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ModifyUserUseCase> modifyUserUseCaseProvider,
      Provider<GetRegistrationFormUseCase> getRegistrationFormUseCaseProvider,
      Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider,
      Provider<AuthInputValidator> authInputValidatorProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.getUserPreferencesUseCaseProvider = getUserPreferencesUseCaseProvider;
    this.fetchEventDataUseCaseProvider = fetchEventDataUseCaseProvider;
    this.modifyEventConfigUseCaseProvider = modifyEventConfigUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.modifyUserUseCaseProvider = modifyUserUseCaseProvider;
    this.getRegistrationFormUseCaseProvider = getRegistrationFormUseCaseProvider;
    this.modifyAnalyticsEventUseCaseProvider = modifyAnalyticsEventUseCaseProvider;
    this.modifyAnalyticsScreenUseCaseProvider = modifyAnalyticsScreenUseCaseProvider;
    this.authInputValidatorProvider = authInputValidatorProvider;
  }

  @Override
  public EventAuthViewModel get() {
    // Arguments are evaluated left to right, so the account manager provider is asked first and
    // the validator provider last. If any provider throws, no view model is created and the
    // exception propagates to the caller.
    return newInstance(accountManagerProvider.get(), prefManagerProvider.get(), getUserPreferencesUseCaseProvider.get(), fetchEventDataUseCaseProvider.get(), modifyEventConfigUseCaseProvider.get(), getUserUseCaseProvider.get(), modifyUserUseCaseProvider.get(), getRegistrationFormUseCaseProvider.get(), modifyAnalyticsEventUseCaseProvider.get(), modifyAnalyticsScreenUseCaseProvider.get(), authInputValidatorProvider.get());
  }

  /**
   * Static creation path with the same parameters as the constructor.
   */
  public static EventAuthViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider, Provider<PrefManager> prefManagerProvider,
      Provider<GetUserPreferencesUseCase> getUserPreferencesUseCaseProvider,
      Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider,
      Provider<ModifyEventConfigUseCase> modifyEventConfigUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ModifyUserUseCase> modifyUserUseCaseProvider,
      Provider<GetRegistrationFormUseCase> getRegistrationFormUseCaseProvider,
      Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider,
      Provider<AuthInputValidator> authInputValidatorProvider) {
    return new EventAuthViewModel_Factory(accountManagerProvider, prefManagerProvider, getUserPreferencesUseCaseProvider, fetchEventDataUseCaseProvider, modifyEventConfigUseCaseProvider, getUserUseCaseProvider, modifyUserUseCaseProvider, getRegistrationFormUseCaseProvider, modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider, authInputValidatorProvider);
  }

  public static EventAuthViewModel newInstance(AccountManager accountManager,
      PrefManager prefManager, GetUserPreferencesUseCase getUserPreferencesUseCase,
      FetchEventDataUseCase fetchEventDataUseCase,
      ModifyEventConfigUseCase modifyEventConfigUseCase, GetUserUseCase getUserUseCase,
      ModifyUserUseCase modifyUserUseCase, GetRegistrationFormUseCase getRegistrationFormUseCase,
      ModifyAnalyticsEventUseCase modifyAnalyticsEventUseCase,
      ModifyAnalyticsScreenUseCase modifyAnalyticsScreenUseCase,
      AuthInputValidator authInputValidator) {
    // Each call returns a new EventAuthViewModel. This factory keeps no cache, so any scoping has
    // to be applied by whatever wraps it.
    return new EventAuthViewModel(accountManager, prefManager, getUserPreferencesUseCase, fetchEventDataUseCase, modifyEventConfigUseCase, getUserUseCase, modifyUserUseCase, getRegistrationFormUseCase, modifyAnalyticsEventUseCase, modifyAnalyticsScreenUseCase, authInputValidator);
  }
}
