/*
 * Creates ProfileEditViewModel instances from four providers. The constructor and create only
 * store the providers. get resolves all four on each call and passes them to newInstance, which
 * calls the ProfileEditViewModel constructor, so every get yields a new view model.
 */
package com.ixroro.profile.edit;

import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase;
import com.ixroro.repositories.profile.ModifyProfileUseCase;
import com.ixroro.repositories.user.GetUserUseCase;
import com.ixroro.ui.widget.ImageHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileEditViewModel_Factory implements Factory<ProfileEditViewModel> {
  private final Provider<ImageHelper> imageHelperProvider;

  private final Provider<ModifyProfileUseCase> modifyProfileUseCaseProvider;

  private final Provider<GetUserUseCase> getUserUseCaseProvider;

  private final Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider;

  /**
   * There are no null checks; a null provider only fails when get calls it.
   */
  public ProfileEditViewModel_Factory(Provider<ImageHelper> imageHelperProvider,
      Provider<ModifyProfileUseCase> modifyProfileUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider) {
    this.imageHelperProvider = imageHelperProvider;
    this.modifyProfileUseCaseProvider = modifyProfileUseCaseProvider;
    this.getUserUseCaseProvider = getUserUseCaseProvider;
    this.modifyAnalyticsScreenUseCaseProvider = modifyAnalyticsScreenUseCaseProvider;
  }

  /**
   * Providers are asked left to right in argument order; an exception from one stops the rest, and
   * no view model is built.
   */
  @Override
  public ProfileEditViewModel get() {
    return newInstance(imageHelperProvider.get(), modifyProfileUseCaseProvider.get(), getUserUseCaseProvider.get(), modifyAnalyticsScreenUseCaseProvider.get());
  }

  public static ProfileEditViewModel_Factory create(Provider<ImageHelper> imageHelperProvider,
      Provider<ModifyProfileUseCase> modifyProfileUseCaseProvider,
      Provider<GetUserUseCase> getUserUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider) {
    return new ProfileEditViewModel_Factory(imageHelperProvider, modifyProfileUseCaseProvider, getUserUseCaseProvider, modifyAnalyticsScreenUseCaseProvider);
  }

  /**
   * Parameter order must match the ProfileEditViewModel constructor; a change there requires
   * updating this signature, get and the provider fields together.
   */
  public static ProfileEditViewModel newInstance(ImageHelper imageHelper,
      ModifyProfileUseCase modifyProfileUseCase, GetUserUseCase getUserUseCase,
      ModifyAnalyticsScreenUseCase modifyAnalyticsScreenUseCase) {
    return new ProfileEditViewModel(imageHelper, modifyProfileUseCase, getUserUseCase, modifyAnalyticsScreenUseCase);
  }
}
