/*
 * Produces ModifyRegistrationFormUseCase objects for dependency injection and holds only a
 * RegistrationRepository provider. get() resolves that provider and forwards the result to
 * newInstance(), which calls the constructor.
 */
package com.ixroro.repositories.registration;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyRegistrationFormUseCase_Factory implements Factory<ModifyRegistrationFormUseCase> {
  private final Provider<RegistrationRepository> registrationRepositoryProvider;

  public ModifyRegistrationFormUseCase_Factory(Provider<RegistrationRepository> registrationRepositoryProvider) {
    this.registrationRepositoryProvider = registrationRepositoryProvider;
  }

  @Override
  public ModifyRegistrationFormUseCase get() {
    // A new use case is built on every call, and whether the repository is shared between those
    // use cases depends on the provider.
    return newInstance(registrationRepositoryProvider.get());
  }

  public static ModifyRegistrationFormUseCase_Factory create(Provider<RegistrationRepository> registrationRepositoryProvider) {
    return new ModifyRegistrationFormUseCase_Factory(registrationRepositoryProvider);
  }

  public static ModifyRegistrationFormUseCase newInstance(RegistrationRepository registrationRepository) {
    return new ModifyRegistrationFormUseCase(registrationRepository);
  }
}
