/*
 * Supplies NotificationListViewModel instances wired with six dependencies: a notification
 * manager, preferences, the event-config and notifications use cases, the analytics-screen use
 * case and a time builder. Each is held as a provider and resolved only when get() runs, so
 * building this factory obtains none of them. get() passes the six resolved values to newInstance,
 * the one place where the view model's constructor is called.
 */
package com.ixroro.notification.list;

import com.ixroro.persistence.PrefManager;
import com.ixroro.repositories.BaseNotificationManager;
import com.ixroro.repositories.GetNotificationsUseCase;
import com.ixroro.repositories.analytics.ModifyAnalyticsScreenUseCase;
import com.ixroro.repositories.config.GetEventConfigUseCase;
import com.ixroro.utils.TimeBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationListViewModel_Factory implements Factory<NotificationListViewModel> {
  /**
   * The provider fields are final and set once in the constructor; they are read only inside
   * get().
   */
  private final Provider<BaseNotificationManager> notificationManagerProvider;

  private final Provider<PrefManager> prefManagerProvider;

  private final Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider;

  private final Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider;

  private final Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider;

  private final Provider<TimeBuilder> timeBuilderProvider;

  public NotificationListViewModel_Factory(
      Provider<BaseNotificationManager> notificationManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider,
      Provider<TimeBuilder> timeBuilderProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.prefManagerProvider = prefManagerProvider;
    this.getEventConfigUseCaseProvider = getEventConfigUseCaseProvider;
    this.getNotificationsUseCaseProvider = getNotificationsUseCaseProvider;
    this.modifyAnalyticsScreenUseCaseProvider = modifyAnalyticsScreenUseCaseProvider;
    this.timeBuilderProvider = timeBuilderProvider;
  }

  @Override
  public NotificationListViewModel get() {
    // Each get() call resolves all six providers and builds a fresh view model. The arguments
    // follow the constructor's parameter order, and because all six types differ, a signature
    // change that breaks that order fails to compile instead of passing a dependency into the
    // wrong slot.
    return newInstance(notificationManagerProvider.get(), prefManagerProvider.get(), getEventConfigUseCaseProvider.get(), getNotificationsUseCaseProvider.get(), modifyAnalyticsScreenUseCaseProvider.get(), timeBuilderProvider.get());
  }

  /**
   * Only wraps the constructor; it stores the providers without calling any of them, so nothing is
   * resolved until get() runs.
   */
  public static NotificationListViewModel_Factory create(
      Provider<BaseNotificationManager> notificationManagerProvider,
      Provider<PrefManager> prefManagerProvider,
      Provider<GetEventConfigUseCase> getEventConfigUseCaseProvider,
      Provider<GetNotificationsUseCase> getNotificationsUseCaseProvider,
      Provider<ModifyAnalyticsScreenUseCase> modifyAnalyticsScreenUseCaseProvider,
      Provider<TimeBuilder> timeBuilderProvider) {
    return new NotificationListViewModel_Factory(notificationManagerProvider, prefManagerProvider, getEventConfigUseCaseProvider, getNotificationsUseCaseProvider, modifyAnalyticsScreenUseCaseProvider, timeBuilderProvider);
  }

  /**
   * Takes dependencies that are already resolved, so a caller holding them can build a view model
   * without providers; get() delegates here.
   */
  public static NotificationListViewModel newInstance(
      BaseNotificationManager notificationManager, PrefManager prefManager,
      GetEventConfigUseCase getEventConfigUseCase, GetNotificationsUseCase getNotificationsUseCase,
      ModifyAnalyticsScreenUseCase modifyAnalyticsScreenUseCase, TimeBuilder timeBuilder) {
    return new NotificationListViewModel(notificationManager, prefManager, getEventConfigUseCase, getNotificationsUseCase, modifyAnalyticsScreenUseCase, timeBuilder);
  }
}
