/*
 * Supplies a ModifySessionCheckInUseCase by passing the check-in repository, taken from its
 * provider, to the stored SessionCheckInModule's provides method, and rejects a null result.
 */
package com.ixroro.session.checkin;

import com.ixroro.repositories.session.checkin.ModifySessionCheckInUseCase;
import com.ixroro.repositories.session.checkin.SessionCheckInRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionCheckInModule_ProvideModifySessionCheckInUseCaseFactory implements Factory<ModifySessionCheckInUseCase> {
  private final SessionCheckInModule module;

  private final Provider<SessionCheckInRepository> sessionCheckInRepositoryProvider;

  public SessionCheckInModule_ProvideModifySessionCheckInUseCaseFactory(
      SessionCheckInModule module,
      Provider<SessionCheckInRepository> sessionCheckInRepositoryProvider) {
    this.module = module;
    this.sessionCheckInRepositoryProvider = sessionCheckInRepositoryProvider;
  }

  @Override
  public ModifySessionCheckInUseCase get() {
    // The repository is resolved on every call rather than at construction, and no result is kept.
    // Repeated get() calls therefore ask the module again each time.
    return provideModifySessionCheckInUseCase(module, sessionCheckInRepositoryProvider.get());
  }

  public static SessionCheckInModule_ProvideModifySessionCheckInUseCaseFactory create(
      SessionCheckInModule module,
      Provider<SessionCheckInRepository> sessionCheckInRepositoryProvider) {
    return new SessionCheckInModule_ProvideModifySessionCheckInUseCaseFactory(module, sessionCheckInRepositoryProvider);
  }

  public static ModifySessionCheckInUseCase provideModifySessionCheckInUseCase(
      SessionCheckInModule module, SessionCheckInRepository sessionCheckInRepository) {
    // A null from the module method raises a NullPointerException here instead of reaching
    // whatever depends on this use case.
    return Preconditions.checkNotNullFromProvides(module.provideModifySessionCheckInUseCase(sessionCheckInRepository));
  }
}
