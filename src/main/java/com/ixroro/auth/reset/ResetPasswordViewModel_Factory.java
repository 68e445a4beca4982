/*
 * Builds ResetPasswordViewModel instances from an auth repository, an analytics screen use case
 * and an input validator. create or the constructor captures the three providers. Each get() pulls
 * a value from every provider and passes them to newInstance, which calls the view model's
 * constructor in the same argument order. newInstance can also be called directly with ready
 * objects, bypassing the providers.
 */
package com.ixroro.auth.reset;

import com.ixroro.auth.AuthInputValidator;
import com.ixroro.repositories.AuthRepository;
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResetPasswordViewModel_Factory implements Factory<ResetPasswordViewModel> {
  private final Provider<AuthRepository> authRepositoryProvider;

  private final Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider;

  private final Provider<AuthInputValidator> authInputValidatorProvider;

  public ResetPasswordViewModel_Factory(Provider<AuthRepository> authRepositoryProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider,
      Provider<AuthInputValidator> authInputValidatorProvider) {
    this.authRepositoryProvider = authRepositoryProvider;
    this.modifyAnalyticsScreenUseCaseProvider = modifyAnalyticsScreenUseCaseProvider;
    this.authInputValidatorProvider = authInputValidatorProvider;
  }

  @Override
  public ResetPasswordViewModel get() {
    return newInstance(authRepositoryProvider.get(), modifyAnalyticsScreenUseCaseProvider.get(), authInputValidatorProvider.get());
  }

  public static ResetPasswordViewModel_Factory create(
      Provider<AuthRepository> authRepositoryProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider,
      Provider<AuthInputValidator> authInputValidatorProvider) {
    return new ResetPasswordViewModel_Factory(authRepositoryProvider, modifyAnalyticsScreenUseCaseProvider, authInputValidatorProvider);
  }

  /**
   * The argument order must match the view model's constructor, and the three values are passed
   * through unchecked.
   */
  public static ResetPasswordViewModel newInstance(AuthRepository authRepository,
      ModifyAnalyticsScreenUseCase modifyAnalyticsScreenUseCase,
      AuthInputValidator authInputValidator) {
    return new ResetPasswordViewModel(authRepository, modifyAnalyticsScreenUseCase, authInputValidator);
  }
}
