/*
 * Builds ModifyProfileUseCase objects for Dagger's Factory interface, drawing its nine
 * dependencies from javax.inject providers. The constructor, or the static create, stores the
 * providers once. Each get() then asks every provider for a value and hands the nine results to
 * newInstance, which calls the use-case constructor. Nothing is cached here, so every get() builds
 * a fresh ModifyProfileUseCase. Whether the dependencies inside it are shared between calls
 * depends on the providers passed in.
 */
package com.ixroro.repositories.profile;

import com.ixroro.persistence.PrefManager;
import com.ixroro.repositories.analytics.ModifyAnalyticsEventUseCase;
import com.ixroro.repositories.person.ModifyPersonUseCase;
import com.ixroro.repositories.user.GetUserUseCase;
import com.ixroro.repositories.user.ModifyUserUseCase;
import com.ixroro.repositories.user.UserRepository;
import com.ixroro.utils.BaseChatManager;
import com.ixroro.utils.BasePerformanceTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyProfileUseCase_Factory implements Factory<ModifyProfileUseCase> {
  /**
   * The nine provider fields are final and set only in the constructor, so one factory always
   * draws from the same sources for its whole life.
   */
  private final Provider<ProfileRepository> profileRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ModifyPersonUseCase> modifyPersonUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<ModifyUserUseCase> modifyUserUseCaseProvider;

  private final Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<BaseChatManager> chatManagerProvider;

  private final Provider<BasePerformanceTracker> performanceTrackerProvider;

  /**
   * Only stores the providers, without calling them or checking for null. A null provider surfaces
   * as a NullPointerException only when get() dereferences it.
   */
  public ModifyProfileUseCase_Factory(Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ModifyPersonUseCase> modifyPersonUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ModifyUserUseCase> modifyUserUseCaseProvider,
      Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider,
      Provider<PrefManager> prefManagerProvider, Provider<BaseChatManager> chatManagerProvider,
      Provider<BasePerformanceTracker> performanceTrackerProvider) {
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.modifyPersonUseCaseProvider = modifyPersonUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.modifyUserUseCaseProvider = modifyUserUseCaseProvider;
    this.modifyAnalyticsEventUseCaseProvider = modifyAnalyticsEventUseCaseProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.chatManagerProvider = chatManagerProvider;
    this.performanceTrackerProvider = performanceTrackerProvider;
  }

  @Override
  public ModifyProfileUseCase get() {
    // Java evaluates arguments left to right, so providers are queried in declaration order, from
    // the profile repository through to the performance tracker. If one of them throws, the later
    // ones are not called and no use case is built.
    return newInstance(profileRepositoryProvider.get(), userRepositoryProvider.get(), modifyPersonUseCaseProvider.get(), getUserUseCaseProvider.get(), modifyUserUseCaseProvider.get(), modifyAnalyticsEventUseCaseProvider.get(), prefManagerProvider.get(), chatManagerProvider.get(), performanceTrackerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same nine providers in the same order and
   * returning a new factory on each call.
   */
  public static ModifyProfileUseCase_Factory create(
      Provider<ProfileRepository> profileRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ModifyPersonUseCase> modifyPersonUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ModifyUserUseCase> modifyUserUseCaseProvider,
      Provider<ModifyAnalyticsEventUseCase> modifyAnalyticsEventUseCaseProvider,
      Provider<PrefManager> prefManagerProvider, Provider<BaseChatManager> chatManagerProvider,
      Provider<BasePerformanceTracker> performanceTrackerProvider) {
    return new ModifyProfileUseCase_Factory(profileRepositoryProvider, userRepositoryProvider, modifyPersonUseCaseProvider, getUserUseCaseProvider, modifyUserUseCaseProvider, modifyAnalyticsEventUseCaseProvider, prefManagerProvider, chatManagerProvider, performanceTrackerProvider);
  }

  /**
   * Lets a caller build the use case from already resolved objects, without any providers. Because
   * get() goes through here as well, both paths share a single construction call.
   */
  public static ModifyProfileUseCase newInstance(ProfileRepository profileRepository,
      UserRepository userRepository, ModifyPersonUseCase modifyPersonUseCase,
      GetUserUseCase getUserUseCase, ModifyUserUseCase modifyUserUseCase,
      ModifyAnalyticsEventUseCase modifyAnalyticsEventUseCase, PrefManager prefManager,
      BaseChatManager chatManager, BasePerformanceTracker performanceTracker) {
    return new ModifyProfileUseCase(profileRepository, userRepository, modifyPersonUseCase, getUserUseCase, modifyUserUseCase, modifyAnalyticsEventUseCase, prefManager, chatManager, performanceTracker);
  }
}
