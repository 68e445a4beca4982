/*
 * Assembles GetRegistrationFormUseCase objects for dependency injection from five providers: an
 * AccountManager, a RegistrationRepository, a FetchEventDataUseCase, a GetUserUseCase and a
 * GetEventConfigUseCase. The constructor only stores the providers, and nothing is resolved until
 * get() runs, which fetches all five and passes them to newInstance(). create() is the static way
 * to build the factory. newInstance() builds the use case straight from ready objects and skips
 * the providers.
 */
package com.ixroro.repositories.registration;

import com.ixroro.repositories.AccountManager;
import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.repositories.data.FetchEventDataUseCase;
import com.ixroro.repositories.user.GetUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetRegistrationFormUseCase_Factory implements Factory<GetRegistrationFormUseCase> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  private final Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider;

  /**
   * Providers are stored here but not called, so building the factory does not yet require any
   * dependency to exist.
   */
  public GetRegistrationFormUseCase_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.registrationRepositoryProvider = registrationRepositoryProvider;
    this.fetchEventDataUseCaseProvider = fetchEventDataUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.getEventConfigUseCaseProvider = getEventConfigUseCaseProvider;
  }

  @Override
  public GetRegistrationFormUseCase get() {
    // Arguments are resolved left to right, starting with the account manager and ending with the
    // event config use case, and a new GetRegistrationFormUseCase is built on each call.
    return newInstance(accountManagerProvider.get(), registrationRepositoryProvider.get(),
        fetchEventDataUseCaseProvider.get(), getUserUseCaseProvider.get(),
        getEventConfigUseCaseProvider.get());
  }

  public static GetRegistrationFormUseCase_Factory create(Provider<AccountManager> accountManagerProvider,
      Provider<RegistrationRepository> registrationRepositoryProvider,
      Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider) {
    return new GetRegistrationFormUseCase_Factory(accountManagerProvider,
        registrationRepositoryProvider, fetchEventDataUseCaseProvider, getUserUseCaseProvider,
        getEventConfigUseCaseProvider);
  }

  public static GetRegistrationFormUseCase newInstance(AccountManager accountManager,
      RegistrationRepository registrationRepository, FetchEventDataUseCase fetchEventDataUseCase,
      GetUserUseCase getUserUseCase, GetEventConfigUseCase getEventConfigUseCase) {
    // Passes the five objects on in the same order newInstance() received them.
    return new GetRegistrationFormUseCase(accountManager, registrationRepository,
        fetchEventDataUseCase, getUserUseCase, getEventConfigUseCase);
  }
}
