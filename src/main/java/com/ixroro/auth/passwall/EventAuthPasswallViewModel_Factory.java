/*
 * Builds EventAuthPasswallViewModel instances from seven providers. get() takes one value from
 * each, in declaration order, and passes them to newInstance, which calls the view model
 * constructor. create is the static way to make the factory, and newInstance serves code that
 * already holds the dependencies. Every get() asks each provider again, so the objects handed to
 * the view model follow those providers' scopes.
 */
package com.ixroro.auth.passwall;

import com.ixroro.auth.AuthInputValidator;
import com.ixroro.persistence.PrefManager;
import com.ixroro.repositories.AccountManager;
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase;
import com.ixroro.repositories.config.ModifyEventConfigUseCase;
import com.ixroro.repositories.data.FetchEventDataUseCase;
import com.ixroro.repositories.registration.GetRegistrationFormUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * As a Factory, and therefore a Provider, it can be handed wherever a Provider of
 * EventAuthPasswallViewModel is expected.
 */
public final class EventAuthPasswallViewModel_Factory implements Factory<EventAuthPasswallViewModel> {
  /**
   * Held as providers so that no dependency is resolved until get() runs.
   */
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider;

  private final Provider<ModifyEventConfigUseCase> modifyEventConfigUseCaseProvider;

  private final Provider<GetRegistrationFormUseCase> getRegistrationFormUseCaseProvider;

  private final Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider;

  private final Provider<AuthInputValidator> authInputValidatorProvider;

  /**
   * All seven parameter types differ, so passing the providers in the wrong order is caught at
   * compile time instead of at run time.
   */
  public EventAuthPasswallViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider,
      Provider<ModifyEventConfigUseCase> modifyEventConfigUseCaseProvider,
      Provider<GetRegistrationFormUseCase> getRegistrationFormUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider,
      Provider<AuthInputValidator> authInputValidatorProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.fetchEventDataUseCaseProvider = fetchEventDataUseCaseProvider;
    this.modifyEventConfigUseCaseProvider = modifyEventConfigUseCaseProvider;
    this.getRegistrationFormUseCaseProvider = getRegistrationFormUseCaseProvider;
    this.modifyAnalyticsScreenUseCaseProvider = modifyAnalyticsScreenUseCaseProvider;
    this.authInputValidatorProvider = authInputValidatorProvider;
  }

  @Override
  public EventAuthPasswallViewModel get() {
    // Arguments are evaluated left to right, so the account manager provider runs first and the
    // validator provider last. An exception from any provider stops construction and reaches the
    // caller.
    return newInstance(accountManagerProvider.get(), prefManagerProvider.get(), fetchEventDataUseCaseProvider.get(), modifyEventConfigUseCaseProvider.get(), getRegistrationFormUseCaseProvider.get(), modifyAnalyticsScreenUseCaseProvider.get(), authInputValidatorProvider.get());
  }

  /**
   * Static creation path with the same parameters and order as the constructor.
   */
  public static EventAuthPasswallViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider, Provider<PrefManager> prefManagerProvider,
      Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider,
      Provider<ModifyEventConfigUseCase> modifyEventConfigUseCaseProvider,
      Provider<GetRegistrationFormUseCase> getRegistrationFormUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider,
      Provider<AuthInputValidator> authInputValidatorProvider) {
    return new EventAuthPasswallViewModel_Factory(accountManagerProvider, prefManagerProvider, fetchEventDataUseCaseProvider, modifyEventConfigUseCaseProvider, getRegistrationFormUseCaseProvider, modifyAnalyticsScreenUseCaseProvider, authInputValidatorProvider);
  }

  public static EventAuthPasswallViewModel newInstance(AccountManager accountManager,
      PrefManager prefManager, FetchEventDataUseCase fetchEventDataUseCase,
      ModifyEventConfigUseCase modifyEventConfigUseCase,
      GetRegistrationFormUseCase getRegistrationFormUseCase,
      ModifyAnalyticsScreenUseCase modifyAnalyticsScreenUseCase,
      AuthInputValidator authInputValidator) {
    // Returns a new view model on every call, since no instance is cached here.
    return new EventAuthPasswallViewModel(accountManager, prefManager, fetchEventDataUseCase, modifyEventConfigUseCase, getRegistrationFormUseCase, modifyAnalyticsScreenUseCase, authInputValidator);
  }
}
