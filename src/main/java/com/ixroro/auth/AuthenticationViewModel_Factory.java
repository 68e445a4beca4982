/*
 * Creates AuthenticationViewModel objects from eleven providers. get resolves every provider once
 * per call, in constructor-argument order, and passes the results to newInstance, which always
 * returns a new view model. Nothing is cached here, so whether a view model is reused depends on
 * the caller. The constructor and create only capture the providers, so no dependency is built
 * until get is invoked. newInstance also lets callers pass ready-made dependencies without any
 * providers.
 */
package com.ixroro.auth;

import com.ixroro.persistence.PrefManager;
import com.ixroro.repositories.AccountManager;
import com.ixroro.repositories.analytics.ModifyAnalyticsEventUseCase;
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase;
import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.repositories.data.FetchEventDataUseCase;
import com.ixroro.repositories.registration.GetRegistrationFormUseCase;
import com.ixroro.repositories.user.GetUserUseCase;
import com.ixroro.repositories.user.ModifyUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthenticationViewModel_Factory implements Factory<AuthenticationViewModel> {
  /**
   * The constructor, create, get and newInstance all list arguments in this same order. Since
   * every type is distinct, a swapped argument fails to compile instead of wiring the wrong
   * dependency.
   */
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<AuthenticationResponseHandler> authenticationResponseHandlerProvider;

  private final Provider<AuthInputValidator> authInputValidatorProvider;

  private final Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider;

  private final Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<ModifyUserUseCase> modifyUserUseCaseProvider;

  private final Provider<GetRegistrationFormUseCase> getRegistrationFormUseCaseProvider;

  private final Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider;

  private final Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider;

  /**
   * Stores each provider unchanged. A null provider is not rejected here and only fails with a
   * NullPointerException when get dereferences it.
   */
  public AuthenticationViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<AuthenticationResponseHandler> authenticationResponseHandlerProvider,
      Provider<AuthInputValidator> authInputValidatorProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ModifyUserUseCase> modifyUserUseCaseProvider,
      Provider<GetRegistrationFormUseCase> getRegistrationFormUseCaseProvider,
      Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.authenticationResponseHandlerProvider = authenticationResponseHandlerProvider;
    this.authInputValidatorProvider = authInputValidatorProvider;
    this.getEventConfigUseCaseProvider = getEventConfigUseCaseProvider;
    this.fetchEventDataUseCaseProvider = fetchEventDataUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.modifyUserUseCaseProvider = modifyUserUseCaseProvider;
    this.getRegistrationFormUseCaseProvider = getRegistrationFormUseCaseProvider;
    this.modifyAnalyticsEventUseCaseProvider = modifyAnalyticsEventUseCaseProvider;
    this.modifyAnalyticsScreenUseCaseProvider = modifyAnalyticsScreenUseCaseProvider;
  }

  @Override
  public AuthenticationViewModel get() {
    // Java evaluates these get() calls left to right. If one throws, the providers later in the
    // list are never asked and no view model is created.
    return newInstance(accountManagerProvider.get(), prefManagerProvider.get(), authenticationResponseHandlerProvider.get(), authInputValidatorProvider.get(), getEventConfigUseCaseProvider.get(), fetchEventDataUseCaseProvider.get(), getUserUseCaseProvider.get(), modifyUserUseCaseProvider.get(), getRegistrationFormUseCaseProvider.get(), modifyAnalyticsEventUseCaseProvider.get(), modifyAnalyticsScreenUseCaseProvider.get());
  }

  /**
   * Static entry point mirroring the constructor. Unlike the MembersInjector create methods, which
   * return the interface type, it returns the concrete factory type.
   */
  public static AuthenticationViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider, Provider<PrefManager> prefManagerProvider,
      Provider<AuthenticationResponseHandler> authenticationResponseHandlerProvider,
      Provider<AuthInputValidator> authInputValidatorProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ModifyUserUseCase> modifyUserUseCaseProvider,
      Provider<GetRegistrationFormUseCase> getRegistrationFormUseCaseProvider,
      Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider) {
    return new AuthenticationViewModel_Factory(accountManagerProvider, prefManagerProvider, authenticationResponseHandlerProvider, authInputValidatorProvider, getEventConfigUseCaseProvider, fetchEventDataUseCaseProvider, getUserUseCaseProvider, modifyUserUseCaseProvider, getRegistrationFormUseCaseProvider, modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider);
  }

  /**
   * Builds the view model straight from resolved dependencies, bypassing the providers. get
   * delegates here, so construction happens in one place.
   */
  public static AuthenticationViewModel newInstance(AccountManager accountManager,
      PrefManager prefManager, AuthenticationResponseHandler authenticationResponseHandler,
      AuthInputValidator authInputValidator, GetEventConfigUseCase getEventConfigUseCase,
      FetchEventDataUseCase fetchEventDataUseCase, GetUserUseCase getUserUseCase,
      ModifyUserUseCase modifyUserUseCase, GetRegistrationFormUseCase getRegistrationFormUseCase,
      ModifyAnalyticsEventUseCase modifyAnalyticsEventUseCase,
      ModifyAnalyticsScreenUseCase modifyAnalyticsScreenUseCase) {
    return new AuthenticationViewModel(accountManager, prefManager, authenticationResponseHandler, authInputValidator, getEventConfigUseCase, fetchEventDataUseCase, getUserUseCase, modifyUserUseCase, getRegistrationFormUseCase, modifyAnalyticsEventUseCase, modifyAnalyticsScreenUseCase);
  }
}
