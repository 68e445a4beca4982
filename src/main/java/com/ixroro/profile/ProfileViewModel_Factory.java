/*
 * Creates ProfileViewModel instances from eleven providers, one per constructor parameter. The
 * constructor and create only store the providers. get resolves all eleven on each call and hands
 * the values to newInstance, which calls the ProfileViewModel constructor. Code that already holds
 * the dependencies can call newInstance directly. Nothing is cached here, so each get builds a
 * separate view model.
 */
package com.ixroro.profile;

import com.ixroro.repositories.AccountManager;
import com.ixroro.repositories.analytics.ModifyAnalyticsEventUseCase;
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase;
import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.repositories.data.DeleteEventDataUseCase;
import com.ixroro.repositories.data.FetchEventDataUseCase;
import com.ixroro.repositories.profile.ModifyProfileUseCase;
import com.ixroro.repositories.user.GetUserDetailDisplayDataUseCase;
import com.ixroro.repositories.user.GetUserUseCase;
import com.ixroro.repositories.user.ModifyUserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements dagger.internal.Factory, which extends Provider, so an instance can be used anywhere
 * a Provider<ProfileViewModel> is expected.
 */
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * Each field holds a provider, not a value, so dependencies are created or looked up only when
   * get runs.
   */
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider;

  private final Provider<ProfileMessageBuilder> profileMessageBuilderProvider;

  private final Provider<DeleteEventDataUseCase> deleteEventDataUseCaseProvider;

  private final Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider;

  private final Provider<ModifyProfileUseCase> modifyProfileUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<ModifyUserUseCase> modifyUserUseCaseProvider;

  private final Provider<GetUserDetailDisplayDataUseCase> getUserDetailDisplayDataUseCaseProvider;

  private final Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider;

  private final Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider;

  /**
   * There are no null checks: a null provider is kept and only fails, with a NullPointerException,
   * when get later calls it.
   */
  public ProfileViewModel_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<ProfileMessageBuilder> profileMessageBuilderProvider,
      Provider<DeleteEventDataUseCase> deleteEventDataUseCaseProvider,
      Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider,
      Provider<ModifyProfileUseCase> modifyProfileUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ModifyUserUseCase> modifyUserUseCaseProvider,
      Provider<GetUserDetailDisplayDataUseCase> getUserDetailDisplayDataUseCaseProvider,
      Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.getEventConfigUseCaseProvider = getEventConfigUseCaseProvider;
    this.profileMessageBuilderProvider = profileMessageBuilderProvider;
    this.deleteEventDataUseCaseProvider = deleteEventDataUseCaseProvider;
    this.fetchEventDataUseCaseProvider = fetchEventDataUseCaseProvider;
    this.modifyProfileUseCaseProvider = modifyProfileUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.modifyUserUseCaseProvider = modifyUserUseCaseProvider;
    this.getUserDetailDisplayDataUseCaseProvider = getUserDetailDisplayDataUseCaseProvider;
    this.modifyAnalyticsEventUseCaseProvider = modifyAnalyticsEventUseCaseProvider;
    this.modifyAnalyticsScreenUseCaseProvider = modifyAnalyticsScreenUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in field order, starting
   * with accountManagerProvider. If one throws, the later ones are not asked and no view model is
   * built. Whether two view models share a dependency depends on how each provider is bound, not
   * on this class.
   */
  @Override
  public ProfileViewModel get() {
    return newInstance(accountManagerProvider.get(), getEventConfigUseCaseProvider.get(), profileMessageBuilderProvider.get(), deleteEventDataUseCaseProvider.get(), fetchEventDataUseCaseProvider.get(), modifyProfileUseCaseProvider.get(), getUserUseCaseProvider.get(), modifyUserUseCaseProvider.get(), getUserDetailDisplayDataUseCaseProvider.get(), modifyAnalyticsEventUseCaseProvider.get(), modifyAnalyticsScreenUseCaseProvider.get());
  }

  /**
   * Has the same effect as the constructor, and returns the concrete factory type rather than the
   * Factory interface.
   */
  public static ProfileViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<ProfileMessageBuilder> profileMessageBuilderProvider,
      Provider<DeleteEventDataUseCase> deleteEventDataUseCaseProvider,
      Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider,
      Provider<ModifyProfileUseCase> modifyProfileUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ModifyUserUseCase> modifyUserUseCaseProvider,
      Provider<GetUserDetailDisplayDataUseCase> getUserDetailDisplayDataUseCaseProvider,
      Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider) {
    return new ProfileViewModel_Factory(accountManagerProvider, getEventConfigUseCaseProvider, profileMessageBuilderProvider, deleteEventDataUseCaseProvider, fetchEventDataUseCaseProvider, modifyProfileUseCaseProvider, getUserUseCaseProvider, modifyUserUseCaseProvider, getUserDetailDisplayDataUseCaseProvider, modifyAnalyticsEventUseCaseProvider, modifyAnalyticsScreenUseCaseProvider);
  }

  /**
   * Argument order follows the ProfileViewModel constructor exactly, and every parameter type
   * differs. Adding, removing or reordering a constructor parameter therefore means changing this
   * signature, the call in get and the provider fields together, or the code stops compiling.
   */
  public static ProfileViewModel newInstance(AccountManager accountManager,
      GetEventConfigUseCase getEventConfigUseCase, ProfileMessageBuilder profileMessageBuilder,
      DeleteEventDataUseCase deleteEventDataUseCase, FetchEventDataUseCase fetchEventDataUseCase,
      ModifyProfileUseCase modifyProfileUseCase, GetUserUseCase getUserUseCase,
      ModifyUserUseCase modifyUserUseCase,
      GetUserDetailDisplayDataUseCase getUserDetailDisplayDataUseCase,
      ModifyAnalyticsEventUseCase modifyAnalyticsEventUseCase,
      ModifyAnalyticsScreenUseCase modifyAnalyticsScreenUseCase) {
    // Uses new, so every call returns a fresh view model, though the same dependency objects may
    // be passed to several of them.
    return new ProfileViewModel(accountManager, getEventConfigUseCase, profileMessageBuilder, deleteEventDataUseCase, fetchEventDataUseCase, modifyProfileUseCase, getUserUseCase, modifyUserUseCase, getUserDetailDisplayDataUseCase, modifyAnalyticsEventUseCase, modifyAnalyticsScreenUseCase);
  }
}
