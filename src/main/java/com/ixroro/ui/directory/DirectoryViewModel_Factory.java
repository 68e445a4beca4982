/*
 * Builds DirectoryViewModel instances from seven providers: six use cases and a chat manager. The
 * constructor or create stores the providers. get() pulls one value from each and passes them to
 * newInstance, which calls the view model constructor. Because newInstance always uses new, every
 * get() returns a distinct view model, even when the providers hand back shared dependencies.
 */
package com.ixroro.ui.directory;

import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase;
import com.ixroro.repositories.config.GetConfigDisplayMessageUseCase;
import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.repositories.data.DeleteEventDataUseCase;
import com.ixroro.repositories.data.FetchEventDataUseCase;
import com.ixroro.repositories.person.GetPersonUseCase;
import com.ixroro.utils.BaseChatManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Holds only providers, not values, so no dependency is resolved until get() is called.
 */
public final class DirectoryViewModel_Factory implements Factory<DirectoryViewModel> {
  private final Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider;

  private final Provider<DeleteEventDataUseCase> deleteEventDataUseCaseProvider;

  private final Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider;

  private final Provider<GetPersonUseCase> getPersonUseCaseProvider;

  private final Provider<GetConfigDisplayMessageUseCase> getConfigDisplayMessageUseCaseProvider;

  private final Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider;

  /**
   * The chat manager is declared as the base type BaseChatManager, and the view model receives
   * whichever subtype the provider returns.
   */
  private final Provider<BaseChatManager> chatManagerProvider;

  public DirectoryViewModel_Factory(Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<DeleteEventDataUseCase> deleteEventDataUseCaseProvider,
      Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider,
      Provider<GetPersonUseCase> getPersonUseCaseProvider,
      Provider<GetConfigDisplayMessageUseCase> getConfigDisplayMessageUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider,
      Provider<BaseChatManager> chatManagerProvider) {
    this.getEventConfigUseCaseProvider = getEventConfigUseCaseProvider;
    this.deleteEventDataUseCaseProvider = deleteEventDataUseCaseProvider;
    this.fetchEventDataUseCaseProvider = fetchEventDataUseCaseProvider;
    this.getPersonUseCaseProvider = getPersonUseCaseProvider;
    this.getConfigDisplayMessageUseCaseProvider = getConfigDisplayMessageUseCaseProvider;
    this.modifyAnalyticsScreenUseCaseProvider = modifyAnalyticsScreenUseCaseProvider;
    this.chatManagerProvider = chatManagerProvider;
  }

  /**
   * Reads the providers in constructor-parameter order, one get() each. A single call makes seven
   * provider calls, and two calls make fourteen provider calls and return two separate view
   * models.
   */
  @Override
  public DirectoryViewModel get() {
    return newInstance(getEventConfigUseCaseProvider.get(), deleteEventDataUseCaseProvider.get(), fetchEventDataUseCaseProvider.get(), getPersonUseCaseProvider.get(), getConfigDisplayMessageUseCaseProvider.get(), modifyAnalyticsScreenUseCaseProvider.get(), chatManagerProvider.get());
  }

  /**
   * Static equivalent of the constructor. Each parameter has its own Provider generic type, so
   * passing two in swapped positions is a compile error.
   */
  public static DirectoryViewModel_Factory create(
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<DeleteEventDataUseCase> deleteEventDataUseCaseProvider,
      Provider<FetchEventDataUseCase> fetchEventDataUseCaseProvider,
      Provider<GetPersonUseCase> getPersonUseCaseProvider,
      Provider<GetConfigDisplayMessageUseCase> getConfigDisplayMessageUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider,
      Provider<BaseChatManager> chatManagerProvider) {
    return new DirectoryViewModel_Factory(getEventConfigUseCaseProvider, deleteEventDataUseCaseProvider, fetchEventDataUseCaseProvider, getPersonUseCaseProvider, getConfigDisplayMessageUseCaseProvider, modifyAnalyticsScreenUseCaseProvider, chatManagerProvider);
  }

  /**
   * Builds a view model from ready values without touching any provider. Its argument order
   * mirrors the DirectoryViewModel constructor, and get() relies on that same order.
   */
  public static DirectoryViewModel newInstance(GetEventConfigUseCase getEventConfigUseCase,
      DeleteEventDataUseCase deleteEventDataUseCase, FetchEventDataUseCase fetchEventDataUseCase,
      GetPersonUseCase getPersonUseCase,
      GetConfigDisplayMessageUseCase getConfigDisplayMessageUseCase,
      ModifyAnalyticsScreenUseCase modifyAnalyticsScreenUseCase, BaseChatManager chatManager) {
    return new DirectoryViewModel(getEventConfigUseCase, deleteEventDataUseCase, fetchEventDataUseCase, getPersonUseCase, getConfigDisplayMessageUseCase, modifyAnalyticsScreenUseCase, chatManager);
  }
}
